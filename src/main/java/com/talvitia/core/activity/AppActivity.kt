/*
 * Base activity that, in onCreate, counts launches, holds the splash screen, inflates the data
 * binding and, if enabled, draws edge to edge with keyboard padding. It then shows release notes
 * once per build name and wires in-app update, review and URL opening to CoreFlows streams.
 * onCreate's order matters: appState must exist before saveStateIfNeeded, and binding must be set
 * before the layout listener reads binding.root. The update result found at startup lives in
 * updateState and is reused by every later update request. The update checker's listeners are
 * cleared in onDestroy.
 */
package com.talvitia.core.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.play.core.review.ReviewManagerFactory
import com.talvitia.core.AppStatePrefs
import com.talvitia.core.AppUpdateResult
import com.talvitia.core.CoreFlows
import com.talvitia.core.InAppUpdate
import com.talvitia.core.InstallState2
import com.talvitia.core.ReviewState
import com.talvitia.core.StringRes
import com.talvitia.core.UpdateAvailability
import com.talvitia.core.FlowEmittersKt.setAvailability
import com.talvitia.core.UpdateAvailabilityKt.toUpdateAvailability
import com.talvitia.core.logging.ErrorLogger
import com.talvitia.core.analytics.AnalyticsDispatcher
import com.talvitia.core.bottomsheet.BaseBottomSheet
import com.talvitia.core.uikit.components.feedback.ReleaseNote
import com.talvitia.core.uikit.components.feedback.releaseNotesSheet
import com.talvitia.core.uikit.rvm.adapter.BindableHost
import com.talvitia.core.uikit.rvm.dsl.ModelCollector
import com.talvitia.core.uikit.rvm.dsl.RvmEnvironment
import com.talvitia.core.utils.DialogFragmentsRegistry
import com.talvitia.core.utils.GlobalLayoutListenersRegistry
import com.talvitia.core.utils.MainThreadHandler
import com.talvitia.core.utils.SdkVersions
import com.talvitia.core.utils.dialogTag
import com.talvitia.core.utils.identity
import com.talvitia.core.utils.isValidUrl
import com.talvitia.core.utils.launchOn
import com.talvitia.core.utils.showToast
import com.talvitia.core.utils.showToastById
import com.talvitia.core.utils.viewBinding
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses supply layoutId, the Binding type and the splash choice, and may override the open
 * hooks to change back handling, edge-to-edge, release notes and update policy.
 */
abstract class AppActivity<Binding: ViewBinding> : DaggerAppCompatActivity(), RvmEnvironment, BindableHost {

    private val lifecycleRegistry: Lifecycle = LifecycleRegistry(this)

    override fun getLifecycleRegistry(): Lifecycle = lifecycleRegistry

    override val scope: CoroutineScope
        get() = lifecycleScope

    private val dialogFragmentsRegistry = DialogFragmentsRegistry(lifecycle)

    private val mainHandler = MainThreadHandler(lifecycle)

    /**
     * The root is passed as a lambda rather than a view because binding is only assigned in
     * onCreate, after field initialization.
     */
    private val layoutListeners = GlobalLayoutListenersRegistry(lifecycle) { binding.root }

    override val context2: Context
        get() = this

    override fun requireContext2(): Context {
        return this
    }

    /**
     * The getter builds a new ModelCollector on every access, so no collected state carries over
     * between reads.
     */
    override val modelCollector: ModelCollector
        get() = ModelCollector()

    abstract val layoutId: Int

    private val bindingDelegate = viewBinding<Binding>()

    open fun isEdgeToEdgeEnabled() = true

    private lateinit var appUpdateChecker: InAppUpdate

    /**
     * Null until checkAppUpdate finishes; startAppUpdate does nothing while it is null.
     */
    private var updateState: AppUpdateResult? = null
    private var navItems: List<ReleaseNote>? = null

    open fun getNavItems(): List<ReleaseNote>? = navItems

    lateinit var appState: AppStatePrefs

    var binding by bindingDelegate

    abstract fun shouldShowSplash(): Boolean

    open fun canExitOnBack() = true

    /**
     * On Android S and later the splash stays at least 500 ms; earlier versions use 0, which
     * releases it on the first check after any time has passed.
     */
    open fun getSplashDelayMillis(): Long {
        if (SdkVersions.isAtLeastS()) return 500
        return 0
    }

    open fun onReady() {
    }

    open suspend fun isImmediateUpdateRequired(): Boolean {
        return false
    }

