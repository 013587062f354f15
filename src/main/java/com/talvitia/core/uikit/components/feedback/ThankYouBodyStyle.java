package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import f.t;
import f.z.c.l;
import f.z.d.m;

/**
 * Stateless body style for the thank-you sheet, shared through INSTANCE. It sets the same colour
 * value as DiscardBodyStyle.
 */
final class ThankYouBodyStyle extends m implements l {
    public static final ThankYouBodyStyle INSTANCE = new ThankYouBodyStyle();

    ThankYouBodyStyle() {
        super(1);
    }

    public final void applyBodyStyle(TextSettingViewModel textSettingViewModel) {
        f.z.d.l.d(textSettingViewModel, "$this$TextBody1");
        textSettingViewModel.setTextColor(Dimens.dp(12));
    }

    @Override
    public Object m(Object value) {
        applyBodyStyle((TextSettingViewModel) value);
        return t.a;
    }
}
