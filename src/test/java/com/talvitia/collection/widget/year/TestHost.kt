package com.talvitia.collection.widget.year

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bluelinelabs.conductor.Router
import com.talvitia.core.controller.ViewModelController
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController
import com.talvitia.core.viewmodel.MviViewModel
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPausedLooper
import org.xmlpull.v1.XmlPullParser

/** The parts of Android the tests play: the launcher, the widget host, the user's finger and the main thread. */
object TestHost {

    private val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * Binds the id to the provider as the launcher does: the provider's info as the system reads it from the
     * manifest and the provider XML, the id bound with its size. Robolectric hands an explicit broadcast to every
     * receiver whose filter takes its action, Android to the named one only: the other providers are unregistered.
     */
    @JvmStatic
    fun bindWidget(provider: Class<out AppWidgetProvider>, widgetId: Int) {
        val context = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(context)
        val component = ComponentName(context, provider)
        val xml = context.packageManager.getReceiverInfo(component, PackageManager.GET_META_DATA)
            .loadXmlMetaData(context.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
        while (xml.next() != XmlPullParser.START_TAG) continue
        val info = AppWidgetProviderInfo()
        info.provider = component
        info.configure = ComponentName(context, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"))
        shadowOf(manager).addInstalledProvider(info)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val size = Bundle()
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 320)
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320)
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 140)
        manager.bindAppWidgetIdIfAllowed(widgetId, component, size)
        shadowOf(context).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AppWidgetProvider && !provider.isInstance(it) }.forEach { context.unregisterReceiver(it) }
    }

    /** The launcher binds the id, then the system hands the provider APPWIDGET_UPDATE. Gives the views the manager shows. */
    @JvmStatic
    fun addWidget(provider: Class<out AppWidgetProvider>, widgetId: Int): View {
        bindWidget(provider, widgetId)
        val context = RuntimeEnvironment.getApplication()
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(context, provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        idle()
        return shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widgetId)
    }

    /** The router of a widget setup's sheet: the theme picker at its bottom, above it what the picker opened. */
    fun sheetRouter(setup: YpwWidgetSetupActivity): Router =
        SettingsBottomSheetController.routerOf(setup.router.backstack.last().controller as SettingsBottomSheetController<*, *, *, *, *, *>)

    /** Binds the id to the provider, then sends its setup the configure intent, as the launcher does. */
    @JvmStatic
    fun startSetup(provider: Class<out AppWidgetProvider>, widgetId: Int): YpwWidgetSetupActivity {
        bindWidget(provider, widgetId)
        val context = RuntimeEnvironment.getApplication()
        return start(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setComponent(ComponentName(context, YpwWidgetSetupActivity::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
    }

    /** Starts the manifest's launcher activity with its launch intent. */
    @JvmStatic
    fun <A : Activity> startLauncher(): A {
        val context = RuntimeEnvironment.getApplication()
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    /** Leaves the activities started before, as Android does when another one comes to the front. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> start(intent: Intent): A {
        closeActivities()
        val type = Class.forName(intent.component!!.className) as Class<A>
        val controller = Robolectric.buildActivity(type, intent).setup()
        started += controller
        idle()
        return controller.get()
    }

    /**
     * Pauses, stops and destroys the activities started here that are still open: their collectors of the
     * process-wide flows and navigation bus would otherwise answer later tests too.
     */
    @JvmStatic
    fun closeActivities() {
        started.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    /** Root and every view under it, each before its children. */
    @JvmStatic
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The first shown text view under root that shows the text, or null. */
    @JvmStatic
    fun findText(root: View, text: String): TextView? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?

    /** The toolbar's navigation (back) button. */
    @JvmStatic
    fun navigationButton(toolbar: Toolbar): View = views(toolbar).first { it is ImageButton }

    /** Once the text shows under root, clicks the nearest view around it that takes clicks. */
    @JvmStatic
    fun clickText(root: View, text: String) {
        await { findText(root, text) != null }
        generateSequence<View>(findText(root, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** How many of the tag's log messages contain the text. */
    @JvmStatic
    fun logged(tag: String, text: String): Int = ShadowLog.getLogsForTag(tag).count { text in it.msg }

    @JvmStatic
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until done holds. The app's view models and stores work on Dispatchers.IO/Default and
     * post back to the main thread: between checks this waits for the looper's next posted task. The cap only
     * makes a broken test fail instead of hanging.
     */
    @JvmStatic
    fun await(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        val deadline = System.nanoTime() + 60_000_000_000
        looper.idle()
        while (!done()) {
            val left = (deadline - System.nanoTime()) / 1_000_000
            assertTrue("still not done after a minute", left > 0)
            looper.poll(left)
            looper.idle()
        }
    }

    /**
     * The actor the app's Dagger graph builds for a controller: the controller is injected as ControllerInjector
     * does it, and its view model hands its actor to a wish, which brings it to the main thread.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <A> actorOf(controller: ViewModelController<*, *, *>): A {
        (RuntimeEnvironment.getApplication() as HasAndroidInjector).androidInjector().inject(controller)
        val viewModel = controller.viewModel as MviViewModel<Any?, A, Any?>
        var actor: A? = null
        viewModel.dispatch(object : ExecutorActor<Any?, A>({ _, it, _ -> withContext(Dispatchers.Main) { actor = it } }) {})
        await { actor != null }
        controller.viewModelStore.clear()
        idle()
        return actor!!
    }
}
