package com.talvitia.collection.widget.yearprogress.data.store;

import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreD;

/**
 * The store of the year-minimal widgets (the one their setup saves to), under the name the widget
 * provider uses.
 */
public final class YearMinimalWidgetStore extends ProgressWidgetStoreD {
}
