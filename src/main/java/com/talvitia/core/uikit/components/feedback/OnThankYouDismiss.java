/*
 * Dismiss callback of the thank-you sheet, which runs after a successful submit and closes the
 * feedback screen.
 */
package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.controller.navigation.ControllerNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnThankYouDismiss extends Lambda implements Function0 {
    final FeedbackFragment $context;

    OnThankYouDismiss(FeedbackFragment feedbackFragment) {
        super(0);
        this.$context = feedbackFragment;
    }

    public final void run() {
        // The flag is set first so that onBackPressed does not offer the discard sheet for text
        // that has already been sent.
        this.$context.setDiscardConfirmed(true);
        ControllerNavigator.popController$default(this.$context, false, 1, null);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
