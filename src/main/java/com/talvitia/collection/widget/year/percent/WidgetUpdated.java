/*
 * Reducer action carrying freshly loaded widget data for the percent-widget setup state. Its
 * WidgetUpdatedReducer does the state change; the widget field serves only toString, equals and
 * hashCode, so actions with equal widget data compare equal.
 */
package com.talvitia.collection.widget.year.percent;

import com.talvitia.core.mvi.ReducerAction;

import kotlin.jvm.internal.Intrinsics;

import app.widgets.yearprogress.common.domain.model.WidgetData;

public final class WidgetUpdated extends ReducerAction<PercentWidgetState> {

    private final WidgetData widget;

    @Override
    public String toString() {
        return "WidgetUpdated(widget=" + this.widget + ')';
    }

    @Override
    public int hashCode() {
        return this.widget.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetUpdated)) {
            return false;
        }
        WidgetUpdated o = (WidgetUpdated) other;
        if (!Intrinsics.areEqual(this.widget, o.widget)) {
            return false;
        }
        return true;
    }

    public WidgetUpdated(WidgetData widget) {
        super(new WidgetUpdatedReducer(widget));
        this.widget = widget;
    }
}
