package com.talvitia.core.settings.bottomsheet;

/**
 * Marker bound for sheet state types; it declares no members.
 */
public interface SheetState {

}
