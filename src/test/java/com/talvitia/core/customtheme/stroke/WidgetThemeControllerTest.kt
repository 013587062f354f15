/*
 * Drives the theme editor inside a year widget's setup activity and checks the results both on
 * screen and in the stored custom themes. Each test opens the editor through openEditor, which
 * picks the custom tab, the create button and a style row. Controls change through touch, which
 * sends a down and up pair at an x position and then waits for previewOf's snapshot of the preview
 * to change. Leaving through the icon button or back saves the theme. customThemes reads the
 * repository afresh on each call, so a new theme is found by comparing ids with a list taken
 * before. previewShows matches a style against the preview's text colours, border pixel and
 * gradient middle.
 */
package com.talvitia.core.customtheme.stroke

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.talvitia.collection.widget.year.TestHost
import com.talvitia.collection.widget.year.widgets.year.WidgetYear
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE
import com.talvitia.core.R
import com.talvitia.core.realm.theme.WidgetThemeSettingsRepositoryImpl
import com.talvitia.core.views.ColorSeekBar2
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.Theme.PaletteTheme.PaletteType
import com.talvitia.core.widget.WidgetStyle
import com.talvitia.core.widget.createColorTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs
import com.talvitia.collection.widget.year.R as AppR

/**
 * The theme editor as the widget setup opens it: the picker's create button, the style chooser,
 * the editor list, back, and the options sheet's edit. A tall screen lays the whole list out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class WidgetThemeControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val widgets = ProgressWidgetStoreE()

    @After
    fun closeSetups() = TestHost.closeActivities()

    @Test
    fun gradientThemeMadeInSetupIsListedPreviewedSavedForTheWidgetAndEditedInPlace() {
        // Ids stored before the setup starts; the created theme is the one id missing from this
        // list, so the test does not depend on which themes exist already.
        val before = customThemes().map { it.themeId }
        val setup = startSetup(1001)
        val root = setup.window.decorView
        openEditor(root, R.string.theme_settings__gradient_title)
        // Gradient start, gradient end, primary and secondary colour, then the border's colour.
        for ((bar, x) in listOf(60f, 250f, 100f, 200f).withIndex()) touch(colorBars(root)[bar], x)
        TestHost.clickText(root, context.getString(R.string.custom_theme_border))
        // colorBars counts only shown bars, so a fifth bar appearing means the border section
        // opened after the click.
        TestHost.await { colorBars(root).size == 5 }
        touch(colorBars(root)[4], 150f)
        // single() fails unless the screen holds exactly one Slider at this point, the border
        // width.
        val width = TestHost.views(root).filterIsInstance<Slider>().single()
        // The stored width is later compared with the slider's own value, so the test does not
        // rely on how 75% of the track maps to a width.
        touch(width, width.width * 0.75f)
        // With changes made, this button leaves the editor and saves the theme; the second test
        // uses the same button with no change, and then nothing is saved.
        root.findViewById<View>(R.id.iconButton)!!.performClick()
        // Waits for both the store and the picker's list, since the list assertions below read the
        // screen.
        TestHost.await { customThemes().size > before.size && customRows(root).size > before.size }

        // single() also checks that exactly one new theme was saved.
        val theme = customThemes().single { it.themeId !in before }
        val style = theme.palette as WidgetStyle.GradientStyle
        assertEquals(PaletteType.GRADIENT, theme.type)
        assertNotEquals(style.backgroundStartColor, style.backgroundEndColor)
        // The five colours the touches above changed, in the order the bars were touched.
        val chosen = { it: WidgetStyle.GradientStyle -> listOf(it.backgroundStartColor, it.backgroundEndColor, it.colorPrimary, it.colorSecondary, it.borderColor) }
        // A GradientStyle built with only an id holds the defaults, so each touched colour must
        // have moved away from its default value.
        chosen(WidgetStyle.GradientStyle("fresh")).zip(chosen(style)).forEach { (fresh, set) -> assertNotEquals(fresh, set) }
        assertTrue(style.isBorderEnabled)
        assertEquals(width.value, style.borderWidthDp, 0f)
        // Back on the picker: the custom tab lists the theme, the preview shows it.
        assertEquals(before.size + 1, customRows(root).size)
        TestHost.await { previewShows(root, style) }
        assertTrue(previewShows(root, style))

        // The action button confirms the setup; once the activity is finishing, widget 1001 must
        // point at the new theme.
        root.findViewById<View>(R.id.actionButton)!!.performClick()
        TestHost.await { setup.isFinishing }
        assertEquals(theme.themeId, widgets.getWidget(1001).theme.themeId)
        assertEquals(style, widgets.getWidget(1001).theme.toPalette(context))

        // The options sheet's edit opens the editor on it; the change is saved under the same id.
        val again = startSetup(1001)
        val root2 = again.window.decorView
        showCustomTab(root2)
        TestHost.await { customRows(root2).size == before.size + 1 }
        // The new theme is taken to be the last row of the custom list.
        customRows(root2).last().performLongClick()
        TestHost.await { ShadowDialog.getLatestDialog() != null }
        TestHost.clickText(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.edit))
        TestHost.await { colorBars(root2).isNotEmpty() }
        touch(colorBars(root2)[0], 250f)
        // Back, not the icon button, leaves the editor here; the wait below only passes once the
        // stored palette differs from the first save.
        again.onBackPressed()
        TestHost.await { customThemes().single { it.themeId == theme.themeId }.palette != style }

        val edited = customThemes().single { it.themeId == theme.themeId }.palette as WidgetStyle.GradientStyle
        // The count is unchanged, so the edit replaced the theme and did not add one.
        assertEquals(before.size + 1, customThemes().size)
        assertNotEquals(style.backgroundStartColor, edited.backgroundStartColor)
        // Only the gradient start bar was touched, so the end colour must be kept.
        assertEquals(style.backgroundEndColor, edited.backgroundEndColor)
        // The widget already uses the edited palette without confirming the setup again.
        assertEquals(edited, widgets.getWidget(1001).theme.toPalette(context))
    }

    @Test
    fun newThemeLeftUnchangedRestoresThePreviousThemeAndSavesNothing() {
        // Gives widget 1002 a known previous theme, COLOR_3, so the preview can be checked against
        // it after the editor closes.
        widgets.saveWidget(widgets.getWidget(1002).copy(theme = createColorTheme(Theme.ColorTheme.ColorVariant.COLOR_3)))
        val before = customThemes().map { it.themeId }
        val root = startSetup(1002).window.decorView
        val previous = createColorTheme(Theme.ColorTheme.ColorVariant.COLOR_3).toPalette(context)
        TestHost.await { previewShows(root, previous) }

        openEditor(root, R.string.theme_settings__solid_title)
        // Opening a solid editor switches the preview to the new style before anything is touched.
        TestHost.await { !previewShows(root, previous) }
        // Leaving with no change must restore the previous preview and save no theme.
        root.findViewById<View>(R.id.iconButton)!!.performClick()
        TestHost.await { previewShows(root, previous) }

        assertTrue(previewShows(root, previous))
        assertEquals(before, customThemes().map { it.themeId })
    }

    /**
     * Solid has one background slider, transparent none; each saves a theme of its kind. Both are made in one setup,
     * then the first is edited there: each create and edit opens one screen over the picker.
     */
    @Test
    fun solidAndTransparentStylesSaveThemesOfTheirKindsInOneSetup() {
        val setup = startSetup(1003)
        val root = setup.window.decorView
        val made = mutableListOf<Theme.PaletteTheme>()
        // Each entry holds the expected type, the chooser row's title and the number of colour
        // bars shown for that style.
        for ((kind, title, bars) in listOf(
            Triple(PaletteType.SOLID, R.string.theme_settings__solid_title, 3),
            Triple(PaletteType.TRANSPARENT, R.string.theme_settings__transparent_title, 2),
        )) {
            val before = customThemes().map { it.themeId }
            openEditor(root, title)
            assertEquals(2, TestHost.sheetRouter(setup).backstackSize)
            assertEquals(bars, colorBars(root).size)
            // Index bars - 2 is bar 1 of the 3 solid bars and bar 0 of the 2 transparent bars.
            touch(colorBars(root)[bars - 2], 100f)
            // Back saves the new theme; the wait then finds it among the stored ones.
            setup.onBackPressed()
            TestHost.await { customThemes().size > before.size }

            val theme = customThemes().single { it.themeId !in before }.also { made += it }
            assertEquals(kind, theme.type)
            // The type read from the palette itself must agree with the type stored on the theme.
            assertEquals(kind, StrokeStyleKt.getPaintType(theme.palette))
        }

        // Rows are then indexed by the theme's position in the store, so the list is expected to
        // follow the store's order.
        TestHost.await { customRows(root).size == customThemes().size }
        customRows(root)[customThemes().indexOfFirst { it.themeId == made[0].themeId }].performLongClick()
        TestHost.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        TestHost.clickText(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.edit))
        // Three bars means the solid editor opened for the first theme made.
        TestHost.await { colorBars(root).size == 3 }
        assertEquals(2, TestHost.sheetRouter(setup).backstackSize)
        touch(colorBars(root)[0], 250f)
        setup.onBackPressed()
        TestHost.await { customThemes().single { it.themeId == made[0].themeId }.palette != made[0].palette }
        // Confirming the setup saves the widget with the last theme opened, the edited solid one.
        root.findViewById<View>(R.id.actionButton)!!.performClick()
        TestHost.await { setup.isFinishing }
        assertEquals(made[0].themeId, widgets.getWidget(1003).theme.themeId)
    }

    private fun startSetup(widgetId: Int) = TestHost.startSetup(WidgetYear::class.java, widgetId)

    /** The picker's custom tab, its create button, then the chooser's row of the style. */
    private fun openEditor(root: View, style: Int) {
        showCustomTab(root)
        TestHost.clickText(root, context.getString(R.string.create_theme))
        TestHost.clickText(root, context.getString(style))
        TestHost.await { colorBars(root).isNotEmpty() }
    }

    private fun showCustomTab(root: View) {
        // Page 1 of the pager is the custom tab.
        TestHost.views(root).filterIsInstance<androidx.viewpager.widget.ViewPager>().single().currentItem = 1
        TestHost.idle()
    }

    /**
     * A new repository each call; first() takes the current list rather than waiting for changes.
     */
    private fun customThemes(): List<Theme.PaletteTheme> =
        runBlocking { WidgetThemeSettingsRepositoryImpl(YpwRealmProvider.instance).themes().first() }

    /** Rows of the custom tab's theme list (those a long press opens the options sheet from). */
    private fun customRows(root: View): List<View> {
        val create = context.getString(R.string.create_theme)
        // The custom page is the RecyclerView holding the create button's text, which tells it
        // apart from the predefined page.
        val page = TestHost.views(root).filterIsInstance<RecyclerView>().single { list -> TestHost.views(list).any { it is TextView && it.text == create } }
        // Long-clickable rows with an image are theme rows; the create button and tips lack one of
        // these.
        return TestHost.views(page).filter { it.isLongClickable && it.findViewById<View>(R.id.image) != null }
    }

    /**
     * isShown leaves out bars that are laid out but hidden, such as the border colour bar before
     * the border is enabled.
     */
    private fun colorBars(root: View) = TestHost.views(root).filterIsInstance<ColorSeekBar2>().filter { it.isShown }

    private fun previewShows(root: View, style: WidgetStyle): Boolean {
        val primary = root.findViewById<TextView>(AppR.id.tv_current_day)!!.currentTextColor
        val secondary = root.findViewById<TextView>(AppR.id.tv_rest_days)!!.currentTextColor
        val background = (root.findViewById<ImageView>(AppR.id.iv_background)!!.drawable as BitmapDrawable).bitmap
        // With no border the check passes; otherwise the top-centre pixel must be the stroke
        // colour.
        val border = !StrokeStyleKt.isStrokeEnabled(style) ||
            background.getPixel(background.width / 2, 0) == StrokeStyleKt.getStrokeColor(style)
        // The diagonal gradient is halfway between its two colours in the middle.
        val middle = background.getPixel(background.width / 2, background.height / 2)
        val fill = style !is WidgetStyle.GradientStyle || listOf(Color::red, Color::green, Color::blue).all {
            // Each channel may differ by at most 2 from the integer mean, e.g. start red 16 and
            // end red 64 give 40, so 38 to 42 pass.
            abs(it(middle) - (it(style.backgroundStartColor) + it(style.backgroundEndColor)) / 2) <= 2
        }
        return primary == style.colorPrimary && secondary == style.colorSecondary && border && fill
    }

    /** Touches the control at x and waits for the setup's preview to follow the change. */
    private fun touch(view: View, x: Float) {
        val before = previewOf(view.rootView)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one timestamp and the view's vertical centre; only x picks the
            // position on the control.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, view.height / 2f, 0))
        }
        // Every touch must change the preview, or this wait never succeeds.
        TestHost.await { previewOf(view.rootView) != before }
    }

    /** What the setup's preview shows: its text colours and its background's pixels. */
    private fun previewOf(root: View): List<Int> {
        val texts = listOf(AppR.id.tv_current_day, AppR.id.tv_rest_days).map { root.findViewById<TextView>(it)!!.currentTextColor }
        val background = (root.findViewById<ImageView>(AppR.id.iv_background)!!.drawable as BitmapDrawable).bitmap
        // Two text colours followed by every background pixel in rows, e.g. 2 + 5000 values for a
        // 100 by 50 bitmap.
        return texts + IntArray(background.width * background.height)
            .also { background.getPixels(it, 0, background.width, 0, 0, background.width, background.height) }.toList()
    }
}
