package com.talvitia.core.widget.components.settings.theme

import com.talvitia.core.theme.picker.ThemeSettingsState
import com.talvitia.core.theme.picker.ThemeWidgetController
import com.talvitia.core.theme.picker.ShownTutorialsUpdated
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit

/**
 * Wish to load the tags of the tutorials that were already shown.
 */
object FetchShownTutorialsWish : ExecutorActor<ThemeSettingsState, ThemeWidgetController>(
    { _, controller, _ ->
        emit(
            ShownTutorialsUpdated(
                listOfNotNull(
                    "core__widget__predefined_themes".takeIf { controller.isTutorialShown(it) },
                    "core__widget__custom_themes__options".takeIf { controller.isTutorialShown(it) },
                )
            ),
        )
    }
)
