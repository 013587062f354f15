package com.talvitia.collection.widget.year

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talvitia.collection.widget.year.widgets.year.WidgetYear
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE
import com.talvitia.core.widget.Theme.ColorTheme.ColorVariant
import com.talvitia.core.widget.createColorTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YpwWidgetSetupActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)
    private val store = ProgressWidgetStoreE()

    @Test
    fun pickedThemeIsSavedAndTheWidgetRedrawsInIt() {
        store.saveWidget(store.getWidget(811).copy(theme = createColorTheme(ColorVariant.COLOR_3)))
        val activity = startSetup(811)
        val preview = activity.requireViewById<TextView>(R.id.tv_current_day)
        awaitMain { preview.currentTextColor == primaryColor(ColorVariant.COLOR_3) }
        assertEquals("preview shows the saved theme", primaryColor(ColorVariant.COLOR_3), preview.currentTextColor)

        // The picker's first predefined theme is COLOR_1; picking it puts it in WidgetSettingsStore.
        themeOptions(activity.window.decorView).first().performClick()
        awaitMain { preview.currentTextColor == primaryColor(ColorVariant.COLOR_1) }
        activity.requireViewById<View>(com.talvitia.core.R.id.actionButton).performClick()
        awaitMain { activity.isFinishing }

        assertEquals("COLOR_1", store.getWidget(811).theme.themeId)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(811, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val widget = shadowOf(manager).getViewFor(811).requireViewById<TextView>(R.id.tv_current_day)
        assertEquals(primaryColor(ColorVariant.COLOR_1), widget.currentTextColor)
    }

    /**
     * Android never binds 0 (INVALID_APPWIDGET_ID): an unbound id stops earlier, in
     * getProviderClassName. Bound here, it reaches the check in saveWidgetAndFinish.
     */
    @Test
    fun saveWithTheInvalidIdReportsAnErrorAndStaysCancelled() {
        store.saveWidget(store.getWidget(0).copy(theme = createColorTheme(ColorVariant.COLOR_3)))
        val activity = startSetup(AppWidgetManager.INVALID_APPWIDGET_ID)
        val preview = activity.requireViewById<TextView>(R.id.tv_current_day)
        awaitMain { preview.currentTextColor == primaryColor(ColorVariant.COLOR_3) }
        activity.requireViewById<View>(com.talvitia.core.R.id.actionButton).performClick()
        awaitMain { activity.isFinishing }

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(context.getString(R.string.error__message_unknown), ShadowToast.getTextOfLatestToast())
        assertTrue(updatesSentFor(0).isEmpty())
    }

    /**
     * The year sheet opens expanded and locked (not draggable, not hideable) and its back flag is
     * off, so back leaves setup instead of collapsing the sheet; so does the toolbar's arrow.
     */
    @Test
    fun backAndTheToolbarArrowLeaveSetupCancelled() {
        val back = startSetup(812)
        val sheet = BottomSheetBehavior.from(back.requireViewById<View>(com.talvitia.core.R.id.widgetSetup))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        back.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(back.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)

        val arrow = startSetup(813)
        val toolbar = arrow.requireViewById<androidx.appcompat.widget.Toolbar>(com.talvitia.core.R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(arrow.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(arrow).resultCode)
        assertTrue(updatesSentFor(812).isEmpty() && updatesSentFor(813).isEmpty())
    }

    /** Binds the id to WidgetYear as the launcher does, then sends it the configure intent. */
    private fun startSetup(widgetId: Int): YpwWidgetSetupActivity {
        val provider = ComponentName(context, WidgetYear::class.java)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val options = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 140)
        }
        manager.bindAppWidgetIdIfAllowed(widgetId, provider, options)
        // Robolectric also hands an explicit broadcast to every receiver whose filter takes its
        // action; Android gives it to the named provider only.
        shadowOf(context).registeredReceivers.map { it.broadcastReceiver }
            .filter { it !is WidgetYear }.forEach { context.unregisterReceiver(it) }
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setComponent(ComponentName(context, YpwWidgetSetupActivity::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val activity = Robolectric.buildActivity(YpwWidgetSetupActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The view model and the stores work on Dispatchers.IO: runs the main looper's tasks, and
     * waits for the next one to be posted, until done (or 20 s have passed; the asserts then fail).
     */
    private fun awaitMain(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        val deadline = System.nanoTime() + 20_000_000_000L
        while (true) {
            looper.idle()
            if (done() || System.nanoTime() > deadline) return
            looper.poll(50)
        }
    }

    private fun updatesSentFor(widgetId: Int) = shadowOf(context).broadcastIntents
        .filter { it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)?.contains(widgetId) == true }

    private fun primaryColor(variant: ColorVariant) = createColorTheme(variant).toPalette(context).primaryColor

    private fun themeOptions(root: View): List<View> =
        if (root.id == com.talvitia.core.R.id.image) listOf(root.parent as View)
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { themeOptions(group.getChildAt(it)) } }.orEmpty()
}
