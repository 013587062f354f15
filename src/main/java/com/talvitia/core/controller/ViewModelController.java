/*
 * Adds a lazily created view model to a controller, backed by a ViewModelStore that the controller
 * owns and clears in onDestroy. The constructor builds the lazy from the class that
 * getViewModelClass returns and from a factory supplier. That supplier reads viewModelFactory only
 * when the view model is first requested. The factory must therefore be set, for example through
 * ViewModelFactoryInjector, before the first getViewModel call.
 */
package com.talvitia.core.controller;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import com.talvitia.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class ViewModelController<Arguments extends Parcelable, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseController<Arguments, Binding> {

    /**
     * One store per controller instance; onDestroy clears it after the parent's teardown, which
     * ends the view models it holds.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public ViewModelProvider.Factory viewModelFactory;

    private final Lazy<ViewModel> viewModelLazy;

    public ViewModelController(final int layoutRes, @NonNull final Bundle bundle) {
        super(layoutRes, bundle);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.viewModelLazy = ExtensionsKt.lazyViewModel(this, getViewModelClass(), new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        });
    }

    @NonNull
    public abstract KClass<ViewModel> getViewModelClass();

    @NonNull
    public final ViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    @NonNull
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws when no factory has been injected, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @NonNull
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.viewModelStore.clear();
    }
}
