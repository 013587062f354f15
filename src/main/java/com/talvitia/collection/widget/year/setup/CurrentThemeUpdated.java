/*
 * Reducer action that puts a chosen Theme into the setup state as currentTheme and leaves the
 * other fields as they are. Before storing the theme, it compares the theme's id with the id of
 * the loaded widget's own theme. Equality, hashing and toString use only the carried theme.
 */
package com.talvitia.collection.widget.year.setup;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;

import app.widgets.yearprogress.common.domain.model.WidgetData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentThemeUpdated extends ReducerAction<YearWidgetSetupState> {
    private final Theme theme;

    public CurrentThemeUpdated(final Theme theme) {
        super(new Function1<YearWidgetSetupState, YearWidgetSetupState>() {
            @Override
            public final YearWidgetSetupState invoke(YearWidgetSetupState yearWidgetSetupState) {
                String themeId = theme.getThemeId();
                WidgetData widget = yearWidgetSetupState.getWidget();
                // This stays null when no widget is loaded yet or the widget has no theme. The
                // comparison below then fails for any non-null themeId.
                String widgetThemeId = null;
                if (widget != null) {
                    Theme widgetTheme = widget.getTheme();
                    if (widgetTheme != null) {
                        widgetThemeId = widgetTheme.getThemeId();
                    }
                }
                // The widget's own theme is taken as is, any other one gets its next version
                return YearWidgetSetupState.copy$default(yearWidgetSetupState, null, 0, null, Intrinsics.areEqual(themeId, widgetThemeId) ? theme : theme.withNextVersion(), 7, null);
            }
        });
        this.theme = theme;
    }

    @Override
    public boolean equals(Object obj) {
        // Two actions are equal when their themes are equal, whatever reducer instance each one
        // holds.
        if (this != obj) {
            if (obj instanceof CurrentThemeUpdated) {
                if (Intrinsics.areEqual(this.theme, ((CurrentThemeUpdated) obj).theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentThemeUpdated(theme=");
        sb.append(this.theme);
        sb.append(")");
        return sb.toString();
    }
}
