/*
 * Saves the theme this action carries through ThemeManager.saveTheme, after passing it through
 * unwrapOrAbort; the current state is not read.
 */
package com.talvitia.core.customtheme.stroke

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.unwrapOrAbort
import com.talvitia.core.widget.Theme
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState as State

internal data class ApplyTheme(val theme: Theme?) : ExecutorActor<State, ThemeManager>({ _, actor, _ ->
    actor.saveTheme(unwrapOrAbort(theme))
})
