/*
 * Describes an empty spacer row by its height, its width and an optional background color, keyed
 * by a non-null id that is also handed to StableModel. equals, hashCode and toString all cover the
 * same four fields, so two spacers built from the same arguments compare equal and hash alike. No
 * range is enforced on height or width.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceViewModel extends StableModel {
    private final String id;
    private final int height;
    private final int width;
    private final Integer backgroundColor;

    public SpaceViewModel(String id, int height, int width, Integer backgroundColor) {
        // super receives id before it is null-checked on the next line.
        super(id, 3);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.height = height;
        this.width = width;
        this.backgroundColor = backgroundColor;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceViewModel)) {
            return false;
        }
        SpaceViewModel spaceViewModel = (SpaceViewModel) obj;
        if (!Intrinsics.areEqual(this.id, spaceViewModel.id)) {
            return false;
        }
        if (this.height != spaceViewModel.height) {
            return false;
        }
        if (this.width != spaceViewModel.width) {
            return false;
        }
        return Intrinsics.areEqual(this.backgroundColor, spaceViewModel.backgroundColor);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself. With an id hash h, height 8, width 0 and a null
        // color, the result is ((h*31+8)*31+0)*31+0.
        int hashCode = ((((this.id.hashCode() * 31) + Integer.hashCode(this.height)) * 31) + Integer.hashCode(this.width)) * 31;
        Integer num = this.backgroundColor;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SpaceViewModel(id=");
        sb.append(this.id);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(')');
        return sb.toString();
    }
}
