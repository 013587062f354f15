package com.talvitia.collection.widget.year;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        Activity activity = TestHost.startLauncher();
        writeScreenPng(activity, new File("target/start.png"));
    }

    /**
     * A second example: the host adds a year widget. ShadowAppWidgetManager plays the launcher (TestHost.addWidget):
     * the provider is installed, widget id 1 is bound to it with its size, the system hands the provider
     * APPWIDGET_UPDATE, and the views the manager got are laid out at that size and written to target/widget.png.
     */
    @Test
    public void addWidget() throws Exception {
        View widget = TestHost.addWidget(WidgetYear.class, 1);
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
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
