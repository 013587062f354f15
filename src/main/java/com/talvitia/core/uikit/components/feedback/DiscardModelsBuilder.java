/*
 * Fills the discard sheet's list when setItems runs it with an RvmHost. It builds the warning rows
 * under the default key prefix, wires the primary button to only close the sheet, and wires the
 * secondary button to close the sheet and leave the feedback screen.
 */
package com.talvitia.core.uikit.components.feedback;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DiscardModelsBuilder extends Lambda implements Function1 {
    /**
     * buildDiscardSheet passes in the screen and the sheet, so both button callbacks act on the
     * same screen and the same sheet instance.
     */
    final FeedbackFragment $context;
    final LinearBottomSheet $sheet;

    DiscardModelsBuilder(LinearBottomSheet linearBottomSheet, FeedbackFragment feedbackFragment) {
        super(1);
        this.$sheet = linearBottomSheet;
        this.$context = feedbackFragment;
    }

    public final void invoke(RvmHost rvmHost) {
        Intrinsics.checkNotNullParameter(rvmHost, "$this$setModels");
        // Mask 1 makes the null prefix ignored, so the keys start with discard_feedback_warning.
        FeedbackSheets.buildDiscardModels$default(rvmHost, null, new OnDiscardContinue(this.$sheet), new OnDiscardStop(this.$context, this.$sheet), 1, null);
    }

    @Override
    public Object invoke(Object value) {
        invoke((RvmHost) value);
        return Unit.INSTANCE;
    }
}
