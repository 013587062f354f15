package com.talvitia.collection.widget.yearprogress.data.store;

import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE;

/**
 * The store of the year widgets (the one their setup saves to), under the name the widget
 * provider uses.
 */
public final class YearWidgetStore extends ProgressWidgetStoreE {
}
