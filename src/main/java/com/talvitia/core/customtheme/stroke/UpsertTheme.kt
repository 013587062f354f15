package com.talvitia.core.customtheme.stroke

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.abort
import com.talvitia.core.mvi.execute
import com.talvitia.core.mvi.unwrapOrAbort
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState as State

internal object UpsertTheme : ExecutorActor<State, ThemeManager>({ application, actor, state ->
    if (state.isThemeUpsertRequired) {
        // Stores the theme only when an upsert is flagged.
        actor.persistTheme(unwrapOrAbort(state.toStrokeModel()))
    } else {
        // A new theme that needs no upsert restores the previously applied theme before aborting
        if (state.isNewTheme) {
            // Runs inline with the same state, before abort. Edited themes skip this restore.
            execute(ApplyTheme(state.prevTheme), application, actor, state)
        }
        abort()
    }
})
