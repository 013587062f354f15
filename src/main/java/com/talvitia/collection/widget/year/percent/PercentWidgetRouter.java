/*
 * Navigator for the percent-widget setup sheet; it adds nothing to WidgetSetupNavigator and only
 * binds it to a PercentWidgetController.
 */
package com.talvitia.collection.widget.year.percent;

import com.talvitia.core.settings.bottomsheet.WidgetSetupNavigator;

public final class PercentWidgetRouter extends WidgetSetupNavigator {
    public PercentWidgetRouter(PercentWidgetController controller) {
        super(controller);
    }
}
