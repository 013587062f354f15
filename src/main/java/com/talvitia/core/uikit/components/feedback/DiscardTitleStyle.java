package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import f.t;
import f.z.c.l;
import f.z.d.m;

/**
 * Stateless style for the discard sheet title, shared through INSTANCE. Its values match
 * ThankYouHeadingStyle, so keep the two in step if the sheets should look alike.
 */
final class DiscardTitleStyle extends m implements l {
    public static final DiscardTitleStyle INSTANCE = new DiscardTitleStyle();

    DiscardTitleStyle() {
        super(1);
    }

    public final void applyTitleStyle(TextSettingViewModel textSettingViewModel) {
        f.z.d.l.d(textSettingViewModel, "$this$TextHead6");
        textSettingViewModel.setFontWeight(1);
        textSettingViewModel.setTextColor(Dimens.dp(8));
        textSettingViewModel.setMarginTop2(Dimens.dp(20));
    }

    @Override
    public Object m(Object value) {
        applyTitleStyle((TextSettingViewModel) value);
        return t.a;
    }
}
