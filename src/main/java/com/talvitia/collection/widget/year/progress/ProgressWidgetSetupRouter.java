/*
 * Navigator for the progress widget setup screen, bound to its controller. It adds nothing to
 * WidgetSetupNavigator, and ShowErrorHandler calls its reportError.
 */
package com.talvitia.collection.widget.year.progress;

import com.talvitia.core.settings.bottomsheet.WidgetSetupNavigator;

public final class ProgressWidgetSetupRouter
   extends WidgetSetupNavigator {

   /**
    * @param controller for which handling navigation.
    */
   public ProgressWidgetSetupRouter(ProgressWidgetSetupController controller) {
      super(controller);
   }
}
