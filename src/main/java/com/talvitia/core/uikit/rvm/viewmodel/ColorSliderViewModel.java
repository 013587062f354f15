package com.talvitia.core.uikit.rvm.viewmodel;

import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.Spacing;

import f.t;
import f.z.c.l;

public final class ColorSliderViewModel extends StableModel {

  private final String id;
  private final ModelSentinel payload;
  private final l<Integer, t> onColorChange;
  private final int color;

  private final Spacing padding;

  public ColorSliderViewModel(
      String id,
      ModelSentinel payload,
      l<? super Integer, t> onColorChange,
      int color,
      Spacing padding
  ) {
    // Number 101 is passed with the id, one above the 100 used by ColorSchemeOptionViewModel.
    super(id, 101);

    f.z.d.l.d(id, "id");
    f.z.d.l.d(payload, "payload");

    this.id = id;
    this.payload = payload;
    // This cast is unchecked. A function that accepts any supertype of Integer can always be
    // called with an Integer, so storing it as l<Integer, t> holds under erasure.
    this.onColorChange = (l<Integer, t>) onColorChange;
    this.color = color;
    this.padding = padding;
  }

  // Getters

  public int getColor() {
    return color;
  }

  public l<Integer, t> getOnColorChange() {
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

    if (!f.z.d.l.a(this.id, that.id)) return false;
    if (!f.z.d.l.a(this.payload, that.payload)) return false;
    if (!f.z.d.l.a(this.onColorChange, that.onColorChange)) return false;
    if (this.color != that.color) return false;
    if (!f.z.d.l.a(this.padding, that.padding)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Only id and payload must be non-null here. A null onColorChange or padding adds 0.
    int result = id.hashCode();
    result = 31 * result + payload.hashCode();
    result = 31 * result + (onColorChange == null ? 0 : onColorChange.hashCode());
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
