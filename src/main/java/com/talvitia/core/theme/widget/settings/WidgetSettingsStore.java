/*
 * Holds the widget theme in a state flow that starts as null and takes each value passed to
 * setTheme. Readers get only the read-only StateFlow view of that same flow.
 */
package com.talvitia.core.theme.widget.settings;

import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WidgetSettingsStore {
    private final MutableStateFlow<Theme> mutableTheme = StateFlowKt.MutableStateFlow(null);
    private final StateFlow<Theme> theme = mutableTheme;

    public final StateFlow<Theme> getTheme() {
        return theme;
    }

    public final void setTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // StateFlow ignores a value equal to the current one, so setting an equal theme emits
        // nothing new.
        this.mutableTheme.setValue(theme);
    }
}
