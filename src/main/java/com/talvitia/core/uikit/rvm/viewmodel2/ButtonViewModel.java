/*
 * Carries the data a button row needs: a click callback, an RvmText label, an optional icon
 * resource and badge colour, width and height, a corner radius and a CornerRadius shape, stroke
 * width, elevation, margin, priority, index, an optional tint, and alpha. The constructor passes
 * id with 10 to StableModel, rejects a null id, text or shape, and stores every argument as given
 * with no range checks. The class defines no equals, hashCode or toString of its own, so those
 * come from StableModel or Object.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.CornerRadius;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;

public final class ButtonViewModel extends StableModel {

  private final String id;
  private final Function0<Unit> onClick;

  private final RvmText text;

  private final Integer iconRes;
  private final int width;
  private final int height;

  /**
   * The int cornerRadius and the CornerRadius shape are stored independently; nothing here derives
   * one from the other.
   */
  private final int cornerRadius;
  private final boolean enabled;
  private final int strokeWidth;
  private final int elevation;
  private final CornerRadius shape;
  private final Spacing margin;
  private final Integer badgeColor;
  private final int priority;

  /**
   * Unlike the other fields, index and tint are not final, but within this class only the
   * constructor writes them.
   */
  private int index;
  private Integer tint;
  private final int alpha;

  public ButtonViewModel(String id, Function0<Unit> onClick, RvmText text, Integer iconRes,
      int width, int height, int cornerRadius, boolean enabled, int strokeWidth, int elevation,
      CornerRadius shape, Spacing margin, Integer badgeColor, int priority, int index,
      Integer tint, int alpha) {
    super(id, 10);

    // onClick, iconRes, margin, badgeColor and tint are not checked and may be null; getters
    // return them as stored.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(shape, "shape");

    this.id = id;
    this.onClick = onClick;

    this.text = text;
    this.iconRes = iconRes;
    this.width = width;
    this.height = height;

    /*Style*/
    this.cornerRadius = cornerRadius;
    this.enabled = enabled;
    this.strokeWidth = strokeWidth;
    this.elevation = elevation;
    this.shape = shape;
    this.margin = margin;
    this.badgeColor = badgeColor;
    this.priority = priority;

    this.index = index;
    this.tint = tint;
    this.alpha = alpha;
  }

  /**
   * getEnabled and isEnabled both return the same field, so either accessor name gives the same
   * result.
   */
  public boolean getEnabled() {
    return enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public Integer getIconRes() {
    return iconRes;
  }

  public Integer getBadgeColor() {
    return badgeColor;
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  public int getWidth() {
    return width;
  }

  public int getAlpha() {
    return alpha;
  }

  public int getElevation() {
    return elevation;
  }

  public Function0<Unit> getOnClick() {
    return onClick;
  }

  public Spacing getMargin() {
    return margin;
  }

  public int getPriority() {
    return priority;
  }

  public CornerRadius getShape() {
    return shape;
  }

  public Integer getTint() {
    return tint;
  }

  public int getIndex() {
    return index;
  }

  public RvmText getText() {
    return text;
  }

  public int getHeight() {
    return height;
  }
}
