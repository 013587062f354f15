package com.talvitia.core.widget.components.settings.theme

import com.talvitia.core.theme.picker.ThemeSettingsState
import com.talvitia.core.theme.picker.ThemeWidgetController
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.defaultTheme

/**
 * The wish class to delete a widget theme.
 *
 * @param theme The theme to be deleted.
 */
data class DeleteTheme(
    val theme: Theme,
) : ExecutorActor<ThemeSettingsState, ThemeWidgetController>({ _, widgetController, state ->
    if (state.selectedTheme?.themeId == theme.themeId) {
        // Switches to the default theme before deleting, so the widget does not keep using the
        // deleted theme.
        widgetController.updateWidgetTheme(defaultTheme())
    }

    widgetController.deleteTheme(theme)
})
