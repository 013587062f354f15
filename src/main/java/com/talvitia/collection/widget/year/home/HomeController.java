/*
 * Drives the home screen. Once the view is inflated, it attaches a list adapter to the content
 * RecyclerView, and each rendered HomeState rebuilds that list through buildHomeContent. The
 * callbacks passed to the builder log an analytics event and then either dispatch an
 * UpdateWidgetTheme wish or ask the HomeNavigator for a destination. Dependency injection runs
 * when a Context becomes available, and window insets are also applied to the toolbar. The adapter
 * must be attached in onViewInflated before renderState reads it.
 */
package com.talvitia.collection.widget.year.home;

import android.content.Context;
import android.os.Parcelable;

import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.ControllerHomeBinding;
import com.talvitia.core.analytics.AnalyticsEventsKt;
import com.talvitia.core.controller.MviController;
import com.talvitia.core.injection.ControllerInjector;
import com.talvitia.core.uikit.rvm.adapter.RecyclerBindings;
import com.talvitia.core.uikit.rvm.adapter.RvmAdapter;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.utils.Theme;
import com.talvitia.core.utils.delegates.LifecycleDelegatesKt;
import com.talvitia.core.utils.delegates.NullifyOnDestroy;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class HomeController extends MviController<Parcelable, ControllerHomeBinding, HomeState, HomeActor, HomeNavigator, HomeViewModel> {
    /**
     * The adapter is stored through this lifecycle delegate instead of a plain field;
     * getRvmAdapter and setRvmAdapter read and write it with delegatedProperties[0] as the
     * property key.
     */
    private final NullifyOnDestroy rvmAdapterDelegate = LifecycleDelegatesKt.nullifyOnDestroy(this);
    /**
     * This is always Theme.DARK, and getStatusBarStyle returns it unchanged.
     */
    private final Theme statusBarStyle = Theme.DARK;

    /**
     * Describes the single rvmAdapter property so the delegate knows which property is being read
     * or written; index 0 is the only entry.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[] {Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeController.class, "rvmAdapter", "getRvmAdapter()Lcom/talvitia/core/uikit/rvm/adapter/RvmAdapter;", 0))};

    public HomeController() {
        // Passes the controller_home layout to the base class; the remaining arguments take the
        // base constructor's defaults.
        super(R.layout.controller_home, null, 2, null);
    }

    /**
     * Returns whatever onViewInflated stored; calling it earlier reads the delegate before any
     * adapter has been set.
     */
    private final RvmAdapter getRvmAdapter() {
        return (RvmAdapter)this.rvmAdapterDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void setRvmAdapter(RvmAdapter adapter) {
        this.rvmAdapterDelegate.setValue(this, delegatedProperties[0], adapter);
    }

    @Override
    public KClass<HomeViewModel> getViewModelClass() {
        // Lets the base controller know the HomeViewModel class when it obtains the view model.
        return Reflection.getOrCreateKotlinClass(HomeViewModel.class);
    }

    @Override
    public HomeNavigator createNavigator() {
        // Each call builds a navigator tied to this controller; the callbacks in renderState reach
        // it through navigate.
        return new HomeNavigator(this);
    }

    @Override
    public Object renderState(final HomeState state, Continuation<? super Unit> continuation) {
        submitContent(getRvmAdapter(), new Function1<RvmHost, Unit>() {
            @Override
            public Unit invoke(RvmHost $this$submit) {
                Intrinsics.checkNotNullParameter($this$submit, "$this$submit");
                HomeScreenKt.buildHomeContent$default($this$submit, null, state, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // A widget tap logs its event and then dispatches the UpdateWidgetTheme
                        // wish; it does not navigate.
                        AnalyticsEventsKt.logEvent$default("home__widget_click", null, 2, null);
                        HomeController.this.dispatchWish(UpdateWidgetTheme.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Each of the remaining callbacks follows one pattern: log a named event,
                        // then run a single HomeNavigator method inside navigate.
                        AnalyticsEventsKt.logEvent$default("home__error_report", null, 2, null);
                        HomeController.this.navigate(new Function1<HomeNavigator, Unit>() {
                            @Override
                            public Unit invoke(HomeNavigator $this$navigate) {
                                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                                $this$navigate.toErrorReport();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AnalyticsEventsKt.logEvent$default("home__suggestion", null, 2, null);
                        HomeController.this.navigate(new Function1<HomeNavigator, Unit>() {
                            @Override
                            public Unit invoke(HomeNavigator $this$navigate) {
                                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                                $this$navigate.toHelp();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AnalyticsEventsKt.logEvent$default("home__google_play_page", null, 2, null);
                        HomeController.this.navigate(new Function1<HomeNavigator, Unit>() {
                            @Override
                            public Unit invoke(HomeNavigator $this$navigate) {
                                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                                $this$navigate.toGooglePage();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The release-notes callback opens the widget preview through
                        // showWidgetPreview.
                        AnalyticsEventsKt.logEvent$default("home__release_notes", null, 2, null);
                        HomeController.this.navigate(new Function1<HomeNavigator, Unit>() {
                            @Override
                            public Unit invoke(HomeNavigator $this$navigate) {
                                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                                $this$navigate.showWidgetPreview();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AnalyticsEventsKt.logEvent$default("home__privacy_policy", null, 2, null);
                        HomeController.this.navigate(new Function1<HomeNavigator, Unit>() {
                            @Override
                            public Unit invoke(HomeNavigator $this$navigate) {
                                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                                $this$navigate.toPrivacyPolicy();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                }, 1, null);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public Theme getStatusBarStyle() {
        return this.statusBarStyle;
    }

    @Override
    protected void onApplyInsets(WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        // The base class handles the insets first, and then the same insets are applied to the
        // toolbar view.
        super.onApplyInsets(insets);
        MaterialToolbar toolbar = ((ControllerHomeBinding)this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        ViewBindings.applyInsets(toolbar, insets);
    }

    @Override
    protected void onContextAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection happens only after the base class has handled the new Context, and it runs
        // again whenever this hook is called.
        super.onContextAvailable(context);
        ControllerInjector.inject(this);
    }

    @Override
    public void onViewInflated() {
        // The adapter is created against rvContent and stored through the delegate; renderState
        // depends on this step having happened.
        super.onViewInflated();
        RecyclerView rvContent = ((ControllerHomeBinding)this.getBinding()).rvContent;
        Intrinsics.checkNotNullExpressionValue(rvContent, "binding.rvContent");
        this.setRvmAdapter(RecyclerBindings.attachAdapter(this, rvContent));
    }
}
