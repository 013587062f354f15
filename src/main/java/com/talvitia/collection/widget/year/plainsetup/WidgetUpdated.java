/*
 * Wraps a fetched widget as a reducer action on the plain widget setup state. The constructor
 * hands a WidgetUpdatedReducer built from the same widget to ReducerAction. Equality, hash and
 * text depend only on that widget.
 */
package com.talvitia.collection.widget.year.plainsetup;

import com.talvitia.core.mvi.ReducerAction;
import app.widgets.yearprogress.common.domain.model.WidgetData;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdated extends ReducerAction<PlainWidgetSetupState> {
    private final WidgetData widget;

    public WidgetUpdated(WidgetData widget) {
        super(new WidgetUpdatedReducer(widget));
        // super must run first, so the reducer already holds the widget before this check; a null
        // widget only fails here.
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.widget = widget;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetUpdated)) return false;

        WidgetUpdated widgetUpdated = (WidgetUpdated) other;

        if (!Intrinsics.areEqual(widget, widgetUpdated.widget)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return widget.hashCode();
    }

    @Override
    public String toString() {
        return "WidgetUpdated(widget=" + widget + ")";
    }
}
