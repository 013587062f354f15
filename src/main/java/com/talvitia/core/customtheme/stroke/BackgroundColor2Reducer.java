package com.talvitia.core.customtheme.stroke;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundColor2Reducer extends Lambda<ThemeCreationViewModel.State> implements Function1<ThemeCreationViewModel.State, ThemeCreationViewModel.State> {
    final int color;

    BackgroundColor2Reducer(int color) {
        super(1);
        this.color = color;
    }

    @Override
    public final ThemeCreationViewModel.State invoke(ThemeCreationViewModel.State state) {
        // mask 51: every argument but the third and fourth keeps the current value
        return ThemeCreationViewModel.State.copy$default(state, false, null, StrokeStyleKt.withTopOffset(state.getPalette(), this.color), true, null, null, 51, null);
    }
}
