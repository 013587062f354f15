/*
 * Reports which tutorials ThemeManager has marked as shown by emitting ShownTutorialsUpdated; only
 * the autosave tutorial tag is checked.
 */
package com.talvitia.core.customtheme.stroke

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState as State

internal object FetchShownTutorials : ExecutorActor<State, ThemeManager>({ _, actor, _ ->
    val tutorials = listOfNotNull(
        if (actor.isTutorialShown("core__widget__custom_themes__autosave")) "core__widget__custom_themes__autosave" else null
    )
    /**
     * The list holds the autosave tag when it was shown, otherwise it is empty.
     */
    emit(ShownTutorialsUpdated(tutorials))
})
