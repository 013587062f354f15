package com.talvitia.collection.widget.year.widgets.plain;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.YpwWidgetSetupActivity;
import com.talvitia.collection.widget.year.utils.DateUtils;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreB;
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
        return plainStore.getWidget(widgetId).getTheme();
    }

    private void drawBackground(RemoteViews views, Context context, int width, int height, WidgetStyle palette) {
        float corner = WidgetExtensionsKt.scaleForWidget(context, Dimens.dpToPxFloat(28f));
        Bitmap bitmap = ThemeBitmapKt.createPaletteBitmap(context, width, height, corner, palette);
        views.setImageViewBitmap(R.id.iv_background, bitmap);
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
