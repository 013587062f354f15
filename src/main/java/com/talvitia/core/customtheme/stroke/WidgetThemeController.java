/*
 * An MVI controller for the palette theme editor screen. On attach it runs injection and then
 * gives the creation arguments to the view model. On view inflation it wires the toolbar back
 * button, sets the title from the palette type, and stores the recycler adapter in a
 * lifecycle-bound delegate. Each state from the view model is pushed into that adapter through a
 * ThemeSubmitHandler, whose callbacks send user edits back as wishes. Any back press dispatches
 * UpsertTheme before the default back handling runs.
 */
package com.talvitia.core.customtheme.stroke;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talvitia.core.StringRes;
import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.RecyclerBinding;
import com.talvitia.core.controller.MviController;
import com.talvitia.core.controller.navigation.ControllerNavigator;
import com.talvitia.core.injection.ControllerInjector;
import com.talvitia.core.uikit.rvm.adapter.RecyclerBindings;
import com.talvitia.core.uikit.rvm.adapter.RvmAdapter;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.delegates.LifecycleDelegatesKt;
import com.talvitia.core.utils.delegates.NullifyOnDestroy;
import com.talvitia.core.views.OrientationAwareRecyclerView;
import com.talvitia.core.widget.Theme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class WidgetThemeController extends MviController<WidgetThemeCreationArgs, RecyclerBinding, ThemeCreationViewModel.ThemeEditorState, ThemeManager, ControllerRef, ThemeCreationViewModel> {
    /**
     * Slot 0 is the KProperty key for the rvmAdapter property; the getter and setter both pass it
     * to the delegate.
     */
    static final KProperty<Object>[] propertyDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(WidgetThemeController.class, "rvmAdapter", "getRvmAdapter()Lcom/talvitia/core/uikit/rvm/adapter/RvmAdapter;", 0))};
    /**
     * Holds the adapter stored by setRvmAdapter in onViewInflated; getRvmAdapter reads it back
     * through the same delegate.
     */
    private final NullifyOnDestroy rvmAdapterDelegate = LifecycleDelegatesKt.nullifyOnDestroy(this);
    private final WidgetThemeCreationArgs themeArgs = requireArguments();

    public WidgetThemeController(Bundle bundle) {
        super(LayoutIds2.controller_widget_theme, bundle);
    }

    private final RvmAdapter getRvmAdapter() {
        return (RvmAdapter) this.rvmAdapterDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Maps the argument palette type to a string resource, for example GRADIENT to
     * theme_type_gradient, and resolves it to text.
     */
    private final String getTypeLabel() {
        int titleRes;
        Theme.PaletteTheme.PaletteType type = requireArguments().getType();
        switch (type) {
            case SOLID:
                titleRes = StringRes.theme_type_solid;
                break;
            case GRADIENT:
                titleRes = StringRes.theme_type_gradient;
                break;
            case TRANSPARENT:
                titleRes = StringRes.theme_type_transparent;
                break;
            // Any enum constant other than the three listed ends here with
            // NoWhenBranchMatchedException instead of a missing title.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ContextResourcesKt.getStringFromSource(this, titleRes);
    }

    private final void setRvmAdapter(RvmAdapter rvmAdapter) {
        this.rvmAdapterDelegate.setValue(this, propertyDelegates[0], rvmAdapter);
    }

    @Override
    public KClass<ThemeCreationViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(ThemeCreationViewModel.class);
    }

    @Override
    public ControllerRef createNavigator() {
        return new ControllerRef(this);
    }

    /**
     * Every state gets a new handler that captures that exact state, so the list is rebuilt from
     * the latest state. The method returns at once without suspending.
     */
    @Override
    public Object renderState(ThemeCreationViewModel.ThemeEditorState state, Continuation<? super Unit> continuation) {
        submitContent(getRvmAdapter(), new ThemeSubmitHandler(state, this));
        return Unit.INSTANCE;
    }

    @Override
    public boolean onBackPressed() {
        // The wish is sent before super handles the press, so it goes out whether or not super
        // consumes the event.
        dispatchWish(UpsertTheme.INSTANCE);
        return super.onBackPressed();
    }

    @Override
    protected void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before the first getViewModel call here, and only then does the view
        // model receive the creation arguments.
        ControllerInjector.inject(this);
        getViewModel().applyThemeArgs(requireArguments());
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        View navBackButton = getBinding().toolbar.ibNavBack;
        navBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Mask 1 makes the pop animated, which goes through the activity's back press, so
                // onBackPressed sends UpsertTheme here as it does for the system back.
                ControllerNavigator.popController$default(WidgetThemeController.this, false, 1, null);
            }
        });
        // The title text is derived from the argument palette type through getTypeLabel.
        getBinding().toolbar.tvTitle.setText(getTypeLabel());
        OrientationAwareRecyclerView orientationAwareRecyclerView = getBinding().recyclerview;
        // The adapter attached here is the one that renderState later fills through getRvmAdapter.
        setRvmAdapter(RecyclerBindings.attachAdapter(this, orientationAwareRecyclerView));
    }
}
