/*
 * For every emitted list, whatever it contains, completes widget setup for the given activity and
 * finishes it.
 */
package com.talvitia.core.settings.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

class SetupCollector(private val activity: WidgetSetupActivity) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {
        WidgetSetupActivity.saveAndFinishFrom(activity)
    }
}
