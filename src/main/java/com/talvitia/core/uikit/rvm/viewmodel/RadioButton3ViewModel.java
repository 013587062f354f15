/*
 * Holds three icon slots (start, centre, end), a background int for each slot, an overall
 * backgroundColor, an optional Function1 click callback taking an Integer, and an optional margin.
 * The only constructor is protected and passes a null id and 0 to StableModel. None of the fields
 * is final, and the constructor assigns none of them, so they hold Java defaults (null for
 * references, 0 for ints) until assigned. equals and hashCode cover all ten fields, including id,
 * which has no getter.
 */
package com.talvitia.core.uikit.rvm.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadioButton3ViewModel extends StableModel {

  private String id;
  private int backgroundColor;
  private RvmIcon startIcon;
  private RvmIcon centerIcon;
  private RvmIcon endIcon;
  private int startBackground;
  private int centerBackground;
  private int endBackground;
  private Function1<Integer, Unit> onClick;
  private Spacing margin;

  public final int getBackgroundColor() {
    return this.backgroundColor;
  }

  public final RvmIcon getStartIcon() {
    return this.startIcon;
  }

  public final RvmIcon getCenterIcon() {
    return this.centerIcon;
  }

  public final RvmIcon getEndIcon() {
    return this.endIcon;
  }

  public final int getStartBackground() {
    return this.startBackground;
  }

  public final int getCenterBackground() {
    return this.centerBackground;
  }

  public final int getEndBackground() {
    return this.endBackground;
  }

  public final Function1<Integer, Unit> getOnClick() {
    return this.onClick;
  }

  public final Spacing getMargin() {
    return this.margin;
  }

  @Override
  public String toString() {
    // backgroundColor is listed last here, as in equals and hashCode, although it is declared
    // second.
    return "RadioButton3ViewModel(id=" + this.id + ", startIcon=" + this.startIcon + ", centerIcon=" + this.centerIcon + ", endIcon=" + this.endIcon + ", startBackground=" + this.startBackground + ", centerBackground=" + this.centerBackground + ", endBackground=" + this.endBackground + ", onClick=" + this.onClick + ", margin=" + this.margin + ", backgroundColor=" + this.backgroundColor + ")";
  }

  protected RadioButton3ViewModel() {
    // Passes null as the id and 0 to StableModel. This class's own id field is separate and stays
    // null until assigned.
    super((String) null, 0);
  }

  @Override
  public int hashCode() {
    // id and the three icons are dereferenced without null checks, so all four must be non-null
    // before hashCode is called.
    int result = this.id.hashCode();
    result = result * 31 + this.startIcon.hashCode();
    result = result * 31 + this.centerIcon.hashCode();
    result = result * 31 + this.endIcon.hashCode();
    result = result * 31 + Integer.hashCode(this.startBackground);
    result = result * 31 + Integer.hashCode(this.centerBackground);
    result = result * 31 + Integer.hashCode(this.endBackground);
    // onClick and margin are the only reference fields treated as nullable here; each contributes
    // 0 when null.
    result = result * 31 + (this.onClick != null ? this.onClick.hashCode() : 0);
    result = result * 31 + (this.margin != null ? this.margin.hashCode() : 0);
    result = result * 31 + Integer.hashCode(this.backgroundColor);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // An identical reference returns true at once. Otherwise the other object must be a
    // RadioButton3ViewModel with every field equal: ints are compared with ==, and the rest with
    // Intrinsics.areEqual, which treats two nulls as equal.
    if (this != other) {
      if (other instanceof RadioButton3ViewModel) {
        RadioButton3ViewModel that = (RadioButton3ViewModel) other;
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.startIcon, that.startIcon) && Intrinsics.areEqual(this.centerIcon, that.centerIcon) && Intrinsics.areEqual(this.endIcon, that.endIcon) && this.startBackground == that.startBackground && this.centerBackground == that.centerBackground && this.endBackground == that.endBackground && Intrinsics.areEqual(this.onClick, that.onClick) && Intrinsics.areEqual(this.margin, that.margin) && this.backgroundColor == that.backgroundColor) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }
}
