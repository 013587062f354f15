/*
 * Emits StrokeColorEnabled with the palette's stroke flag inverted, so true becomes false; without
 * a palette it emits false.
 */
package com.talvitia.core.customtheme.stroke

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState as State

internal object ToggleStroke : ExecutorActor<State, ThemeManager>({ _, _, state ->
    emit(StrokeColorEnabled(state.palette?.let { !it.isStrokeEnabled } ?: false))
})
