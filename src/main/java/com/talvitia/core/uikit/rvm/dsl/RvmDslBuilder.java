/*
 * Runs a DSL content block against itself to collect list item models in a ModelCollector, then
 * returns them either as a plain list or as a ViewModels snapshot. Each modify method looks up the
 * entry stored under an id with the expected class, lets the caller's lambda change it, and stores
 * it back under the same id. bindModel does the same with a ModelHolder keyed by the model's
 * stable id. The enabled check gates everything: while it returns false, the modify and bind calls
 * do nothing, and buildModels and createSnapshot clear storage and return empty results without
 * running the block.
 */
package com.talvitia.core.uikit.rvm.dsl;

import android.content.Context;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.viewmodel2.ButtonSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.DividerViewModelBuilder;
import com.talvitia.core.uikit.rvm.viewmodel2.ItemButtonViewModelBuilder;
import com.talvitia.core.uikit.rvm.viewmodel2.SliderSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.SpacerSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.TextViewModelBuilder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * It collects info about layout from dsl and builds a [ViewModels] result.
 */
public class RvmDslBuilder implements RvmHost {
    /**
     * Holds the collected entries between runs. The content block writes into it through putItem,
     * and the build methods read or clear it.
     */
    private final ModelCollector storage;
    /**
     * Invoked at the start of each build, modify and bind call, so a replacement check takes
     * effect on the next call.
     */
    public Function0<Boolean> getEnabled() {
        return this.enabled;
    }

    /**
     * The check is invoked each time a call needs it, so it may depend on state that changes
     * between builds.
     */
    @Override
    public void setActiveCheck(Function0<Boolean> enabled) {
        Intrinsics.checkNotNullParameter(enabled, "<set-?>");
        this.enabled = enabled;
    }


    private Function0<Boolean> enabled;
    /**
     * The DSL block. It receives this builder as its RvmHost and runs once per buildModels or
     * createSnapshot call while the builder is enabled.
     */
    private final Function1<RvmHost, Unit> content;
    private final Context context;

    @Override
    public Context getContext() {
        return context;
    }


    @NotNull
    @Override
    public Context requireContext2() {
        return getContext();
    }

    public RvmDslBuilder(
            Context context,
            ModelCollector storage,
            Function1<? super RvmHost, Unit> content) {
        this.context = context;
        this.storage = storage;
        // The unchecked cast only narrows the wildcard so that the block can be invoked with this
        // builder.
        this.content = (Function1<RvmHost, Unit>) content;
        this.enabled = AlwaysTrue.INSTANCE;
    }

