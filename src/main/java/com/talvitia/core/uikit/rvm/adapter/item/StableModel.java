/*
 * Base list item that fixes a string id and an integer view type at construction; both are final
 * and read through final getters, so subclasses cannot change them.
 */
package com.talvitia.core.uikit.rvm.adapter.item;

import androidx.annotation.NonNull;

public abstract class StableModel {

    private final String stableId;

    private final int viewType;

    public StableModel(@NonNull String stableId, int viewType) {
        this.stableId = stableId;
        this.viewType = viewType;
    }

    public final String getStableId() {
        return stableId;
    }

    public final int getViewType() {
        return viewType;
    }
}
