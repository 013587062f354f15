/*
 * Hosts the home screen as its root controller, applies remote config defaults and then refreshes
 * them in the background, answers the force-update check from a fresh fetch, and once ready may
 * emit a completion event for the review prompt.
 */
package com.talvitia.collection.widget.year

import android.annotation.SuppressLint
import android.os.Bundle
import com.talvitia.collection.widget.year.home.HomeController
import com.talvitia.core.activity.ControllerActivity
import com.talvitia.core.emitCompletion
import com.talvitia.core.utils.launchFromActivity

class YpwLandingActivity : ControllerActivity() {

    override fun shouldShowSplash(): Boolean = true

    override fun isEdgeToEdgeEnabled() = true

    override fun getNavItems() = getReleaseNotes(this)

    /**
     * Suspends until the fetch finishes, so the flag comes from the latest config rather than from
     * defaults.
     */
    override suspend fun isImmediateUpdateRequired(): Boolean {
        remoteConfig.update()
        return remoteConfig.isForceUpdate
    }

    /**
     * Read in onCreate and isImmediateUpdateRequired; being lateinit, it must be assigned before
     * either runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: RemoteConfigDefaults

    private fun decideToShowGooglePlayReviewPrompt() {
        // Returns until launchCount is at least reviewThreshold + 10, the threshold being the count
        // at the last prompt (0 before any): the prompt comes at launch 10, then 20, and so on.
        if (appState.reviewThreshold + 10 > appState.launchCount) return
        appState.markReviewRequested()

        launchFromActivity { emitCompletion() }
    }

    override fun onReady() {
        super.onReady()
        decideToShowGooglePlayReviewPrompt()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults are applied before the root controller is set and before the background update
        // starts, so config values exist while the fetch is pending.
        remoteConfig.applyDefaults()
        setRootController(
            controller = HomeController(),
        )

        launchFromActivity {
            remoteConfig.update()
        }
    }
}
