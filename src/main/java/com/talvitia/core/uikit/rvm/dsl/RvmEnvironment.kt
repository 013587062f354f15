package com.talvitia.core.uikit.rvm.dsl

import android.content.Context

/**
 *  [RvmEnvironment] keeps the environment of building host and collector.
 */
interface RvmEnvironment {

    val context2: Context

    /**
     * Collector that builders made from this environment add to.
     */
    val modelCollector: ModelCollector
}
