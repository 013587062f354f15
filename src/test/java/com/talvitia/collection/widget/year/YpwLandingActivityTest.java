package com.talvitia.collection.widget.year;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.talvitia.core.AppStatePrefs;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the launcher activity as the launcher does, one start after the other, over the real preferences: the
 * release-notes sheet, the launch count and the review prompt rule.
 */
@RunWith(RobolectricTestRunner.class)
public class YpwLandingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppStatePrefs appState = new AppStatePrefs(context);
    private final String newestBuild = ReleaseNotes.getReleaseNotes(context).get(0).getBuildVersion();
    private ActivityController<YpwLandingActivity> running;

    @Test
    public void releaseNotesSheetShowsOnTheFirstStartOfABuildOnly() {
        start();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(showsText(sheet.getWindow().getDecorView(), context.getString(R.string.release_note__2_1)));

        start();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void everyStartCountsALaunchAndTheReviewIsRequestedTenLaunchesAfterTheLastPrompt() {
        appState.setReleaseNotesLatestShownBuildName(newestBuild);
        for (int i = 0; i < 8; i++) {
            appState.incrementAppLaunch();
        }

        start();
        assertEquals(9, appState.getAppLaunch());
        assertEquals(0, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(0, reviewRequests());

        start();
        assertEquals(10, appState.getAppLaunch());
        assertEquals(10, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(1, reviewRequests());

        start();
        assertEquals(11, appState.getAppLaunch());
        assertEquals(10, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(1, reviewRequests());
    }

    @Test
    public void reviewPromptWaitsForTheStartThatShowsNoReleaseNotes() {
        for (int i = 0; i < 9; i++) {
            appState.incrementAppLaunch();
        }

        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(0, reviewRequests());

        start();
        assertEquals(11, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(1, reviewRequests());
    }

    /** Closes the activity of the last start, as leaving the app does, then starts the launcher activity anew. */
    private void start() {
        close();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        running = Robolectric.buildActivity(YpwLandingActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Its collectors of the process-wide flows would otherwise answer the next test's events too. */
    @After
    public void close() {
        if (running != null) {
            running.pause().stop().destroy();
            running = null;
        }
    }

    /** Review requests made, as recorded by their analytics event (no Play Store here: each ends in failure). */
    private static long reviewRequests() {
        return ShadowLog.getLogsForTag("Analytics").stream()
                .filter(item -> item.msg.equals("event google_review_prompt__request_failure"))
                .count();
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
