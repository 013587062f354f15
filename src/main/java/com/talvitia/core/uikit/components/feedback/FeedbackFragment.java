/*
 * The feedback form screen, with an email field and a text field; the type in its arguments picks
 * the title, the subtitle and the kind of report sent. onViewInflated loads the shake animation
 * that validateFields later needs, then wires the toolbar arrow and the submit button. Submitting
 * first validates and logs analytics. It then builds a FeatureVote, Suggestion or FeedbackReport,
 * hands it to ErrorReporter, and opens the thank-you sheet. While text is present, back press
 * opens the discard sheet instead; the sheet callbacks set discardConfirmed just before they close
 * the screen, which turns that prompt off.
 */
package com.talvitia.core.uikit.components.feedback;

import androidx.core.os.BundleKt;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.Toolbar;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.talvitia.core.LayoutIds2;
import com.talvitia.core.StringRes;
import com.talvitia.core.analytics.AnalyticsDispatcher;
import com.talvitia.core.analytics.AnalyticsEngine;
import com.talvitia.core.binding.FormBinding;
import com.talvitia.core.controller.BaseController;
import com.talvitia.core.controller.navigation.ControllerNavigator;
import com.talvitia.core.errors.ErrorReporter;
import com.talvitia.core.domain.errors.FeatureVote;
import com.talvitia.core.domain.errors.FeedbackReport;
import com.talvitia.core.domain.errors.Suggestion;
import com.talvitia.core.utils.AppUtilsKt;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.Theme;
import com.talvitia.core.utils.ValidatorsKt;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFragment extends BaseController<FeedbackArgs, FormBinding> {
    /**
     * OnDiscardStop and OnThankYouDismiss set this to true right before closing the screen, and
     * nothing here sets it back to false.
     */
    private boolean discardConfirmed;
    /**
     * Assigned in onViewInflated. validateFields reads it, so a submit before inflation would hit
     * the uninitialized-property check.
     */
    private Animation textFieldErrorAnimation;
    /**
     * The dark style returned from getStatusBarStyle.
     */
    private final Theme theme = Theme.DARK;

    public FeedbackFragment(Bundle bundle) {
        super(LayoutIds2.feedback, bundle);
        Intrinsics.checkNotNullParameter(bundle, "args");
    }

    /**
     * Static bridge that the submit button's listener calls to reach the private submitFeedback.
     */
    public static final void onSubmitClick(FeedbackFragment feedbackFragment) {
        feedbackFragment.submitFeedback();
    }

    /**
     * Text made only of whitespace counts as empty, so back press then leaves without the discard
     * prompt.
     */
    private final boolean hasFeedbackText() {
        return !StringsKt.isBlank(getFeedbackText());
    }

    private final String getEmail() {
        // firstInput is the email field. A null Editable gives null, which later code treats as no
        // email.
        Editable text = ((FormBinding) getBinding()).firstInput.getText();
        if (text == null) {
            return null;
        }
        return text.toString();
    }

    private final String getFeedbackText() {
        String str;
        Editable text = ((FormBinding) getBinding()).secondInput.getText();
        if (text == null) {
            str = null;
        } else {
            str = text.toString();
        }
        // Never returns null: a missing Editable becomes an empty string, which validation then
        // reports as blank.
        return str == null ? "" : str;
    }

    private final String getSubtitle() {
        int subtitleRes;
        // Any type other than the two literals, including the "error" type from createErrorArgs,
        // falls through to the general feedback subtitle; getTitle makes the same choice.
        String type = requireArguments().getType();
        if (Intrinsics.areEqual(type, "suggestion")) {
            subtitleRes = StringRes.suggestionSubtitle;
        } else if (Intrinsics.areEqual(type, "feature-vote")) {
            subtitleRes = StringRes.featureVoteSubtitle;
        } else {
            subtitleRes = StringRes.feedbackSubtitle;
        }
        return ContextResourcesKt.getStringFromSource(this, subtitleRes);
    }

    private final String getTitle() {
        int titleRes;
        String type = requireArguments().getType();
        if (Intrinsics.areEqual(type, "suggestion")) {
            titleRes = StringRes.suggestionTitle;
        } else if (Intrinsics.areEqual(type, "feature-vote")) {
            titleRes = StringRes.featureVoteTitle;
        } else {
            titleRes = StringRes.feedbackTitle;
        }
        return ContextResourcesKt.getStringFromSource(this, titleRes);
    }

    private final void submitFeedback() {
        Throwable report;
        String email = getEmail();
        String feedbackText = getFeedbackText();
        // Invalid input only logs the attempt with fields_valid=false and returns. validateFields
        // has already set the errors on the fields.
        if (!validateFields(feedbackText, email)) {
            AnalyticsDispatcher analyticsDispatcher = AnalyticsDispatcher.instance;
            // email_provided is true for any non-empty string, including one made only of spaces.
            boolean emailMissing = email == null || email.length() == 0;
            analyticsDispatcher.logEvent("feedback__submit", BundleKt.bundleOf(TuplesKt.to("fields_valid", Boolean.FALSE), TuplesKt.to("email_provided", Boolean.valueOf(!emailMissing))));
            return;
        }
        AnalyticsDispatcher dispatcher = AnalyticsDispatcher.instance;
        boolean emailAbsent = email == null || email.length() == 0;
        dispatcher.logEvent("feedback__submit", BundleKt.bundleOf(TuplesKt.to("fields_valid", Boolean.TRUE), TuplesKt.to("email_provided", Boolean.valueOf(!emailAbsent))));
        // The type strings that getTitle uses also choose the report class here. A feature vote
        // without an id gets "none", and in every branch a null result from nullIfBlank becomes
        // "not provided".
        String type = requireArguments().getType();
        if (Intrinsics.areEqual(type, "feature-vote")) {
            String featureId = requireArguments().getFeatureId();
            if (featureId == null) {
                featureId = "none";
            }
            // The vote is passed on as it is and may be null.
            String featureVote = requireArguments().getFeatureVote();
            String reporterEmail = AppUtilsKt.nullIfBlank(email);
            if (reporterEmail == null) {
                reporterEmail = "not provided";
            }
            report = new FeatureVote(featureId, featureVote, feedbackText, reporterEmail);
        } else if (Intrinsics.areEqual(type, "suggestion")) {
            String reporterEmail = AppUtilsKt.nullIfBlank(email);
            if (reporterEmail == null) {
                reporterEmail = "not provided";
            }
            report = new Suggestion(feedbackText, reporterEmail);
        } else {
            String reporterEmail = AppUtilsKt.nullIfBlank(email);
            if (reporterEmail == null) {
                reporterEmail = "not provided";
            }
            report = new FeedbackReport(feedbackText, reporterEmail);
        }
        // The email becomes an analytics property only when nullIfBlank returns a non-null value;
        // otherwise no property is set.
        String providedEmail = AppUtilsKt.nullIfBlank(email);
        if (providedEmail != null) {
            dispatcher.setProperty("email", providedEmail);
        }
        // The report is sent before the thank-you sheet opens, and the sheet's dismiss callback
        // later closes this screen.
        ErrorReporter.instance.report(report);
        showDialogFragment(FeedbackSheets.createThankYouSheet(this));
    }

    private final boolean validateFields(String feedbackText, String email) {
        Animation emailAnimation;
        boolean emailValid = false;
        // The email field is optional, so null or empty counts as valid; any non-empty value must
        // pass isValidEmail.
        if ((email == null || email.length() == 0) || ValidatorsKt.isValidEmail(email)) {
            emailValid = true;
        }
        TextInputLayout emailLayout = ((FormBinding) getBinding()).firstLayout;
        Intrinsics.checkNotNullExpressionValue(emailLayout, "binding.textFieldEmail");
        Animation storedAnimation = this.textFieldErrorAnimation;
        if (storedAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textFieldErrorAnimation");
            emailAnimation = null;
        } else {
            emailAnimation = storedAnimation;
        }
        // Passes null as the message when the email is valid, and the invalid-email text
        // otherwise.
        ViewsKt.setErrorWithAnimation(emailLayout, emailAnimation, emailValid ? null : ContextResourcesKt.getStringFromSource(this, StringRes.invalidEmailError));
        // Both fields are checked and updated before the results are combined, so one submit marks
        // every bad field, not just the first.
        boolean feedbackValid = !StringsKt.isBlank(feedbackText);
        TextInputLayout feedbackLayout = ((FormBinding) getBinding()).secondLayout;
        Intrinsics.checkNotNullExpressionValue(feedbackLayout, "binding.textFieldFeedback");
        Animation feedbackAnimation = this.textFieldErrorAnimation;
        if (feedbackAnimation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textFieldErrorAnimation");
            feedbackAnimation = null;
        }
        ViewsKt.setErrorWithAnimation(feedbackLayout, feedbackAnimation, feedbackValid ? null : ContextResourcesKt.getStringFromSource(this, StringRes.feedbackRequiredError));
        // For example, feedback "hi" with an empty email returns true, while blank feedback
        // returns false whatever the email is.
        return feedbackValid && emailValid;
    }

    public final void setDiscardConfirmed(boolean discardConfirmed) {
        this.discardConfirmed = discardConfirmed;
    }

    @Override
    public boolean onBackPressed() {
        // Normal back handling runs once leaving is confirmed or when there is no text. Otherwise
        // the discard sheet opens, and true marks the press as handled.
        if (this.discardConfirmed || !hasFeedbackText()) {
            return super.onBackPressed();
        }
        showDialogFragment(FeedbackSheets.createDiscardSheet(this));
        return true;
    }

    @Override
    public Theme getStatusBarStyle() {
        return this.theme;
    }

    @Override
    protected void onApplyInsets(WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        super.onApplyInsets(insets);
        MaterialToolbar materialToolbar = ((FormBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
        ViewBindings.applyInsets(materialToolbar, insets);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Must run before any submit, because validateFields reads this field.
        this.textFieldErrorAnimation = AppUtilsKt.loadShakeAnimation(requireContext());
        FormBinding formBinding = (FormBinding) getBinding();
        Toolbar toolbar = formBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This listener logs feedback__exit and asks to close the screen without checking
                // for unsent text itself.
                AnalyticsEngine.DefaultImpls.logEvent$default(AnalyticsDispatcher.instance, "feedback__exit", null, 2, null);
                ControllerNavigator.popControllerDelayed$default(FeedbackFragment.this, 0L, false, 1, null);
            }
        });
        // The title and subtitle come from the type in the arguments, read through
        // requireArguments.
        toolbar.setTitle(getTitle());
        formBinding.secondLabel.setText(getSubtitle());
        TextInputLayout feedbackLayout = formBinding.secondLayout;
        Intrinsics.checkNotNullExpressionValue(feedbackLayout, "textFieldFeedback");
        // Both fields start without error messages; validateFields sets them on submit.
        ViewsKt.clearError(feedbackLayout);
        TextInputLayout emailLayout = formBinding.firstLayout;
        Intrinsics.checkNotNullExpressionValue(emailLayout, "textFieldEmail");
        ViewsKt.clearError(emailLayout);
        View view = formBinding.saveButton;
        Intrinsics.checkNotNullExpressionValue(view, "btnSubmitFeedback");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FeedbackFragment.onSubmitClick(FeedbackFragment.this);
            }
        });
    }
}
