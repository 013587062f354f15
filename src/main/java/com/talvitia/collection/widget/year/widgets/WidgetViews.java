package com.talvitia.collection.widget.year.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.YpwWidgetSetupActivity;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.utils.SdkVersions;
import com.talvitia.core.widget.ThemeBitmapKt;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;

/**
 * The parts every widget draws alike: the themed background and the tap that opens the widget's
 * setup.
 */
public final class WidgetViews {

    private WidgetViews() {
    }

    public static void drawBackground(
        RemoteViews views,
        Context context,
        int width,
        int height,
        WidgetStyle palette
    ) {
        // The 28dp corner radius is scaled to the widget before the background bitmap is drawn.
        float corner = WidgetExtensionsKt.scaleForWidget(context, Dimens.dpToPxFloat(28f));
        // Mask 16 with a null marker lets the last optional argument keep its default value
        Bitmap bitmap = ThemeBitmapKt.createPaletteBitmap(context, width,
            height,
            corner,
            palette,
            false,
            16,
            null);
        views.setImageViewBitmap(R.id.iv_background, bitmap);
    }

    public static void setClickIntent(RemoteViews views, Context context, int appWidgetId) {
        // The request code is the widget id. Extras don't count when Android matches
        // PendingIntents, so the widget id extra alone would not keep them apart.
        int intentCode = appWidgetId;
        Intent settingsIntent = new Intent(context, YpwWidgetSetupActivity.class);
        settingsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // A new task is required because the activity is started from outside any activity.
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Android 12 and later require an explicit mutability flag. Older versions take
        // FLAG_UPDATE_CURRENT instead.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
            intentCode,
            settingsIntent,
            SdkVersions.isAtLeastS() ?
                PendingIntent.FLAG_MUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.root, pendingIntent);
    }
}
