package com.talvitia.collection.widget.yearprogress.data.realm2;

import app.widgets.yearprogress.common.domain.model.WidgetData;

/**
 * A widget kind's saved setups by app widget id (the plain widget's store).
 */
public interface WidgetRepository {

    /**
     * The saved widget, or one with the default theme, not saved, for an id never saved.
     */
    WidgetData getWidget(int appWidgetId);

    /**
     * Adds the widget, or replaces the one saved under its key.
     */
    void saveWidget(WidgetData widget);
}
