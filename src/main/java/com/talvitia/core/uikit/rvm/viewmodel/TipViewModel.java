/*
 * Holds the immutable data for a tip row: display text, an optional margin, and a required
 * callback for the OK action. The constructor passes id with 12 to StableModel and rejects a null
 * id, text or onOkClick. equals, hashCode and toString cover the same four fields.
 */
package com.talvitia.core.uikit.rvm.viewmodel;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TipViewModel extends StableModel {

  private final String id;
  private final String text;
  private final Spacing margin;
  private final Function0<Unit> onOkClick;

  public TipViewModel(String id, String text, Spacing margin, Function0<Unit> onOkClick) {
    super(id, 12);

    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(text, "text");
    // The OK callback is required, which lets hashCode call onOkClick.hashCode without a null
    // check.
    Intrinsics.checkNotNullParameter(onOkClick, "onOkClick");

    this.id = id;
    this.text = text;
    this.margin = margin;
    this.onOkClick = onOkClick;
  }

  // Getters
  public Spacing getMargin() {
    return margin;
  }

  public Function0<Unit> getOnOkClick() {
    return onOkClick;
  }

  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TipViewModel)) return false;
    TipViewModel that = (TipViewModel) other;

    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.text, that.text)) return false;
    if (!Intrinsics.areEqual(this.margin, that.margin)) return false;
    // The callback is compared with its own equals, so tips built with different callback
    // instances are unequal unless those objects define equality.
    if (!Intrinsics.areEqual(this.onOkClick, that.onOkClick)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Only margin may be null here, and it contributes 0 in that case. id, text and onOkClick are
    // hashed directly because the constructor rejected null for them.
    int res = id.hashCode();
    res = 31 * res + text.hashCode();
    res = 31 * res + (margin == null ? 0 : margin.hashCode());
    res = 31 * res + onOkClick.hashCode();
    return res;
  }

  @Override
  public String toString() {
    return "TipViewModel(" +
        "id=" + id + ", " +
        "text=" + text + ", " +
        "margin=" + margin + ", " +
        "onOkClick=" + onOkClick +
        ")";
  }

}
