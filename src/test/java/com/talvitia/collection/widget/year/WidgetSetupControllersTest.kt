package com.talvitia.collection.widget.year

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.widgets.yearprogress.common.domain.model.WidgetData
import com.talvitia.collection.widget.year.widgets.percent.WidgetPercent
import com.talvitia.collection.widget.year.widgets.plain.WidgetPlain
import com.talvitia.collection.widget.year.widgets.progress.WidgetProgress
import com.talvitia.collection.widget.year.widgets.yearmin.WidgetYearMinimal
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStore
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreB
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreC
import com.talvitia.collection.widget.yearprogress.data.store.YearMinimalWidgetStore
import com.talvitia.core.widget.Theme.ColorTheme.ColorVariant
import com.talvitia.core.widget.WidgetStyle
import com.talvitia.core.widget.createColorTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPausedLooper

/**
 * The setup of the year-minimal, progress, plain and percent widgets, each started by the host's configure intent
 * for an id bound to its provider: its own preview, its own store, its own provider's redraw. Each preview and
 * widget is checked on a text drawn in the theme's secondary colour.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetSetupControllersTest(
    private val provider: Class<out AppWidgetProvider>,
    private val textId: Int,
    private val widgetId: Int,
    private val load: (Int) -> WidgetData,
    private val save: (WidgetData) -> Unit,
) {

    private val context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)

    @Test
    fun pickedThemeIsSavedAndTheWidgetRedrawsInIt() {
        save(load(widgetId).copy(theme = createColorTheme(ColorVariant.COLOR_3)))
        val activity = startSetup()
        val preview = activity.requireViewById<TextView>(textId)
        awaitMain { preview.currentTextColor == secondaryColor(ColorVariant.COLOR_3) }
        assertEquals("preview shows the saved theme", secondaryColor(ColorVariant.COLOR_3), preview.currentTextColor)
        val backdrop = (activity.requireViewById<ImageView>(R.id.iv_background).drawable as BitmapDrawable).bitmap
        assertTrue("preview drawn across the screen, not a sliver", backdrop.width >= backdrop.height)
        val background = (createColorTheme(ColorVariant.COLOR_3).toPalette(context) as WidgetStyle.SolidStyle).colorBackground
        assertEquals(background, backdrop.getPixel(backdrop.width / 2, backdrop.height / 2))

        // The picker's first predefined theme is COLOR_1.
        themeOptions(activity.window.decorView).first().performClick()
        awaitMain { preview.currentTextColor == secondaryColor(ColorVariant.COLOR_1) }
        assertEquals("preview follows the pick", secondaryColor(ColorVariant.COLOR_1), preview.currentTextColor)
        activity.requireViewById<View>(com.talvitia.core.R.id.actionButton).performClick()
        awaitMain { activity.isFinishing }

        assertEquals("COLOR_1", load(widgetId).theme.themeId)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(widgetId, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val widget = shadowOf(manager).getViewFor(widgetId).requireViewById<TextView>(textId)
        assertEquals(secondaryColor(ColorVariant.COLOR_1), widget.currentTextColor)
    }

    /** Binds the id to the provider as the launcher does, then sends the configure intent. */
    private fun startSetup(): YpwWidgetSetupActivity {
        val component = ComponentName(context, provider)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = component })
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val options = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 140)
        }
        manager.bindAppWidgetIdIfAllowed(widgetId, component, options)
        // Robolectric hands an explicit broadcast to every receiver whose filter takes its action; Android to the
        // named provider only.
        shadowOf(context).registeredReceivers.map { it.broadcastReceiver }
            .filter { !provider.isInstance(it) }.forEach { context.unregisterReceiver(it) }
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setComponent(ComponentName(context, YpwWidgetSetupActivity::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val activity = Robolectric.buildActivity(YpwWidgetSetupActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper's tasks, waiting for the next one to be posted, until done (at most 20 s). */
    private fun awaitMain(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        val deadline = System.nanoTime() + 20_000_000_000L
        while (true) {
            looper.idle()
            if (done() || System.nanoTime() > deadline) return
            looper.poll(50)
        }
    }

    private fun secondaryColor(variant: ColorVariant) = createColorTheme(variant).toPalette(context).secondaryColor

    private fun themeOptions(root: View): List<View> =
        if (root.id == com.talvitia.core.R.id.image) listOf(root.parent as View)
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { themeOptions(group.getChildAt(it)) } }.orEmpty()

    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun kinds(): List<Array<Any>> = listOf(
            arrayOf(WidgetYearMinimal::class.java, R.id.tv_year, 1101,
                { id: Int -> YearMinimalWidgetStore().getWidget(id) }, { w: WidgetData -> YearMinimalWidgetStore().saveWidget(w) }),
            arrayOf(WidgetProgress::class.java, R.id.tv_date, 1102,
                { id: Int -> ProgressWidgetStoreC().getWidget(id) }, { w: WidgetData -> ProgressWidgetStoreC().saveWidget(w) }),
            arrayOf(WidgetPlain::class.java, R.id.tv_rest_days, 1103,
                { id: Int -> ProgressWidgetStoreB().getWidget(id) }, { w: WidgetData -> ProgressWidgetStoreB().saveWidget(w) }),
            arrayOf(WidgetPercent::class.java, R.id.tv_year, 1104,
                { id: Int -> ProgressWidgetStore().getWidget(id) }, { w: WidgetData -> ProgressWidgetStore().saveWidget(w) }),
        )
    }
}
