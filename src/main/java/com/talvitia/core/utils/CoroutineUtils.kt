/*
 * Starts a coroutine in the lifecycleScope of an AppCompatActivity or a Conductor
 * LifecycleController, so the coroutine is cancelled when that owner's lifecycle is destroyed. All
 * six short-named functions below forward to one of these two launchers.
 */
package com.talvitia.core.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bluelinelabs.conductor.archlifecycle.LifecycleController
import kotlinx.coroutines.launch

/**
 * crossinline is needed because block is called inside the launch lambda. launch returns at once,
 * and block runs later in the scope.
 */
inline fun AppCompatActivity.launchInLifecycle(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        block()
    }
}

inline fun LifecycleController.launchInViewModel(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        block()
    }
}

// The names the activities and controllers call them by.
inline fun AppCompatActivity.launchOn(crossinline block: suspend () -> Unit) = launchInLifecycle(block)

inline fun AppCompatActivity.launchFromActivity(crossinline block: suspend () -> Unit) = launchInLifecycle(block)

inline fun AppCompatActivity.launchIn(crossinline block: suspend () -> Unit) = launchInLifecycle(block)

inline fun LifecycleController.launchFromController(crossinline block: suspend () -> Unit) = launchInViewModel(block)

inline fun LifecycleController.launchInController(crossinline block: suspend () -> Unit) = launchInViewModel(block)

inline fun LifecycleController.launchCoroutine(crossinline block: suspend () -> Unit) = launchInViewModel(block)
