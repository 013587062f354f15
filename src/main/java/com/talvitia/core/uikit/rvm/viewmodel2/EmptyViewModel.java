/*
 * Holds the immutable data for an empty-state row: a required RvmText title and an optional
 * subtitle. The constructor passes id with 7 to StableModel and rejects a null id or title.
 * equals, hashCode and toString use all three fields.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import kotlin.jvm.internal.Intrinsics;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.RvmText;

public final class EmptyViewModel extends StableModel {

  private final String id;
  private final RvmText title;
  private final RvmText subtitle;

  public EmptyViewModel(String id, RvmText title, RvmText subtitle) {
    super(id, 7);

    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");

    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
  }

  public RvmText getSubtitle() {
    return subtitle;
  }

  public RvmText getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EmptyViewModel)) return false;
    EmptyViewModel that = (EmptyViewModel) other;
    // Intrinsics.areEqual treats two null subtitles as equal, so rows without a subtitle can still
    // match.
    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // title is hashed directly because the constructor rejects null. subtitle contributes 0 when
    // null, which keeps the hash consistent with equals.
    int result = id.hashCode();
    result = 31 * result + title.hashCode();
    result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "EmptyViewModel(" +
        "id=" + id + ", " +
        "title=" + title + ", " +
        "subtitle=" + subtitle +
        ")";
  }
}
