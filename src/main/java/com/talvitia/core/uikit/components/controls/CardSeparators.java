/*
 * Adds card separator rows to an RvmHost. Each of the three methods binds a CardSeparatorViewModel
 * built from the id plus "_card_separator", the card and space colours resolved from the host
 * through getColorFromHolder, an 8 dp value and the caller's margin. The three methods differ only
 * in the two boolean flags they pass.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.DimenIds;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.viewmodel2.CardSeparatorViewModel;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.Dimens;

import kotlin.jvm.internal.Intrinsics;

public final class CardSeparators {

  public CardSeparators() {

  }

  public static final void addSeparator(final RvmHost $this$addSeparator, final String id, final int margin) {
    Intrinsics.checkNotNullParameter($this$addSeparator, "<this>");
    Intrinsics.checkNotNullParameter(id, "id");
    // Flags here are false, true; addFullSeparator passes true, true, and addInsetSeparator passes
    // true, false.
    $this$addSeparator.bindModel(new CardSeparatorViewModel(Intrinsics.stringPlus(id, "_card_separator"), ContextResourcesKt.getColorFromHolder($this$addSeparator, DimenIds.cardColor), ContextResourcesKt.getColorFromHolder($this$addSeparator, DimenIds.spaceColor), Dimens.dpToPx(8), false, true, margin));
  }

  public static final void addFullSeparator(final RvmHost $this$addSeparator, final String id, final int margin) {
    Intrinsics.checkNotNullParameter($this$addSeparator, "<this>");
    Intrinsics.checkNotNullParameter(id, "id");
    // All three methods share one suffix, so a plain and a full separator built from the same base
    // id get the same model id; only distinct base ids keep them apart.
    $this$addSeparator.bindModel(new CardSeparatorViewModel(Intrinsics.stringPlus(id, "_card_separator"), ContextResourcesKt.getColorFromHolder($this$addSeparator, DimenIds.cardColor), ContextResourcesKt.getColorFromHolder($this$addSeparator, DimenIds.spaceColor), Dimens.dpToPx(8), true, true, margin));
  }

  public static final void addInsetSeparator(final RvmHost $this$addSeparator, final String id, final int margin) {
    Intrinsics.checkNotNullParameter($this$addSeparator, "<this>");
    Intrinsics.checkNotNullParameter(id, "id");
    // Colours are resolved from the host on every call rather than stored in this class.
    $this$addSeparator.bindModel(new CardSeparatorViewModel(Intrinsics.stringPlus(id, "_card_separator"), ContextResourcesKt.getColorFromHolder($this$addSeparator, DimenIds.cardColor), ContextResourcesKt.getColorFromHolder($this$addSeparator, DimenIds.spaceColor), Dimens.dpToPx(8), true, false, margin));
  }
}
