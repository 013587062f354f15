package com.talvitia.core.controller

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.archlifecycle.LifecycleController

/**
 * The controller's class name: the tag of its router transactions and its routing key.
 */
val Controller.controllerName: String
    get() = ExtensionsKt.getControllerName(this)

/**
 * True while the controller's lifecycle is at least RESUMED, that is while it is attached.
 */
val LifecycleController.isResumed: Boolean
    get() = ExtensionsKt.isResumed(this)

/** The same name in the call form some callers use. */
@JvmName("controllerNameOf")
fun Controller.getControllerName(): String = controllerName

/** The same check in the call form some callers use. */
@JvmName("isResumedNow")
fun LifecycleController.isResumed(): Boolean = isResumed
