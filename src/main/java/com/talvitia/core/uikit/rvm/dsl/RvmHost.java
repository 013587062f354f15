/*
 * Scope handed to the list-building content lambdas. It supplies a Context, takes finished models
 * through bindModel, sets an active-check condition and exposes modify calls that take an id and a
 * lambda configuring a builder of one type. Each default method below only forwards to one modify
 * call with the same builder type; for example addSlider configures a SliderSettingViewModel
 * through modifyText, and divider a DividerViewModelBuilder through modifyLinear. createSnapshot
 * yields a ViewModels value.
 */
package com.talvitia.core.uikit.rvm.dsl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvitia.core.controller.ContextProvider;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.viewmodel2.ButtonSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.DividerViewModelBuilder;
import com.talvitia.core.uikit.rvm.viewmodel2.ItemButtonViewModelBuilder;
import com.talvitia.core.uikit.rvm.viewmodel2.SliderSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.SpacerSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.TextViewModelBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RvmHost extends ContextProvider {
    @NonNull
    ViewModels createSnapshot();

    @NonNull
    Context getContext();

    void bindModel(@NonNull StableModel model);

    /**
     * The condition is a Function0 returning Boolean, so the implementation evaluates it when it
     * chooses.
     */
    void setActiveCheck(@NonNull Function0<Boolean> condition);

    void modifyText(@NonNull String id, @NonNull Function1<? super SliderSettingViewModel, Unit> content);

    void modifySwitch(@NonNull String id, @NonNull Function1<? super SpacerSettingViewModel, Unit> content);

    void modifyGrid(@NonNull String id, @NonNull Function1<? super TextSettingViewModel, Unit> content);

    void modifyImage(@NonNull String id, @NonNull Function1<? super ItemButtonViewModelBuilder, Unit> content);

    void modifyFrame(@NonNull String id, @NonNull Function1<? super TextViewModelBuilder, Unit> content);

    void modifyList(@NonNull String id, @NonNull Function1<? super ButtonSettingViewModel, Unit> content);

    void modifyLinear(@NonNull String id, @NonNull Function1<? super DividerViewModelBuilder, Unit> content);

    /*
     * The names the list builders call; each adds or updates the builder of its type for id.
     */
    default void addSlider(@NonNull String id, @NonNull Function1<? super SliderSettingViewModel, Unit> content) {
        // The same lambda reaches modifyText unchanged, so both signatures must keep
        // SliderSettingViewModel as the builder type.
        modifyText(id, content);
    }

    default void addSpacer(@NonNull String id, @NonNull Function1<? super SpacerSettingViewModel, Unit> content) {
        modifySwitch(id, content);
    }

    default void addText(@NonNull String id, @NonNull Function1<? super TextSettingViewModel, Unit> content) {
        modifyGrid(id, content);
    }

    default void addItem(@NonNull String id, @NonNull Function1<? super ItemButtonViewModelBuilder, Unit> content) {
        modifyImage(id, content);
    }

    default void button(@NonNull String id, @NonNull Function1<? super TextViewModelBuilder, Unit> content) {
        modifyFrame(id, content);
    }

    default void addSwitch(@NonNull String id, @NonNull Function1<? super ButtonSettingViewModel, Unit> content) {
        modifyList(id, content);
    }

    default void divider(@NonNull String id, @NonNull Function1<? super DividerViewModelBuilder, Unit> content) {
        modifyLinear(id, content);
    }
}
