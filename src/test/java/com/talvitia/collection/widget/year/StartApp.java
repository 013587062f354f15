package com.talvitia.collection.widget.year;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import com.talvitia.collection.widget.year.widgets.year.WidgetYear;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric plays Android's part. It creates the manifest's application, starts the
 * manifest's launcher activity as the launcher would, lets the main looper settle and writes a picture of the screen
 * to target/start.png: the activity's window with the windows opened over it (dialogs, sheets) drawn on top, the
 * way the window manager stacks them. An example of the host's part, kept out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        writeScreenPng(activity, new File("target/start.png"));
    }

    /**
     * A second example: the host adds a year widget. ShadowAppWidgetManager plays the launcher: the provider is
     * installed, widget id 1 is bound to it with its size, APPWIDGET_UPDATE is handed to the provider as the system
     * hands it (Robolectric's sendBroadcast would give it to every widget provider), and the views the manager got
     * are laid out at that size and written to target/widget.png.
     */
    @Test
    public void addWidget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, WidgetYear.class);
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 140);
        manager.bindAppWidgetIdIfAllowed(1, info.provider, size);
        new WidgetYear().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(info.provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
        shadowOf(Looper.getMainLooper()).idle();
        View widget = shadowOf(manager).getViewFor(1);
        float density = context.getResources().getDisplayMetrics().density;
        widget.measure(View.MeasureSpec.makeMeasureSpec((int) (320 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (140 * density), View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, widget.getMeasuredWidth(), widget.getMeasuredHeight());
        writePng(widget, new File("target/widget.png"));
    }

    /**
     * Draws the activity's window with the windows it opened over it (its dialogs, which share its token), stacked as
     * the window manager stacks them: by window type, dimming what lies behind a window that asks for it.
     */
    private static void writeScreenPng(Activity activity, File file) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        WindowManagerGlobal windowManager = WindowManagerGlobal.getInstance();
        List<View> windows = new ArrayList<>();
        for (String name : windowManager.getViewRootNames()) {
            View window = windowManager.getRootView(name);
            if (paramsOf(window).token == paramsOf(screen).token) {
                windows.add(window);
            }
        }
        windows.sort(Comparator.comparingInt(window -> paramsOf(window).type));
        for (View window : windows) {
            WindowManager.LayoutParams params = paramsOf(window);
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f));
            }
            int[] location = new int[2];
            window.getLocationOnScreen(location);
            canvas.save();
            canvas.translate(location[0], location[1]);
            window.draw(canvas);
            canvas.restore();
        }
        writePng(bitmap, file);
    }

    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        writePng(bitmap, file);
    }

    private static void writePng(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }

    private static WindowManager.LayoutParams paramsOf(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }
}
