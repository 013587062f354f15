/*
 * Reducer that puts new widget data into the percent-widget setup state.
 */
package com.talvitia.collection.widget.year.percent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.widgets.yearprogress.common.domain.model.WidgetData;

final class WidgetUpdatedReducer extends Lambda<PercentWidgetState> implements Function1<PercentWidgetState, PercentWidgetState> {

    WidgetUpdatedReducer(WidgetData widget) {
        super(1);
        this.widget = widget;
    }

    @Override
    public final PercentWidgetState invoke(PercentWidgetState state) {
        // The id comes from the widget data itself, replacing whatever the state held, such as the
        // initial -1; tutorials and current theme carry over unchanged.
        return state.copyDefault(this.widget, this.widget.getWidgetId(), state.getShownTutorials(), state.getCurrentTheme());
    }

    private final WidgetData widget;
}
