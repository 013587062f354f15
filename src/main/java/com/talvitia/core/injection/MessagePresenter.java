package com.talvitia.core.injection;

import com.talvitia.core.theme.picker.ThemePickerController;

/**
 * Typed on ThemePickerController. The nested factory carries the same type argument.
 */
public interface MessagePresenter extends d.a.b_2<ThemePickerController> {
    public interface MessagePresenterFactory extends d.a.b_2.a<ThemePickerController> {
    }
}
