/*
 * Renders a home-screen widget showing today's day of the year over the year's total day count,
 * plus the current year, in a colour scheme stored per widget in shared preferences. Both onUpdate
 * and onAppWidgetOptionsChanged go through renderWidget. renderWidget reads the widget's size
 * options to scale padding and text, builds RemoteViews, attaches a tap action that opens
 * WidgetSetupActivity for that widget id, and pushes the result to the manager. onDeleted removes
 * each deleted widget's scheme key from the same "widgets_configs" preferences.
 */
package com.talvitia.collection.widget.year.widgets.day;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RemoteViews;

import app.core.widget.config.model.colors.WidgetColors;
import app.core.widget.config.model.WidgetConfigs;
import app.common.ui.util.Utils;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.widgets.WidgetSetupActivity;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public final class WidgetDay extends AppWidgetProvider {

    public final void renderWidget(Context ctx, AppWidgetManager manager, int appWidgetId, Bundle options) {
        SharedPreferences prefs = ctx.getSharedPreferences("widgets_configs", Context.MODE_PRIVATE);

        // Without options both stay 0, so the padding below becomes 0 and the text uses the lb
        // sizes.
        int minWidthDp = 0;
        int maxHeightDp = 0;
        if (options != null) {
            minWidthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            maxHeightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
        }

        // Finds the constant whose ordinal matches the value stored under "color_scheme_<id>",
        // reading 2 when the key is absent; a stored ordinal with no matching constant falls back
        // to COLOR_3.
        WidgetConfigs.ColorScheme colorScheme = Arrays.stream(WidgetConfigs.ColorScheme.values())
                .filter(scheme -> scheme.ordinal() == prefs.getInt("color_scheme_" + appWidgetId, 2))
                .findFirst()
                .orElse(WidgetConfigs.ColorScheme.COLOR_3);
        WidgetConfigs.WidgetConfig wc = new WidgetConfigs.WidgetConfig(colorScheme);

        Calendar calendar = Calendar.getInstance();

        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_day);
        views.setImageViewResource(R.id.iv_background, WidgetColors.backgroundRes(ctx, wc));

        // Vertical padding scales with the widget height but never exceeds the maximum
        int vTopBottomPadding = Utils.dpToPx(18);
        int maxTopPadding = Utils.dpToPx(22);
        // Scales the 18dp base by height over 40: a 40dp height keeps 18dp, and a 60dp height
        // gives 27dp, which the next line caps at 22dp.
        int vTopBottomPaddingNew = (int) (vTopBottomPadding * (maxHeightDp / 40f));
        vTopBottomPadding = vTopBottomPaddingNew <= maxTopPadding ? vTopBottomPaddingNew : maxTopPadding;
        views.setViewPadding(R.id.container, Utils.dpToPx(16), vTopBottomPadding, Utils.dpToPx(16), vTopBottomPadding);

        float lbTitleTextSize = ctx.getResources().getInteger(R.integer.lb_widget_day_title);
        float lbSubtitleTextSize = ctx.getResources().getInteger(R.integer.lb_widget_day_subtitle);
        float ubTitleTextSize = ctx.getResources().getInteger(R.integer.ub_widget_day_title);
        float ubSubtitleTextSize = ctx.getResources().getInteger(R.integer.ub_widget_day_subtitle);

        int minHeightSp = 6;
        int minWidthSp = 32;

        int widthDiff = minWidthDp - minWidthSp;
        int heightDiff = maxHeightDp - minHeightSp;
        // Integer division, floored at 1 even when the product is negative: width 110 and height
        // 100 give 78 * 94 = 7332, so 1; width 250 and height 200 give 218 * 194 = 42292, so 8.
        int coefficientNew = Math.max(1, widthDiff * heightDiff / 5032);
        // At heights up to 80dp the lb sizes are used unchanged; above that the lb size times the
        // coefficient goes through Utils.coerceAtMost with the ub size.
        float titleTextSize = maxHeightDp > 80 ? Utils.coerceAtMost(lbTitleTextSize * coefficientNew, ubTitleTextSize) : lbTitleTextSize;
        float subtitleTextSize = maxHeightDp > 80 ? Utils.coerceAtMost(lbSubtitleTextSize * coefficientNew, ubSubtitleTextSize) : lbSubtitleTextSize;
        views.setTextViewText(R.id.tv_date, String.valueOf(calendar.get(Calendar.YEAR)));
        views.setTextViewTextSize(R.id.tv_date, TypedValue.COMPLEX_UNIT_SP, subtitleTextSize);
        views.setTextColor(R.id.tv_date, WidgetColors.textColor(ctx, wc));

        // Shows the largest day number of the current calendar year, for example "/366" in a
        // Gregorian leap year.
        views.setTextViewText(R.id.tv_rest_days, "/" + calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        views.setTextViewTextSize(R.id.tv_rest_days, TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        views.setTextColor(R.id.tv_rest_days, WidgetColors.textColor(ctx, wc));

        views.setTextViewText(R.id.tv_current_day, String.valueOf(calendar.get(Calendar.DAY_OF_YEAR)));
        views.setTextViewTextSize(R.id.tv_current_day, TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        views.setTextColor(R.id.tv_current_day, WidgetColors.accentTextColor(ctx, wc));

        Intent clickIntent = new Intent(ctx, WidgetSetupActivity.class);
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Using the widget id as request code keeps one PendingIntent per widget, so
        // FLAG_UPDATE_CURRENT cannot overwrite another widget's EXTRA_APPWIDGET_ID extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, appWidgetId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.root, pendingIntent);
        manager.updateAppWidget(appWidgetId, views);
    }


    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
        // Re-renders with the new bounds so padding and text sizes follow a resize straight away.
        renderWidget(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("widgets_configs", Context.MODE_PRIVATE);
            if (appWidgetIds != null) {
                for (int appWidgetId : appWidgetIds) {
                    // Drops each removed widget's scheme entry so it does not outlive the widget.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove("color_scheme_" + appWidgetId);
                    editor.apply();
                }
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // The update callback does not carry size bounds, so each widget's current options are
            // fetched from the manager.
            renderWidget(context, appWidgetManager, appWidgetId, appWidgetManager.getAppWidgetOptions(appWidgetId));
        }
    }
}
