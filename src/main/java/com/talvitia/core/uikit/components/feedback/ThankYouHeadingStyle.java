package com.talvitia.core.uikit.components.feedback;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless heading style for the thank-you sheet: font weight 1 and a 20dp top margin. Its values
 * match DiscardTitleStyle.
 */
final class ThankYouHeadingStyle extends Lambda implements Function1 {
    public static final ThankYouHeadingStyle INSTANCE = new ThankYouHeadingStyle();

    ThankYouHeadingStyle() {
        super(1);
    }

    public final void applyHeadingStyle(TextSettingViewModel textSettingViewModel) {
        Intrinsics.checkNotNullParameter(textSettingViewModel, "$this$TextHead6");
        textSettingViewModel.setFontWeight(1);
        textSettingViewModel.setTextColor(Integer.valueOf(Dimens.dp(8)));
        textSettingViewModel.setMarginTop2(Dimens.dp(20));
    }

    @Override
    public Object invoke(Object value) {
        applyHeadingStyle((TextSettingViewModel) value);
        return Unit.INSTANCE;
    }
}
