/*
 * Deferred text setup for a primary button. It captures the title and properties when
 * addPrimaryButton builds the row and, when invoked with a TextLayout, passes them to
 * ButtonComponents.bindText. invoke casts its argument, so anything other than a TextLayout fails
 * with ClassCastException.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.TextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrimaryTextBinding extends Lambda implements Function1 {
    final String title;
    final ButtonProperties properties;

    PrimaryTextBinding(String title, ButtonProperties properties) {
        // Arity 1, matching the single TextLayout argument that invoke receives.
        super(1);
        this.title = title;
        this.properties = properties;
    }

    public final void bindTo(TextLayout $this$text) {
        Intrinsics.checkNotNullParameter($this$text, "$this$text");
        // Styling is shared with the other two bindings through bindText, so a change there
        // affects every button kind.
        ButtonComponents.bindText($this$text, title, properties);
    }

    @Override
    public Object invoke(Object it) {
        bindTo((TextLayout) it);
        return Unit.INSTANCE;
    }
}
