/*
 * Base app-widget provider that redraws each widget when the system sends an update or the
 * widget's size options change. Both paths go through updateWidget. It reads the widget's width
 * and height for the current orientation from the options bundle. It asks the subclass for that
 * widget's theme and turns the theme into a style. It then has the subclass build RemoteViews,
 * pushes them to the manager and calls the onWidgetUpdated hook.
 */
package com.talvitia.core.theme.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.WidgetExtensionsKt;
import com.talvitia.core.widget.WidgetStyle;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseThemeWidgetProvider extends AppWidgetProvider {

    public abstract RemoteViews buildRemoteViews(Context context, int widgetId, int width, int height, WidgetStyle widgetStyle);

    public abstract Theme getThemeForWidget(int widgetId);

    @Override 
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override 
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Each widget is redrawn with its own options bundle from the manager, because sizes can
        // differ between widgets.
        for (int widgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
            updateWidget(context, widgetId, appWidgetManager, options);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override 
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // The new options are used directly rather than read again from the manager.
        updateWidget(context, appWidgetId, appWidgetManager, newOptions);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    private final void updateWidget(Context context, int widgetId, AppWidgetManager manager, Bundle newOptions) {
        // The theme is looked up for each widget on every update, so a changed theme shows on the
        // next redraw.
        manager.updateAppWidget(widgetId, buildRemoteViews(context, widgetId, WidgetExtensionsKt.getWidthForOrientation(newOptions, context), WidgetExtensionsKt.getHeightForOrientation(newOptions, context), getThemeForWidget(widgetId).toPalette(context)));
        onWidgetUpdated(widgetId, manager);
    }

    /**
     * Hook run after each widget has been pushed to the manager; empty here, so subclasses
     * override it to react.
     */
    public void onWidgetUpdated(int appWidgetId, AppWidgetManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
    }
}
