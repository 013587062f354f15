/*
 * Gives callers a CoroutineScope to launch work in without knowing its owner.
 */
package com.talvitia.core.uikit.rvm.adapter

import kotlinx.coroutines.CoroutineScope

interface ScopeProvider {
    val scope: CoroutineScope
}
