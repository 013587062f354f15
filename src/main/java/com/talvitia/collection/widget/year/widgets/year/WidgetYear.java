/*
 * Builds the RemoteViews for the year widget. Inside the layout callback it draws the themed
 * background and a dot bitmap. The bitmap is sized from the widget dimensions and compares today's
 * day of year with the days in the year. It then sets the day, percentage and date texts and the
 * click intent. The theme for each widget id is read from the store held by this provider.
 */
package com.talvitia.collection.widget.year.widgets.year;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.year.utils.ProgressBitmaps;
import com.talvitia.collection.widget.year.widgets.WidgetViews;
import com.talvitia.collection.widget.yearprogress.data.store.YearWidgetStore;
import com.talvitia.core.utils.DateFormatUtils;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.theme.widget.BaseThemeWidgetProvider;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetYear extends BaseThemeWidgetProvider {

    /**
     * Store queried by widget id in getThemeForWidget; created once with this provider object.
     */
    private final YearWidgetStore yearStore = new YearWidgetStore();

    @Override
    public RemoteViews buildRemoteViews(
        final Context context,
        final int widgetId,
        final int width,
        final int height,
        final WidgetStyle palette
    ) {
        return WidgetExtensionsKt.createRemoteViews(context, R.layout.widget_year,
            new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    RemoteViews applyLayout = remoteViews;
                    WidgetViews.drawBackground(applyLayout, context, width, height, palette);
                    // The dot area is narrower than in the minimal widget: 32dp plus a further
                    // 80dp is taken from the width, but only 32dp from the height.
                    drawDots(applyLayout,
                        width - Dimens.dpToPx(32) - Dimens.dpToPx(80),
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
        return yearStore.getWidget(widgetId).getTheme();
    }

    /**
     * Both counts come from DateUtils, the same source as the texts, so dots and numbers agree; on
     * day 45 of 365 the grid gets 365 and 45, with the primary and secondary colors passed in that
     * order.
     */
    private void drawDots(
        RemoteViews views,
        int width,
        int height,
        WidgetStyle palette
    ) {
        Bitmap image = ProgressBitmaps.drawDotGrid(width,
            height,
            DateUtils.getDaysInYear(),
            DateUtils.getDayOfYear(),
            palette.getPrimaryColor(),
            palette.getSecondaryColor());
        views.setImageViewBitmap(R.id.container_dots, image);
    }

    private void setTexts(RemoteViews views, Context context, WidgetStyle palette) {
        views.setTextColor(R.id.tv_current_day, palette.getPrimaryColor());
        // tv_current_day and tv_rest_days together read like 45/365, with the day in the primary
        // color and the slash and total in the secondary color.
        views.setTextViewText(R.id.tv_current_day, String.valueOf(DateUtils.getDayOfYear()));

        views.setTextColor(R.id.tv_rest_days, palette.getSecondaryColor());
        views.setTextViewText(R.id.tv_rest_days, "/" + DateUtils.getDaysInYear());

        views.setTextColor(R.id.tv_year_percent, palette.getSecondaryColor());
        views.setTextViewText(R.id.tv_year_percent, DateUtils.getYearPercentText());

        views.setTextColor(R.id.tv_date, palette.getPrimaryColor());
        // The date is taken anew from the current moment each time the views are built.
        views.setTextViewText(R.id.tv_date, DateFormatUtils.formatDate(new Date(), context));
    }
}