    /**
     * An invalid URL only shows a toast, and a failure to launch the Custom Tab is logged rather
     * than thrown to the flow collecting messages.
     */
    private fun openUrl(url: String) {
        if (!isValidUrl(url)) {
            showToast("URL is invalid")
            return
        }
        try {
            val builder = CustomTabsIntent.Builder().build()
            builder.launchUrl(this, Uri.parse(url))
        } catch (weCaught: Throwable) {
            ErrorLogger.logError(weCaught)
        }
    }

    private fun enableEdgeToEdge() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Pads the root view by the height hidden under the keyboard.
        addGlobalLayoutListener {
            val activity = this@AppActivity
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            val rootView = activity.binding.root
            // Example: root height 2000 and visible frame bottom 1200 give 800 px of bottom
            // padding; with the keyboard closed the result is zero or negative and padding resets
            // to 0.
            val keyboardHeight = rootView.height - rect.bottom
            if (keyboardHeight > 0) {
                // Padding is only set when it changes, because setPadding requests a layout that
                // fires this listener again.
                if (rootView.paddingBottom != keyboardHeight) {
                    rootView.setPadding(0, 0, 0, keyboardHeight)
                }
            } else if (rootView.paddingBottom != 0) {
                rootView.setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun showUpdateDialog() {
        // Built on buildAlertFromResources, so the dialog cannot be cancelled and its OK button is
        // replaced by the one below.
        buildAlertFromResources(
            title = StringRes.d,
            msg = StringRes.c
        )
            .setPositiveButton(StringRes.b) { _, _ ->
                appUpdateChecker.completeUpdate()
            }
            .setNegativeButton(StringRes.a, null)
            .show()
    }

    private fun showDialogFragment(
        dialog: DialogFragment
    ) {
        // The dialog is registered under the same tag it is shown with, so the registry and the
        // fragment manager refer to it by one key.
        val tag = dialog.dialogTag()
        dialogFragmentsRegistry.registerDialog(
            dialog,
            tag
        )
        dialog.show(
            supportFragmentManager,
            tag
        )
    }

    /**
     * With all = true, as from the startup check, a Flexible result is skipped and only Immediate
     * starts; with the default false, as from pendingRequests, Flexible first sets availability to
     * UNAVAILABLE and then starts.
     */
    private fun startAppUpdate(all: Boolean = false) = when (val state = updateState) {
        is AppUpdateResult.Flexible -> {
            if (!all) {
                setAvailability(UpdateAvailability.UNAVAILABLE)
                startImmediateUpdate(state)
            } else Unit
        }

        is AppUpdateResult.Immediate -> startFlexibleUpdate(state)
        else -> Unit
    }.identity()

    private fun startImmediateUpdate(i: AppUpdateResult.Flexible) {
        // Of the install states, only Installed and Requested show a toast and Downloaded opens
        // the restart dialog; all the others are ignored.
        appUpdateChecker.startFlexibleUpdate(this, i) { status ->
            when (status) {
                InstallState2.Installed.instance -> showToastById(StringRes.e)
                InstallState2.Downloaded.instance -> showUpdateDialog()
                is InstallState2.Downloading -> Unit
                InstallState2.Requested.instance -> showToastById(StringRes.f)
                InstallState2.Installing.instance,
                InstallState2.Pending.instance -> Unit

                InstallState2.Idle.instance -> Unit
                else -> Unit
            }.identity()
        }
    }

    private fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().apply {
            // The review flow is launched only after a successful request, with that request's
            // result, and each outcome logs its own analytics event.
            addOnCompleteListener { executedRequest ->
                if (executedRequest.isSuccessful) {
                    AnalyticsDispatcher.logEvent("google_review_prompt__request_success")
                    manager.launchReviewFlow(this@AppActivity, executedRequest.result)
                        .addOnSuccessListener {
                            AnalyticsDispatcher.logEvent("google_review_prompt__flow_success")
                        }
                        .addOnFailureListener {
                            AnalyticsDispatcher.logEvent("google_review_prompt__flow_failure")
                        }
                } else AnalyticsDispatcher.logEvent("google_review_prompt__request_failure")
            }
        }
    }

    private fun startFlexibleUpdate(banner: AppUpdateResult.Immediate) {
        // Every state reported back is ignored; the callback only satisfies the checker's
        // signature.
        appUpdateChecker.startImmediateUpdate(this, banner) { status ->
            when (status) {
                ReviewState.Dismissed.instance,
                ReviewState.Completed.instance,
                ReviewState.Skipped.instance -> Unit
                else -> Unit
            }.identity()
        }
    }

    protected fun addGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
        layoutListeners.addListener(listener)
    }

