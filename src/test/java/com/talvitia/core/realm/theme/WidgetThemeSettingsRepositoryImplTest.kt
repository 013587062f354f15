package com.talvitia.core.realm.theme

import android.os.Looper
import app.widgets.yearprogress.common.domain.model.WidgetData
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.store.YearWidgetStore
import com.talvitia.core.controller.ViewModelController
import com.talvitia.core.customtheme.stroke.ThemeManager
import com.talvitia.core.customtheme.stroke.WidgetThemeController
import com.talvitia.core.customtheme.stroke.WidgetThemeCreationArgs
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.realm.executeQuery
import com.talvitia.core.realm.model.widget.RealmOutline
import com.talvitia.core.realm.model.widget.RealmWidgetEntry
import com.talvitia.core.theme.picker.ThemePickerController
import com.talvitia.core.theme.picker.ThemeWidgetController
import com.talvitia.core.theme.picker.WidgetThemeSettingsArgs
import com.talvitia.core.utils.ParcelableArgs
import com.talvitia.core.viewmodel.MviViewModel
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Custom themes as the app's Dagger graph wires them: the theme editor saves through ThemeRealmStore, the
 * theme picker lists and deletes through WidgetThemeSettingsRepositoryImpl.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetThemeSettingsRepositoryImplTest {

    private val custom = Theme.PaletteTheme(
        WidgetStyle.GradientStyle("c-404301", 0xFF102030.toInt(), 0xFF405060.toInt(), 0xFF708090.toInt(), 0xFFA0B0C0.toInt(), true, 3f, 0xFFD0E0F0.toInt()),
        Theme.PaletteTheme.PaletteType.GRADIENT, "c-404301", 0)

    @Test
    fun savedCustomThemeAppearsInThePickersFlowAndLeavesItWithItsPartsWhenDeleted() = runBlocking {
        val editor: ThemeManager = actorOf(WidgetThemeController(ParcelableArgs.wrapParcelable(
            WidgetThemeCreationArgs(Theme.PaletteTheme.PaletteType.GRADIENT, null))))
        val picker: ThemeWidgetController = actorOf(ThemePickerController(ParcelableArgs.wrapParcelable(WidgetThemeSettingsArgs(false))))
        val lists = Channel<List<String>>(Channel.UNLIMITED)
        val listing = launch { picker.observeCustomThemes().collect { themes -> lists.send(themes.map { it.themeId }) } }

        assertFalse("c-404301" in withTimeout(10_000) { lists.receive() })
        editor.persistTheme(custom)
        assertTrue("c-404301" in withTimeout(10_000) { lists.receive() })
        picker.deleteTheme(custom)
        assertFalse("c-404301" in withTimeout(10_000) { lists.receive() })
        listing.cancel()

        YpwRealmProvider.instance.executeQuery {
            assertNull(where(RealmWidgetEntry::class.java).equalTo("id", "c-404301").findFirst())
            assertNull(where(RealmOutline::class.java).equalTo("label", "c-404301").findFirst())
        }
    }

    @Test
    fun colourThemesSavedForWidgetsAreNotListedAsCustomThemes() = runBlocking {
        YearWidgetStore().saveWidget(WidgetData("k-404302", 404302, Theme.ColorTheme(Theme.ColorTheme.ColorVariant.COLOR_9, "COLOR_9", 0)))
        val picker: ThemeWidgetController = actorOf(ThemePickerController(ParcelableArgs.wrapParcelable(WidgetThemeSettingsArgs(false))))

        val listed = withTimeout(10_000) { picker.observeCustomThemes().first() }.map { it.themeId }
        assertFalse("COLOR_9" in listed)
    }

    /**
     * The actor the app's Dagger graph builds for a controller: the controller is injected as
     * ControllerInjector does it, and its view model hands its actor to a wish.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A> actorOf(controller: ViewModelController<*, *, *>): A {
        (RuntimeEnvironment.getApplication() as HasAndroidInjector).androidInjector().inject(controller)
        val viewModel = controller.viewModel as MviViewModel<Any?, A, Any?>
        val actor = CompletableDeferred<A>()
        viewModel.dispatch(object : ExecutorActor<Any?, A>({ _, it, _ -> actor.complete(it) }) {})
        return runBlocking { withTimeout(10_000) { actor.await() } }.also {
            controller.viewModelStore.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
