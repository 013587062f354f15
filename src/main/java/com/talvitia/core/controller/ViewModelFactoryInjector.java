/*
 * Sets the public viewModelFactory field of a ViewModelController from outside. The factory has to
 * be placed there before the controller's lazy view model first reads it through
 * getViewModelFactory.
 */
package com.talvitia.core.controller;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.talvitia.core.viewmodel.BaseViewModel;

public final class ViewModelFactoryInjector<Arguments extends Parcelable, Binding extends ViewBinding, ViewModel extends BaseViewModel> {

    public static <Arguments extends Parcelable, Binding extends ViewBinding, ViewModel extends BaseViewModel> void injectViewModelFactory(
            @NonNull ViewModelController<Arguments, Binding, ViewModel> viewModelController,
            @NonNull ViewModelProvider.Factory viewModelFactory) {
        viewModelController.viewModelFactory = viewModelFactory;
    }
}