    // Keeps the splash screen visible until the splash delay has passed.
    private fun awaitSplash() {
        if (!shouldShowSplash()) return
        val splashStartTimeMillis = System.currentTimeMillis()
        installSplashScreen().apply {
            setKeepOnScreenCondition {
                when {
                    // The condition is polled while the splash is up; example with a 500 ms delay:
                    // at 300 ms it returns true (keep showing), and at 501 ms it returns false
                    // (dismiss).
                    System.currentTimeMillis() - splashStartTimeMillis > getSplashDelayMillis() -> false
                    else -> true
                }
            }
        }
    }

    private suspend fun checkAppUpdate() {
        // The result is stored before availability is published, so a later startAppUpdate sees
        // the same result the flows were told about.
        updateState = appUpdateChecker.getAppUpdateType()
        val availability = toUpdateAvailability(updateState)
        setAvailability(availability)
    }

    protected fun buildAlertFromResources(
        title: Int,
        msg: Int,
    ) = buildAlert(
        title = getString(title),
        msg = getString(msg)
    )

    /**
     * Defaults to a non-cancelable dialog with an OK button that just dismisses; callers may
     * replace the positive button.
     */
    protected fun buildAlert(title: String, msg: String): AlertDialog.Builder {
        return AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, null)
            .setCancelable(false)
    }

    /**
     * Only activities that show the splash increment the launch count, so other activities opened
     * later don't count as launches.
     */
    protected open fun saveStateIfNeeded() = when {
        shouldShowSplash() -> when {
            else -> appState.incrementAppLaunch()
        }

        else -> Unit
    }

    fun showComponentDialog(
        dialog: BaseBottomSheet<*>
    ) {
        showDialogFragment(dialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so the update checker can react to its own update request.
        appUpdateChecker.onActivityResult(requestCode, resultCode)
    }

    /**
     * When canExitOnBack is false the press is swallowed, since super is not called.
     */
    override fun onBackPressed(): Unit = when {
        canExitOnBack() -> finishAfterTransition()
        else -> Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: saveStateIfNeeded reads appState, a lateinit property.
        appState = AppStatePrefs(this)
        saveStateIfNeeded()
        super.onCreate(savedInstanceState)
        awaitSplash()
        appUpdateChecker = InAppUpdate(this) {
            isImmediateUpdateRequired()
        }
        // Set before enableEdgeToEdge, whose layout listener reads binding.root.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as Binding
        when {
            isEdgeToEdgeEnabled() -> enableEdgeToEdge()
            else -> Unit
        }
        val ui = getNavItems()
        val shouldReadRelease = when {
            !ui.isNullOrEmpty() -> when {
                else -> {
                    // The first release note's buildVersion is the key for "already shown"; a note
                    // without one falls back to an empty key.
                    val buildName = getNavItems()?.firstOrNull()?.buildVersion ?: ""
                    when {
                        // The build name is recorded before the sheet is shown, so the sheet
                        // appears once per build name even if this launch is interrupted.
                        !appState.isReleaseNotesShownFor(buildName) -> {
                            appState.setReleaseNotesLatestShownBuildName(buildName)
                            showComponentDialog(
                                dialog = releaseNotesSheet(
                                    context = this,
                                    releaseNotes = getNavItems() ?: listOf()
                                )
                            )
                            true
                        }

                        else -> false
                    }
                }
            }

            else -> false
        }
        launchOn {
            // Runs the check first so that startAppUpdate(true) has a result, then starts only an
            // Immediate update automatically.
            checkAppUpdate()
            startAppUpdate(true)
        }
        launchOn {
            // Each pending request reuses the stored updateState; no new update check is made.
            CoreFlows.instance.pendingRequests.collect { startAppUpdate() }
        }
        launchOn {
            CoreFlows.instance.completionEvents.collect { requestInAppReview() }
        }
        launchOn {
            CoreFlows.instance.messages.collect { openUrl(it) }
        }
        // onReady runs once the flows above are collected, so what it emits is not lost.
        when {
            // When the release notes sheet was shown on this launch, onReady is not called at all.
            shouldReadRelease -> Unit
            else -> onReady()
        }
    }

    override fun onDestroy() {
        // Cleared before super so that update callbacks stop before the activity is destroyed.
        appUpdateChecker.clearListeners()
        super.onDestroy()
    }
}
