/*
 * Each test starts the launcher activity in startHome and closes activities in finish.
 * openFromHome scrolls the home list to its end and clicks a feedback row, then returns the
 * controller on top of the activity's router. send fills both inputs and clicks save. Results are
 * read in three places: Throwables logged under the ErrorReporter tag, analytics lines counted by
 * TestHost.logged, and bottom sheets found among the support fragments by their analytic name.
 * top() reads the last backstack entry, so navigation is checked by the type of the top
 * controller.
 */
package com.talvitia.core.uikit.components.feedback;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.TestHost;
import com.talvitia.collection.widget.year.home.HomeController;
import com.talvitia.core.activity.ControllerActivity;
import com.talvitia.core.bottomsheet.RecyclerBottomSheet;
import com.talvitia.core.controller.BaseController;
import com.talvitia.core.controller.navigation.DestinationsKt;
import com.talvitia.core.domain.errors.FeatureVote;
import com.talvitia.core.domain.errors.FeedbackReport;
import com.talvitia.core.domain.errors.Suggestion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback screen as the user reaches it: the launcher activity, the home screen's feedback rows, typing, Send,
 * the thank-you and discard sheets, back and the toolbar's back. Reports are read where the one ErrorReporter
 * records them (Logcat).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ControllerActivity activity;

    @Before
    public void startHome() {
        activity = TestHost.startLauncher();
    }

    @After
    public void finish() {
        TestHost.closeActivities();
    }

    @Test
    public void validReportReachesReporterThenThankYouSheetClosesScreen() {
        FeedbackFragment screen = openFromHome(R.string.feedback_section__report_error);
        // The report-error row opens the screen with the general feedback title.
        assertEquals(context.getString(R.string.feedback__title), screen.getBinding().toolbar.getTitle().toString());

        send(screen, "me@example.com", "The widget stays empty");

        // get(0) requires that at least one FeedbackReport was logged.
        FeedbackReport report = (FeedbackReport) reported(FeedbackReport.class).get(0);
        assertTrue(report.getMessage().contains("me@example.com"));
        assertTrue(report.getMessage().contains("The widget stays empty"));
        // Each analytics line must appear exactly once for one send.
        assertEquals(1, TestHost.logged("Analytics", "event feedback__submit"));
        assertEquals(1, TestHost.logged("Analytics", "fields_valid=true"));
        assertEquals(1, TestHost.logged("Analytics", "property email=me@example.com"));
        TestHost.clickText(sheetView("ThankYouForFeedback"), context.getString(R.string.feedback__thank_you_continue));
        assertNull(sheet("ThankYouForFeedback"));
        // Continue on the thank-you sheet closes the sheet and the feedback screen, leaving home
        // on top.
        assertTrue(top() instanceof HomeController);
    }

    @Test
    public void invalidEmailOrEmptyTextShowsFieldErrorAndReportsNothing() {
        FeedbackFragment screen = openFromHome(R.string.feedback_section__report_error);

        // With both fields empty, only the text field shows an error; the empty email gets none.
        send(screen, "", "");
        assertNull(screen.getBinding().firstLayout.getError());
        assertEquals(context.getString(R.string.feedback__text_required), String.valueOf(screen.getBinding().secondLayout.getError()));

        // An address without a domain suffix is rejected, and the text error then clears.
        send(screen, "me@example", "The widget stays empty");
        assertEquals(context.getString(R.string.feedback__invalid_email), String.valueOf(screen.getBinding().firstLayout.getError()));
        assertNull(screen.getBinding().secondLayout.getError());

        // Throwable matches every report, so nothing at all was reported, apart from the
        // update-check failures the helper skips.
        assertTrue(reported(Throwable.class).isEmpty());
        assertNull(sheet("ThankYouForFeedback"));
        assertSame(screen, top());
    }

    @Test
    public void suggestionAndFeatureVoteReportTheirOwnKind() {
        FeedbackFragment screen = openFromHome(R.string.feedback_section__suggest_feature);
        send(screen, "", "More colours");
        Suggestion suggestion = (Suggestion) reported(Suggestion.class).get(0);
        // A missing email still goes into the message, as "email: not provided".
        assertTrue(suggestion.getMessage().contains("email: not provided"));
        assertTrue(suggestion.getMessage().contains("More colours"));
        // No email property is logged at all when the field is empty.
        assertEquals(0, TestHost.logged("Analytics", "property email"));
        TestHost.clickText(sheetView("ThankYouForFeedback"), context.getString(R.string.feedback__thank_you_continue));

        BaseController<?, ?> home = (BaseController<?, ?>) top();
        // The feature-vote screen is opened directly with FeedbackArgs: kind "feature-vote", no
        // second value and "Dark widgets" as its subject.
        home.navigateTo(DestinationsKt.pushWith(home, new FeedbackArgs("feature-vote", null, "Dark widgets")));
        TestHost.idle();
        screen = (FeedbackFragment) top();
        assertEquals(context.getString(R.string.feedback__feature_vote_title), screen.getBinding().toolbar.getTitle().toString());
        send(screen, "me@example.com", "Please");
        String vote = reported(FeatureVote.class).get(0).getMessage();
        // With no second argument, the message says "feature id: none".
        assertTrue(vote.contains("Dark widgets") && vote.contains("feature id: none"));
        assertTrue(vote.contains("me@example.com") && vote.contains("Please"));
    }

    @Test
    public void backWithTextOffersDiscardSheetWhoseChoicesDoWhatTheySay() {
        FeedbackFragment screen = openFromHome(R.string.feedback_section__report_error);
        // Only the text field is filled; that is enough for back to ask before closing.
        screen.getBinding().secondInput.setText("Half a thought");

        activity.onBackPressed();
        TestHost.idle();
        TestHost.clickText(sheetView("DiscardFeedbackWarning"), context.getString(R.string.feedback__keep_editing));
        assertNull(sheet("DiscardFeedbackWarning"));
        assertSame(screen, top());
        // Keep editing leaves the typed text in place.
        assertEquals("Half a thought", screen.getBinding().secondInput.getText().toString());

        activity.onBackPressed();
        TestHost.idle();
        TestHost.clickText(sheetView("DiscardFeedbackWarning"), context.getString(R.string.feedback__discard));
        assertNull(sheet("DiscardFeedbackWarning"));
        assertTrue(top() instanceof HomeController);
        // Discarding reports nothing.
        assertTrue(reported(Throwable.class).isEmpty());
    }

    @Test
    public void backWithoutTextAndToolbarBackCloseWithoutAsking() {
        openFromHome(R.string.feedback_section__report_error);
        activity.onBackPressed();
        TestHost.idle();
        assertTrue(top() instanceof HomeController);

        FeedbackFragment screen = openFromHome(R.string.feedback_section__report_error);
        screen.getBinding().secondInput.setText("Half a thought");
        TestHost.navigationButton(screen.getBinding().toolbar).performClick();
        // the toolbar's back pops after a short delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(sheet("DiscardFeedbackWarning"));
        assertTrue(top() instanceof HomeController);
    }

    private FeedbackFragment openFromHome(int row) {
        RecyclerView home = activity.findViewById(R.id.rv_content);
        // The feedback rows are reached by scrolling to the list's last item before clicking.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        TestHost.clickText(home, context.getString(row));
        return (FeedbackFragment) top();
    }

    private static void send(FeedbackFragment screen, String email, String text) {
        screen.getBinding().firstInput.setText(email);
        screen.getBinding().secondInput.setText(text);
        screen.getBinding().saveButton.performClick();
        TestHost.idle();
    }

    private Controller top() {
        List<RouterTransaction> backstack = activity.router.getBackstack();
        // Throws if the backstack is empty.
        return backstack.get(backstack.size() - 1).controller();
    }

    private RecyclerBottomSheet sheet(String analyticName) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecyclerBottomSheet && ((RecyclerBottomSheet) fragment).getAnalyticName().equals(analyticName)) {
                return (RecyclerBottomSheet) fragment;
            }
        }
        // Null when no sheet with that analytic name is attached.
        return null;
    }

    private View sheetView(String analyticName) {
        RecyclerBottomSheet sheet = sheet(analyticName);
        // Fails with the sheet's name, rather than a NullPointerException, when it is missing.
        assertNotNull(analyticName + " is not shown", sheet);
        return sheet.getDialog().getWindow().getDecorView();
    }

    private static List<Throwable> reported(Class<? extends Throwable> kind) {
        List<Throwable> reports = new ArrayList<>();
        // Reports are read back from Robolectric's captured Logcat entries for the ErrorReporter
        // tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporter")) {
            // no app store here, so the update check reports its failure too
            if (kind.isInstance(item.throwable) && !item.msg.startsWith("AppUpdateException")) {
                reports.add(item.throwable);
            }
        }
        return reports;
    }
}
