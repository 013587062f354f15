/*
 * Wraps the Play in-app update API so callers can ask whether an update is offered and then run
 * it. getAppUpdateType queries update info on the IO dispatcher, prefers an immediate update when
 * the supplied isImmediateUpdateRequired check agrees, and otherwise offers a flexible one. The
 * caller passes that result to startImmediateUpdate or startFlexibleUpdate, which store a status
 * callback in mutable fields. Flexible download and install events arrive through
 * installStateListener and are turned into InstallState2 values. Both flows also need the host
 * activity to forward its results to onActivityResult, which maps them to InstallState2 or
 * ReviewState.
 */
package com.talvitia.core

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.talvitia.core.errors.ErrorReporter
import com.talvitia.core.domain.errors.AppException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class InAppUpdate(
    context: Context,
    private val isImmediateUpdateRequired: suspend () -> Boolean
) {

    class AppUpdateException(
        message: String,
        cause: Throwable? = null
    ) : AppException(message, cause)

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    private var immediateListener: ((ReviewState) -> Unit)? = null
    private var flexibleListener: ((InstallState2) -> Unit)? = null
    /**
     * Lazy keeps a single instance, so unregisterListener receives the same object that
     * registerListener was given.
     */
    val installStateListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { state ->
            val result = when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    val totalBytesToDownload = state.totalBytesToDownload()
                    val bytesDownloaded = state.bytesDownloaded()
                    // Percentage from bytes, for example 5000 of 20000 gives 5000 / 200.0 = 25;
                    // with a total of 0 the division gives NaN (becoming 0) or Infinity (becoming
                    // Int.MAX_VALUE, clamped to 100).
                    val progress = (bytesDownloaded / (totalBytesToDownload / 100.0)).toInt()
                    InstallState2.Downloading(progress.coerceIn(0, 100))
                }

                InstallStatus.DOWNLOADED -> InstallState2.Downloaded.instance
                InstallStatus.INSTALLED -> {
                    // The install is terminal, so no further events are needed from the manager.
                    unregisterInstallStateListener()
                    InstallState2.Completed.instance
                }

                InstallStatus.INSTALLING -> InstallState2.Installing.instance

                InstallStatus.CANCELED -> {
                    unregisterInstallStateListener()
                    InstallState2.Idle.instance
                }

                // Failed and unknown statuses are both reported and treated as terminal.
                InstallStatus.FAILED, InstallStatus.UNKNOWN -> {
                    val error = AppUpdateException("Flexible update install failed with error code: ${state.installErrorCode()}")
                    ErrorReporter.report(error)
                    unregisterInstallStateListener()
                    InstallState2.Failed.instance
                }

                else -> null
            }
            // Statuses without a mapping produce null and are not forwarded; nothing is delivered
            // when no flexible callback is set.
            result?.let { flexibleListener?.invoke(it) }
        }
    }

    private fun hasImmediateOption(appUpdateInfo: AppUpdateInfo) =
        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

    private fun hasFlexibleOption(appUpdateInfo: AppUpdateInfo) =
        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

    private fun hasUpdateAvailable(appUpdateInfo: AppUpdateInfo) =
        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

    private fun hasUpdateInProgress(appUpdateInfo: AppUpdateInfo) =
        appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    /**
     * Any exception, including the AppUpdateException rethrown by the internal lookup, is reported
     * and turned into null, so callers see it the same way as "no update".
     */
    suspend fun getAppUpdateType(): AppUpdateResult? =
        runCatching {
            withContext(Dispatchers.IO) {
                getAppUpdateTypeInternal()
            }
        }.getOrElse { ErrorReporter.report(AppUpdateException("Get app update type error", it)); null }

    /**
     * Queries update info twice, first for the immediate type, then for the flexible type; a
     * failed query is wrapped and rethrown rather than treated as no update.
     */
    suspend fun getAppUpdateTypeInternal(): AppUpdateResult? {
        // firstly check immediate update
        val immediateInfo = kotlin.runCatching {
            getImmediateUpdateInfo()
        }.getOrElse {
            throw AppUpdateException(
                "get immediate app update info exception",
                it
            )
        }
        // Short-circuits, so the caller's suspend check runs only when an immediate-capable update
        // exists.
        val isImmediateUpdateRequired = immediateInfo != null && this.isImmediateUpdateRequired()
        if (isImmediateUpdateRequired) return AppUpdateResult.Immediate(immediateInfo!!)

        // second check flexible update
        val flexibleInfo = kotlin.runCatching {
            getFlexibleUpdateInfo()
        }.getOrElse {
            throw AppUpdateException(
                "get flexible app update info exception",
                it
            )
        }
        val isFlexibleUpdateRequired = flexibleInfo != null
        if (isFlexibleUpdateRequired) return AppUpdateResult.Flexible(flexibleInfo!!)

        // not returned, no updates required
        return null
    }

    /**
     * Resumes with the info only when an update is available or a developer-triggered update is in
     * progress and the immediate type is allowed; otherwise it resumes with null, and a failed
     * task resumes with its exception.
     */
    suspend fun getImmediateUpdateInfo(): AppUpdateInfo? = suspendCancellableCoroutine { cont ->
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                val res = if ((hasUpdateAvailable(info) || hasUpdateInProgress(info)) && hasImmediateOption(info)) {
                    info
                } else {
                    null
                }
                cont.resume(res)
            }
            .addOnFailureListener { cont.resumeWithException(it) }
    }

    /**
     * Same rule as getImmediateUpdateInfo, but gated on the flexible type being allowed.
     */
    suspend fun getFlexibleUpdateInfo(): AppUpdateInfo? = suspendCancellableCoroutine { cont ->
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                val res = if ((hasUpdateAvailable(info) || hasUpdateInProgress(info)) && hasFlexibleOption(info)) {
                    info
                } else {
                    null
                }
                cont.resume(res)
            }
            .addOnFailureListener { cont.resumeWithException(it) }
    }

    fun getFlexibleListener() = flexibleListener

    fun getImmediateListener() = immediateListener

    /**
     * Drops both callbacks and also detaches installStateListener from the manager.
     */
    fun clearListeners() {
        immediateListener = null
        flexibleListener = null
        unregisterInstallStateListener()
    }

    /**
     * Unknown request codes are ignored, and result codes outside the three handled ones return
     * without notifying anyone.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            APP_UPDATE_REQUEST_CODE_FLEXIBLE -> {
                val state = when (resultCode) {
                    Activity.RESULT_OK -> InstallState2.Installed.instance
                    Activity.RESULT_CANCELED -> InstallState2.Idle.instance
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> InstallState2.Failed.instance
                    else -> null
                } ?: return
                flexibleListener?.invoke(state)
            }

            APP_UPDATE_REQUEST_CODE_IMMEDIATE -> {
                val state = when (resultCode) {
                    Activity.RESULT_OK -> ReviewState.Completed.instance
                    Activity.RESULT_CANCELED -> ReviewState.Dismissed.instance
                    // A failed immediate update is reported to the callback as skipped.
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> ReviewState.Skipped.instance
                    else -> null
                } ?: return
                immediateListener?.invoke(state)
            }
        }
    }

    /**
     * Registration errors are reported and swallowed, so a failure here does not stop the flow
     * from starting.
     */
    fun registerInstallStateListener() {
        try {
            appUpdateManager.registerListener(installStateListener)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    fun unregisterInstallStateListener() {
        try {
            appUpdateManager.unregisterListener(installStateListener)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @Throws(IntentSender.SendIntentException::class)
    fun startUpdateFlow(activity: Activity, type: AppUpdateResult, requestCode: Int) {
        // The result's subtype decides both which info is passed and which AppUpdateType the flow
        // starts with.
        val info = if (type is AppUpdateResult.Flexible) type.info else (type as AppUpdateResult.Immediate).info
        val startIntType = if (type is AppUpdateResult.Flexible) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE
        appUpdateManager.startUpdateFlowForResult(info, startIntType, activity, requestCode)
    }

    /**
     * The callback is stored and the install listener registered before the flow starts, so events
     * raised while the flow is starting are not missed.
     */
    fun startFlexibleUpdate(activity: Activity, type: AppUpdateResult.Flexible, onStatus: (InstallState2) -> Unit) {
        flexibleListener = onStatus
        registerInstallStateListener()
        try {
            startUpdateFlow(activity, type, APP_UPDATE_REQUEST_CODE_FLEXIBLE)
        } catch (e: Throwable) {
            val exception = AppUpdateException("Start flexible update error", e)
            ErrorReporter.report(exception)
            // The callback is notified before clearListeners, because clearing sets it to null.
            flexibleListener?.invoke(InstallState2.Failed.instance)
            clearListeners()
        }
    }


    /**
     * No install-state listener is registered here; immediate results reach the callback only
     * through onActivityResult.
     */
    fun startImmediateUpdate(activity: Activity, type: AppUpdateResult.Immediate, onStatus: (ReviewState) -> Unit) {
        immediateListener = onStatus
        try {
            startUpdateFlow(activity, type, APP_UPDATE_REQUEST_CODE_IMMEDIATE)
        } catch (e: Throwable) {
            val exception = AppUpdateException("Start immediate update error", e)
            ErrorReporter.report(exception)
            immediateListener?.invoke(ReviewState.Skipped.instance)
            clearListeners()
        }
    }

    companion object {
        /**
         * These codes are passed to startUpdateFlowForResult and then used by onActivityResult to
         * tell the two flows apart.
         */
        const val APP_UPDATE_REQUEST_CODE_FLEXIBLE = 661
        const val APP_UPDATE_REQUEST_CODE_IMMEDIATE = 662
    }

}
