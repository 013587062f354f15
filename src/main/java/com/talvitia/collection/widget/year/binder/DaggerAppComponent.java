/*
 * Builds the app's dependency graph and injects the application, two activities and a set of
 * controllers and fragments. Builder.create() constructs the root, whose initialize() fills every
 * provider field, and inject(YpwApplication) then gives the app a DispatchingAndroidInjector
 * backed by a class-keyed map of subcomponent builders. When a registered object is injected
 * later, its class selects a builder, and the builder makes a subcomponent for that one object.
 * Each controller subcomponent combines the root's shared store providers into a ViewModel
 * provider and hands the controller a one-entry ViewModelProvider.Factory. Store providers live in
 * the root and are cached, while the actor and ViewModel providers each subcomponent wires are not
 * wrapped in a caching provider here.
 */
package com.talvitia.collection.widget.year.binder;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvitia.collection.widget.year.ConfigProvider;
import com.talvitia.collection.widget.year.LandingActivityInjector;
import com.talvitia.collection.widget.year.RemoteConfigDefaults;
import com.talvitia.collection.widget.year.YpwApplication;
import com.talvitia.collection.widget.year.YpwLandingActivity;
import com.talvitia.collection.widget.year.YpwWidgetSetupActivity;
import com.talvitia.collection.widget.year.home.HomeActorFactory;
import com.talvitia.collection.widget.year.home.HomeController;
import com.talvitia.collection.widget.year.home.HomeViewModel;
import com.talvitia.collection.widget.year.home.ThemeUpdateFactory;
import com.talvitia.collection.widget.year.setup2.SetupActorFactory;
import com.talvitia.collection.widget.year.setup2.SetupFragment;
import com.talvitia.collection.widget.year.setup2.SetupViewModelFactory;
import com.talvitia.collection.widget.year.percent.PercentWidgetController;
import com.talvitia.collection.widget.year.percent.PercentWidgetPresenterFactory;
import com.talvitia.collection.widget.year.percent.PercentWidgetSetupActor;
import com.talvitia.collection.widget.year.percent.PercentWidgetViewModel;
import com.talvitia.collection.widget.year.percent.PercentWidgetViewModelFactory;
import com.talvitia.collection.widget.year.plainsetup.PlainSetupActorFactory;
import com.talvitia.collection.widget.year.plainsetup.PlainSetupController;
import com.talvitia.collection.widget.year.plainsetup.PlainSetupViewModel;
import com.talvitia.collection.widget.year.plainsetup.PlainSetupViewModelFactory;
import com.talvitia.collection.widget.year.plainsetup.PlainWidgetSetupActor;
import com.talvitia.collection.widget.year.progress.ProgressRepositoryFactory;
import com.talvitia.collection.widget.year.progress.ProgressWidgetSetupController;
import com.talvitia.collection.widget.year.progress.ProgressWidgetSetupViewModel;
import com.talvitia.collection.widget.year.progress.ProgressWidgetSetupViewModelFactory;
import com.talvitia.collection.widget.year.progress.WidgetSetupActor;
import com.talvitia.collection.widget.year.setup.ActorFactory;
import com.talvitia.collection.widget.year.setup.SetupController;
import com.talvitia.collection.widget.year.setup.SetupViewModel;
import com.talvitia.collection.widget.year.setup.ViewModelFactory;
import com.talvitia.collection.widget.year.setup.YearWidgetSetupActor;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStore;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreB;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreBProvider;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreC;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreCProvider;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreD;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreDProvider;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreEProvider;
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreProvider;
import com.talvitia.core.TutorialStore;
import com.talvitia.core.TutorialStoreFactory;
import com.talvitia.core.controller.ViewModelFactoryInjector;
import com.talvitia.core.injection.PreferenceSubcomponent;
import com.talvitia.core.injection.TrackingSubcomponent;
import com.talvitia.core.injection.UikitSubcomponent;
import com.talvitia.core.realm.RealmHolder;
import com.talvitia.core.realm.theme.ThemeRealmStore;
import com.talvitia.core.realm.theme.ThemeRealmStoreFactory;
import com.talvitia.core.realm.theme.ThemeWriterFactory;
import com.talvitia.core.realm.theme.WidgetThemeSettingsRepositoryImpl;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStoreProvider;
import com.talvitia.core.theme.picker.ThemePickerController;
import com.talvitia.core.theme.picker.ThemeSettingsViewModel;
import com.talvitia.core.theme.widget.settings.picker.ThemeSettingsViewModelFactory;
import com.talvitia.core.theme.picker.ThemeWidgetController;
import com.talvitia.core.theme.picker.ThemeWidgetControllerFactory;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel;
import com.talvitia.core.theme.widget.settings.picker.creation.ThemeCreationViewModelFactory;
import com.talvitia.core.customtheme.stroke.ThemeManager;
import com.talvitia.core.customtheme.stroke.ThemeManagerFactory;
import com.talvitia.core.customtheme.stroke.WidgetThemeController;
import com.talvitia.core.uikit.components.feedback.FeedbackFragment;

