/*
 * Dagger injector of WidgetThemeController's members, with the factory that creates one for a
 * given controller.
 */
package com.talvitia.core.injection;

import dagger.android.AndroidInjector;
import com.talvitia.core.customtheme.stroke.WidgetThemeController;

public interface PreferenceSubcomponent extends AndroidInjector<WidgetThemeController> {
    public interface Factory extends AndroidInjector.Factory<WidgetThemeController> {
    }
}
