package com.talvitia.core.customtheme.stroke;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackgroundColor1Reducer extends Lambda<ThemeCreationViewModel.State> implements Function1<ThemeCreationViewModel.State, ThemeCreationViewModel.State> {
    final int color;

    BackgroundColor1Reducer(int color) {
        super(1);
        this.color = color;
    }

    @Override
    public final ThemeCreationViewModel.State invoke(ThemeCreationViewModel.State state) {
        // mask 51: every argument but the third and fourth keeps the current value
        return ThemeCreationViewModel.State.copy$default(state, false, null, StrokeStyleKt.withLeftOffset(state.getPalette(), this.color), true, null, null, 51, null);
    }
}
