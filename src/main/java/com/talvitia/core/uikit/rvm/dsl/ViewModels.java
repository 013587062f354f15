/*
 * Holds the result of a DSL build: the ordered models plus an Integer-to-Integer map named
 * viewTypesCount. Equality is by value, so two snapshots with equal maps and equal model lists are
 * equal, and hashCode combines the two parts in the same way.
 */
package com.talvitia.core.uikit.rvm.dsl;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModels {
    private final Map<Integer, Integer> viewTypesCount;

    @NotNull
    public final List<StableModel> getModels() {
        return this.models;
    }

    @NotNull
    public final Map<Integer, Integer> getViewTypesCount() {
        return this.viewTypesCount;
    }

    public ViewModels(@NotNull Map<Integer, Integer> viewTypesCount, @NotNull List<? extends StableModel> models) {
        Intrinsics.checkNotNullParameter(viewTypesCount, "viewTypesCount");
        Intrinsics.checkNotNullParameter(models, "models");
        this.viewTypesCount = viewTypesCount;
        // The cast only narrows the wildcard type. The list reference given is stored directly,
        // with no check of its contents.
        this.models = (List<StableModel>)models;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return this == other?true:(!(other instanceof ViewModels)?false:(!Intrinsics.areEqual(this.viewTypesCount, ((ViewModels)other).viewTypesCount)?false:Intrinsics.areEqual(this.models, ((ViewModels)other).models)));
    }

    @Override
    public int hashCode() {
        // Example: a map hash of 3 and a list hash of 5 give 3 * 31 + 5 = 98, so equal snapshots
        // hash alike.
        return this.viewTypesCount.hashCode() * 31 + this.models.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Prints as RvmDslViewModels(...), so logs show that name rather than ViewModels.
        return "RvmDslViewModels(viewTypesCount=" + this.viewTypesCount + ", models=" + this.models + ")";
    }

    private final List<StableModel> models;

}
