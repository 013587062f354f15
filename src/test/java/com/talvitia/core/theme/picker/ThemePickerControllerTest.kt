/*
 * Checks the theme picker inside a year widget's setup: listing, selection marks, deletion, tips,
 * and the edit and create paths. Themes are stored through ThemeRealmStore before the setup
 * starts. Screen content is then compared as pixels, since preview renders a theme's circle the
 * way the picker does and circles reads each row's bitmap and mark. rows scrolls the list one
 * position at a time, so every helper built on it sees rows that were off screen too. sheetTop and
 * optionsSheet follow navigation through the sheet's router and the fragment manager.
 */
package com.talvitia.core.theme.picker

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.tabs.TabLayout
import com.talvitia.collection.widget.year.R
import com.talvitia.collection.widget.year.TestHost
import com.talvitia.collection.widget.year.YpwWidgetSetupActivity
import com.talvitia.collection.widget.year.widgets.year.WidgetYear
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE
import com.talvitia.core.StringRes
import com.talvitia.core.customtheme.stroke.ThemeSettingsController
import com.talvitia.core.customtheme.stroke.WidgetThemeController
import com.talvitia.core.realm.theme.ThemeRealmStore
import com.talvitia.core.realm.theme.WidgetThemeSettingsRepositoryImpl
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle
import com.talvitia.core.widget.defaultTheme
import com.talvitia.core.widget.loadPreviewBitmap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The theme picker as the host reaches it: a year widget's setup screen, whose bottom sheet opens on the picker.
 * Page 0 of its pager is the predefined tab, page 1 the custom one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemePickerControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val widgets = ProgressWidgetStoreE()
    private val storedThemes = WidgetThemeSettingsRepositoryImpl(YpwRealmProvider.instance)

    @Test
    fun listsThePredefinedAndStoredThemesAndTheTappedOneIsPreviewedAndMarked() {
        // Stored before the setup starts, so the custom tab lists it from the first load.
        val custom = storeCustomTheme("c-9101", 0xFFC000C0.toInt())
        val activity = startSetup(9101)
        // Every ColorVariant in declaration order; the predefined tab must show exactly 32 circles
        // in this order.
        val predefined = Theme.ColorTheme.ColorVariant.values().map { Theme.ColorTheme(it, it.name, 0) }
        assertGrid(page(activity, 0))
        val shown = circles(page(activity, 0))
        assertEquals(32, shown.size)
        assertEquals(predefined.map { preview(it) }, shown.map { it.first })
        // Only the circle of the widget's current theme may be marked among the predefined ones.
        assertEquals(listOf(widgets.getWidget(9101).theme.themeId), predefined.filterIndexed { i, _ -> shown[i].second }.map { it.themeId })

        selectTab(activity, 1)
        TestHost.await { preview(custom) in circles(page(activity, 1)).map { it.first } }
        // The custom tab's order must follow the repository's order.
        assertEquals(stored().map { preview(it) }, circles(page(activity, 1)).map { it.first })
        assertGrid(page(activity, 1))
        optionView(page(activity, 1), custom).performClick()
        val preview = activity.requireViewById<TextView>(R.id.tv_current_day)
        TestHost.await { preview.currentTextColor == custom.palette.primaryColor }
        assertEquals(custom.palette.primaryColor, preview.currentTextColor)
        // After the tap, exactly one circle across both tabs is marked: the custom one.
        assertEquals(listOf(preview(custom)), circles(page(activity, 1)).filter { it.second }.map { it.first })
        assertFalse(circles(page(activity, 0)).any { it.second })
    }

    /** Deleting the selected theme selects the default first; deleting another leaves the selection. */
    @Test
    fun deletingACustomThemeRemovesItAndTheDefaultTakesTheSelectedOnesPlace() {
        val other = storeCustomTheme("c-9102", 0xFF00C000.toInt())
        // The two themes differ only in primary colour, which keeps their circles' pixels
        // distinct; optionView finds rows by those pixels.
        val selected = storeCustomTheme("c-9103", 0xFFC00000.toInt())
        val activity = startSetup(9102)
        val preview = activity.requireViewById<TextView>(R.id.tv_current_day)
        selectTab(activity, 1)
        TestHost.await { preview(selected) in circles(page(activity, 1)).map { it.first } }
        optionView(page(activity, 1), selected).performClick()
        TestHost.await { preview.currentTextColor == selected.palette.primaryColor }

        // Deleting a theme that is not selected must leave the preview as it is.
        delete(activity, other)
        assertFalse(preview(other) in circles(page(activity, 1)).map { it.first })
        assertFalse(stored().any { it.themeId == "c-9102" })
        assertEquals(selected.palette.primaryColor, preview.currentTextColor)

        delete(activity, selected)
        assertFalse(preview(selected) in circles(page(activity, 1)).map { it.first })
        assertFalse(stored().any { it.themeId == "c-9103" })
        val default = defaultTheme()
        TestHost.await { preview.currentTextColor == default.toPalette(context).primaryColor }
        assertEquals(default.toPalette(context).primaryColor, preview.currentTextColor)
        // The default theme's circle becomes the marked one on the predefined tab.
        assertEquals(listOf(preview(default)), circles(page(activity, 0)).filter { it.second }.map { it.first })
    }

    /** Each tip's OK hides it, and a later start of the picker doesn't show it again. */
    @Test
    fun theTipsOkIsRememberedAcrossStarts() {
        // Gives the custom tab at least one theme.
        storeCustomTheme("c-9104", 0xFF0000C0.toInt())
        val predefinedTip = context.getString(StringRes.predefined_themes_tip)
        val customTip = context.getString(StringRes.custom_themes_options_tip)
        val first = startSetup(9104)
        selectTab(first, 1)
        TestHost.await { shows(page(first, 1), customTip) }
        assertTrue(shows(page(first, 0), predefinedTip) && shows(page(first, 1), customTip))
        tapTipOk(page(first, 1), customTip)
        tapTipOk(page(first, 0), predefinedTip)
        // Both tips are gone after OK.
        assertFalse(shows(page(first, 0), predefinedTip) || shows(page(first, 1), customTip))

        // A new setup for another widget; the tips must not come back there.
        val again = startSetup(9105)
        val tipShown = { shows(page(again, 0), predefinedTip) || shows(page(again, 1), customTip) }
        // Waits for the custom circles to load with no tip showing; if a tip stays, the wait fails
        // and the assertion after it fails too.
        TestHost.await { circles(page(again, 1)).isNotEmpty() && !tipShown() }
        assertFalse(tipShown())
    }

    /** Edit opens the theme editor on the long-pressed theme; the create button opens the style chooser. */
    @Test
    fun editAndCreateOpenTheThemeEditor() {
        val custom = storeCustomTheme("c-9106", 0xFFC0C000.toInt())
        val editing = startSetup(9106)
        selectTab(editing, 1)
        TestHost.await { preview(custom) in circles(page(editing, 1)).map { it.first } }
        optionView(page(editing, 1), custom).performLongClick()
        TestHost.await { optionsSheet(editing) != null }
        TestHost.clickText(optionsSheet(editing)!!, context.getString(StringRes.edit))
        TestHost.await { sheetTop(editing) !is ThemePickerController }
        // The editor opened by Edit receives the long-pressed theme in its arguments.
        assertEquals("c-9106", (sheetTop(editing) as WidgetThemeController).requireArguments().theme!!.themeId)

        val creating = startSetup(9107)
        selectTab(creating, 1)
        TestHost.clickText(page(creating, 1), context.getString(StringRes.create_theme))
        TestHost.await { sheetTop(creating) !is ThemePickerController }
        // Create opens the style chooser rather than the editor.
        assertTrue(sheetTop(creating) is ThemeSettingsController)
    }

    /** The setups left open are closed: their controllers stay out of later tests' navigation. */
    @After
    fun leaveSetups() = TestHost.closeActivities()

    /** Saves a custom theme as the theme editor does. */
    private fun storeCustomTheme(id: String, primary: Int): Theme.PaletteTheme = Theme.PaletteTheme(
        WidgetStyle.GradientStyle(id, 0xFF102030.toInt(), 0xFF405060.toInt(), primary, 0xFFA0B0C0.toInt(), true, 3f, 0xFFD0E0F0.toInt()),
        Theme.PaletteTheme.PaletteType.GRADIENT, id, 0
    ).also { ThemeRealmStore(YpwRealmProvider.instance).onThemeSelected(it) }

    private fun stored() = runBlocking { storedThemes.themes().first() }

    /** A year widget's setup, once its picker's two pages are there. */
    private fun startSetup(widgetId: Int): YpwWidgetSetupActivity = TestHost.startSetup(WidgetYear::class.java, widgetId).also { activity ->
        TestHost.await { activity.findViewById<ViewPager>(com.talvitia.core.R.id.pager)?.childCount == 2 }
    }

    private fun page(activity: YpwWidgetSetupActivity, position: Int): RecyclerView =
        activity.requireViewById<ViewPager>(com.talvitia.core.R.id.pager).getChildAt(position) as RecyclerView

    private fun selectTab(activity: YpwWidgetSetupActivity, position: Int) {
        // Clicks the tab's own view as a user would, rather than setting the pager's item.
        activity.requireViewById<TabLayout>(com.talvitia.core.R.id.tabs).getTabAt(position)!!.view.performClick()
        TestHost.idle()
    }

    /** The top of the sheet's own router: the picker, or what it opened. */
    private fun sheetTop(activity: YpwWidgetSetupActivity): Controller = TestHost.sheetRouter(activity).backstack.last().controller

    private fun optionsSheet(activity: YpwWidgetSetupActivity): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView

    private fun delete(activity: YpwWidgetSetupActivity, theme: Theme) {
        optionView(page(activity, 1), theme).performLongClick()
        TestHost.await { optionsSheet(activity) != null }
        TestHost.clickText(optionsSheet(activity)!!, context.getString(StringRes.delete))
        // Waits until the theme's circle is gone from the custom tab.
        TestHost.await { preview(theme) !in circles(page(activity, 1)).map { it.first } }
    }

    /** Theme circles stand in several columns; each other row (tip, create button, spaces) stretches across the list. */
    private fun assertGrid(list: RecyclerView) {
        // Splits rows into circles and others, keeping each row's left edge and width.
        val (circles, others) = rows(list).map { (it.findViewById<View>(com.talvitia.core.R.id.image) != null) to (it.left to it.width) }.partition { it.first }
        // Circles need at least min(4, n) distinct left edges: 32 circles need 4 columns, 2
        // circles need 2.
        assertTrue(circles.map { it.second.first }.distinct().size >= minOf(4, circles.size))
        // Every other row must be wider than half the list.
        assertTrue(others.isNotEmpty() && others.all { it.second.second > list.width / 2 })
    }

    private fun shows(list: RecyclerView, text: String) = rows(list).any { TestHost.findText(it, text) != null }

    private fun tapTipOk(list: RecyclerView, text: String) {
        val tip = rows(list).first { TestHost.findText(it, text) != null }
        // The tip row's action button is its OK.
        tip.requireViewById<View>(com.talvitia.core.R.id.actionButton).performClick()
        TestHost.await { !shows(list, text) }
    }

    /** The circle the picker draws for a theme, as its pixels. */
    private fun preview(theme: Theme): List<Int> = pixels(theme.loadPreviewBitmap(context, LruCache(1))!!)

    private fun pixels(bitmap: Bitmap) = IntArray(bitmap.width * bitmap.height)
        .also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }.toList()

    private fun optionView(list: RecyclerView, theme: Theme): View =
        rows(list).first { row -> row.findViewById<ImageView>(com.talvitia.core.R.id.image)?.let { circle(it).first } == preview(theme) }

    /** The theme circles of a list, top to bottom, and whether each is marked as the selected theme. */
    private fun circles(list: RecyclerView): List<Pair<List<Int>, Boolean>> =
        rows(list).mapNotNull { row -> row.findViewById<ImageView>(com.talvitia.core.R.id.image)?.let { circle(it) } }.toList()

    /**
     * A non-null background on the circle's image is the selection mark.
     */
    private fun circle(image: ImageView) = pixels((image.drawable as BitmapDrawable).bitmap) to (image.background != null)

    /** Scrolls the list from top to bottom, as the user does, yielding each row in view. */
    private fun rows(list: RecyclerView): Sequence<View> = generateSequence(0) { it + 1 }.takeWhile { it < list.adapter!!.itemCount }.mapNotNull { position ->
        list.scrollToPosition(position)
        TestHost.await { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
