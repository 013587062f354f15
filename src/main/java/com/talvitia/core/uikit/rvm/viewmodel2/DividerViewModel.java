/*
 * Holds the immutable data for a divider line: a required margin, height, width, colour, and an
 * optional background colour. The constructor passes id with 4 to StableModel and rejects a null
 * id or margin. equals, hashCode and toString cover all six fields.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.Spacing;

public final class DividerViewModel extends StableModel {

  private final String id;
  private final Spacing margin;
  private final int height;
  private final int width;
  private final int color;
  /**
   * backgroundColor is a boxed Integer and may be null, while color is a primitive and always
   * holds a value.
   */
  private final Integer backgroundColor;

  public DividerViewModel(
      String id,
      Spacing margin,
      int height,
      int width,
      int color,
      Integer backgroundColor
  ) {
    super(id, 4);

    Intrinsics.checkNotNullParameter(id, "id");
    // Because margin is required, hashCode can call margin.hashCode without the null guard it
    // applies to backgroundColor.
    Intrinsics.checkNotNullParameter(margin, "margin");

    this.id = id;
    this.margin = margin;
    this.height = height;
    this.width = width;
    this.color = color;
    this.backgroundColor = backgroundColor;
  }

  public Integer getBackgroundColor() {
    return backgroundColor;
  }

  public int getColor() {
    return color;
  }

  public int getHeight() {
    return height;
  }

  public Spacing getMargin() {
    return margin;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DividerViewModel)) return false;

    DividerViewModel that = (DividerViewModel) other;

    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.margin, that.margin)) return false;
    if (this.height != that.height) return false;
    if (this.width != that.width) return false;
    if (this.color != that.color) return false;
    // Intrinsics.areEqual compares the boxed Integer values with equals, so two separate Integer
    // objects holding the same colour compare equal, where == would compare references.
    if (!Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + margin.hashCode();
    result = 31 * result + height;
    result = 31 * result + width;
    result = 31 * result + color;
    // A null backgroundColor contributes 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (backgroundColor == null ? 0 : backgroundColor.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DividerViewModel(" +
        "id=" + id + ", " +
        "margin=" + margin + ", " +
        "height=" + height + ", " +
        "width=" + width + ", " +
        "color=" + color + ", " +
        "backgroundColor=" + backgroundColor +
        ")";
  }

}
