/*
 * Navigator for the setup sheet, bound to the SetupFragment that creates it; error effects call
 * reportError on it.
 */
package com.talvitia.collection.widget.year.setup2;

import com.talvitia.core.settings.bottomsheet.WidgetSetupNavigator;

public final class SetupInteractor extends WidgetSetupNavigator {
   public SetupInteractor(SetupFragment controller) {
      super(controller);
   }
}
