package com.talvitia.collection.widget.year.widgets.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.year.utils.ProgressBitmaps;
import com.talvitia.collection.widget.year.widgets.WidgetViews;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreC;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;
import com.talvitia.core.theme.widget.BaseThemeWidgetProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Widget showing the year's percentage, the year and a progress bar, drawn as its setup preview
 * (ProgressWidgetBinder) draws them. Colors come from the theme stored for each widget id.
 */
public final class WidgetProgress extends BaseThemeWidgetProvider {

    private final ProgressWidgetStoreC progressStore = new ProgressWidgetStoreC();

    @Override
    public RemoteViews buildRemoteViews(
        final Context context,
        final int widgetId,
        final int width,
        final int height,
        final WidgetStyle palette
    ) {
        return WidgetExtensionsKt.createRemoteViews(context, R.layout.widget_progress,
            new Function1<RemoteViews, Unit>() {
                @Override
                public Unit invoke(RemoteViews remoteViews) {
                    WidgetViews.drawBackground(remoteViews, context, width, height, palette);
                    // The bar spans the widget less its 16dp margins, at the layout's 12dp height.
                    drawProgress(remoteViews, width - Dimens.dpToPx(32), Dimens.dpToPx(12), palette);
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
        return progressStore.getWidget(widgetId).getTheme();
    }

    /**
     * The bar is filled to the whole percent (42.9 fills 42), in the primary color over the
     * secondary one.
     */
    private void drawProgress(RemoteViews views, int width, int height, WidgetStyle palette) {
        Bitmap image = ProgressBitmaps.drawProgressBar(width,
            height,
            (int) DateUtils.getYearPercent(),
            palette.getColorPrimary(),
            palette.getColorSecondary());
        views.setImageViewBitmap(R.id.progress_bar, image);
    }

    /**
     * The percentage uses the primary color and the year the secondary one, as the bar does.
     */
    private void setTexts(RemoteViews views, WidgetStyle palette) {
        views.setTextColor(R.id.tv_year_percent, palette.getColorPrimary());
        views.setTextViewText(R.id.tv_year_percent, DateUtils.getYearPercentText());

        views.setTextColor(R.id.tv_date, palette.getColorSecondary());
        views.setTextViewText(R.id.tv_date, String.valueOf(DateUtils.getYear()));
    }
}
