/*
 * Drives the home screen through the launcher activity with this build's release notes marked as
 * seen, then checks the list's rows, the colours of the five preview bitmaps, how preview taps
 * change the theme, where each feedback row leads, and that a covered home screen ignores
 * navigation calls. Each test gets a fresh activity in start() and closes it in close(), and
 * start() blocks until the version row and every preview background exist, so all tests begin from
 * a fully drawn list. The router's back stack holds the home controller at index 0, and any screen
 * pushed over it sits at index 1.
 */
package com.talvitia.collection.widget.year.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.TestHost;
import com.talvitia.collection.widget.year.YpwLandingActivity;
import com.talvitia.core.AppStatePrefs;
import com.talvitia.core.bottomsheet.BaseBottomSheet;
import com.talvitia.core.uikit.components.feedback.FeedbackArgs;
import com.talvitia.core.uikit.components.feedback.FeedbackFragment;
import com.talvitia.core.utils.ParcelableArgs;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeBitmapKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen as the launcher starts it: YpwLandingActivity with the launch intent, the real Dagger graph and
 * HomeController as its root. A tall window lays out the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp-xxhdpi")
public class HomeControllerTest {

    /**
     * The five preview cards, always walked in this order, so index i in previewBackgrounds()
     * belongs to the same card before and after a tap, which redrawn() relies on.
     */
    private static final int[] PREVIEW_BACKGROUNDS = {R.id.widget_preview, R.id.widget_preview_plain,
            R.id.widget_preview_progress, R.id.widget_preview_percent, R.id.widget_preview_year_min};

    private Context context;
    private YpwLandingActivity activity;

    @Before
    public void start() {
        context = RuntimeEnvironment.getApplication();
        // The release notes of this build count as seen, so no sheet opens over the screen at start.
        new AppStatePrefs(context).setReleaseNotesLatestShownBuildName("2.1.0");
        // The launcher activity is kept so the tests can reach its router, its fragment manager
        // and the activities it starts.
        activity = TestHost.startLauncher();
        // The list is built and diffed off the main thread: wait until its last row and the previews are drawn.
        TestHost.await(() -> row(context.getString(R.string.app_name) + " 2.1.0 (19)") != null
                && previewBackgrounds().size() == PREVIEW_BACKGROUNDS.length);
    }

    @After
    public void close() {
        TestHost.closeActivities();
    }

    @Test
    public void showsThePreviewsInOneColourThemeTheHowToAndTheFeedbackSection() {
        // Reads the theme from the view model's state, so the check holds whichever theme the
        // screen starts in.
        assertPreviewsDrawnIn(home().getViewModel().getState().getTheme());
        assertNotNull(row(context.getString(R.string.home_screen_how_to_use_title)));
        assertNotNull(row(context.getString(R.string.home_screen_how_to_use)));
        // row() only searches attached rows; the tall window from @Config keeps every one of these
        // feedback rows attached at once.
        for (int title : new int[] {R.string.feedback_section__report_error, R.string.feedback_section__suggest_feature,
                R.string.feedback_section__google_play, R.string.feedback_section__whats_new,
                R.string.feedback_section__privacy_policy}) {
            assertNotNull(row(context.getString(title)));
        }
        assertNotNull(row(context.getString(R.string.app_name) + " 2.1.0 (19)"));
    }

    @Test
    public void aTapOnAPreviewRedrawsThePreviewsInAnotherColourTheme() {
        // Themes are compared by the colour they render, so two themes that draw the same centre
        // pixel count as unchanged.
        int colourBefore = paletteColour(home().getViewModel().getState().getTheme());
        // Each of the five previews answers a tap (the year grid's whole card is its target).
        tapAndAwaitRedraw((View) preview(R.id.widget_preview).getParent());
        // The other four previews take the tap on the preview view itself.
        for (int id : new int[] {R.id.widget_preview_plain, R.id.widget_preview_progress, R.id.widget_preview_percent,
                R.id.widget_preview_year_min}) {
            tapAndAwaitRedraw(preview(id));
        }
        // The new variant is random (1 in 32 it is the last one again): tap on until it is another colour.
        for (int taps = 0; taps < 20 && paletteColour(home().getViewModel().getState().getTheme()) == colourBefore; taps++) {
            // At most 20 extra taps; if the colour still matches after them, the next assertion
            // fails.
            tapAndAwaitRedraw(preview(R.id.widget_preview_year_min));
        }
        Theme after = home().getViewModel().getState().getTheme();
        assertNotEquals(colourBefore, paletteColour(after));
        assertPreviewsDrawnIn(after);
        // Only requires that the click event was logged at least once, not once per tap.
        assertTrue(TestHost.logged("Analytics", "event home__widget_click") > 0);
    }

