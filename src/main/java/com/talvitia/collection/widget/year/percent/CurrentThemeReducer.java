/*
 * Reducer that sets the theme being previewed in the percent-widget setup state, copying the
 * widget, widget id and shown tutorials unchanged.
 */
package com.talvitia.collection.widget.year.percent;

import com.talvitia.core.widget.Theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.widgets.yearprogress.common.domain.model.WidgetData;

final class CurrentThemeReducer extends Lambda<PercentWidgetState> implements Function1<PercentWidgetState, PercentWidgetState> {

    CurrentThemeReducer(Theme theme) {
        super(1);
        this.theme = theme;
    }

    @Override
    public final PercentWidgetState invoke(PercentWidgetState state) {
        String newThemeId = theme.getThemeId();
        WidgetData widget = state.getWidget();
        // Holds the theme id of the saved widget when both the widget and its theme exist, and
        // stays null otherwise.
        String previousThemeId = null;
        if (widget != null) {
            Theme widgetTheme = widget.getTheme();
            if (widgetTheme != null) {
                previousThemeId = widgetTheme.getThemeId();
            }
        }

        // Equal ids keep the given theme as is; any difference uses theme.withNextVersion().
        // Example: saved id a, new id a gives theme itself; no saved widget (null) with new id a
        // gives the next version; both null count as equal.
        return state.copyDefault(state.getWidget(), state.getWidgetId(), state.getShownTutorials(), Intrinsics.areEqual(newThemeId, previousThemeId)
                ? theme
                : theme.withNextVersion());
    }

    private final Theme theme;
}
