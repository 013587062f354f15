/*
 * Gathers the builders added for one list pass and turns them into StableModels. Builders are kept
 * twice. One copy goes into a list that buildState and getModels empty on each call. The other
 * goes into an id map that keeps its entries until clear, so findModel can return the builder
 * already registered for an id and otherwise asks DefaultModelFactory for one.
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

/**
 * [ModelCollector] collects builders in insertion order.
 */
public final class ModelCollector {

    /**
     * Copy-on-write list, so iterating it while builders are added does not throw
     * ConcurrentModificationException.
     */
    @NonNull
    private final List<ModelBuilder> builders = new CopyOnWriteArrayList<>();

    @NonNull
    private final Map<String, ModelBuilder> modelsById = new LinkedHashMap<>();

    private final void ensureUnique(@NonNull String id) {

    }

    @NonNull
    public final <B extends ModelBuilder> B findModel(@NonNull String id, @NonNull KClass<B> clazz) {

        ModelBuilder it = modelsById.get(id);
        // A hit returns the stored builder without checking it against clazz; a miss creates a
        // builder that is not stored here, so addModel must still be called to keep it.
        return it == null ? DefaultModelFactory.INSTANCE.find(id,clazz) : (B)it;
    }

    public final void clear() {

        builders.clear();
        modelsById.clear();
    }

    @NonNull
    public final ViewModels buildState() {

        // number of built models per view type
        Map<Integer, Integer> stat = new LinkedHashMap<>();
        Iterable<ModelBuilder> source = this.builders;

        List<StableModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (ModelBuilder it : source) {
            Integer viewType = it.getViewType();
            // Counts builders per view type; for example types 2, 2 and 5 give {2=2, 5=1} in
            // first-seen order.
            Integer count = stat.get(it.getViewType());
            stat.put(viewType, (count == null ? 0 : count) + 1);
            models.add(it.build());
        }

        // Emptying the list means a second call without new addModel calls returns no models; the
        // id map keeps its entries.
        builders.clear();
        return new ViewModels(stat, models);
    }

    public final void addModel(@NonNull String id, @NonNull ModelBuilder builder) {

        ensureUnique(id);        // checker is empty
        builders.add(builder);   // add to collector
        // A repeated id replaces the map entry, while the earlier builder stays in the list, so
        // both are built.
        modelsById.put(id,builder);
    }


    @NonNull
    public final List<StableModel> getModels() {
        Iterable<ModelBuilder> source = this.builders;

        List<StableModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));

        for (ModelBuilder it : source) {
            models.add(it.build());
        }

        // Empties the list like buildState, but returns no per-type counts.
        this.builders.clear();
        return models;

    }
}
