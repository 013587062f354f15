/*
 * Holds the immutable data for a colour slider row: an id, a required payload, an optional
 * callback that receives an Integer, the current colour as an int, and optional Spacing padding.
 * The constructor passes id with 101 to StableModel, rejects a null id or payload, and stores the
 * rest as given. equals, hashCode and toString cover the same five fields.
 */
package com.talvitia.core.uikit.rvm.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorSliderViewModel extends StableModel {

  private final String id;
  private final ModelSentinel payload;
  private final Function1<Integer, Unit> onColorChange;
  private final int color;

  private final Spacing padding;

  public ColorSliderViewModel(
      String id,
      ModelSentinel payload,
      Function1<? super Integer, Unit> onColorChange,
      int color,
      Spacing padding
  ) {
    // StableModel receives id before the null checks below run, because super must be the first
    // statement.
    super(id, 101);

    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(payload, "payload");

    this.id = id;
    this.payload = payload;
    // This cast is unchecked. A function that accepts any supertype of Integer can always be
    // called with an Integer, so storing it as Function1<Integer, Unit> holds under erasure.
    this.onColorChange = (Function1<Integer, Unit>) onColorChange;
    this.color = color;
    this.padding = padding;
  }

  // Getters

  public int getColor() {
    return color;
  }

  public Function1<Integer, Unit> getOnColorChange() {
    return onColorChange;
  }

  public Spacing getPadding() {
    return padding;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ColorSliderViewModel)) return false;
    ColorSliderViewModel that = (ColorSliderViewModel) other;

    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.payload, that.payload)) return false;
    // The callback is compared with its own equals, so models built with separate callback
    // instances are unequal unless those objects define equality.
    if (!Intrinsics.areEqual(this.onColorChange, that.onColorChange)) return false;
    if (this.color != that.color) return false;
    if (!Intrinsics.areEqual(this.padding, that.padding)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // id and payload need no null check because the constructor rejected null. onColorChange and
    // padding each contribute 0 when null.
    int result = id.hashCode();
    result = 31 * result + payload.hashCode();
    result = 31 * result + (onColorChange == null ? 0 : onColorChange.hashCode());
    // The colour is added as a raw int, and the multiply-by-31 chain wraps on int overflow. Only
    // consistency with equals matters for the result.
    result = 31 * result + color;
    result = 31 * result + (padding == null ? 0 : padding.hashCode());
    return result;
  }


  @Override
  public String toString() {
    return "ColorSliderViewModel(" +
        "id=" + id + ", " +
        "payload=" + payload + ", " +
        "onColorChange=" + onColorChange + ", " +
        "color=" + color + ", " +
        "padding=" + padding +
        ")";
  }

}
