/*
 * Discard action of the discard sheet: it logs feedback__discard_stop, marks leaving as confirmed,
 * closes the sheet and then pops the feedback screen.
 */
package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.analytics.AnalyticsDispatcher;
import com.talvitia.core.analytics.AnalyticsEngine;
import com.talvitia.core.controller.navigation.ControllerNavigator;
import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.utils.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnDiscardStop extends Lambda implements Function0 {
    final FeedbackFragment $context;
    final LinearBottomSheet $sheet;

    OnDiscardStop(FeedbackFragment feedbackFragment, LinearBottomSheet linearBottomSheet) {
        super(0);
        this.$context = feedbackFragment;
        this.$sheet = linearBottomSheet;
    }

    public final void run() {
        AnalyticsEngine.DefaultImpls.logEvent$default(AnalyticsDispatcher.instance, "feedback__discard_stop", null, 2, null);
        // The flag is set before the pop, so onBackPressed no longer opens the discard sheet for
        // this screen.
        this.$context.setDiscardConfirmed(true);
        ViewsKt.dismissSheet(this.$sheet);
        // The sheet is dismissed first and the screen is popped after it.
        ControllerNavigator.popController$default(this.$context, false, 1, null);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
