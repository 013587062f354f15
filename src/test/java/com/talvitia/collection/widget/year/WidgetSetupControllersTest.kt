/*
 * Runs the setup flow once per widget kind. It seeds the kind's store with COLOR_3, starts setup
 * through TestHost and waits for the preview to show that theme. It then picks the first theme,
 * confirms, and checks the store, the activity result and the redrawn widget. Each parameter row
 * pairs a provider with the text view it checks, a distinct widget id, and load and save lambdas.
 * The lambdas build a new store instance on every call, so each read goes through storage.
 */
package com.talvitia.collection.widget.year

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.widgets.yearprogress.common.domain.model.WidgetData
import com.talvitia.collection.widget.year.widgets.percent.WidgetPercent
import com.talvitia.collection.widget.year.widgets.plain.WidgetPlain
import com.talvitia.collection.widget.year.widgets.progress.WidgetProgress
import com.talvitia.collection.widget.year.widgets.year.WidgetYear
import com.talvitia.collection.widget.year.widgets.yearmin.WidgetYearMinimal
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStore
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreB
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreC
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE
import com.talvitia.collection.widget.yearprogress.data.store.YearMinimalWidgetStore
import com.talvitia.core.widget.Theme.ColorTheme.ColorVariant
import com.talvitia.core.widget.WidgetStyle
import com.talvitia.core.widget.createColorTheme
import com.talvitia.core.widget.defaultTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The setup of each of the five widget kinds, started by the host's configure intent for an id bound to its provider:
 * its own preview, its own store, its own provider's redraw. Each preview and widget is checked on a text drawn in the
 * theme's secondary colour; each store is read back through a new instance, as the provider reads it. A phone's
 * screen shows the picker's first row of themes under its tip.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class WidgetSetupControllersTest(
    private val provider: Class<out AppWidgetProvider>,
    private val textId: Int,
    private val widgetId: Int,
    private val load: (Int) -> WidgetData,
    private val save: (WidgetData) -> Unit,
) {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Closes the setup activity after each kind so its collectors don't answer the next parameter
     * run.
     */
    @After
    fun closeSetup() = TestHost.closeActivities()

    @Test
    fun pickedThemeIsSavedAndTheWidgetRedrawsInIt() {
        // This read comes before anything is saved, so a never-configured id must come back with
        // the default theme.
        val fresh = load(widgetId)
        assertEquals("an id not set up yet has the default theme", defaultTheme().themeId, fresh.theme.themeId)
        // Seeding COLOR_3 makes the later switch to COLOR_1 observable.
        save(fresh.copy(theme = createColorTheme(ColorVariant.COLOR_3)))
        val activity = TestHost.startSetup(provider, widgetId)
        val preview = activity.requireViewById<TextView>(textId)
        // The preview gets its theme off the main thread, so this runs the looper until the colour
        // arrives.
        TestHost.await { preview.currentTextColor == secondaryColor(ColorVariant.COLOR_3) }
        assertEquals("preview shows the saved theme", secondaryColor(ColorVariant.COLOR_3), preview.currentTextColor)
        // The backdrop must be at least as wide as it is tall, and its centre pixel must be
        // COLOR_3's solid background colour. The cast fails the test if that palette is not a
        // SolidStyle.
        val backdrop = (activity.requireViewById<ImageView>(R.id.iv_background).drawable as BitmapDrawable).bitmap
        assertTrue("preview drawn across the screen, not a sliver", backdrop.width >= backdrop.height)
        val background = (createColorTheme(ColorVariant.COLOR_3).toPalette(context) as WidgetStyle.SolidStyle).colorBackground
        assertEquals(background, backdrop.getPixel(backdrop.width / 2, backdrop.height / 2))

        // The picker's first predefined theme is COLOR_1.
        themeOptions(activity.window.decorView).first().performClick()
        // The preview updates asynchronously again after the click.
        TestHost.await { preview.currentTextColor == secondaryColor(ColorVariant.COLOR_1) }
        assertEquals("preview follows the pick", secondaryColor(ColorVariant.COLOR_1), preview.currentTextColor)
        // actionButton confirms the pick; the test waits for the activity to finish before reading
        // the store and result.
        activity.requireViewById<View>(com.talvitia.core.R.id.actionButton).performClick()
        TestHost.await { activity.isFinishing }

        // A fresh store instance reads the saved theme id, as the provider would.
        assertEquals("COLOR_1", load(widgetId).theme.themeId)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result must carry the id the configure intent sent; no id here is 0, so the fallback
        // can't pass by accident.
        assertEquals(widgetId, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The manager's views for this id come from the provider's redraw, so they must now show
        // COLOR_1.
        val widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widgetId).requireViewById<TextView>(textId)
        assertEquals(secondaryColor(ColorVariant.COLOR_1), widget.currentTextColor)
    }

    /**
     * Expected colours come from the same theme factory and palette the app uses.
     */
    private fun secondaryColor(variant: ColorVariant) = createColorTheme(variant).toPalette(context).secondaryColor

    /**
     * Each option is the parent of a view with id image, in pre-order layout order, so first() is
     * the picker's first option.
     */
    private fun themeOptions(root: View): List<View> =
        TestHost.views(root).filter { it.id == com.talvitia.core.R.id.image }.map { it.parent as View }

    companion object {
        /**
         * The name pattern {0} labels each run with its provider class.
         */
        @JvmStatic
        @Parameters(name = "{0}")
        fun kinds(): List<Array<Any>> = listOf(
            arrayOf(WidgetYear::class.java, R.id.tv_rest_days, 1105,
                { id: Int -> ProgressWidgetStoreE().getWidget(id) }, { w: WidgetData -> ProgressWidgetStoreE().saveWidget(w) }),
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
