package com.talvitia.core.settings.bottomsheet;

import java.util.List;

import com.talvitia.core.widget.Theme;

/**
 * Bound for sheet state types: each one holds the tutorials already shown and the current theme.
 */
public interface SheetState {

    List<String> getShownTutorials();

    Theme getCurrentTheme();
}
