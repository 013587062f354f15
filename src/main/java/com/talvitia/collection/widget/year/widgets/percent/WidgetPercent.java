/*
 * Builds the percent widget's RemoteViews in one lambda: a themed background bitmap sized to the
 * widget, the percent and year texts, and a tap that opens setup for this widget id. The texts are
 * read from the device clock each time the views are built, so they change only on a rebuild.
 * Themes come from the percent store, looked up by widget id.
 */
package com.talvitia.collection.widget.year.widgets.percent;

import android.content.Context;
import android.widget.RemoteViews;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.year.widgets.WidgetViews;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStore;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.theme.widget.BaseThemeWidgetProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Widget showing the year's percentage and the year, drawn as its setup preview
 * (PercentWidgetBinder) draws them. Colors come from the theme stored for each widget id.
 */
public final class WidgetPercent extends BaseThemeWidgetProvider {

    /**
     * Created with the provider; every theme lookup reads through it.
     */
    private final ProgressWidgetStore percentStore = new ProgressWidgetStore();

    @Override
    public RemoteViews buildRemoteViews(
        final Context context,
        final int widgetId,
        final int width,
        final int height,
        final WidgetStyle palette
    ) {
        return WidgetExtensionsKt.createRemoteViews(context, R.layout.widget_percent,
            new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    WidgetViews.drawBackground(remoteViews, context, width, height, palette);
                    setTexts(remoteViews, palette);
                    // Uses widgetId as the request code, so each widget's tap opens setup for its
                    // own id.
                    WidgetViews.setClickIntent(remoteViews, context, widgetId);
                    return Unit.INSTANCE;
                }
            });
    }

    @Override
    public Theme getThemeForWidget(int widgetId) {
        return percentStore.getWidget(widgetId).getTheme();
    }

    /**
     * The percentage uses the primary color and the year the secondary one.
     */
    private void setTexts(RemoteViews views, WidgetStyle palette) {
        views.setTextColor(R.id.tv_percent, palette.getColorPrimary());
        // Formatted in the device locale, so 42.9% may show with a comma as the decimal separator.
        views.setTextViewText(R.id.tv_percent, DateUtils.getYearPercentText());

        views.setTextColor(R.id.tv_year, palette.getColorSecondary());
        // String.valueOf gives plain digits with no grouping separator.
        views.setTextViewText(R.id.tv_year, String.valueOf(DateUtils.getYear()));
    }
}
