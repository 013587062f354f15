/*
 * Reducer action for a loaded widget. It stores the widget and copies its id into widgetId, and
 * leaves tutorials and theme as they are. Equality, hashing and toString use only the widget.
 */
package com.talvitia.collection.widget.year.setup;

import com.talvitia.core.mvi.ReducerAction;

import app.widgets.yearprogress.common.domain.model.WidgetData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdated extends ReducerAction<YearWidgetSetupState> {
    private final WidgetData widget;

    public WidgetUpdated(final WidgetData widget) {
        super(new Function1<YearWidgetSetupState, YearWidgetSetupState>() {
            @Override
            public final YearWidgetSetupState invoke(YearWidgetSetupState yearWidgetSetupState) {
                // Mask 12 (4|8) keeps shownTutorials and currentTheme from the old state. Bits 1
                // and 2 are clear, so widget and widgetId take the passed values. A widget with id
                // 42 therefore replaces the initial -1 with 42.
                return YearWidgetSetupState.copy$default(yearWidgetSetupState, widget, widget.getWidgetId(), null, null, 12, null);
            }
        });
        this.widget = widget;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WidgetUpdated) {
                if (Intrinsics.areEqual(this.widget, ((WidgetUpdated) obj).widget)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.widget.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WidgetUpdated(widget=");
        sb.append(this.widget);
        sb.append(")");
        return sb.toString();
    }
}
