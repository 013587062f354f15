/*
 * Builds the RemoteViews for the minimal year widget. It uses the same background, dot grid and
 * click intent steps as the full year widget, but the dots get the whole size less 32dp on each
 * axis. The only text is the current year. The theme for a widget id is read from the minimal
 * widget store.
 */
package com.talvitia.collection.widget.year.widgets.yearmin;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.year.utils.ProgressBitmaps;
import com.talvitia.collection.widget.year.widgets.WidgetViews;
import com.talvitia.collection.widget.yearprogress.data.store.YearMinimalWidgetStore;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.theme.widget.BaseThemeWidgetProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetYearMinimal extends BaseThemeWidgetProvider {

    /**
     * Store holding per-widget records; getThemeForWidget reads only the theme from the record for
     * the given id.
     */
    private final YearMinimalWidgetStore minimalStore = new YearMinimalWidgetStore();

    @Override
    public RemoteViews buildRemoteViews(
        final Context context,
        final int widgetId,
        final int width,
        final int height,
        final WidgetStyle palette
    ) {
        return WidgetExtensionsKt.createRemoteViews(context, R.layout.widget_year_minimal,
            new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    RemoteViews applyLayout = remoteViews;
                    WidgetViews.drawBackground(applyLayout, context, width, height, palette);
                    // Unlike the full year widget, no extra 80dp is taken from the width here.
                    drawDots(applyLayout,
                        width - Dimens.dpToPx(32),
                        height - Dimens.dpToPx(32),
                        palette);
                    setTexts(applyLayout, context, palette);
                    WidgetViews.setClickIntent(applyLayout, context, widgetId);
                    return Unit.INSTANCE;
                }
            });
    }

    @Override
    public Theme getThemeForWidget(int widgetId) {
        return minimalStore.getWidget(widgetId).getTheme();
    }

    private void drawDots(
        RemoteViews views,
        int width,
        int height,
        WidgetStyle palette
    ) {
        // Passes the days in the year and today's day of year, for example 365 and 45 on day 45,
        // with the primary and secondary colors in that order.
        Bitmap image = ProgressBitmaps.drawDotGrid(width,
            height,
            DateUtils.getDaysInYear(),
            DateUtils.getDayOfYear(),
            palette.getPrimaryColor(),
            palette.getSecondaryColor());
        views.setImageViewBitmap(R.id.container_dots, image);
    }

    /**
     * Only tv_year is set, in the secondary color, to the year number from DateUtils.
     */
    private void setTexts(RemoteViews views, Context context, WidgetStyle palette) {
        views.setTextColor(R.id.tv_year, palette.getSecondaryColor());
        views.setTextViewText(R.id.tv_year, String.valueOf(DateUtils.getYear()));
    }
}
