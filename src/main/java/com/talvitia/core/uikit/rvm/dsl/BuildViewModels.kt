package com.talvitia.core.uikit.rvm.dsl

/**
 * A host for [content] that runs nothing yet: the content runs each time the host's snapshot is
 * created.
 */
fun buildViewModels(environment: RvmEnvironment, content: RvmHost.() -> Unit): RvmHost =
    RvmDslKt.createBuilder(environment, content)
