package com.talvitia.core.settings.bottomsheet

import com.talvitia.core.controller.controllerName
import com.talvitia.core.controller.isResumed
import com.talvitia.core.emitBadgeCount
import com.talvitia.core.utils.launchInController

abstract class WidgetSetupNavigator(protected val controller: SettingsBottomSheetController<*, *, *, *, *, *>) {

    fun reportError(error: Throwable) {
        // Requests that arrive while the controller is not resumed are dropped, so nothing is
        // shown on a paused screen.
        if (!controller.isResumed) {
            // the message is only built, it is not reported anywhere
            val message = "Inactive controller ${controller.controllerName} was asked to perform action"
        } else {
            controller.showError(error)
        }
    }

    fun finishWidgetSetup(result: Int) {
        if (!controller.isResumed) {
            // the message is only built, it is not reported anywhere
            val message = "Inactive controller ${controller.controllerName} was asked to perform action"
        } else {
            // The result is passed to emitBadgeCount unchanged, and only while the controller is
            // resumed.
            controller.launchInController {
                emitBadgeCount(result)
            }
        }
    }

}
