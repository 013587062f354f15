/*
 * Style callback for the discard sheet's title row: bold text with a 20dp top margin and an 8dp
 * bottom margin, the same values ThankYouHeadingStyle gives the thank-you heading.
 */
package com.talvitia.core.uikit.components.feedback;

import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DiscardTitleStyle extends Lambda implements Function1 {
    /**
     * The style keeps no state, so this single instance serves every discard sheet.
     */
    public static final DiscardTitleStyle INSTANCE = new DiscardTitleStyle();

    DiscardTitleStyle() {
        super(1);
    }

    public final void applyTitleStyle(TextSettingViewModel textSettingViewModel) {
        Intrinsics.checkNotNullParameter(textSettingViewModel, "$this$TextHead6");
        textSettingViewModel.setTypeface(Typeface.BOLD);
        textSettingViewModel.setMarginBottom(Dimens.dp(8));
        textSettingViewModel.setMarginTop2(Dimens.dp(20));
    }

    @Override
    public Object invoke(Object value) {
        // The cast assumes TextHead6 passes a TextSettingViewModel, and returning Unit completes
        // the Function1 contract.
        applyTitleStyle((TextSettingViewModel) value);
        return Unit.INSTANCE;
    }
}
