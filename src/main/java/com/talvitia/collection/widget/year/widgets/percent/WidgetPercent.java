package com.talvitia.collection.widget.year.widgets.percent;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.YpwWidgetSetupActivity;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStore;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.utils.SdkVersions;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeBitmapKt;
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
                    drawBackground(remoteViews, context, width, height, palette);
                    setTexts(remoteViews, palette);
                    setClickIntent(remoteViews, context, widgetId);
                    return Unit.INSTANCE;
                }
            });
    }

    /**
     * The theme is read from this widget type's own store, keyed by widget id.
     */
    @Override
    public Theme getThemeForWidget(int widgetId) {
        return percentStore.getWidget(widgetId).getTheme();
    }

    private void drawBackground(RemoteViews views, Context context, int width, int height, WidgetStyle palette) {
        float corner = WidgetExtensionsKt.scaleForWidget(context, Dimens.dpToPxFloat(28f));
        Bitmap bitmap = ThemeBitmapKt.createPaletteBitmap(context, width, height, corner, palette);
        views.setImageViewBitmap(R.id.iv_background, bitmap);
    }

    /**
     * The percentage uses the primary color and the year the secondary one.
     */
    private void setTexts(RemoteViews views, WidgetStyle palette) {
        views.setTextColor(R.id.tv_percent, palette.getColorPrimary());
        views.setTextViewText(R.id.tv_percent, DateUtils.getYearPercentText());

        views.setTextColor(R.id.tv_year, palette.getColorSecondary());
        views.setTextViewText(R.id.tv_year, String.valueOf(DateUtils.getYear()));
    }

    /**
     * A tap opens the setup of this widget. The request code changes on every build because
     * extras don't count when PendingIntents are matched.
     */
    private void setClickIntent(RemoteViews views, Context context, int appWidgetId) {
        int intentCode = (int) System.currentTimeMillis();
        Intent settingsIntent = new Intent(context, YpwWidgetSetupActivity.class);
        settingsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
            intentCode,
            settingsIntent,
            SdkVersions.isAtLeastS() ?
                PendingIntent.FLAG_MUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.root, pendingIntent);
    }
}
