/*
 * Entry points that wrap a content lambda into an RvmDslBuilder, using the environment's context
 * and model collector, then run it to produce the list of StableModels.
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RvmDslKt {
    @NonNull
    public static final RvmDslBuilder createBuilder(@NonNull RvmEnvironment environment, @NonNull Function1<? super RvmHost, Unit> content) {

        return new RvmDslBuilder(environment.getContext2(), environment.getModelCollector(), content);
    }

    @NonNull
    public static final List<StableModel> buildModels(@NonNull RvmEnvironment environment, @NonNull Function1<? super RvmHost, Unit> content) {

        // Wraps content in a lambda that invokes it and returns Unit, then builds at once, so the
        // caller gets models rather than the builder.
        return RvmDslKt.createBuilder(environment, host -> {
            content.invoke(host);
            return Unit.INSTANCE;
        }).buildModels();

    }

    /**
     * The name the sheets call for buildModels.
     */
    @NonNull
    public static final List<StableModel> stableItems(@NonNull RvmEnvironment environment, @NonNull Function1<? super RvmHost, Unit> content) {
        return buildModels(environment, content);
    }
}
