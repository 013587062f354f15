/*
 * A shared no-argument function whose invoke always returns true. RvmDslBuilder uses INSTANCE as
 * its default enabled check, so building goes ahead until setActiveCheck replaces it.
 */
package com.talvitia.core.uikit.rvm.dsl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlwaysTrue extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysTrue INSTANCE;

    AlwaysTrue() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return true;
    }

    static {
        AlwaysTrue instance = new AlwaysTrue();

        INSTANCE = instance;
    }
}
