/*
 * Marks a tutorial tag as shown, then emits the updated shown list.
 */
package com.talvitia.core.customtheme.stroke

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState as State

internal data class SetTutorialShown(val tag: String) :
    ExecutorActor<State, ThemeManager>({ _, actor, state ->
        actor.markTutorialShown(tag)
        /**
         * Appends to a copy, leaving state.shownTutorials unchanged; an existing tag is added
         * again.
         */
        emit(ShownTutorialsUpdated(state.shownTutorials.toMutableList().apply { add(tag) }))
    })
