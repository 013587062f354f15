/*
 * Reducer that stores a fetched widget in the state together with the widget's own id. It leaves
 * shownTutorials and currentTheme as they were.
 */
package com.talvitia.collection.widget.year.plainsetup;

import org.jetbrains.annotations.NotNull;

import app.widgets.yearprogress.common.domain.model.WidgetData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetUpdatedReducer extends Lambda<PlainWidgetSetupState> implements Function1<PlainWidgetSetupState, PlainWidgetSetupState> {
    final WidgetData widget;

    WidgetUpdatedReducer(WidgetData widget) {
        super(1);
        this.widget = widget;
    }

    @Override
    public final PlainWidgetSetupState invoke(@NotNull PlainWidgetSetupState state) {
        Intrinsics.checkNotNullParameter(state, "$this$null");
        // The widget's saved theme is not copied into currentTheme here; only ThemeUpdatedReducer
        // reads it, to decide whether to bump a theme's version.
        return PlainWidgetSetupState
                .copy$default(state,
                        this.widget,
                        this.widget.getWidgetId(),
                        null,
                        null,
                        12,
                        null);
    }
}
