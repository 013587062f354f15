/*
 * Adapts a caller's icon callback for the trailing content of a slider. When invoked with an
 * IconModel, it checks the model for null and forwards it unchanged to the wrapped callback.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.IconModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SliderEndIconConfig extends Lambda implements Function1 {
    final Function1<IconModel, Unit> $iconConfig;

    SliderEndIconConfig(Function1<? super IconModel, Unit> iconConfig) {
        super(1);
        // The unchecked cast narrows ? super IconModel to IconModel so the callback can take the
        // model. Erasure means nothing is checked at runtime.
        this.$iconConfig = (Function1<IconModel, Unit>) iconConfig;
    }

    @Override
    public Object invoke(Object obj) {
        configureEndIcon((IconModel) obj);
        return Unit.INSTANCE;
    }

    public final void configureEndIcon(IconModel icon) {
        Intrinsics.checkNotNullParameter(icon, "$this$endIcon");
        // The slider's trailing icon gets only what the caller's callback sets on it.
        this.$iconConfig.invoke(icon);
    }
}
