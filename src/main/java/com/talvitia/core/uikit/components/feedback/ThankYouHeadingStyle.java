package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import f.t;
import f.z.c.l;
import f.z.d.m;

/**
 * Stateless heading style for the thank-you sheet: font weight 1 and a 20dp top margin. Its values
 * match DiscardTitleStyle.
 */
final class ThankYouHeadingStyle extends m implements l {
    public static final ThankYouHeadingStyle INSTANCE = new ThankYouHeadingStyle();

    ThankYouHeadingStyle() {
        super(1);
    }

    public final void applyHeadingStyle(TextSettingViewModel textSettingViewModel) {
        f.z.d.l.d(textSettingViewModel, "$this$TextHead6");
        textSettingViewModel.setFontWeight(1);
        textSettingViewModel.setTextColor(Dimens.dp(8));
        textSettingViewModel.setMarginTop2(Dimens.dp(20));
    }

    @Override
    public Object m(Object value) {
        applyHeadingStyle((TextSettingViewModel) value);
        return t.a;
    }
}
