/*
 * Wraps an already built StableModel so it can be stored in the model collector next to builder
 * entries. Both build and getViewType read from that model.
 */
package com.talvitia.core.uikit.rvm.dsl;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ModelHolder implements ModelBuilder {
    public StableModel model;
    private final String id;

    @Override
    public int getViewType() {
        return this.getModelOrThrow().getViewType();
    }

    @NotNull
    @Override
    public StableModel build() {
        return this.getModelOrThrow();
    }

    @NotNull
    public final StableModel getModelOrThrow() {
        // Throws the uninitialized-property exception when no model has been set, so build and
        // getViewType must come after setModel. RvmDslBuilder.bindModel calls setModel before it
        // stores the holder.
        StableModel current = this.model;
        if(this.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }
        return current;
    }

    public final void setModel(@NotNull StableModel model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    public ModelHolder(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
