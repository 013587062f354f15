/*
 * Holds the immutable data for one colour-scheme option row: an id, optional click and long-click
 * callbacks, a required ModelSentinel payload, an optional preview as an Integer or a Bitmap, an
 * optional selected background, and three int sizes. The main constructor rejects a null id or
 * payload, passes id with the constant 100 to StableModel, and stores every argument unchanged.
 * The second constructor replaces flagged arguments with defaults, then delegates to the main one.
 * equals, hashCode and toString all cover the same ten fields, so two instances are equal only
 * when every field matches.
 */
package com.talvitia.core.uikit.rvm.viewmodel;

import android.graphics.Bitmap;

import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSchemeOptionViewModel extends StableModel {

  private final String id;
  private final Function0<Unit> onClick;
  private final Function0<Unit> onLongClick;
  private final ModelSentinel payload;

  private final Integer preview;
  private final Bitmap previewBitmap;

  private final Integer selectedBackground;

  private final int width;
  private final int height;

  private final int circleSize2;

  public ColorSchemeOptionViewModel(
      String id,
      Function0<Unit> onClick,
      Function0<Unit> onLongClick,
      ModelSentinel payload,
      Integer preview,
      Bitmap previewBitmap,
      Integer selectedBackground,
      int width,
      int height,
      int circleSize2
  ) {
    // Java requires super to come first, so StableModel receives id before the null check below
    // can reject it.
    super(id, 100);

    // Only id and payload are rejected when null. The other reference arguments may be null;
    // hashCode maps a null one to 0 and equals uses null-tolerant comparison.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(payload, "payload");

    this.id = id;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.payload = payload;
    this.preview = preview;
    this.previewBitmap = previewBitmap;
    this.selectedBackground = selectedBackground;

    this.width = width;
    this.height = height;

    this.circleSize2 = circleSize2;
  }

  // Replaces the arguments flagged in defaultsMask with their default values
  public ColorSchemeOptionViewModel(
      String id,
      Function0<Unit> onClick,
      Function0<Unit> onLongClick,
      ModelSentinel payload,
      Integer preview,
      Bitmap previewBitmap,
      Integer selectedBackground,
      int width,
      int height,
      int circleSize2,
      int defaultsMask,
      DefaultConstructorMarker marker
  ) {
    // Only three mask bits are read: 4 replaces onLongClick with null, 0x80 replaces width with
    // -1, and 0x100 replaces height with -2. Every other bit and the marker are ignored. For
    // example, a mask of 0x184 gives onLongClick null, width -1 and height -2, and passes all
    // other arguments through as given.
    this(id, onClick, (defaultsMask & 4) != 0 ? null : onLongClick, payload, preview, previewBitmap,
        selectedBackground, (defaultsMask & 0x80) != 0 ? -1 : width, (defaultsMask & 0x100) != 0 ? -2 : height,
        circleSize2);
  }

  // Getters

  public int getCircleSize() {
    // Returns circleSize2 under the name getCircleSize; toString also labels it circleSize.
    return circleSize2;
  }

  public int getHeight() {
    return height;
  }

  public Function0<Unit> getOnClick() {
    return onClick;
  }

  public Function0<Unit> getOnLongClick() {
    return onLongClick;
  }

  public Integer getPreview() {
    return preview;
  }

  public Bitmap getPreviewBitmap() {
    return previewBitmap;
  }

  public Integer getSelectedBackground() {
    return selectedBackground;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public String toString() {
    return "ColorSchemeOptionViewModel(" +
        "id=" + id + ", " +
        "onClick=" + onClick + ", " +
        "onLongClick=" + onLongClick + ", " +
        "payload=" + payload +", " +
        "preview=" + preview + ", " +
        "previewBitmap=" + previewBitmap + ", " +
        "selectedBackground=" + selectedBackground +", " +
        "width=" + width + ", " +
        "height=" + height + ", " +
        "circleSize=" + circleSize2 +
        ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ColorSchemeOptionViewModel)) return false;
    ColorSchemeOptionViewModel that = (ColorSchemeOptionViewModel) other;

    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    // Callbacks are compared with their own equals, so two models built with different callback
    // instances differ unless those callback objects define equality.
    if (!Intrinsics.areEqual(this.onClick, that.onClick)) return false;
    if (!Intrinsics.areEqual(this.onLongClick, that.onLongClick)) return false;
    if (!Intrinsics.areEqual(this.payload, that.payload)) return false;
    if (!Intrinsics.areEqual(this.preview, that.preview)) return false;
    if (!Intrinsics.areEqual(this.previewBitmap, that.previewBitmap)) return false;
    if (!Intrinsics.areEqual(this.selectedBackground, that.selectedBackground)) return false;
    if (this.width != that.width) return false;
    if (this.height != that.height) return false;
    if (this.circleSize2 != that.circleSize2) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // id and payload are hashed without a null check because the constructor already rejected null
    // for both. The nullable fields contribute 0 when null, which keeps the hash consistent with
    // equals over the same fields.
    int result = id.hashCode();
    result = 31 * result + (onClick == null ? 0 : onClick.hashCode());
    result = 31 * result + (onLongClick == null ? 0 : onLongClick.hashCode());
    result = 31 * result + payload.hashCode();
    result = 31 * result + (preview == null ? 0 : preview.hashCode());
    result = 31 * result + (previewBitmap == null ? 0 : previewBitmap.hashCode());
    result = 31 * result + (selectedBackground == null ? 0 : selectedBackground.hashCode());
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + circleSize2;
    return result;
  }

}
