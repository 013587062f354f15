/*
 * Styles the thank-you heading row when buildThankYouModels passes this INSTANCE to TextHead6.
 */
package com.talvitia.core.uikit.components.feedback;

import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless heading style for the thank-you sheet: bold, with a 20dp top and an 8dp bottom
 * margin. Its values match DiscardTitleStyle.
 */
final class ThankYouHeadingStyle extends Lambda implements Function1 {
    /**
     * The style keeps no state, so this one shared object serves every thank-you sheet.
     */
    public static final ThankYouHeadingStyle INSTANCE = new ThankYouHeadingStyle();

    ThankYouHeadingStyle() {
        super(1);
    }

    public final void applyHeadingStyle(TextSettingViewModel textSettingViewModel) {
        // A null receiver fails here with an exception that names the TextHead6 receiver.
        Intrinsics.checkNotNullParameter(textSettingViewModel, "$this$TextHead6");
        textSettingViewModel.setTypeface(Typeface.BOLD);
        textSettingViewModel.setMarginBottom(Dimens.dp(8));
        textSettingViewModel.setMarginTop2(Dimens.dp(20));
    }

    @Override
    public Object invoke(Object value) {
        // Called with the row's settings object; the cast assumes it is a TextSettingViewModel,
        // and Unit completes the Function1 contract.
        applyHeadingStyle((TextSettingViewModel) value);
        return Unit.INSTANCE;
    }
}
