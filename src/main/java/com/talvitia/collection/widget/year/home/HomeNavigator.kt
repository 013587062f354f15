/*
 * Turns home-screen actions into navigation on one HomeController. Each method first checks that
 * the controller is resumed and takes no action otherwise. When it is resumed, a method pushes an
 * error or suggestion screen, emits a link as a message from a coroutine, or shows the release
 * notes sheet as a dialog.
 */
package com.talvitia.collection.widget.year.home

import com.talvitia.collection.widget.year.getReleaseNotes
import com.talvitia.core.controller.BaseController
import com.talvitia.core.controller.getControllerName
import com.talvitia.core.controller.isResumed
import com.talvitia.core.controller.navigation.pushWith
import com.talvitia.core.emitMessage
import com.talvitia.core.uikit.components.feedback.createErrorArgs
import com.talvitia.core.uikit.components.feedback.createSuggestionArgs
import com.talvitia.core.uikit.components.feedback.releaseNotesSheet
import com.talvitia.core.utils.getPlayStoreUrl
import com.talvitia.core.utils.launchFromController

class HomeNavigator(
    private val controller: HomeController,
) {

    fun toErrorReport() {
        val target: BaseController<*, *> = controller
        // This resumed check guards every method here, so taps that arrive while the controller is
        // paused or stopped are dropped and not retried.
        if (!target.isResumed()) {
            // the message is built but not reported anywhere
            val message = "Inactive controller ${target.getControllerName()} was asked to perform action"
        } else {
            // pushWith builds a push from this controller to the error form described by the args,
            // and navigateTo performs it.
            target.navigateTo(pushWith(target, createErrorArgs()))
        }
    }

    fun toPrivacyPolicy() {
        val target = controller
        if (!target.isResumed()) {
            // the message is built but not reported anywhere
            val message = "Inactive controller ${target.getControllerName()} was asked to perform action"
        } else {
            // The emission runs in a coroutine launched from the controller, since emitMessage is
            // called inside that launch block.
            target.launchFromController {
                emitMessage(value = "https://developer.example/widget-year-progress-privacy-policy/")
            }
        }
    }

    fun toHelp() {
        val target: BaseController<*, *> = controller
        if (!target.isResumed()) {
            // the message is built but not reported anywhere
            val message = "Inactive controller ${target.getControllerName()} was asked to perform action"
        } else {
            target.navigateTo(pushWith(target, createSuggestionArgs()))
        }
    }

    fun toGooglePage() {
        val target = controller
        if (!target.isResumed()) {
            // the message is built but not reported anywhere
            val message = "Inactive controller ${target.getControllerName()} was asked to perform action"
        } else {
            target.launchFromController {
                // The store link is computed from the controller's context at the moment the
                // action runs, after the resumed check has passed.
                emitMessage(value = getPlayStoreUrl(target.requireContext2()))
            }
        }
    }

    fun showWidgetPreview() {
        val target: BaseController<*, *> = controller
        if (!target.isResumed()) {
            // the message is built but not reported anywhere
            val message = "Inactive controller ${target.getControllerName()} was asked to perform action"
        } else {
            // The sheet's notes come from getReleaseNotes, the same source the landing activity
            // uses for getNavItems.
            target.showDialogFragment(
                releaseNotesSheet(
                    context = target,
                    releaseNotes = getReleaseNotes(controller.requireContext2()),
                ),
            )
        }
    }
}
