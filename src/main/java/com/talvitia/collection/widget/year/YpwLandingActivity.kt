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
     * The fetch finishes before the flag is read, so the answer reflects fetched values.
     */
    override suspend fun isImmediateUpdateRequired(): Boolean {
        remoteConfig.update()
        return remoteConfig.isForceUpdate
    }

    lateinit var remoteConfig: RemoteConfigDefaults

    private fun decideToShowGooglePlayReviewPrompt() {
        // Returns unless launchCount + 10 <= reviewThreshold; with a threshold of 20, a count of
        // 10 passes and 11 returns.
        if (appState.launchCount + 10 > appState.reviewThreshold) return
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

        // Defaults are applied before the root controller is set and before the fetch starts.
        remoteConfig.applyDefaults()
        setRootController(
            controller = HomeController(),
        )

        launchFromActivity {
            remoteConfig.update()
        }
    }
}
