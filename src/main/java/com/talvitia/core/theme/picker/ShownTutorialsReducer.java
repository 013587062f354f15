/*
 * Reducer function that replaces the list of shown tutorial tags on a ThemeSettingsState and keeps
 * the other fields unchanged.
 */
package com.talvitia.core.theme.picker;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShownTutorialsReducer extends Lambda<ThemeSettingsState> implements Function1<ThemeSettingsState, ThemeSettingsState> {
    final List<String> shownTutorials;

    ShownTutorialsReducer(List<String> list) {
        super(1);
        this.shownTutorials = list;
    }

    @Override
    public ThemeSettingsState invoke(ThemeSettingsState $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // Mask 7 sets bits 1, 2 and 4, so only the fourth field, the shown tutorials, is replaced.
        return ThemeSettingsState.copy$default($this$null, null, null, null, this.shownTutorials, 7, null);
    }
}
