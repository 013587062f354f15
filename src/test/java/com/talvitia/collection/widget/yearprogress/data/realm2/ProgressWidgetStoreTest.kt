/*
 * Builds the setup activity without running its lifecycle, creates the year widget's view model
 * from it and takes its setup actor, then reads and upserts themes through that actor inside
 * runBlocking. Each result is checked through a fresh YearWidgetStore, the way the widget reads
 * it, and through a direct Realm count of the rows per widget id, which shows that a repeated save
 * replaces a row instead of adding one.
 */
package com.talvitia.collection.widget.yearprogress.data.realm2

import com.talvitia.collection.widget.year.TestHost
import com.talvitia.collection.widget.year.YpwWidgetSetupActivity
import com.talvitia.collection.widget.year.setup.YearWidgetSetupActor
import com.talvitia.collection.widget.year.widgets.year.WidgetYear
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealm
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmE
import com.talvitia.collection.widget.yearprogress.data.store.YearWidgetStore
import com.talvitia.core.controller.ViewModelController
import com.talvitia.core.realm.executeQuery
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle
import com.talvitia.core.widget.defaultTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A widget store as the app's Dagger graph hands it to a setup screen (the year kind's setup actor), read back as the
 * widget provider reads it: through a new store instance. WidgetSetupControllersTest saves each kind through its setup.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressWidgetStoreTest {

    /**
     * Three themes of different types and versions, so assertTheme can tell each one from the
     * others and from the default.
     */
    private val gradient = Theme.PaletteTheme(
        WidgetStyle.GradientStyle("g-404201", 0xFF102030.toInt(), 0xFF405060.toInt(), 0xFF708090.toInt(), 0xFFA0B0C0.toInt(), true, 3f, 0xFFD0E0F0.toInt()),
        Theme.PaletteTheme.PaletteType.GRADIENT, "g-404201", 2)
    private val transparent = Theme.PaletteTheme(
        WidgetStyle.TransparentStyle("t-404202", 0xFF555555.toInt(), 0xFF666666.toInt(), false, 1f, 0xFF777777.toInt()),
        Theme.PaletteTheme.PaletteType.TRANSPARENT, "t-404202", 0)
    private val color7 = Theme.ColorTheme(Theme.ColorTheme.ColorVariant.COLOR_7, "COLOR_7", 3)

    @Test
    fun anUnknownIdGivesTheDefaultThemeAndSavingAgainReplacesTheWidgetsRow() {
        // Robolectric's get() returns the activity instance without creating it; only
        // createViewModel is called on it.
        val setup = Robolectric.buildActivity(YpwWidgetSetupActivity::class.java).get()
        val year: YearWidgetSetupActor =
            TestHost.actorOf(setup.createViewModel(WidgetYear::class.java.name, 404201) as ViewModelController<*, *, *>)
        runBlocking {
            val fresh = year.getWidget(404201)
            assertTheme(defaultTheme(), fresh.theme)
            // Reading an unknown id returns the default theme without writing a row.
            assertEquals(0, storedRows(404201))
            year.upsertWidget(fresh.copy(theme = gradient))
            assertTheme(gradient, YearWidgetStore().getWidget(404201).theme)
            // A second id is saved between the two saves of the first, so the final counts also
            // show that saving one id leaves the other's row alone.
            year.upsertWidget(year.getWidget(404202).copy(theme = transparent))
            year.upsertWidget(year.getWidget(404201).copy(theme = color7))
        }

        // Three upserts, but one row per id: the second save of 404201 replaced its row.
        assertEquals(1, storedRows(404201))
        assertEquals(1, storedRows(404202))
        assertTheme(color7, YearWidgetStore().getWidget(404201).theme)
        assertTheme(transparent, YearWidgetStore().getWidget(404202).theme)
    }

    /**
     * Counts the stored rows whose widget id field equals the given id.
     */
    private fun storedRows(widgetId: Int): Int = YpwRealmProvider.instance.executeQuery {
        where(WidgetConfigRealmE::class.java).equalTo(WidgetConfigRealm.widgetIdField(), widgetId).findAll().size
    }

    private fun assertTheme(expected: Theme, actual: Theme) {
        // The class check comes first, so the palette, type and variant checks below compare null
        // with null only when both themes are of the same kind.
        assertEquals(expected.javaClass, actual.javaClass)
        assertEquals(expected.themeId, actual.themeId)
        assertEquals(expected.version, actual.version)
        assertEquals((expected as? Theme.PaletteTheme)?.palette, (actual as? Theme.PaletteTheme)?.palette)
        assertEquals((expected as? Theme.PaletteTheme)?.type, (actual as? Theme.PaletteTheme)?.type)
        assertEquals((expected as? Theme.ColorTheme)?.variant, (actual as? Theme.ColorTheme)?.variant)
    }
}
