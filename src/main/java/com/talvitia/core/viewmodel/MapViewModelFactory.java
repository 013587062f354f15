/*
 * Creates view models by looking up the requested class in a map of providers and asking the
 * matching provider for an instance. create relies on getProvider to fail for unmapped classes,
 * then rejects a null result. The map is used as passed in.
 */
package com.talvitia.core.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class MapViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;

    public MapViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        this.viewModels = viewModels;
    }

    private <VM extends ViewModel> Provider<VM> getProvider(Class<VM> viewModelClass) {
        // Any failure in this block, including the missing-entry exception thrown below, leaves as
        // IllegalStateException with the same message.
        try {
            Object provider = viewModels.get(viewModelClass);
            if (provider == null) {
                throw new IllegalArgumentException("Cannot find provider for view model " + viewModelClass.getSimpleName());
            }
            return (Provider<VM>) provider;
        } catch (Throwable e) {
            throw new IllegalStateException("Cannot find provider for view model " + viewModelClass.getSimpleName());
        }
    }

    @Override
    public <VM extends ViewModel> VM create(Class<VM> modelClass) {
        Object viewModel = getProvider(modelClass).get();
        if (viewModel == null) {
            throw new IllegalArgumentException("Provider for " + modelClass.getSimpleName() + " returned null");
        }
        return (VM) viewModel;
    }
}
