/*
 * Continue action of the thank-you sheet: it only dismisses the sheet and leaves closing the
 * feedback screen to the dismiss callback that buildThankYouSheet attaches.
 */
package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.utils.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnThankYouContinue extends Lambda implements Function0 {
    final LinearBottomSheet $sheet;

    OnThankYouContinue(LinearBottomSheet linearBottomSheet) {
        super(0);
        this.$sheet = linearBottomSheet;
    }

    public final void run() {
        ViewsKt.dismissSheet(this.$sheet);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
