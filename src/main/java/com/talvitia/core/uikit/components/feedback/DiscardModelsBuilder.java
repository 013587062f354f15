package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import f.t;
import f.z.c.l;
import f.z.d.m;

/**
 * Fills the discard sheet. Continue needs only the sheet, while discard also needs the fragment so
 * it can leave the screen.
 */
final class DiscardModelsBuilder extends m implements l {
    final FeedbackFragment $context;
    final LinearBottomSheet $sheet;

    DiscardModelsBuilder(LinearBottomSheet linearBottomSheet, FeedbackFragment feedbackFragment) {
        super(1);
        this.$sheet = linearBottomSheet;
        this.$context = feedbackFragment;
    }

    public final void invoke(RvmHost rvmHost) {
        f.z.d.l.d(rvmHost, "$this$setModels");
        // Mask 1 replaces the null prefix with "discard_feedback_warning".
        FeedbackSheets.buildDiscardModels$default(rvmHost, null, new OnDiscardContinue(this.$sheet), new OnDiscardStop(this.$context, this.$sheet), 1, null);
    }

    @Override
    public Object m(Object value) {
        invoke((RvmHost) value);
        return t.a;
    }
}
