package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.analytics.AnalyticsDispatcher;
import com.talvitia.core.analytics.AnalyticsEngine;
import com.talvitia.core.controller.navigation.ControllerNavigator;
import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.utils.ViewsKt;

import f.t;
import f.z.c.a;
import f.z.d.m;

final class OnDiscardStop extends m implements a {
    final FeedbackFragment $context;
    final LinearBottomSheet $sheet;

    OnDiscardStop(FeedbackFragment feedbackFragment, LinearBottomSheet linearBottomSheet) {
        super(0);
        this.$context = feedbackFragment;
        this.$sheet = linearBottomSheet;
    }

    /**
     * Sets the flag before popping so the discard prompt in onBackPressed cannot catch this exit
     * again. The sheet is dismissed before the screen is popped.
     */
    public final void invoke() {
        AnalyticsEngine.DefaultImpls.logEvent$default(AnalyticsDispatcher.instance, "feedback__discard_stop", null, 2, null);
        this.$context.setDiscardConfirmed(true);
        ViewsKt.dismissSheet(this.$sheet);
        ControllerNavigator.popController$default(this.$context, false, 1, null);
    }

    @Override
    public Object e() {
        invoke();
        return t.a;
    }
}
