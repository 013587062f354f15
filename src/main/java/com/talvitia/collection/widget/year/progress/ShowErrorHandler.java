/*
 * Function run with the setup router that forwards the captured error to reportError. invoke casts
 * its argument to ProgressWidgetSetupRouter, so any other argument throws a ClassCastException,
 * and it always returns Unit.
 */
package com.talvitia.collection.widget.year.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowErrorHandler
extends Lambda
implements Function1 {

   final Throwable error;

   ShowErrorHandler(Throwable error) {
      super(1);
      this.error = error;
   }

   public final void handleError(final ProgressWidgetSetupRouter reducerProvider) {
      reducerProvider.reportError(error);
   }

   @Override public Object invoke(Object obj) {
      handleError((ProgressWidgetSetupRouter) obj);
      return Unit.INSTANCE;
   }
}