    @Test
    public void eachFeedbackActionReachesItsScreenSheetOrIntent() {
        // Each feedback row pushes a FeedbackFragment whose arguments name the kind; back pops it,
        // and idle() lets the pop finish so the next click lands on the home list again.
        click(R.string.feedback_section__report_error);
        assertEquals(new FeedbackArgs("error", null, null), pushedFeedbackArgs());
        activity.onBackPressed();
        TestHost.idle();

        click(R.string.feedback_section__suggest_feature);
        assertEquals(new FeedbackArgs("suggestion", null, null), pushedFeedbackArgs());
        activity.onBackPressed();
        TestHost.idle();

        // The store row and the privacy row start view intents instead of pushing a screen;
        // assertViewIntent takes the next started activity off the queue, so each check reads only
        // its own intent.
        click(R.string.feedback_section__google_play);
        assertViewIntent("https://play.google.com/store/apps/details?id=" + context.getPackageName());

        click(R.string.feedback_section__privacy_policy);
        assertViewIntent("https://developer.example/widget-year-progress-privacy-policy/");

        // What's new opens the release-notes sheet as a fragment, not as a controller on the
        // router.
        click(R.string.feedback_section__whats_new);
        BaseBottomSheet<?> sheet = releaseNotesSheet();
        assertNotNull(sheet);
        assertNotNull(TestHost.findText(sheet.requireDialog().getWindow().getDecorView(), context.getString(R.string.release_note__2_1)));

        // Each action must have logged its own analytics event; the event name is the assertion
        // message, so a failure names the missing event.
        for (String event : new String[] {"home__error_report", "home__suggestion", "home__google_play_page",
                "home__privacy_policy", "home__release_notes"}) {
            assertTrue(event, TestHost.logged("Analytics", "event " + event) > 0);
        }
    }

    @Test
    public void aHomeScreenCoveredByAnotherScreenDoesNotAct() {
        click(R.string.feedback_section__report_error);
        // The feedback screen now covers the home screen, which is no longer resumed.
        HomeNavigator navigator = home().createNavigator();
        navigator.toHelp();
        navigator.toGooglePage();
        navigator.toPrivacyPolicy();
        navigator.showWidgetPreview();
        TestHost.idle();
        // Nothing changed: still exactly home plus the error feedback screen, no activity started
        // and no sheet added.
        assertEquals(new FeedbackArgs("error", null, null), pushedFeedbackArgs());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(releaseNotesSheet());
    }

    private HomeController home() {
        return (HomeController) activity.router.getBackstack().get(0).controller();
    }

    private void assertPreviewsDrawnIn(Theme theme) {
        // Each background must be a bitmap as wide as its view, with its centre within a small
        // tolerance of the theme's own rendered colour.
        int expected = paletteColour(theme);
        for (int id : PREVIEW_BACKGROUNDS) {
            ImageView view = preview(id).findViewById(R.id.iv_background);
            Bitmap background = bitmapOf(view);
            assertEquals(view.getWidth(), background.getWidth());
            assertNear(expected, background.getPixel(background.getWidth() / 2, background.getHeight() / 2));
        }
        Bitmap yearDots = bitmapOf(preview(R.id.widget_preview).findViewById(R.id.container_dots));
        Bitmap yearMinDots = bitmapOf(preview(R.id.widget_preview_year_min).findViewById(R.id.container_dots));
        // The minimal year card's dots bitmap must be exactly as tall as its view.
        assertEquals(yearMinDots.getHeight(), ((ImageView) preview(R.id.widget_preview_year_min).findViewById(R.id.container_dots)).getHeight());
        int primary = theme.toPalette(context).getPrimaryColor();
        // The dots must contain at least one pixel in exactly the primary colour, the part of the
        // year gone by.
        assertTrue(hasPixel(yearDots, primary));
        assertTrue(hasPixel(yearMinDots, primary));
    }

