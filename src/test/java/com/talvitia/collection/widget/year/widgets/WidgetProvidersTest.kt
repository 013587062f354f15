/*
 * Adds each of the five widget kinds under its own id after storing one fixed solid theme for that
 * id in the kind's store, then checks the applied views against figures computed here: day and
 * year texts with their colours, the share of primary-coloured pixels in the dots or progress
 * bitmap against the part of the year gone by, the exact background colour, and the setup intent a
 * tap starts. The colour fields and today's figures are computed once per test instance and shared
 * by all assertions, so a check reads exactly the values the stored theme carries.
 */
package com.talvitia.collection.widget.year.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvitia.collection.widget.year.R
import com.talvitia.collection.widget.year.TestHost
import com.talvitia.collection.widget.year.YpwWidgetSetupActivity
import com.talvitia.collection.widget.year.widgets.percent.WidgetPercent
import com.talvitia.collection.widget.year.widgets.plain.WidgetPlain
import com.talvitia.collection.widget.year.widgets.progress.WidgetProgress
import com.talvitia.collection.widget.year.widgets.year.WidgetYear
import com.talvitia.collection.widget.year.widgets.yearmin.WidgetYearMinimal
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStore
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreB
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreC
import com.talvitia.collection.widget.yearprogress.data.store.YearMinimalWidgetStore
import com.talvitia.collection.widget.yearprogress.data.store.YearWidgetStore
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * The five home-screen widgets as a launcher shows them: each id's theme is stored in its kind's store (as its setup
 * saves it), the host binds the id to the provider, the system sends the provider the update, and the RemoteViews the
 * provider handed the manager are applied to views. Today's figures are computed here with java.time.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetProvidersTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Three distinct colours: texts are checked against the first two, primaryShare() counts
     * pixels of those two, and the background check expects the third.
     */
    private val primary = 0xFF2E7D32.toInt()
    private val secondary = 0xFFF9A825.toInt()
    private val background = 0xFF263238.toInt()
    private val theme = Theme.PaletteTheme(
        WidgetStyle.SolidStyle("stored", primary, secondary, background, false, 2f, Color.BLACK),
        Theme.PaletteTheme.PaletteType.SOLID, "stored", 0,
    )

    private val today = LocalDate.now()
    /**
     * The part of the year gone by: on day 73 of a 365-day year it is 0.2, and percentText becomes
     * "20.0%" with one decimal in the default locale.
     */
    private val dayShare = today.dayOfYear.toDouble() / today.lengthOfYear()
    private val percentText = String.format(Locale.getDefault(), "%.1f%%", dayShare * 100)

    @Test
    fun yearWidget() {
        // The theme is stored before the widget is added, so the provider's first update already
        // reads it.
        YearWidgetStore().run { saveWidget(getWidget(101).copy(theme = theme)) }
        val view = TestHost.addWidget(WidgetYear::class.java, 101)
        assertText(view, R.id.tv_current_day, "${today.dayOfYear}", primary)
        assertText(view, R.id.tv_rest_days, "/${today.lengthOfYear()}", secondary)
        assertText(view, R.id.tv_year_percent, percentText, secondary)
        val date = today.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(Locale.getDefault()))
        assertText(view, R.id.tv_date, date, primary)
        // Compared with a tolerance of 0.02, as the dots are whole shapes and cannot match the day
        // share exactly; the progress bar gets 0.03.
        assertEquals(dayShare, primaryShare(bitmapOf(view, R.id.container_dots)), 0.02)
        assertBackgroundAndClick(view, 101)
    }

    @Test
    fun yearMinimalWidget() {
        YearMinimalWidgetStore().run { saveWidget(getWidget(201).copy(theme = theme)) }
        val view = TestHost.addWidget(WidgetYearMinimal::class.java, 201)
        assertText(view, R.id.tv_year, "${today.year}", secondary)
        assertEquals(dayShare, primaryShare(bitmapOf(view, R.id.container_dots)), 0.02)
        assertBackgroundAndClick(view, 201)
    }

    @Test
    fun progressWidget() {
        // Each kind reads its own store: ProgressWidgetStoreC for the progress widget,
        // ProgressWidgetStoreB for plain and ProgressWidgetStore for percent.
        ProgressWidgetStoreC().run { saveWidget(getWidget(301).copy(theme = theme)) }
        val view = TestHost.addWidget(WidgetProgress::class.java, 301)
        assertText(view, R.id.tv_year_percent, percentText, primary)
        assertText(view, R.id.tv_date, "${today.year}", secondary)
        assertEquals(dayShare, primaryShare(bitmapOf(view, R.id.progress_bar)), 0.03)
        assertBackgroundAndClick(view, 301)
    }

    @Test
    fun plainWidget() {
        ProgressWidgetStoreB().run { saveWidget(getWidget(401).copy(theme = theme)) }
        val view = TestHost.addWidget(WidgetPlain::class.java, 401)
        assertText(view, R.id.tv_current_day, "${today.dayOfYear}", primary)
        assertText(view, R.id.tv_rest_days, "/${today.lengthOfYear()}", secondary)
        assertBackgroundAndClick(view, 401)
    }

    @Test
    fun percentWidget() {
        ProgressWidgetStore().run { saveWidget(getWidget(501).copy(theme = theme)) }
        val view = TestHost.addWidget(WidgetPercent::class.java, 501)
        assertText(view, R.id.tv_percent, percentText, primary)
        assertText(view, R.id.tv_year, "${today.year}", secondary)
        assertBackgroundAndClick(view, 501)
    }

    private fun assertText(view: View, id: Int, text: String, colour: Int) {
        val textView = view.requireViewById<TextView>(id)
        // Both the exact text and the resolved text colour must match.
        assertEquals(text, textView.text.toString())
        assertEquals(colour, textView.currentTextColor)
    }

    /** The background is the theme's, and a tap opens the setup the provider names, for this widget's id. */
    private fun assertBackgroundAndClick(view: View, widgetId: Int) {
        val backdrop = bitmapOf(view, R.id.iv_background)
        // The centre pixel must equal the background colour exactly, with no tolerance.
        assertEquals(background, backdrop.getPixel(backdrop.width / 2, backdrop.height / 2))
        view.requireViewById<View>(R.id.root).performClick()
        // Takes the activity the tap started off the context's queue.
        val started = shadowOf(context).nextStartedActivity
        val setup = ComponentName(context, YpwWidgetSetupActivity::class.java)
        assertEquals(setup, started.component)
        // The tap's target must be the same activity the widget's provider info names as its
        // configure screen.
        assertEquals(setup, AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetId).configure)
        // Defaults to 0 when the extra is missing, which none of the ids used here equal, so a
        // missing id fails.
        assertEquals(widgetId, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    private fun bitmapOf(view: View, id: Int): Bitmap =
        (view.requireViewById<ImageView>(id).drawable as BitmapDrawable).bitmap

    /** Of the pixels in either theme colour, the share in the primary one (the part of the year gone by). */
    private fun primaryShare(bitmap: Bitmap): Double {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Pixels in neither colour, such as blended edges, are left out; 60 primary and 240
        // secondary pixels give 0.2, and a bitmap with neither colour gives 0/0, NaN, which fails
        // the comparison.
        val filled = pixels.count { it == primary }
        return filled.toDouble() / (filled + pixels.count { it == secondary })
    }
}
