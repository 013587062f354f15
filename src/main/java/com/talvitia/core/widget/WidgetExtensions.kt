/*
 * Helpers for home-screen app widgets: they read the widget id from an activity's intent, look up
 * the provider class, and ask AppWidgetManager to refresh a single widget. They also read widget
 * size options through dp, choosing min or max by screen orientation, pick a background corner
 * radius by API level, build RemoteViews, and cache circular theme preview bitmaps in an LruCache
 * the caller owns.
 */
package com.talvitia.core.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.LruCache
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import com.bluelinelabs.conductor.Controller
import com.talvitia.core.utils.Orientation
import com.talvitia.core.utils.BitmapUtils.createCircleAvatar
import com.talvitia.core.utils.dp
import com.talvitia.core.utils.getDimension
import com.talvitia.core.utils.OrientationUtils.getOrientation
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController

fun <T> Context.sendUpdateBroadcast(appWidgetId: Int, clazz: Class<T>) {
    // An explicit intent to clazz with the standard update action; the ids extra is an array
    // holding only appWidgetId, so the receiver is told to update just that widget.
    val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, clazz)
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
    sendBroadcast(intent)
}

/**
 * If no widget is bound to the id, getAppWidgetInfo returns null and the chained provider access
 * throws a NullPointerException.
 */
fun Activity.getProviderClassName(): String = getWidgetManager()
    .getAppWidgetInfo(getWidgetId())
    .provider
    .className

fun Activity.getWidgetId(): Int = getWidgetIdFromIntent(intent)

// The same three in the call form that takes the activity (or context) as an argument.
@JvmName("widgetIdOf")
fun getWidgetId(activity: Activity): Int = activity.getWidgetId()

@JvmName("providerClassNameOf")
fun getProviderClassName(activity: Activity): String = activity.getProviderClassName()

@JvmName("sendUpdateBroadcastFrom")
fun <T> sendUpdateBroadcast(context: Context, appWidgetId: Int, clazz: Class<T>) = context.sendUpdateBroadcast(appWidgetId, clazz)

/**
 * Returns INVALID_APPWIDGET_ID when the intent or its extras are null and when the id extra is
 * absent.
 */
fun getWidgetIdFromIntent(intent: Intent?): Int {
    return intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        ?: AppWidgetManager.INVALID_APPWIDGET_ID
}

/**
 * A null bundle or a missing key gives 0 before dp is applied; the other three size getters work
 * the same way.
 */
fun Bundle?.getMaxWidth(): Int {
    return dp(this?.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) ?: 0)
}

fun Bundle?.getMaxHeight(): Int {
    return dp(this?.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) ?: 0)
}

fun Bundle?.getMinWidth(): Int {
    return dp(this?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0)
}

fun Bundle?.getMinHeight(): Int {
    return dp(this?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 0)
}

/**
 * Portrait uses the max height and landscape the min height; width below is the reverse, min in
 * portrait and max in landscape.
 */
fun Bundle?.getHeightForOrientation(context: Context) =
    when (getOrientation(context)) {
        Orientation.PORTRAIT -> getMaxHeight()
        Orientation.LANDSCAPE -> getMinHeight()
    }

fun Bundle?.getWidthForOrientation(context: Context) =
    when (getOrientation(context)) {
        Orientation.PORTRAIT -> getMinWidth()
        Orientation.LANDSCAPE -> getMaxWidth()
    }

/**
 * system_app_widget_background_radius exists only from API 31 (S), so older versions return
 * defaultValue unchanged.
 */
fun Context.getCornerRadius(defaultValue: Float): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getDimension(android.R.dimen.system_app_widget_background_radius)
    } else {
        defaultValue
    }
}

/**
 * Corner radius of a widget's background: the system's on API 31 and later, else the given one.
 */
fun Context.scaleForWidget(defaultValue: Float): Float = getCornerRadius(defaultValue)

fun Context.getWidgetManager(): AppWidgetManager = AppWidgetManager.getInstance(this)

/**
 * Creates RemoteViews for this app's package and layoutId, applies block to set up its views, then
 * returns it.
 */
fun Context.createRemoteViews(
    @LayoutRes layoutId: Int,
    block: RemoteViews.() -> Unit
) = RemoteViews(packageName, layoutId).apply(block)

/**
 * Returns null for a null theme; otherwise it returns the cached bitmap or draws one and caches
 * it.
 */
fun Theme?.loadPreviewBitmap(context: Context, cache: LruCache<String, Bitmap>): Bitmap? {
    if (this == null) return null
    // Palette themes key on themeId joined with palette, so one themeId with two palettes gives
    // two cache entries; other themes key on themeId alone.
    val key = when (this) {
        is Theme.PaletteTheme -> this.themeId + this.palette
        else -> themeId
    }
    var bitmap = cache.get(key)
    if (bitmap == null) {
        // On a cache miss, draws a circle avatar of size dp(42) from the theme's palette and
        // stores it under key, so later calls reuse it.
        bitmap = createCircleAvatar(context, dp(42), this.toPalette(context))

        cache.put(key, bitmap)
    }

    return bitmap
}

/**
 * Throws ClassCastException unless the parent is a SettingsBottomSheetController.
 */
fun Controller.refreshWidgetSetup() {
    (parentController as SettingsBottomSheetController<*, *, *, *, *, *>).refresh()
}