    /** The centre colour of the theme's own background bitmap. */
    private int paletteColour(Theme theme) {
        // Renders the palette into a 100 by 100 bitmap and reads its centre at (50, 50), the same
        // point the preview checks read.
        Bitmap bitmap = ThemeBitmapKt.createPaletteBitmap(context, 100, 100, 0f, theme.toPalette(context));
        return bitmap.getPixel(50, 50);
    }

    private static void assertNear(int expected, int actual) {
        // Each RGB channel may differ by up to 3 and alpha must match exactly; for example
        // expected 0xFF102030 and actual 0xFF122131 pass, with channel differences of 2, 1 and 1.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) <= 3
                        && Math.abs(Color.green(expected) - Color.green(actual)) <= 3
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 3
                        && Color.alpha(expected) == Color.alpha(actual));
    }

    private static boolean hasPixel(Bitmap bitmap, int colour) {
        // Scans every pixel and returns at the first exact match; an empty bitmap gives false.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == colour) return true;
            }
        }
        return false;
    }

    private static Bitmap bitmapOf(ImageView view) {
        Drawable drawable = view.getDrawable();
        assertTrue(drawable instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        assertNotNull(bitmap);
        return bitmap;
    }

    /** The background bitmaps the five previews show now. */
    private List<Bitmap> previewBackgrounds() {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int id : PREVIEW_BACKGROUNDS) {
            View preview = list().findViewById(id);
            // A card not yet bound, or one without a bitmap drawable yet, is skipped, so the list
            // is shorter than five while the screen is still loading.
            Drawable drawable = preview == null ? null : ((ImageView) preview.findViewById(R.id.iv_background)).getDrawable();
            if (drawable instanceof BitmapDrawable) bitmaps.add(((BitmapDrawable) drawable).getBitmap());
        }
        return bitmaps;
    }

    private void tapAndAwaitRedraw(View preview) {
        // Snapshot of the bitmap objects shown before the tap.
        List<Bitmap> drawn = previewBackgrounds();
        preview.performClick();
        // The wish runs on the view model's dispatcher and the list is diffed off the main thread.
        TestHost.await(() -> redrawn(drawn, previewBackgrounds()));
    }

    /**
     * Redrawn only when the count matches and every position holds a different bitmap object, by
     * identity and not by pixels: before [a, b, c, d, e] and now [a2, b2, c2, d2, e] is not yet
     * redrawn, so the wait goes on.
     */
    private static boolean redrawn(List<Bitmap> before, List<Bitmap> now) {
        if (now.size() != before.size()) return false;
        for (int i = 0; i < now.size(); i++) {
            if (now.get(i) == before.get(i)) return false;
        }
        return true;
    }

    private View preview(int id) {
        // Fails the test instead of returning null when the card is not in the list.
        View view = list().findViewById(id);
        assertNotNull(view);
        return view;
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rv_content);
    }

    /** The list row that shows the text. */
    private View row(String text) {
        RecyclerView list = list();
        // Only the list's attached children are searched, and the whole row view is returned, not
        // the text view inside it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestHost.findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    private void click(int title) {
        // Clicks by the row's visible text, so the rows are found by their localised titles and
        // not by ids.
        TestHost.clickText(list(), context.getString(title));
    }

    private BaseBottomSheet<?> releaseNotesSheet() {
        // Returns the first BaseBottomSheet among the activity's fragments, or null when none is
        // added.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseBottomSheet) return (BaseBottomSheet<?>) fragment;
        }
        return null;
    }

    private FeedbackArgs pushedFeedbackArgs() {
        List<Controller> stack = new ArrayList<>();
        activity.router.getBackstack().forEach(t -> stack.add(t.controller()));
        // Exactly two controllers: the home screen and the one screen pushed over it.
        assertEquals(2, stack.size());
        Controller top = stack.get(1);
        assertTrue(top instanceof FeedbackFragment);
        // The pushed screen must be attached, not only added to the stack.
        assertTrue(top.isAttached());
        return ParcelableArgs.getParcelableArg(top.getArgs());
    }

    private void assertViewIntent(String url) {
        // Robolectric's getNextStartedActivity removes the intent from the queue, so a second call
        // returns the next intent or null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Compared as parsed Uris, so the same address given as a differently built string still
        // matches.
        assertEquals(Uri.parse(url), started.getData());
        // A Custom Tabs intent carries its session extra.
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
