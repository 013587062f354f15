package com.talvitia.core.utils

import androidx.appcompat.app.c_2
import androidx.lifecycle.lifecycleScope
import c.a.a.k.b_2
import kotlinx.coroutines.launch

/**
 * Both launch in lifecycleScope, so the block is cancelled when its owner is destroyed.
 */
inline fun c_2.launchInLifecycle(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        block()
    }
}

inline fun b_2.launchInViewModel(crossinline block: suspend () -> Unit) {
    lifecycleScope.launch {
        block()
    }
}
