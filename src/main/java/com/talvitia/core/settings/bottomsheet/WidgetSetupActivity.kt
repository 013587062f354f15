/*
 * Base activity for setting up a home-screen app widget. It starts with a cancelled result and
 * closes at once when the widget id has no provider info. Otherwise it shows the subclass's
 * controller and waits for a badge-count emission, which saves the widget and finishes with
 * RESULT_OK.
 */
package com.talvitia.core.settings.bottomsheet

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import com.talvitia.core.CoreFlows
import com.talvitia.core.activity.ControllerActivity
import com.talvitia.core.utils.launchIn
import com.talvitia.core.widget.getProviderClassName
import com.talvitia.core.widget.getWidgetId
import com.talvitia.core.widget.getWidgetManager
import com.talvitia.core.widget.sendUpdateBroadcast

abstract class WidgetSetupActivity : ControllerActivity() {

    private val resultIntent: Intent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher reads EXTRA_APPWIDGET_ID from the result to learn which widget was
        // configured.
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, getWidgetId(this))

        // Cancelled is the default result. Only saveWidgetAndFinish replaces it with RESULT_OK, so
        // every other way out counts as cancelled.
        setResult(Activity.RESULT_CANCELED)
        // Started without a bound widget id, there is no widget to set up: setup ends cancelled.
        if (getWidgetManager().getAppWidgetInfo(getWidgetId(this)) == null) {
            finishActivity()
            return
        }

        launchIn {
            CoreFlows.instance.badgeCounts.collect(SetupCollector(this@WidgetSetupActivity))
        }

        setRootController(
                createViewModel(getProviderClassName(this), getWidgetId(this)))
    }

    override fun saveStateIfNeeded() {
        // not needed
    }

    override fun onPause() {
        super.onPause()
        finishActivity()
    }

    abstract fun onSetupError(error: Throwable)

    abstract fun createViewModel(name: String, widgetId: Int): Controller

    abstract fun getScreenClass(className: String): Class<*>

    protected fun finishActivity() {
        finish()
    }

    private fun saveWidgetAndFinish() {
        // Zero equals AppWidgetManager.INVALID_APPWIDGET_ID. In that case the subclass handles the
        // error and the result stays cancelled.
        if (getWidgetId(this) == 0) {
            onSetupError(IllegalStateException("Invalid app widget id"))
        } else {
            sendUpdateBroadcast(this,
                    getWidgetId(this),
                    getScreenClass(getProviderClassName(this)))

            setResult(Activity.RESULT_OK, resultIntent)
        }

        finishActivity()
    }

    companion object {
        fun saveAndFinishFrom(activity: WidgetSetupActivity) {
            activity.saveWidgetAndFinish()
        }
    }
}
