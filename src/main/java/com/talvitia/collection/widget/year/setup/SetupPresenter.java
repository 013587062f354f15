/*
 * Navigator for the year setup sheet that adds nothing to WidgetSetupNavigator beyond tying it to
 * a SetupController.
 */
package com.talvitia.collection.widget.year.setup;

import com.talvitia.core.settings.bottomsheet.WidgetSetupNavigator;

public final class SetupPresenter extends WidgetSetupNavigator {
    public SetupPresenter(SetupController setupController) {
        super(setupController);
    }
}
