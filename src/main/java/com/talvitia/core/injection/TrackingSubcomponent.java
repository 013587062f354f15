/*
 * Dagger injector of ThemePickerController's members, with the factory that creates one for a
 * given controller.
 */
package com.talvitia.core.injection;

import dagger.android.AndroidInjector;
import com.talvitia.core.theme.picker.ThemePickerController;

public interface TrackingSubcomponent extends AndroidInjector<ThemePickerController> {
    public interface Factory extends AndroidInjector.Factory<ThemePickerController> {
    }
}
