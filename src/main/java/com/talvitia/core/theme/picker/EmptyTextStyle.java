/*
 * Styles the placeholder text shown when there are no custom themes: a stateless one-argument
 * lambda, shared through INSTANCE, that gives the text model it receives a 20dp top margin, a 60dp
 * minimum height and centred gravity.
 */
package com.talvitia.core.theme.picker;

import android.view.Gravity;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyTextStyle extends Lambda<kotlin.Unit> implements Function1<TextSettingViewModel, kotlin.Unit> {
    public static final EmptyTextStyle INSTANCE = new EmptyTextStyle();

    EmptyTextStyle() {
        // Arity 1 matches the single TextSettingViewModel argument taken by invoke.
        super(1);
    }

    public final void styleText(TextSettingViewModel $this$TextBody2) {
        Intrinsics.checkNotNullParameter($this$TextBody2, "$this$TextBody2");
        $this$TextBody2.setMarginTop(Dimens.dp(20));
        $this$TextBody2.setMinHeight(Dimens.dp(60));
        $this$TextBody2.setGravity(Gravity.CENTER);
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(TextSettingViewModel $this$TextBody2) {
        styleText($this$TextBody2);
        return kotlin.Unit.INSTANCE;
    }
}
