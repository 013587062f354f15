package com.talvitia.core.injection;

import com.talvitia.core.customtheme.stroke.WidgetThemeController;

/**
 * Typed on WidgetThemeController. The nested factory carries the same type argument.
 */
public interface ItemPresenter extends d.a.b_2<WidgetThemeController> {
    public interface ItemPresenterFactory extends d.a.b_2.a<WidgetThemeController> {
    }
}
