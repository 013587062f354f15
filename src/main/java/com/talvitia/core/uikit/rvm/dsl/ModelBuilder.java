/*
 * Builder contract: reports the view type it produces and creates its StableModel on build.
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

public interface ModelBuilder {

    int getViewType();

    @NonNull
    StableModel build();
}
