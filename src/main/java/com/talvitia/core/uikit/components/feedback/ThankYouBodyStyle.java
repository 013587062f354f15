/*
 * Style callback for the thank-you sheet's body row, which adds only a 12dp bottom margin.
 */
package com.talvitia.core.uikit.components.feedback;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless body style for the thank-you sheet, shared through INSTANCE. It sets the same bottom
 * padding as DiscardBodyStyle.
 */
final class ThankYouBodyStyle extends Lambda implements Function1 {
    public static final ThankYouBodyStyle INSTANCE = new ThankYouBodyStyle();

    ThankYouBodyStyle() {
        super(1);
    }

    public final void applyBodyStyle(TextSettingViewModel textSettingViewModel) {
        Intrinsics.checkNotNullParameter(textSettingViewModel, "$this$TextBody1");
        // The margin sits between the body and the primary button that buildThankYouModels adds
        // after it.
        textSettingViewModel.setMarginBottom(Dimens.dp(12));
    }

    @Override
    public Object invoke(Object value) {
        // The cast assumes TextBody1 passes a TextSettingViewModel, and Unit is returned only to
        // satisfy Function1.
        applyBodyStyle((TextSettingViewModel) value);
        return Unit.INSTANCE;
    }
}
