package com.talvitia.core.uikit.components.feedback;

import com.talvitia.core.bottomsheet.LinearBottomSheet;
import com.talvitia.core.utils.ViewsKt;

import f.t;
import f.z.c.a;
import f.z.d.m;

final class OnThankYouContinue extends m implements a {
    final LinearBottomSheet $sheet;

    OnThankYouContinue(LinearBottomSheet linearBottomSheet) {
        super(0);
        this.$sheet = linearBottomSheet;
    }

    /**
     * Only closes the sheet. The sheet's dismiss listener then pops the feedback screen.
     */
    public final void invoke() {
        ViewsKt.dismissSheet(this.$sheet);
    }

    @Override
    public Object e() {
        invoke();
        return t.a;
    }
}
