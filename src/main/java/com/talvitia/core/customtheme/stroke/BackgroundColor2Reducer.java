/*
 * A reducer that returns a copy of the editor state with its palette rebuilt by
 * StrokeStyleKt.withTopOffset using the stored color, and with true passed as the fourth copy
 * argument.
 */
package com.talvitia.core.customtheme.stroke;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundColor2Reducer extends Lambda<ThemeCreationViewModel.ThemeEditorState> implements Function1<ThemeCreationViewModel.ThemeEditorState, ThemeCreationViewModel.ThemeEditorState> {
    final int color;

    BackgroundColor2Reducer(int color) {
        // Arity one matches the single state parameter that Function1 passes to invoke.
        super(1);
        this.color = color;
    }

    @Override
    public final ThemeCreationViewModel.ThemeEditorState invoke(ThemeCreationViewModel.ThemeEditorState state) {
        // mask 51: every argument but the third and fourth keeps the current value
        return ThemeCreationViewModel.ThemeEditorState.copy(state, false, null, StrokeStyleKt.withTopOffset(state.getPalette(), this.color), true, null, null, 51, null);
    }
}
