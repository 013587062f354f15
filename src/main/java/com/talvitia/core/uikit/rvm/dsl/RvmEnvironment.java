package com.talvitia.core.uikit.rvm.dsl;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 *  [RvmEnvironment] keeps the environment of building host and collector.
 */
public interface RvmEnvironment {

    @NonNull
    Context getContext2();

    /**
     * Collector that builders made from this environment add to.
     */
    @NonNull
    ModelCollector getModelCollector();
}
