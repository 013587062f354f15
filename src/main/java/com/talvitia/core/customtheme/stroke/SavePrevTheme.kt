/*
 * Reads the current theme from ThemeManager and emits it in PrevThemeUpdated, after passing it
 * through unwrapOrAbort.
 */
package com.talvitia.core.customtheme.stroke

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.mvi.unwrapOrAbort
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState as State

internal object SavePrevTheme : ExecutorActor<State, ThemeManager>(
    { _, actor, _ -> emit(PrevThemeUpdated(unwrapOrAbort(actor.getTheme()))) }
)
