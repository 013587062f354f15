/*
 * Continue action of the discard sheet: it logs feedback__discard_continue and closes only the
 * sheet, so the form stays open with its text.
 */
package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.analytics.AnalyticsDispatcher;
import com.talvitia.core.analytics.AnalyticsEngine;
import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.utils.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnDiscardContinue extends Lambda implements Function0 {
    final LinearBottomSheet $sheet;

    OnDiscardContinue(LinearBottomSheet linearBottomSheet) {
        super(0);
        this.$sheet = linearBottomSheet;
    }

    public final void run() {
        AnalyticsEngine.DefaultImpls.logEvent$default(AnalyticsDispatcher.instance, "feedback__discard_continue", null, 2, null);
        // discardConfirmed is left unchanged, so the next back press prompts again while text
        // remains.
        ViewsKt.dismissSheet(this.$sheet);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
