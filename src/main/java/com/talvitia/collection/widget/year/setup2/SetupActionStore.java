/*
 * Navigation action for the setup sheet. It wraps a function that runs against the SetupInteractor
 * and hands it straight to the base class.
 */
package com.talvitia.collection.widget.year.setup2;

import com.talvitia.core.mvi.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetupActionStore extends NavigationAction<SetupState, SetupInteractor> {
   public SetupActionStore(Function1<? super SetupInteractor, Unit> dispatch) {
      super(dispatch);
   }
}
