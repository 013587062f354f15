/*
 * Function applied to the SetupInteractor that forwards the captured throwable to reportError and
 * returns Unit.
 */
package com.talvitia.collection.widget.year.setup2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ShowErrorEffect extends Lambda<Unit> implements Function1<SetupInteractor, Unit> {
   final Throwable $error;

   ShowErrorEffect(Throwable $error) {
      // The 1 passed up is the function's arity.
      super(1);
      this.$error = $error;
   }

   @Override
   public Unit invoke(SetupInteractor navigator) {
      navigator.reportError(this.$error);
      return Unit.INSTANCE;
   }
}
