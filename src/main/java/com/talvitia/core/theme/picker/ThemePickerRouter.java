package com.talvitia.core.theme.picker;

/**
 * Navigator returned by createNavigator. It has no members: the picker navigates from the
 * controller itself.
 */
public final class ThemePickerRouter {
}
