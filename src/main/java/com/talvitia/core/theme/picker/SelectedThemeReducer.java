/*
 * Reducer function that sets the selected theme on a ThemeSettingsState and keeps the other fields
 * unchanged.
 */
package com.talvitia.core.theme.picker;

import com.talvitia.core.widget.Theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectedThemeReducer extends Lambda<ThemeSettingsState> implements Function1<ThemeSettingsState, ThemeSettingsState> {
    final Theme theme;

    SelectedThemeReducer(Theme theme) {
        super(1);
        this.theme = theme;
    }

    @Override
    public ThemeSettingsState invoke(ThemeSettingsState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // Mask 11 sets bits 1, 2 and 8, so only the third field, the selected theme, is replaced
        // and the rest are copied from the current state.
        return ThemeSettingsState.copy$default($this$null, null, null, this.theme, null, 11, null);
    }
}