import java.util.Collections;
import java.util.Map;

/**
 * Root component for the application. It builds every subcomponent builder and shared store
 * provider once in initialize(), and it injects YpwApplication through inject(). The subcomponents only
 * reach the graph through the component reference they are given.
 */
@SuppressWarnings("rawtypes")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The anonymous Provider classes below need the outer component, but inside them 'this' is the
   * anonymous object, so they capture this field instead.
   */
  private final DaggerAppComponent component = this;
  /**
   * There are eleven builder providers, from this one through reminderSubcomponentBuilderProvider.
   * Each returns a new builder on every get(), and together they are the values of the map the
   * dispatching injector consults.
   */
  private Provider<UikitSubcomponent.Factory> uikitSubcomponentBuilderProvider;

  private Provider<TrackingSubcomponent.Factory> trackingSubcomponentBuilderProvider;

  private Provider<PreferenceSubcomponent.Factory> preferenceSubcomponentBuilderProvider;

  private Provider<LandingSubcomponent.Factory> landingSubcomponentBuilderProvider;

  private Provider<WidgetSetupSubcomponent.Factory> widgetSetupSubcomponentBuilderProvider;

  private Provider<WidgetConfigSubcomponent.Factory> widgetConfigSubcomponentBuilderProvider;

  private Provider<WidgetListSubcomponent.Factory> widgetListSubcomponentBuilderProvider;

  private Provider<DetailSubcomponent.Factory> detailSubcomponentBuilderProvider;

  private Provider<ChartSubcomponent.Factory> chartSubcomponentBuilderProvider;

  private Provider<ListSubcomponent.Factory> listSubcomponentBuilderProvider;

  private Provider<ReminderSubcomponent.Factory> reminderSubcomponentBuilderProvider;

  /**
   * Wraps the Application given to the Builder, so every get() returns that same object. All seven
   * ViewModel factories and the tutorial store read it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Held in DoubleCheck, so the RealmHolder comes from the module once and is reused.
   * writerProvider and realmStoreProvider are built on top of it.
   */
  private Provider<RealmHolder> provideRealmProvider;

  /**
   * SingleCheck keeps the first value but uses no lock, so two threads calling get() for the first
   * time at once may each build a writer. Only TrackingComponent reads it.
   */
  private Provider<WidgetThemeSettingsRepositoryImpl> writerProvider;

  /**
   * The most widely shared store. TrackingComponent, PreferenceComponent and all five widget setup
   * subcomponents pass it to their actor or manager factories.
   */
  private Provider<WidgetSettingsStore> widgetSettingsStoreProvider;

  /**
   * Built from the Application, and read only by the two theme subcomponents, TrackingComponent
   * and PreferenceComponent.
   */
  private Provider<TutorialStore> storeProvider;

  /**
   * Like writerProvider, a SingleCheck over the realm provider. Only PreferenceComponent reads it,
   * through ThemeManagerFactory.
   */
  private Provider<ThemeRealmStore> realmStoreProvider;

  /**
   * Read only by LandingInjector. Because DoubleCheck keeps the first instance, every landing
   * activity receives the same object.
   */
  private Provider<RemoteConfigDefaults> remoteConfigDefaultsProvider;

  /**
   * Each of the five progress store providers feeds exactly one subcomponent. E goes to
   * ListWidgetComponent, B to DetailFragmentComponent, C to ChartFragmentComponent, the plain
   * ProgressWidgetStore to ListFragmentComponent, and D to ReminderFragmentComponent.
   */
  private Provider<ProgressWidgetStoreE> progressWidgetStoreEProvider;

  private Provider<ProgressWidgetStoreB> realmProgressStoreBProvider;

  private Provider<ProgressWidgetStoreC> realmProgressStoreSourceProvider;

  private Provider<ProgressWidgetStore> progressWidgetStoreProvider;

  private Provider<ProgressWidgetStoreD> realmStoreDProvider;

  /**
   * Private, so the only way to get a component is builder(), whose create() first checks that an
   * Application was supplied.
   */
  private DaggerAppComponent(Application applicationParam) {
    initialize(applicationParam);
  }

  /**
   * Returns a new Builder on each call. application(...) must be called before create(), or
   * create() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call, from a freshly built class map and an
   * empty string-keyed map. The injectors it returns therefore share only the provider fields the
   * map points at. It is called when injecting the application and each of the two activities.
   */
  private DispatchingAndroidInjector<Object> androidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Order matters only where one provider is passed into another's factory. provideRealmProvider
   * must be set before writerProvider and realmStoreProvider, and applicationProvider before
   * storeProvider, because those factories receive the field's value at the moment of the call;
   * moving them earlier would hand them null. The builder providers capture `component`, which
   * field initialization has already set before the constructor body calls this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // get() is not cached, so each lookup through the dispatching injector yields a new
    // UikitSubcomponentBuilder. The same holds for the ten anonymous providers below, each bound
    // to its own builder class.
    this.uikitSubcomponentBuilderProvider = new Provider<UikitSubcomponent.Factory>() {
      @Override
      public UikitSubcomponent.Factory get() {
        return new UikitSubcomponentBuilder(component);
      }
    };
    this.trackingSubcomponentBuilderProvider = new Provider<TrackingSubcomponent.Factory>() {
      @Override
      public TrackingSubcomponent.Factory get() {
        return new TrackingSubcomponentBuilder(component);
      }
    };
    this.preferenceSubcomponentBuilderProvider = new Provider<PreferenceSubcomponent.Factory>() {
      @Override
      public PreferenceSubcomponent.Factory get() {
        return new PreferenceSubcomponentBuilder(component);
      }
    };
    this.landingSubcomponentBuilderProvider = new Provider<LandingSubcomponent.Factory>() {
      @Override
      public LandingSubcomponent.Factory get() {
        return new LandingSubcomponentBuilder(component);
      }
    };
    this.widgetSetupSubcomponentBuilderProvider = new Provider<WidgetSetupSubcomponent.Factory>() {
      @Override
      public WidgetSetupSubcomponent.Factory get() {
        return new WidgetSetupSubcomponentBuilder(component);
      }
    };
    this.widgetConfigSubcomponentBuilderProvider = new Provider<WidgetConfigSubcomponent.Factory>() {
      @Override
      public WidgetConfigSubcomponent.Factory get() {
        return new WidgetConfigSubcomponentBuilder(component);
      }
    };
    this.widgetListSubcomponentBuilderProvider = new Provider<WidgetListSubcomponent.Factory>() {
      @Override
      public WidgetListSubcomponent.Factory get() {
        return new WidgetListSubcomponentBuilder(component);
      }
    };
    this.detailSubcomponentBuilderProvider = new Provider<DetailSubcomponent.Factory>() {
      @Override
      public DetailSubcomponent.Factory get() {
        return new DetailSubcomponentBuilder(component);
      }
    };
    this.chartSubcomponentBuilderProvider = new Provider<ChartSubcomponent.Factory>() {
      @Override
      public ChartSubcomponent.Factory get() {
        return new ChartSubcomponentBuilder(component);
      }
    };
    this.listSubcomponentBuilderProvider = new Provider<ListSubcomponent.Factory>() {
      @Override
      public ListSubcomponent.Factory get() {
        return new ListSubcomponentBuilder(component);
      }
    };
    this.reminderSubcomponentBuilderProvider = new Provider<ReminderSubcomponent.Factory>() {
      @Override
      public ReminderSubcomponent.Factory get() {
        return new ReminderSubcomponentBuilder(component);
      }
    };
    // The Builder has already rejected a null Application, so this factory always holds a non-null
    // instance.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck caches the first result behind a lock, so AppModule.providers.realm() runs at
    // most once for this graph, even with concurrent first calls.
    this.provideRealmProvider = DoubleCheck.provider(RealmProvider.create());
    // Receives provideRealmProvider, which the previous statement assigned.
    // DaggerAppComponent.this is the same object as this here, because this code is not inside an
    // anonymous class.
    this.writerProvider = SingleCheck.provider(ThemeWriterFactory.create(
        com.talvitia.collection.widget.year.binder.DaggerAppComponent.this.provideRealmProvider));
    // This store and the progress stores below come from static getInstance() factories and are
    // wrapped in DoubleCheck, so every subcomponent that reads one sees a single shared object for
    // the life of the component.
    this.widgetSettingsStoreProvider = DoubleCheck.provider(WidgetSettingsStoreProvider.getInstance());
    // Depends on applicationProvider, so it has to come after that assignment.
    this.storeProvider = DoubleCheck.provider(TutorialStoreFactory.create(applicationProvider));
    // Same shape as writerProvider: SingleCheck caching without a lock, over the already assigned
    // realm provider.
    this.realmStoreProvider = SingleCheck.provider(ThemeRealmStoreFactory.create(
        com.talvitia.collection.widget.year.binder.DaggerAppComponent.this.provideRealmProvider));
    this.remoteConfigDefaultsProvider = DoubleCheck.provider(ConfigProvider.getInstance());
    this.progressWidgetStoreEProvider = DoubleCheck.provider(ProgressWidgetStoreEProvider.getInstance());
    this.realmProgressStoreBProvider = DoubleCheck.provider(ProgressWidgetStoreBProvider.getInstance());
    this.realmProgressStoreSourceProvider = DoubleCheck.provider(ProgressWidgetStoreCProvider.getInstance());
    this.progressWidgetStoreProvider = DoubleCheck.provider(ProgressWidgetStoreProvider.getInstance());
    this.realmStoreDProvider = DoubleCheck.provider(ProgressWidgetStoreDProvider.getInstance());
  }

  /**
   * Sets the application's AndroidInjector to a new dispatching injector. Injections of the eleven
   * registered classes that go through the application then reach their subcomponent builders
   * through this injector's map.
   */
  private YpwApplication injectYpwApplication(YpwApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorOfObject());
    return instance;
  }

  /**
   * The number passed to newMapBuilder() is the entry count, and it equals the eleven .put() calls below. Update
   * it whenever a key is added or removed.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // Java generics are invariant, so a provider of a specific Factory type is not a provider of
    // AndroidInjector.a<?>. The raw (Provider) casts bypass that check, and that is why the class suppresses
    // rawtypes warnings.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
        .put(FeedbackFragment.class, (Provider) uikitSubcomponentBuilderProvider)
        .put(ThemePickerController.class, (Provider) trackingSubcomponentBuilderProvider)
        .put(WidgetThemeController.class, (Provider) preferenceSubcomponentBuilderProvider)
        .put(YpwLandingActivity.class, (Provider) landingSubcomponentBuilderProvider)
        .put(YpwWidgetSetupActivity.class, (Provider) widgetSetupSubcomponentBuilderProvider)
        .put(HomeController.class, (Provider) widgetConfigSubcomponentBuilderProvider)
        .put(SetupController.class, (Provider) widgetListSubcomponentBuilderProvider)
        .put(PlainSetupController.class, (Provider) detailSubcomponentBuilderProvider)
        .put(ProgressWidgetSetupController.class, (Provider) chartSubcomponentBuilderProvider)
        .put(PercentWidgetController.class, (Provider) listSubcomponentBuilderProvider)
        .put(SetupFragment.class, (Provider) reminderSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Activities reach their subcomponents through the injector this method sets on the application,
   * so it has to run before any registered activity asks to be injected.
   */
  @Override
  public void inject(YpwApplication app) {
    injectYpwApplication(app);
  }

  /**
   * Every builder below follows the same pattern. It holds the root component, and each call to
   * create() creates a new component for the given instance.
   */
  private static final class UikitSubcomponentBuilder implements UikitSubcomponent.Factory {
    private final DaggerAppComponent component;

    private UikitSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public UikitSubcomponent create(FeedbackFragment uikitFailedInput) {
      // checkNotNull throws NullPointerException for a null fragment, so no subcomponent is ever
      // built around null. Every create() below does the same check on its own argument.
      Preconditions.checkNotNull(uikitFailedInput);
      return new UikitComponent(component, uikitFailedInput);
    }
  }

  private static final class TrackingSubcomponentBuilder implements TrackingSubcomponent.Factory {
    private final DaggerAppComponent component;

    private TrackingSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public TrackingSubcomponent create(ThemePickerController trackingChart) {
      // Keyed in the root map under ThemePickerController, so injecting that class ends up in
      // TrackingComponent.
      Preconditions.checkNotNull(trackingChart);
      return new TrackingComponent(component, trackingChart);
    }
  }

  private static final class PreferenceSubcomponentBuilder
      implements PreferenceSubcomponent.Factory {
    private final DaggerAppComponent component;

    private PreferenceSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public PreferenceSubcomponent create(WidgetThemeController widgetStub) {
      Preconditions.checkNotNull(widgetStub);
      return new PreferenceComponent(component, widgetStub);
    }
  }

  private static final class LandingSubcomponentBuilder
      implements LandingSubcomponent.Factory {
    private final DaggerAppComponent component;

    private LandingSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public LandingSubcomponent create(YpwLandingActivity landing) {
      Preconditions.checkNotNull(landing);
      // The map key is YpwLandingActivity, and the result is a LandingInjector, which fills the
      // activity's fields directly without building any ViewModel factory.
      return new LandingInjector(component, landing);
    }
  }

  private static final class WidgetSetupSubcomponentBuilder
      implements WidgetSetupSubcomponent.Factory {
    private final DaggerAppComponent component;

    private WidgetSetupSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public WidgetSetupSubcomponent create(YpwWidgetSetupActivity setup) {
      Preconditions.checkNotNull(setup);
      return new WidgetSetupInjector(component, setup);
    }
  }

  private static final class WidgetConfigSubcomponentBuilder
      implements WidgetConfigSubcomponent.Factory {
    private final DaggerAppComponent component;

    private WidgetConfigSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public WidgetConfigSubcomponent create(HomeController widgetConfig) {
      Preconditions.checkNotNull(widgetConfig);
      // Keyed under HomeController. Each controller instance gets its own WidgetConfigComponent
      // and therefore its own HomeViewModel provider chain.
      return new WidgetConfigComponent(component, widgetConfig);
    }
  }

  private static final class WidgetListSubcomponentBuilder
      implements WidgetListSubcomponent.Factory {
    private final DaggerAppComponent component;

    private WidgetListSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public WidgetListSubcomponent create(SetupController setupTab) {
      Preconditions.checkNotNull(setupTab);
      return new ListWidgetComponent(component, setupTab);
    }
  }

  private static final class DetailSubcomponentBuilder implements DetailSubcomponent.Factory {
    private final DaggerAppComponent component;

    private DetailSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public DetailSubcomponent create(PlainSetupController setupFragment) {
      Preconditions.checkNotNull(setupFragment);
      return new DetailFragmentComponent(component, setupFragment);
    }
  }

  private static final class ChartSubcomponentBuilder implements ChartSubcomponent.Factory {
    private final DaggerAppComponent component;

    private ChartSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ChartSubcomponent create(ProgressWidgetSetupController setupChart) {
      Preconditions.checkNotNull(setupChart);
      return new ChartFragmentComponent(component, setupChart);
    }
  }

  private static final class ListSubcomponentBuilder implements ListSubcomponent.Factory {
    private final DaggerAppComponent component;

    private ListSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ListSubcomponent create(PercentWidgetController setupList) {
      Preconditions.checkNotNull(setupList);
      return new ListFragmentComponent(component, setupList);
    }
  }

  private static final class ReminderSubcomponentBuilder
      implements ReminderSubcomponent.Factory {
    private final DaggerAppComponent component;

    private ReminderSubcomponentBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public ReminderSubcomponent create(SetupFragment setupFragment) {
      Preconditions.checkNotNull(setupFragment);
      // Keyed under SetupFragment. The component it returns works with the setup2 types rather
      // than the setup package's types.
      return new ReminderFragmentComponent(component, setupFragment);
    }
  }

  /**
   * FeedbackFragment has nothing injected: its inject() body is empty and the component holds no
   * providers.
   */
  private static final class UikitComponent implements UikitSubcomponent {
    private final DaggerAppComponent component;

    private final UikitComponent self = this;

    private UikitComponent(
        DaggerAppComponent component,
        FeedbackFragment uikitFailedInputParam) {
      this.component = component;
    }

    @Override
    public void inject(FeedbackFragment uikitFailedInput) {
    }
  }

  /**
   * Injects a ThemePickerController with a factory that serves only ThemeSettingsViewModel. The
   * root's writer, widget settings and tutorial store providers feed ThemeWidgetControllerFactory,
   * and that provider plus the Application feed ThemeSettingsViewModelFactory.
   */
  private static final class TrackingComponent implements TrackingSubcomponent {
    private final DaggerAppComponent component;

    private final TrackingComponent self = this;

    private Provider<ThemeSettingsViewModel> themeSettingsViewModelProvider;

    private Provider<ThemeWidgetController> themeWidgetControllerProvider;

    private TrackingComponent(
        DaggerAppComponent component,
        ThemePickerController trackingChartParam) {
      this.component = component;
      // initialize() runs once per subcomponent, so each injected controller gets its own provider
      // chain layered over the shared root stores.
      initialize(trackingChartParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThemePickerController trackingChartParam) {
      // Must be assigned before themeSettingsViewModelProvider, which is built from it. Swapping
      // the two statements would pass null into the ViewModel factory.
      this.themeWidgetControllerProvider = ThemeWidgetControllerFactory.create(
          this.component.writerProvider, 
          this.component.widgetSettingsStoreProvider, 
          this.component.storeProvider);
      this.themeSettingsViewModelProvider = ThemeSettingsViewModelFactory.create(
          this.component.applicationProvider, 
          themeWidgetControllerProvider);
    }

    /**
     * The factory is built at injection time rather than stored, so each inject() call builds a
     * new ViewModelProvider.Factory for the instance.
     */
    private ThemePickerController injectThemePickerController(ThemePickerController instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, 
          viewModelFactoryOfClassOfAndProviderOfViewModel());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The map is immutable and holds exactly one entry, so the factory built from it can answer
      // only for ThemeSettingsViewModel. The raw cast is needed because
      // Provider<ThemeSettingsViewModel> is not a Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ThemeSettingsViewModel.class, (Provider) themeSettingsViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactoryOfClassOfAndProviderOfViewModel() {
      // Calls the static helper directly, which goes through AppModule's viewModelFactory and
      // rejects a null result.
      return ViewModelFactoryProvider.provideFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ThemePickerController trackingChart) {
      injectThemePickerController(trackingChart);
    }
  }

  /**
   * Same shape as TrackingComponent, but for WidgetThemeController. Its manager reads the
   * SingleCheck theme realm store instead of the writer, and its factory serves only
   * ThemeCreationViewModel.
   */
  private static final class PreferenceComponent implements PreferenceSubcomponent {
    private final DaggerAppComponent component;

    private final PreferenceComponent self = this;

    private Provider<ThemeCreationViewModel> themeCreationViewModelProvider;

    private Provider<ThemeManager> themeManagerProvider;

    private PreferenceComponent(
        DaggerAppComponent component,
        WidgetThemeController widgetStubParam) {
      this.component = component;
      initialize(widgetStubParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WidgetThemeController widgetStubParam) {
      // Assigned first because themeCreationViewModelProvider is built from it. The tutorial and
      // widget settings stores are the same cached objects TrackingComponent uses.
      this.themeManagerProvider = ThemeManagerFactory.create(
          this.component.realmStoreProvider, 
          this.component.widgetSettingsStoreProvider, 
          this.component.storeProvider);
      this.themeCreationViewModelProvider = ThemeCreationViewModelFactory.create(
          this.component.applicationProvider, 
          themeManagerProvider);
    }

    private WidgetThemeController injectWidgetThemeController(WidgetThemeController instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, 
          viewModelFactoryOfClassOfAndProviderOfViewModel());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ThemeCreationViewModel.class, (Provider) themeCreationViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactoryOfClassOfAndProviderOfViewModel() {
      return ViewModelFactoryProvider.provideFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(WidgetThemeController widgetStub) {
      injectWidgetThemeController(widgetStub);
    }
  }

  /**
   * Unlike the controller subcomponents, this one builds no ViewModel providers. It fills the
   * landing activity's fields straight from the root.
   */
  private static final class LandingInjector implements LandingSubcomponent {
    private final DaggerAppComponent component;

    private final LandingInjector self = this;

    private LandingInjector(
        DaggerAppComponent component,
        YpwLandingActivity landingParam) {
      this.component = component;
    }

    private YpwLandingActivity injectYpwLandingActivity(YpwLandingActivity instance) {
      // Gives the activity its own dispatching injector, built from the same builder providers as
      // the application's, so objects injected through this activity resolve to the same
      // subcomponent builders.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.androidInjectorOfObject());
      // Runs after the AndroidInjector is set. get() on a DoubleCheck provider means every landing
      // activity receives the same RemoteConfigDefaults object.
      LandingActivityInjector.injectYpwLandingActivity(instance, component.remoteConfigDefaultsProvider.get());
      return instance;
    }

    @Override
    public void inject(YpwLandingActivity landing) {
      injectYpwLandingActivity(landing);
    }
  }

  /**
   * Only sets the activity's AndroidInjector; nothing else from this graph is injected into
   * YpwWidgetSetupActivity.
   */
  private static final class WidgetSetupInjector implements WidgetSetupSubcomponent {
    private final DaggerAppComponent component;

    private final WidgetSetupInjector self = this;

    private WidgetSetupInjector(
        DaggerAppComponent component,
        YpwWidgetSetupActivity setupParam) {
      this.component = component;
    }

    private YpwWidgetSetupActivity injectYpwWidgetSetupActivity(YpwWidgetSetupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, component.androidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(YpwWidgetSetupActivity setup) {
      injectYpwWidgetSetupActivity(setup);
    }
  }

  /**
   * Keyed under HomeController, and its factory serves only HomeViewModel.
   */
  private static final class WidgetConfigComponent implements WidgetConfigSubcomponent {
    private final DaggerAppComponent component;

    private final WidgetConfigComponent self = this;

    private Provider<HomeViewModel> homeViewModelProvider;

    private WidgetConfigComponent(
        DaggerAppComponent component,
        HomeController widgetConfigParam) {
      this.component = component;
      initialize(widgetConfigParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeController widgetConfigParam) {
      // HomeActorFactory.create() takes no root provider, so the HomeViewModel chain depends on
      // the root only through the Application.
      this.homeViewModelProvider = ThemeUpdateFactory.create(
          this.component.applicationProvider, 
          HomeActorFactory.create());
    }

    private HomeController injectHomeController(HomeController instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, 
          viewModelFactoryOfClassOfAndProviderOfViewModel());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HomeViewModel.class, (Provider) homeViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactoryOfClassOfAndProviderOfViewModel() {
      return ViewModelFactoryProvider.provideFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(HomeController widgetConfig) {
      injectHomeController(widgetConfig);
    }
  }

  /**
   * Keyed under SetupController. It wires a YearWidgetSetupActor from the widget settings store
   * and store E, then builds SetupViewModel from that actor and the Application.
   */
  private static final class ListWidgetComponent implements WidgetListSubcomponent {
    private final DaggerAppComponent component;

    private final ListWidgetComponent self = this;

    private Provider<SetupViewModel> setupViewModelProvider;

    private Provider<YearWidgetSetupActor> yearWidgetSetupActorProvider;

    private ListWidgetComponent(
        DaggerAppComponent component,
        SetupController setupTabParam) {
      this.component = component;
      initialize(setupTabParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetupController setupTabParam) {
      // Must precede setupViewModelProvider, which receives this provider.
      this.yearWidgetSetupActorProvider = ActorFactory.create(
          this.component.widgetSettingsStoreProvider, 
          this.component.progressWidgetStoreEProvider);
      this.setupViewModelProvider = ViewModelFactory.create(
          this.component.applicationProvider, 
          yearWidgetSetupActorProvider);
    }

    private SetupController injectSetupController(SetupController instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, 
          viewModelFactoryOfClassOfAndProviderOfViewModel());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // This key is the setup package's SetupViewModel. ReminderFragmentComponent keys a different
      // SetupViewModel from setup2, so the two maps never share a key.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SetupViewModel.class, (Provider) setupViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactoryOfClassOfAndProviderOfViewModel() {
      return ViewModelFactoryProvider.provideFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SetupController setupTab) {
      injectSetupController(setupTab);
    }
  }

  /**
   * Keyed under PlainSetupController. Store B and the widget settings store feed
   * PlainWidgetSetupActor, which feeds PlainSetupViewModel.
   */
  private static final class DetailFragmentComponent implements DetailSubcomponent {
    private final DaggerAppComponent component;

    private final DetailFragmentComponent self = this;

    private Provider<PlainWidgetSetupActor> plainWidgetSetupActorProvider;

    private Provider<PlainSetupViewModel> plainSetupViewModelProvider;

    private DetailFragmentComponent(
        DaggerAppComponent component,
        PlainSetupController setupFragmentParam) {
      this.component = component;
      initialize(setupFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlainSetupController setupFragmentParam) {
      // Assigned before plainSetupViewModelProvider, which takes it as input.
      this.plainWidgetSetupActorProvider = PlainSetupActorFactory.create(
          this.component.widgetSettingsStoreProvider, 
          this.component.realmProgressStoreBProvider);
      this.plainSetupViewModelProvider = PlainSetupViewModelFactory.create(
          this.component.applicationProvider, 
          plainWidgetSetupActorProvider);
    }

    private PlainSetupController injectPlainSetupController(PlainSetupController instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, 
          viewModelFactoryOfClassOfAndProviderOfViewModel());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PlainSetupViewModel.class, (Provider) plainSetupViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactoryOfClassOfAndProviderOfViewModel() {
      return ViewModelFactoryProvider.provideFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(PlainSetupController setupFragment) {
      injectPlainSetupController(setupFragment);
    }
  }

  /**
   * Keyed under ProgressWidgetSetupController. Store C and the widget settings store go through
   * ProgressRepositoryFactory, which yields the progress package's WidgetSetupActor for
   * ProgressWidgetSetupViewModel.
   */
  private static final class ChartFragmentComponent implements ChartSubcomponent {
    private final DaggerAppComponent component;

    private final ChartFragmentComponent self = this;

    private Provider<ProgressWidgetSetupViewModel> progressWidgetSetupViewModelProvider;

    private Provider<WidgetSetupActor> widgetSetupActorProvider;

    private ChartFragmentComponent(
        DaggerAppComponent component,
        ProgressWidgetSetupController setupChartParam) {
      this.component = component;
      initialize(setupChartParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgressWidgetSetupController setupChartParam) {
      // Must be set before the ViewModel provider on the next statement, which receives it.
      this.widgetSetupActorProvider = ProgressRepositoryFactory.create(
          this.component.widgetSettingsStoreProvider, 
          this.component.realmProgressStoreSourceProvider);
      this.progressWidgetSetupViewModelProvider = ProgressWidgetSetupViewModelFactory.create(
          this.component.applicationProvider, 
          widgetSetupActorProvider);
    }

    private ProgressWidgetSetupController injectProgressWidgetSetupController(
        ProgressWidgetSetupController instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, 
          viewModelFactoryOfClassOfAndProviderOfViewModel());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProgressWidgetSetupViewModel.class, (Provider) progressWidgetSetupViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactoryOfClassOfAndProviderOfViewModel() {
      return ViewModelFactoryProvider.provideFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ProgressWidgetSetupController setupChart) {
      injectProgressWidgetSetupController(setupChart);
    }
  }

  /**
   * Keyed under PercentWidgetController. The plain ProgressWidgetStore feeds
   * PercentWidgetPresenterFactory, which yields the PercentWidgetSetupActor used by
   * PercentWidgetViewModel.
   */
  private static final class ListFragmentComponent implements ListSubcomponent {
    private final DaggerAppComponent component;

    private final ListFragmentComponent self = this;

    private Provider<PercentWidgetViewModel> percentWidgetViewModelProvider;

    private Provider<PercentWidgetSetupActor> percentWidgetSetupActorProvider;

    private ListFragmentComponent(
        DaggerAppComponent component,
        PercentWidgetController setupListParam) {
      this.component = component;
      initialize(setupListParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PercentWidgetController setupListParam) {
      // Assigned before percentWidgetViewModelProvider because that factory takes this provider.
      this.percentWidgetSetupActorProvider = PercentWidgetPresenterFactory.create(
          this.component.widgetSettingsStoreProvider, 
          this.component.progressWidgetStoreProvider);
      this.percentWidgetViewModelProvider = PercentWidgetViewModelFactory.create(
          this.component.applicationProvider, 
          percentWidgetSetupActorProvider);
    }

    private PercentWidgetController injectPercentWidgetController(
        PercentWidgetController instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, 
          viewModelFactoryOfClassOfAndProviderOfViewModel());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PercentWidgetViewModel.class, (Provider) percentWidgetViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactoryOfClassOfAndProviderOfViewModel() {
      return ViewModelFactoryProvider.provideFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(PercentWidgetController setupList) {
      injectPercentWidgetController(setupList);
    }
  }

  /**
   * Keyed under SetupFragment. Its actor and ViewModel types come from setup2 and are written with
   * full names, because the imported short names WidgetSetupActor and SetupViewModel refer to the
   * progress and setup packages.
   */
  private static final class ReminderFragmentComponent implements ReminderSubcomponent {
    private final DaggerAppComponent component;

    private final ReminderFragmentComponent self = this;

    private Provider<com.talvitia.collection.widget.year.setup2.WidgetSetupActor> presenterProvider;

    private Provider<com.talvitia.collection.widget.year.setup2.SetupViewModel> setupViewModelProvider;

    private ReminderFragmentComponent(
        DaggerAppComponent component,
        SetupFragment setupFragmentParam) {
      this.component = component;
      initialize(setupFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetupFragment setupFragmentParam) {
      // Reads store D. It must be assigned before setupViewModelProvider, which is built from it.
      this.presenterProvider = SetupActorFactory.create(
          this.component.widgetSettingsStoreProvider, 
          this.component.realmStoreDProvider);
      this.setupViewModelProvider = SetupViewModelFactory.create(
          this.component.applicationProvider, 
          presenterProvider);
    }

    private SetupFragment injectSetupFragment(SetupFragment instance) {
      ViewModelFactoryInjector.injectViewModelFactory(instance, 
          viewModelFactoryOfClassOfAndProviderOfViewModel());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        mapOfClassOfAndProviderOfViewModel() {
      // The key is the setup2 SetupViewModel class, so this map has no entry for the setup
      // package's SetupViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(com.talvitia.collection.widget.year.setup2.SetupViewModel.class, (Provider) setupViewModelProvider);
    }

    private ViewModelProvider.Factory viewModelFactoryOfClassOfAndProviderOfViewModel() {
      return ViewModelFactoryProvider.provideFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SetupFragment setupFragment) {
      injectSetupFragment(setupFragment);
    }
  }

  /**
   * Holds the Application until create(). The setter returns this so the two calls can be chained.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent create() {
      // Throws IllegalStateException when application(...) was never called, so a component cannot
      // be built without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null right away with NullPointerException, so create() can only fail because the
      // call was missing, never because its argument was null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
