package com.talvitia.core.widget.components.settings.theme

import com.talvitia.core.theme.picker.ThemeSettingsState
import com.talvitia.core.theme.picker.ThemeWidgetController
import com.talvitia.core.theme.picker.ShownTutorialsUpdated
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit

/**
 * Wish to mark a tutorial as shown.
 *
 * @param tag The tag of the tutorial to mark as shown.
 */
data class SetTutorialShown(
    val tag: String,
) : ExecutorActor<ThemeSettingsState, ThemeWidgetController>({ _, controller, state ->
    controller.markTutorialShown(tag)
    /**
     * Emits the previous list plus tag, so state updates without refetching from the controller.
     */
    emit(
        ShownTutorialsUpdated(state.shownTutorials + tag)
    )
})
