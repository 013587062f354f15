/*
 * Models builder for the thank-you sheet. When setItems runs it with an RvmHost, it adds the
 * heading, body and Continue rows under the default thank_you_for_feedback prefix and binds
 * Continue to dismiss the sheet it holds.
 */
package com.talvitia.core.uikit.components.feedback;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ThankYouModelsBuilder extends Lambda implements Function1 {
    /**
     * buildThankYouSheet passes in this sheet, so the Continue action dismisses that same
     * instance.
     */
    final LinearBottomSheet $sheet;

    ThankYouModelsBuilder(LinearBottomSheet linearBottomSheet) {
        super(1);
        this.$sheet = linearBottomSheet;
    }

    public final void invoke(RvmHost rvmHost) {
        Intrinsics.checkNotNullParameter(rvmHost, "$this$setModels");
        FeedbackSheets.buildThankYouModels$default(rvmHost, null, new OnThankYouContinue(this.$sheet), 1, null);
    }

    @Override
    public Object invoke(Object value) {
        invoke((RvmHost) value);
        return Unit.INSTANCE;
    }
}