    /**
     * Stores the builder under id without an enabled check. The modify and bind methods call it
     * only after their own check has passed.
     */
    protected final void putItem(@NotNull String id, @NotNull ModelBuilder builder) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.storage.addModel(id, builder);
    }

    @NotNull
    public List<StableModel> buildModels() {
        // When disabled, storage is cleared and the content block is skipped, so the result is an
        // empty list no matter what was stored before.
        if (!(Boolean)this.getEnabled().invoke()) {
            this.storage.clear();
            return CollectionsKt.emptyList();
        } else {
            // Running the block fills storage through the modify and bind calls, and only then are
            // the models read, so this order must stay.
            this.content.invoke(this);
            return this.storage.getModels();
        }
    }

    @Override
    public void modifyLinear(@NotNull String id, @NotNull Function1<? super DividerViewModelBuilder, Unit> modifier) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!(Boolean)this.getEnabled().invoke()) {
            return;
        }

        // The class token tells the collector which entry type is expected under this id, and the
        // cast assumes the returned entry is a DividerViewModelBuilder.
        DividerViewModelBuilder builder = (DividerViewModelBuilder)this.storage.findModel(id, Reflection.getOrCreateKotlinClass(DividerViewModelBuilder.class));
        // The lambda changes the builder in place, and putItem then stores that same object back
        // under the same id.
        modifier.invoke(builder);
        Unit unit = Unit.INSTANCE;
        this.putItem(id, builder);
    }

    @Override
    public void modifyFrame(@NotNull String id, @NotNull Function1<? super TextViewModelBuilder, Unit> modifier) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!(Boolean)this.getEnabled().invoke()) {
            return;
        }
        String itemId = id;
        TextViewModelBuilder builder = (TextViewModelBuilder)this.storage.findModel(itemId, Reflection.getOrCreateKotlinClass(TextViewModelBuilder.class));
        modifier.invoke(builder);
        Unit unit = Unit.INSTANCE;
        this.putItem(itemId, builder);
    }

    @Override
    public void modifyText(@NotNull String id, @NotNull Function1<? super SliderSettingViewModel, Unit> modifier) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!(Boolean)this.getEnabled().invoke()) {
            return;
        }
        String itemId = id;
        SliderSettingViewModel builder = (SliderSettingViewModel)this.storage.findModel(itemId, Reflection.getOrCreateKotlinClass(SliderSettingViewModel.class));
        modifier.invoke(builder);
        Unit unit = Unit.INSTANCE;
        this.putItem(itemId, builder);

    }

    @Override
    public void modifyList(@NotNull String id, @NotNull Function1<? super ButtonSettingViewModel, Unit> modifier) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!(Boolean)this.getEnabled().invoke()) {
            return;
        }

        ButtonSettingViewModel builder = (ButtonSettingViewModel)this.storage.findModel(id, Reflection.getOrCreateKotlinClass(ButtonSettingViewModel.class));
        modifier.invoke(builder);
        Unit unit = Unit.INSTANCE;
        this.putItem(id, builder);
    }
    
    @Override
    public ViewModels createSnapshot() {
        // Follows buildModels, except that the disabled result is a ViewModels with an empty map
        // and an empty model list, and the enabled result comes from storage.buildState.
        if (!(Boolean)this.getEnabled().invoke()) {
            this.storage.clear();
            return new ViewModels(MapsKt.emptyMap(), CollectionsKt.emptyList());
        } else {
            this.content.invoke(this);
            return this.storage.buildState();
        }
    }

    @Override
    public void modifyImage(String id, Function1<? super ItemButtonViewModelBuilder, Unit> modifier) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!((Boolean)this.getEnabled().invoke())) {
            return;
        }
        String itemId = id;
        ItemButtonViewModelBuilder builder = (ItemButtonViewModelBuilder)this.storage.findModel(itemId, Reflection.getOrCreateKotlinClass(ItemButtonViewModelBuilder.class));
        modifier.invoke(builder);
        Unit unit = Unit.INSTANCE;
        this.putItem(itemId, builder);
    }

    @Override
    public void modifySwitch(String id, Function1<? super SpacerSettingViewModel, Unit> modifier) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!((Boolean)this.getEnabled().invoke())) {
            return;
        }
        String itemId = id;
        SpacerSettingViewModel builder = (SpacerSettingViewModel)this.storage.findModel(itemId, Reflection.getOrCreateKotlinClass(SpacerSettingViewModel.class));
        modifier.invoke(builder);
        Unit unit = Unit.INSTANCE;
        this.putItem(itemId, builder);
    }

    @Override
    public void modifyGrid(String id, Function1<? super TextSettingViewModel, Unit> modifier) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        if (!((Boolean)this.getEnabled().invoke())) {
            return;
        }
        String itemId = id;
        TextSettingViewModel builder = (TextSettingViewModel)this.storage.findModel(itemId, Reflection.getOrCreateKotlinClass(TextSettingViewModel.class));
        modifier.invoke(builder);
        Unit unit = Unit.INSTANCE;
        this.putItem(itemId, builder);
    }

    @Override
    public void bindModel(StableModel stableModel) {
        Intrinsics.checkNotNullParameter(stableModel, "model");
        if (!((Boolean)this.getEnabled().invoke())) {
            return;
        }
        StableModel model = stableModel;
        // Lookup and storage both use the model's stable id. setModel must run before putItem so
        // that a later build can read the model from the holder.
        ModelHolder holder = (ModelHolder)this.storage.findModel(stableModel.getStableId(), Reflection.getOrCreateKotlinClass(ModelHolder.class));
        String id = model.getStableId();
        holder.setModel(model);
        Unit unit = Unit.INSTANCE;
        putItem(id, holder);
    }
}
