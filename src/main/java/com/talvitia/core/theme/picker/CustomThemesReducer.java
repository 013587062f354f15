/*
 * Reducer function that swaps in a new custom-theme list on a ThemeSettingsState and keeps every
 * other field of that state as it was.
 */
package com.talvitia.core.theme.picker;

import com.talvitia.core.widget.Theme;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CustomThemesReducer extends Lambda<ThemeSettingsState> implements Function1<ThemeSettingsState, ThemeSettingsState> {
    final List<Theme.PaletteTheme> themes;

    CustomThemesReducer(List<Theme.PaletteTheme> list) {
        // Arity 1, since the function takes a single state.
        super(1);
        this.themes = list;
    }

    @Override
    public ThemeSettingsState invoke(ThemeSettingsState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // Mask 13 sets bits 1, 4 and 8, so the first, third and fourth fields keep their current
        // values and only the second, the themes list, comes from this.themes.
        return ThemeSettingsState.copy$default($this$null, null, this.themes, null, null, 13, null);
    }
}
