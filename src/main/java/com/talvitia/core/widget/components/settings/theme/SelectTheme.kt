package com.talvitia.core.widget.components.settings.theme

import com.talvitia.core.theme.picker.ThemeSettingsState
import com.talvitia.core.theme.picker.ThemeWidgetController
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.widget.Theme

/**
 * The wish class to select a theme for the widget.
 *
 * @param theme The theme to select.
 */
data class SelectTheme(
    val theme: Theme,
) : ExecutorActor<ThemeSettingsState, ThemeWidgetController>({ _, controller, _ ->
    controller.updateWidgetTheme(theme)
})
