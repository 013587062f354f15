package com.talvitia.core.controller.navigation

import android.os.Parcelable
import com.bluelinelabs.conductor.Controller

/**
 * A push of the controller built from args, routed to this controller's router; not animated and
 * with no result, as RouterExtensions.pushWithArgs defaults them.
 */
fun <A : Parcelable> pushWith(controller: Controller, args: A): Destination.Push =
    RouterExtensions.pushWithArgs(controller, args, false, false)
