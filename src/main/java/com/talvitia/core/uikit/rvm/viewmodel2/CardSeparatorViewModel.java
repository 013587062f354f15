/*
 * Holds the immutable data for a separator drawn between cards: card colour, space colour and
 * height, two flags for top and bottom, and a horizontal margin. The constructor passes id with 13
 * to StableModel and rejects only a null id. Every other value is a primitive, so nothing else can
 * be null. equals, hashCode and toString cover all seven fields.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

public final class CardSeparatorViewModel extends StableModel {


  // Members
  private final String id;

  private final int cardColor;
  private final int spaceColor;
  private final int spaceHeight;
  private final boolean top;
  private final boolean bottom;
  private final int marginHorizontal;

  public CardSeparatorViewModel(String id, int cardColor, int spaceColor, int spaceHeight,
      boolean top, boolean bottom, int marginHorizontal) {
    super(id, 13);

    Intrinsics.checkNotNullParameter(id, "id");

    this.id = id;
    this.cardColor = cardColor;
    this.spaceColor = spaceColor;
    this.spaceHeight = spaceHeight;
    this.top = top;
    this.bottom = bottom;
    this.marginHorizontal = marginHorizontal;
  }

  /**
   * Colours and sizes are returned exactly as passed in; nothing here checks their ranges.
   */
  public int getCardColor() { return cardColor; }

  public int getMarginHorizontal() { return marginHorizontal; }

  public int getSpaceColor() { return spaceColor; }

  public int getSpaceHeight() { return spaceHeight; }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CardSeparatorViewModel)) return false;
    CardSeparatorViewModel that = (CardSeparatorViewModel) other;

    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (this.cardColor != that.cardColor) return false;
    if (this.spaceColor != that.spaceColor) return false;
    if (this.spaceHeight != that.spaceHeight) return false;
    // Booleans are compared directly, so a top separator never equals a bottom one even when every
    // other field matches.
    if (this.top != that.top) return false;
    if (this.bottom != that.bottom) return false;
    if (this.marginHorizontal != that.marginHorizontal) return false;
    return true;
  }

  public boolean isBottom() { return bottom; }

  public boolean isTop() { return top; }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + cardColor;
    result = 31 * result + spaceColor;
    result = 31 * result + spaceHeight;
    // Booleans fold in as 1 or 0, so swapping the flags changes the hash. With top true and bottom
    // false, the two steps give 961*r + 31; with the flags swapped they give 961*r + 1, where r is
    // the result before these steps.
    result = 31 * result + (top ? 1 : 0);
    result = 31 * result + (bottom ? 1 : 0);
    result = 31 * result + marginHorizontal;
    return result;
  }


  @Override
  public String toString() {
    // The flags are printed as isTop and isBottom, matching the isTop and isBottom getters rather
    // than the field names.
    return "CardSeparatorViewModel(" +
        "id=" + id + ", " +
        "cardColor=" + cardColor + ", " +
        "spaceColor=" + spaceColor + ", " +
        "spaceHeight=" + spaceHeight + ", " +
        "isTop=" + top + ", " +
        "isBottom=" + bottom + ", " +
        "marginHorizontal=" + marginHorizontal +
        ")";
  }

}
