package com.talvitia.core.uikit.components.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private ActivityController<? extends Activity> launcher;
    private ControllerActivity activity;

    @Before
    public void startHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        launcher = Robolectric.buildActivity(type, launch).setup();
        activity = (ControllerActivity) launcher.get();
        idle();
    }

    @After
    public void finish() {
        // The destination bus is static: the routers of this test must not outlive it.
        launcher.pause().stop().destroy();
    }

    @Test
    public void validReportReachesReporterThenThankYouSheetClosesScreen() {
        FeedbackFragment screen = openFromHome("Report an error");
        assertEquals("Report an error", screen.getBinding().toolbar.getTitle().toString());

        send(screen, "me@example.com", "The widget stays empty");

        FeedbackReport report = (FeedbackReport) reported(FeedbackReport.class).get(0);
        assertTrue(report.getMessage().contains("me@example.com"));
        assertTrue(report.getMessage().contains("The widget stays empty"));
        assertTrue(logged("Analytics", "event feedback__submit") && logged("Analytics", "fields_valid=true"));
        assertTrue(logged("Analytics", "property email=me@example.com"));
        clickText(sheetView("ThankYouForFeedback"), "Continue");
        assertNull(sheet("ThankYouForFeedback"));
        assertTrue(top() instanceof HomeController);
    }

    @Test
    public void invalidEmailOrEmptyTextShowsFieldErrorAndReportsNothing() {
        FeedbackFragment screen = openFromHome("Report an error");

        send(screen, "", "");
        assertNull(screen.getBinding().firstLayout.getError());
        assertEquals("Please write a few words", String.valueOf(screen.getBinding().secondLayout.getError()));

        send(screen, "me@example", "The widget stays empty");
        assertEquals("Enter a valid e-mail address", String.valueOf(screen.getBinding().firstLayout.getError()));
        assertNull(screen.getBinding().secondLayout.getError());

        assertTrue(reported(Throwable.class).isEmpty());
        assertNull(sheet("ThankYouForFeedback"));
        assertSame(screen, top());
    }

    @Test
    public void suggestionAndFeatureVoteReportTheirOwnKind() {
        FeedbackFragment screen = openFromHome("Suggest a feature");
        send(screen, "", "More colours");
        Suggestion suggestion = (Suggestion) reported(Suggestion.class).get(0);
        assertTrue(suggestion.getMessage().contains("email: not provided"));
        assertTrue(suggestion.getMessage().contains("More colours"));
        assertFalse(logged("Analytics", "property email"));
        clickText(sheetView("ThankYouForFeedback"), "Continue");

        BaseController<?, ?> home = (BaseController<?, ?>) top();
        home.navigateTo(DestinationsKt.pushWith(home, new FeedbackArgs("feature-vote", null, "Dark widgets")));
        idle();
        screen = (FeedbackFragment) top();
        assertEquals("Vote for a feature", screen.getBinding().toolbar.getTitle().toString());
        send(screen, "me@example.com", "Please");
        String vote = reported(FeatureVote.class).get(0).getMessage();
        assertTrue(vote.contains("Dark widgets") && vote.contains("feature id: none"));
        assertTrue(vote.contains("me@example.com") && vote.contains("Please"));
    }

    @Test
    public void backWithTextOffersDiscardSheetWhoseChoicesDoWhatTheySay() {
        FeedbackFragment screen = openFromHome("Report an error");
        screen.getBinding().secondInput.setText("Half a thought");

        activity.onBackPressed();
        idle();
        clickText(sheetView("DiscardFeedbackWarning"), "Keep editing");
        assertNull(sheet("DiscardFeedbackWarning"));
        assertSame(screen, top());
        assertEquals("Half a thought", screen.getBinding().secondInput.getText().toString());

        activity.onBackPressed();
        idle();
        clickText(sheetView("DiscardFeedbackWarning"), "Discard");
        assertNull(sheet("DiscardFeedbackWarning"));
        assertTrue(top() instanceof HomeController);
        assertTrue(reported(Throwable.class).isEmpty());
    }

    @Test
    public void backWithoutTextAndToolbarBackCloseWithoutAsking() {
        openFromHome("Report an error");
        activity.onBackPressed();
        idle();
        assertTrue(top() instanceof HomeController);

        FeedbackFragment screen = openFromHome("Report an error");
        screen.getBinding().secondInput.setText("Half a thought");
        navigationButton(screen).performClick();
        // the toolbar's back pops after a short delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(sheet("DiscardFeedbackWarning"));
        assertTrue(top() instanceof HomeController);
    }

    private FeedbackFragment openFromHome(String row) {
        RecyclerView home = find(activity.getWindow().getDecorView(), RecyclerView.class, null);
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        idle();
        clickText(activity.getWindow().getDecorView(), row);
        return (FeedbackFragment) top();
    }

    private static void send(FeedbackFragment screen, String email, String text) {
        screen.getBinding().firstInput.setText(email);
        screen.getBinding().secondInput.setText(text);
        screen.getBinding().saveButton.performClick();
        idle();
    }

    private Controller top() {
        List<RouterTransaction> backstack = activity.router.getBackstack();
        return backstack.get(backstack.size() - 1).controller();
    }

    private RecyclerBottomSheet sheet(String analyticName) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecyclerBottomSheet && ((RecyclerBottomSheet) fragment).getAnalyticName().equals(analyticName)) {
                return (RecyclerBottomSheet) fragment;
            }
        }
        return null;
    }

    private View sheetView(String analyticName) {
        RecyclerBottomSheet sheet = sheet(analyticName);
        assertNotNull(analyticName + " is not shown", sheet);
        return sheet.getDialog().getWindow().getDecorView();
    }

    private static List<Throwable> reported(Class<? extends Throwable> kind) {
        List<Throwable> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ErrorReporter")) {
            // the Play Store is missing here, so the update check reports its failure too
            if (kind.isInstance(item.throwable) && !item.msg.startsWith("AppUpdateException")) {
                reports.add(item.throwable);
            }
        }
        return reports;
    }

    private static boolean logged(String tag, String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static void clickText(View root, String text) {
        View view = find(root, TextView.class, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View navigationButton(FeedbackFragment screen) {
        return find(screen.getBinding().toolbar, ImageButton.class, null);
    }

    private static <V extends View> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
