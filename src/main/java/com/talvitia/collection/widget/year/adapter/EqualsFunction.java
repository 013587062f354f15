/*
 * Supplies one shared two-argument function that reports whether two items are equal, using
 * Kotlin's null-safe equality.
 */
package com.talvitia.collection.widget.year.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default item comparison: plain equality of both items.
final class EqualsFunction extends Lambda implements Function2 {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    EqualsFunction() {
        // The 2 passed to Lambda is the function's arity, matching the two arguments of invoke.
        super(2);
    }

    @Override
    public final Boolean invoke(Object x1, Object x2) {
        return Intrinsics.areEqual(x1, x2);
    }
}
