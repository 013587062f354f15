/*
 * A single test connects the theme editor's controller and the picker's controller through
 * TestHost.actorOf. It collects the picker's custom-theme flow on the main dispatcher into listed,
 * then saves a theme through the editor and deletes it through the picker, waiting on listed after
 * each step. Once the collection is cancelled, it queries Realm directly to confirm that neither
 * the RealmWidgetEntry with the theme's id nor the RealmOutline labelled with it remains.
 */
package com.talvitia.core.realm.theme

import app.widgets.yearprogress.common.domain.model.WidgetData
import com.talvitia.collection.widget.year.TestHost
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.store.YearWidgetStore
import com.talvitia.core.customtheme.stroke.ThemeManager
import com.talvitia.core.customtheme.stroke.WidgetThemeController
import com.talvitia.core.customtheme.stroke.WidgetThemeCreationArgs
import com.talvitia.core.realm.executeQuery
import com.talvitia.core.realm.model.widget.RealmOutline
import com.talvitia.core.realm.model.widget.RealmWidgetEntry
import com.talvitia.core.theme.picker.ThemePickerController
import com.talvitia.core.theme.picker.ThemeWidgetController
import com.talvitia.core.theme.picker.WidgetThemeSettingsArgs
import com.talvitia.core.utils.ParcelableArgs
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Custom themes as the app's Dagger graph wires them: the theme editor saves through ThemeRealmStore, the
 * theme picker follows and deletes them through WidgetThemeSettingsRepositoryImpl.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetThemeSettingsRepositoryImplTest {

    /**
     * The id c-404301 is both the style's and the theme's id, and the key the Realm queries at the
     * end search for; the border is on with width 3.
     */
    private val custom = Theme.PaletteTheme(
        WidgetStyle.GradientStyle("c-404301", 0xFF102030.toInt(), 0xFF405060.toInt(), 0xFF708090.toInt(), 0xFFA0B0C0.toInt(), true, 3f, 0xFFD0E0F0.toInt()),
        Theme.PaletteTheme.PaletteType.GRADIENT, "c-404301", 0)

    /** The flow follows saves and deletes; a colour theme saved for a widget is no custom theme and stays out of it. */
    @Test
    fun savedCustomThemeAppearsInThePickersFlowAndLeavesItWithItsPartsWhenDeleted() {
        // A colour theme saved for widget 404302; the flow must not list it even though it is
        // stored.
        YearWidgetStore().saveWidget(WidgetData("k-404302", 404302, Theme.ColorTheme(Theme.ColorTheme.ColorVariant.COLOR_9, "COLOR_9", 0)))
        val editor: ThemeManager = TestHost.actorOf(WidgetThemeController(ParcelableArgs.wrapParcelable(
            WidgetThemeCreationArgs(Theme.PaletteTheme.PaletteType.GRADIENT, null))))
        val picker: ThemeWidgetController = TestHost.actorOf(ThemePickerController(ParcelableArgs.wrapParcelable(WidgetThemeSettingsArgs(false))))
        // Stays null until the flow's first emission, which the first wait depends on.
        var listed: List<String>? = null
        val listing = CoroutineScope(Dispatchers.Main).launch {
            picker.observeCustomThemes().collect { themes -> listed = themes.map { it.themeId } }
        }

        TestHost.await { listed != null }
        // Neither id may be listed before the save.
        assertFalse("c-404301" in listed!! || "COLOR_9" in listed!!)
        editor.persistTheme(custom)
        TestHost.await { "c-404301" in listed!! }
        picker.deleteTheme(custom)
        TestHost.await { "c-404301" !in listed!! }
        // The collection is cancelled before the direct query so it does not outlive the test.
        listing.cancel()

        YpwRealmProvider.instance.executeQuery {
            assertNull(where(RealmWidgetEntry::class.java).equalTo("id", "c-404301").findFirst())
            assertNull(where(RealmOutline::class.java).equalTo("label", "c-404301").findFirst())
        }
    }
}
