package com.talvitia.core.theme.widget.settings;

import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.m2.k;
import kotlinx.coroutines.m2.o;
import kotlinx.coroutines.m2.q;

public final class WidgetSettingsStore {
    /**
     * Holds null until setTheme is first called, so readers must handle a null theme. setTheme
     * itself rejects null.
     */
    private final k<Theme> mutableTheme = q.a(null);
    private final o<Theme> theme = mutableTheme;

    /**
     * Hands out the same object that setTheme writes to, so readers see each new theme.
     */
    public final o<Theme> getTheme() {
        return theme;
    }

    public final void setTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.mutableTheme.setValue(theme);
    }
}
