/*
 * Value object for a picture row, holding an RvmPicture, an int gravity and an optional background
 * colour. It registers with StableModel under its id and view type 8. equals, hashCode and
 * toString cover all four fields, so models with the same id, picture, gravity and background
 * compare equal.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.RvmPicture;

import kotlin.jvm.internal.Intrinsics;

public final class PictureViewModel extends StableModel {

    private final String id;

    private final RvmPicture picture;

    /**
     * Assigned only in the constructor, and compared by value in equals.
     */
    private int gravity;

    private final Integer backgroundColor;

    public PictureViewModel(
            String id,
            RvmPicture picture,
            int gravity,
            Integer backgroundColor) {
        // Hands id and view type 8 to StableModel, and keeps id locally for equality.
        super(id, 8);
        this.id = id;
        this.picture = picture;
        this.gravity = gravity;
        this.backgroundColor = backgroundColor;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final RvmPicture getPicture() {
        return this.picture;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PictureViewModel)) {
            return false;
        }
        PictureViewModel otherViewModel = (PictureViewModel) other;

        if (!Intrinsics.areEqual(this.id, otherViewModel.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.picture, otherViewModel.picture)) {
            return false;
        }

        if (this.gravity != otherViewModel.gravity) {
            return false;
        }

        if (!Intrinsics.areEqual(this.backgroundColor, otherViewModel.backgroundColor)) {
            return false;
        }

        return true;
    }

    /**
     * id and picture are hashed without null checks, so both must be non-null, while a null
     * backgroundColor adds 0. Example: an id hash of 2 and a picture hash of 5 give 31*2+5 = 67
     * before gravity is folded in.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + picture.hashCode();
        result = 31 * result + Integer.hashCode(gravity);
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PictureViewModel(" +
                "id=" + id + ", " +
                "picture=" + picture + ", " +
                "gravity=" + gravity + ", " +
                "backgroundColor=" + backgroundColor + ")";
    }
}
