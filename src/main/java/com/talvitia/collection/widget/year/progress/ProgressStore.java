/*
 * Navigation action for the progress widget setup screen. It passes a function that receives the
 * ProgressWidgetSetupRouter straight on to NavigationAction.
 */
package com.talvitia.collection.widget.year.progress;

import com.talvitia.core.mvi.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressStore
   extends NavigationAction<ProgressWidgetSetupState, ProgressWidgetSetupRouter> {

   public ProgressStore(final Function1<? super ProgressWidgetSetupRouter, Unit> dispatch) {
      super(dispatch);
   }
}
