package com.talvitia.collection.widget.yearprogress.data.realm2

import android.os.Looper
import app.widgets.yearprogress.common.domain.model.WidgetData
import com.bluelinelabs.conductor.Controller
import com.talvitia.collection.widget.year.YpwWidgetSetupActivity
import com.talvitia.collection.widget.year.percent.PercentWidgetSetupActor
import com.talvitia.collection.widget.year.plainsetup.PlainWidgetSetupActor
import com.talvitia.collection.widget.year.progress.WidgetSetupActor as ProgressSetupActor
import com.talvitia.collection.widget.year.setup.YearWidgetSetupActor
import com.talvitia.collection.widget.year.setup2.WidgetSetupActor as YearMinimalSetupActor
import com.talvitia.collection.widget.year.widgets.percent.WidgetPercent
import com.talvitia.collection.widget.year.widgets.plain.WidgetPlain
import com.talvitia.collection.widget.year.widgets.progress.WidgetProgress
import com.talvitia.collection.widget.year.widgets.year.WidgetYear
import com.talvitia.collection.widget.year.widgets.yearmin.WidgetYearMinimal
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealm
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmB
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmC
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmD
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmE
import com.talvitia.collection.widget.yearprogress.data.store.YearMinimalWidgetStore
import com.talvitia.collection.widget.yearprogress.data.store.YearWidgetStore
import com.talvitia.core.controller.ViewModelController
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.realm.executeQuery
import com.talvitia.core.viewmodel.MviViewModel
import com.talvitia.core.widget.Theme
import com.talvitia.core.widget.WidgetStyle
import com.talvitia.core.widget.defaultTheme
import dagger.android.HasAndroidInjector
import io.realm.RealmModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The five widget stores as the app's Dagger graph hands them to the setup screens (each kind's setup actor),
 * read back as the kind's widget provider reads them: through a new store instance.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressWidgetStoreTest {

    /** Picks each kind's setup controller by its widget provider, as the configure intent does. */
    private val setup = Robolectric.buildActivity(YpwWidgetSetupActivity::class.java).get()

    private val gradient = Theme.PaletteTheme(
        WidgetStyle.GradientStyle("g-404101", 0xFF102030.toInt(), 0xFF405060.toInt(), 0xFF708090.toInt(), 0xFFA0B0C0.toInt(), true, 3f, 0xFFD0E0F0.toInt()),
        Theme.PaletteTheme.PaletteType.GRADIENT, "g-404101", 2)
    private val solid = Theme.PaletteTheme(
        WidgetStyle.SolidStyle("s-404102", 0xFF111111.toInt(), 0xFF222222.toInt(), 0xFF333333.toInt(), true, 4f, 0xFF444444.toInt()),
        Theme.PaletteTheme.PaletteType.SOLID, "s-404102", 1)
    private val transparent = Theme.PaletteTheme(
        WidgetStyle.TransparentStyle("t-404103", 0xFF555555.toInt(), 0xFF666666.toInt(), false, 1f, 0xFF777777.toInt()),
        Theme.PaletteTheme.PaletteType.TRANSPARENT, "t-404103", 0)
    private val color7 = Theme.ColorTheme(Theme.ColorTheme.ColorVariant.COLOR_7, "COLOR_7", 3)

    @Test
    fun newWidgetStartsWithDefaultThemeAndItsSavedThemeReadsBackFromNewStore() {
        val year: YearWidgetSetupActor = actorOf(setup.createViewModel(WidgetYear::class.java.name, 404101))
        saveNewWidget(404101, gradient, year::getWidget, year::upsertWidget, WidgetConfigRealmE::class.java)
        assertTheme(gradient, YearWidgetStore().getWidget(404101).theme)

        val yearMinimal: YearMinimalSetupActor = actorOf(setup.createViewModel(WidgetYearMinimal::class.java.name, 404102))
        saveNewWidget(404102, solid, yearMinimal::getWidget, yearMinimal::upsertWidget, WidgetConfigRealmD::class.java)
        assertTheme(solid, YearMinimalWidgetStore().getWidget(404102).theme)

        val progress: ProgressSetupActor = actorOf(setup.createViewModel(WidgetProgress::class.java.name, 404103))
        saveNewWidget(404103, transparent, progress::getWidget, progress::upsertWidget, WidgetConfigRealmC::class.java)
        assertTheme(transparent, ProgressWidgetStoreC().getWidget(404103).theme)

        val plain: PlainWidgetSetupActor = actorOf(setup.createViewModel(WidgetPlain::class.java.name, 404104))
        saveNewWidget(404104, color7, plain::getWidget, plain::upsertWidget, WidgetConfigRealmB::class.java)
        assertTheme(color7, ProgressWidgetStoreB().getWidget(404104).theme)

        val percent: PercentWidgetSetupActor = actorOf(setup.createViewModel(WidgetPercent::class.java.name, 404105))
        saveNewWidget(404105, gradient, percent::getWidget, percent::upsertWidget, WidgetConfigRealm::class.java)
        assertTheme(gradient, ProgressWidgetStore().getWidget(404105).theme)
    }

    @Test
    fun savingAgainReplacesTheWidgetsRowAndLeavesOtherWidgetsAlone() {
        val year: YearWidgetSetupActor = actorOf(setup.createViewModel(WidgetYear::class.java.name, 404201))
        runBlocking {
            year.upsertWidget(year.getWidget(404201).copy(theme = solid))
            year.upsertWidget(year.getWidget(404202).copy(theme = transparent))
            year.upsertWidget(year.getWidget(404201).copy(theme = color7))
        }

        assertEquals(1, storedRows(WidgetConfigRealmE::class.java, 404201))
        assertEquals(1, storedRows(WidgetConfigRealmE::class.java, 404202))
        assertTheme(color7, YearWidgetStore().getWidget(404201).theme)
        assertTheme(transparent, YearWidgetStore().getWidget(404202).theme)
    }

    /** What a setup screen does with a widget not set up before: load it, then save it with the picked theme. */
    private fun saveNewWidget(
        widgetId: Int,
        theme: Theme,
        load: suspend (Int) -> WidgetData,
        save: suspend (WidgetData) -> Unit,
        rows: Class<out RealmModel>,
    ) = runBlocking {
        val widget = load(widgetId)
        assertTheme(defaultTheme(), widget.theme)
        assertEquals(0, storedRows(rows, widgetId))
        save(widget.copy(theme = theme))
    }

    private fun storedRows(rows: Class<out RealmModel>, widgetId: Int): Int =
        YpwRealmProvider.instance.executeQuery {
            where(rows).equalTo(WidgetConfigRealm.widgetIdField(), widgetId).findAll().size
        }

    /**
     * The actor the app's Dagger graph builds for a setup controller: the controller is injected as
     * ControllerInjector does it, and its view model hands its actor to a wish.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A> actorOf(created: Controller): A {
        val controller = created as ViewModelController<*, *, *>
        (RuntimeEnvironment.getApplication() as HasAndroidInjector).androidInjector().inject(controller)
        val viewModel = controller.viewModel as MviViewModel<Any?, A, Any?>
        val actor = CompletableDeferred<A>()
        viewModel.dispatch(object : ExecutorActor<Any?, A>({ _, it, _ -> actor.complete(it) }) {})
        return runBlocking { withTimeout(10_000) { actor.await() } }.also {
            controller.viewModelStore.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun assertTheme(expected: Theme, actual: Theme) {
        assertEquals(expected.javaClass, actual.javaClass)
        assertEquals(expected.themeId, actual.themeId)
        assertEquals(expected.version, actual.version)
        assertEquals((expected as? Theme.PaletteTheme)?.palette, (actual as? Theme.PaletteTheme)?.palette)
        assertEquals((expected as? Theme.PaletteTheme)?.type, (actual as? Theme.PaletteTheme)?.type)
        assertEquals((expected as? Theme.ColorTheme)?.variant, (actual as? Theme.ColorTheme)?.variant)
    }
}
