package com.talvitia.collection.widget.year;

import android.app.Dialog;
import android.content.Context;
import com.talvitia.core.AppStatePrefs;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Starts the launcher activity as the launcher does, one start after the other, over the real preferences: the
 * release-notes sheet, the launch count and the review prompt rule.
 */
@RunWith(RobolectricTestRunner.class)
public class YpwLandingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppStatePrefs appState = new AppStatePrefs(context);
    private final String newestBuild = ReleaseNotes.getReleaseNotes(context).get(0).getBuildVersion();

    @Test
    public void releaseNotesSheetShowsOnTheFirstStartOfABuildOnly() {
        TestHost.startLauncher();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(TestHost.findText(sheet.getWindow().getDecorView(), context.getString(R.string.release_note__2_1)));

        TestHost.startLauncher();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void everyStartCountsALaunchAndTheReviewIsRequestedTenLaunchesAfterTheLastPrompt() {
        appState.setReleaseNotesLatestShownBuildName(newestBuild);
        for (int i = 0; i < 8; i++) {
            appState.incrementAppLaunch();
        }

        TestHost.startLauncher();
        assertEquals(9, appState.getAppLaunch());
        assertEquals(0, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(0, reviewRequests());

        TestHost.startLauncher();
        assertEquals(10, appState.getAppLaunch());
        assertEquals(10, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(1, reviewRequests());

        TestHost.startLauncher();
        assertEquals(11, appState.getAppLaunch());
        assertEquals(10, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(1, reviewRequests());
    }

    @Test
    public void reviewPromptWaitsForTheStartThatShowsNoReleaseNotes() {
        for (int i = 0; i < 9; i++) {
            appState.incrementAppLaunch();
        }

        TestHost.startLauncher();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(0, reviewRequests());

        TestHost.startLauncher();
        assertEquals(11, appState.getReviewPromptShowOnAppLaunchCount());
        assertEquals(1, reviewRequests());
    }

    /** Leaves the app after each test, as the next start in a test leaves the last one. */
    @After
    public void close() {
        TestHost.closeActivities();
    }

    /** Review requests made, as recorded by their analytics event (no app store here: each ends in failure). */
    private static int reviewRequests() {
        return TestHost.logged("Analytics", "event google_review_prompt__request_failure");
    }
}
