package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import f.t;
import f.z.c.l;
import f.z.d.m;

final class ThankYouModelsBuilder extends m implements l {
    final LinearBottomSheet $sheet;

    ThankYouModelsBuilder(LinearBottomSheet linearBottomSheet) {
        super(1);
        this.$sheet = linearBottomSheet;
    }

    public final void invoke(RvmHost rvmHost) {
        f.z.d.l.d(rvmHost, "$this$setModels");
        // Mask 1 replaces the null prefix with "thank_you_for_feedback" for every row key.
        FeedbackSheets.buildThankYouModels$default(rvmHost, null, new OnThankYouContinue(this.$sheet), 1, null);
    }

    @Override
    public Object m(Object value) {
        invoke((RvmHost) value);
        return t.a;
    }
}
