package com.talvitia.collection.widget.year.widgets.plain;

import android.content.Context;
import android.widget.RemoteViews;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.year.widgets.WidgetViews;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreB;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.theme.widget.BaseThemeWidgetProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Widget showing today's day number over the total days of the year, drawn as its setup preview
 * (PlainSetupBinder) draws them. Colors come from the theme stored for each widget id.
 */
public final class WidgetPlain extends BaseThemeWidgetProvider {

    private final ProgressWidgetStoreB plainStore = new ProgressWidgetStoreB();

    @Override
    public RemoteViews buildRemoteViews(
        final Context context,
        final int widgetId,
        final int width,
        final int height,
        final WidgetStyle palette
    ) {
        return WidgetExtensionsKt.createRemoteViews(context, R.layout.widget_plain,
            new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    WidgetViews.drawBackground(remoteViews, context, width, height, palette);
                    setTexts(remoteViews, palette);
                    WidgetViews.setClickIntent(remoteViews, context, widgetId);
                    return Unit.INSTANCE;
                }
            });
    }

    /**
     * The theme is read from this widget type's own store, keyed by widget id.
     */
    @Override
    public Theme getThemeForWidget(int widgetId) {
        return plainStore.getWidget(widgetId).getTheme();
    }

    /**
     * Day 45 of a 365-day year shows "45" in the primary color and "/365" in the secondary one.
     */
    private void setTexts(RemoteViews views, WidgetStyle palette) {
        views.setTextColor(R.id.tv_current_day, palette.getPrimaryTextColor());
        views.setTextViewText(R.id.tv_current_day, String.valueOf(DateUtils.getDayOfYear()));

        views.setTextColor(R.id.tv_rest_days, palette.getSecondaryTextColor());
        views.setTextViewText(R.id.tv_rest_days, "/" + DateUtils.getDaysInYear());
    }
}
