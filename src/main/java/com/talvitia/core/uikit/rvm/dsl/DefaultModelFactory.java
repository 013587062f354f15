/*
 * Creates a ModelBuilder for an id by matching the requested Kotlin class's simple name against a
 * fixed set of built-in builder classes. When no built-in name matches, the request goes to an
 * optional static fallback ModelLookup. With no fallback set, it throws RvmException.
 * ModelCollector.findModel calls this only when it has no builder stored for the id.
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvitia.core.uikit.rvm.viewmodel2.ButtonSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.DividerViewModelBuilder;
import com.talvitia.core.uikit.rvm.viewmodel2.ImageSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.ItemButtonViewModelBuilder;
import com.talvitia.core.uikit.rvm.viewmodel2.LoadingViewModelBuilder;
import com.talvitia.core.uikit.rvm.viewmodel2.SliderSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.SpacerSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.uikit.rvm.viewmodel2.TextViewModelBuilder;
import com.talvitia.core.uikit.rvm.viewmodel2.TitleViewModelBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class DefaultModelFactory implements ModelLookup {

    public static final DefaultModelFactory INSTANCE = new DefaultModelFactory();

    private DefaultModelFactory(){}

    /**
     * Fallback lookup shared by all callers through the static field; null until setFactory is
     * called.
     */
    private static ModelLookup factory;


    @NonNull
    @Override
    public <B extends ModelBuilder> B find(@NonNull String id, @NonNull KClass<B> clazz) {

        // Every path below either assigns this or throws.
        ModelBuilder instance = null;

        // Matching compares simple names only, so two classes with the same simple name in
        // different packages are treated alike.
        String className = clazz.getSimpleName();
        String modelHolderName = ModelHolder.class.getSimpleName();
        // Intrinsics.areEqual accepts nulls, so a class without a simple name
        // (KClass.getSimpleName gives null for anonymous classes) matches none of the built-ins
        // and reaches the fallback.
        if (Intrinsics.areEqual(className, modelHolderName)) {

            // Each built-in branch creates a new builder for id on every call; nothing is cached.
            instance = new ModelHolder(id);
        } else {

            String textViewModelBuilderName = TextViewModelBuilder.class.getSimpleName();
            if (Intrinsics.areEqual(className, textViewModelBuilderName)) {

                instance = new TextViewModelBuilder(id);
            } else {

                String sliderSettingViewModelName = SliderSettingViewModel.class.getSimpleName();
                if (Intrinsics.areEqual(className, sliderSettingViewModelName)) {

                    instance = new SliderSettingViewModel(id);
                } else {

                    String dividerViewModelBuilderName = DividerViewModelBuilder.class.getSimpleName();
                    if (Intrinsics.areEqual(className, dividerViewModelBuilderName)) {

                        instance = new DividerViewModelBuilder(id);
                    } else {

                        String loadingModelBuilderName = LoadingViewModelBuilder.class.getSimpleName();
                        if (Intrinsics.areEqual(className, loadingModelBuilderName)) {

                            instance = new LoadingViewModelBuilder(id);
                        } else {

                            String titleModelBuilderName = TitleViewModelBuilder.class.getSimpleName();
                            if (Intrinsics.areEqual(className, titleModelBuilderName)) {

                                instance = new TitleViewModelBuilder(id);
                            } else {

                                String buttonSettingViewModelName = ButtonSettingViewModel.class.getSimpleName();
                                if (Intrinsics.areEqual(className, buttonSettingViewModelName)) {
                                    instance = new ButtonSettingViewModel(id);
                                } else {

                                    String itemButtonViewModelBuilderName = ItemButtonViewModelBuilder.class.getSimpleName();
                                    if (Intrinsics.areEqual(className, itemButtonViewModelBuilderName)) {
                                        instance = new ItemButtonViewModelBuilder(id);
                                    } else {

                                        String imageSettingModelBuilderName = ImageSettingViewModel.class.getSimpleName();
                                        if (Intrinsics.areEqual(className, imageSettingModelBuilderName)) {
                                            instance = new ImageSettingViewModel(id);
                                        } else {

                                            String textSettingViewModelName = TextSettingViewModel.class.getSimpleName();
                                            if (Intrinsics.areEqual(className, textSettingViewModelName)) {

                                                instance = new TextSettingViewModel(id);
                                            } else {

                                                String spacerSettingViewModelName = SpacerSettingViewModel.class.getSimpleName();
                                                if (Intrinsics.areEqual(className, spacerSettingViewModelName)) {
                                                    instance = new SpacerSettingViewModel(id);
                                                } else {

                                                    // Reached only when no built-in name matched; for
                                                    // example a class named CustomRow with no fallback
                                                    // set throws "Wasn't able to create CustomRow in
                                                    // factory".
                                                    ModelLookup factory = DefaultModelFactory.factory;
                                                    if (factory == null) {
                                                        throw new RvmException(("Wasn't able to create " + clazz.getSimpleName() + " in factory"));
                                                    }
                                                    // The fallback's result is returned as is, without a
                                                    // check against clazz.
                                                    instance = factory.find(id, clazz);

                                                }

                                            }

                                        }

                                    }

                                }


                            }
                        }

                    }

                }

            }

        }

        // Unchecked cast: generics are erased, so a mismatch between the created object and B
        // shows up only where the caller uses the result.
        return (B) instance;
    }

    /**
     * Replaces the shared fallback for every caller; passing null brings back the exception for
     * unknown classes.
     */
    public final void setFactory(@Nullable ModelLookup factory) {
        DefaultModelFactory.factory = factory;
    }
}
