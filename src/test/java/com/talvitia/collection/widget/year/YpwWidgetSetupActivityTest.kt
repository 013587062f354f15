package com.talvitia.collection.widget.year

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talvitia.collection.widget.year.widgets.year.WidgetYear
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE
import com.talvitia.core.widget.Theme.ColorTheme.ColorVariant
import com.talvitia.core.widget.createColorTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The year widget's setup host: its error path and the ways out without saving (the save is in WidgetSetupControllersTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YpwWidgetSetupActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = ProgressWidgetStoreE()

    @After
    fun closeSetups() = TestHost.closeActivities()

    /**
     * Android never binds 0 (INVALID_APPWIDGET_ID): an unbound id stops earlier, in
     * getProviderClassName. Bound here, it reaches the check in saveWidgetAndFinish.
     */
    @Test
    fun saveWithTheInvalidIdReportsAnErrorAndStaysCancelled() {
        store.saveWidget(store.getWidget(0).copy(theme = createColorTheme(ColorVariant.COLOR_3)))
        val activity = TestHost.startSetup(WidgetYear::class.java, AppWidgetManager.INVALID_APPWIDGET_ID)
        val preview = activity.requireViewById<TextView>(R.id.tv_current_day)
        TestHost.await { preview.currentTextColor == createColorTheme(ColorVariant.COLOR_3).toPalette(context).primaryColor }
        activity.requireViewById<View>(com.talvitia.core.R.id.actionButton).performClick()
        TestHost.await { activity.isFinishing }

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(context.getString(R.string.error__message_unknown), ShadowToast.getTextOfLatestToast())
        assertTrue(updatesSentFor(0).isEmpty())
    }

    /** Started without a widget id, as any app may start it: there is no widget to set up, and setup ends cancelled. */
    @Test
    fun setupStartedWithoutAWidgetIdEndsCancelled() {
        val activity = TestHost.start<YpwWidgetSetupActivity>(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setComponent(ComponentName(context, YpwWidgetSetupActivity::class.java)))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /**
     * The year sheet opens expanded and locked (not draggable, not hideable) and its back flag is
     * off, so back leaves setup instead of collapsing the sheet; so does the toolbar's arrow.
     */
    @Test
    fun backAndTheToolbarArrowLeaveSetupCancelled() {
        val back = TestHost.startSetup(WidgetYear::class.java, 812)
        val sheet = BottomSheetBehavior.from(back.requireViewById<View>(com.talvitia.core.R.id.widgetSetup))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        back.onBackPressed()
        TestHost.idle()
        assertTrue(back.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)

        val arrow = TestHost.startSetup(WidgetYear::class.java, 813)
        val toolbar = arrow.requireViewById<androidx.appcompat.widget.Toolbar>(com.talvitia.core.R.id.toolbar)
        TestHost.navigationButton(toolbar).performClick()
        assertTrue(arrow.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(arrow).resultCode)
        assertTrue(updatesSentFor(812).isEmpty() && updatesSentFor(813).isEmpty())
    }

    private fun updatesSentFor(widgetId: Int) = shadowOf(context).broadcastIntents
        .filter { it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)?.contains(widgetId) == true }
}
