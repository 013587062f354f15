/*
 * Extension helpers for Conductor controllers and routers: a lifecycle-bound item animator, shared
 * change handlers, backstack and top-screen checks, a lazy view model and a fade handler.
 * getRouterTransaction tags each transaction with getControllerName, the fully qualified class
 * name. isTopController compares the top tag with that name, so it only recognizes screens pushed
 * with such a tag.
 */
package com.talvitia.core.controller;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.archlifecycle.LifecycleController;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.talvitia.core.utils.AppUtilsKt;
import com.talvitia.core.utils.ViewsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ExtensionsKt {
    /**
     * onStart() installs the animator and onStop() sets it back to null, so the list carries it only between
     * those callbacks. onDestroy() passes this observer to the lifecycle's removeObserver().
     */
    public static final void bindItemAnimator(@NonNull final HasLifecycle lifecycleHost, @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ItemAnimator animator) {
        Intrinsics.checkNotNullParameter(lifecycleHost, "<this>");
        Intrinsics.checkNotNullParameter(recyclerView, "recycle");
        Intrinsics.checkNotNullParameter(animator, "animator");
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onDestroy(owner);
                lifecycleHost.getLifecycleRegistry().removeObserver(this);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onStart(owner);
                recyclerView.setItemAnimator(animator);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onStop(owner);
                recyclerView.setItemAnimator(null);
            }
        };
        // The observer follows getLifecycleRegistry(). For BaseController, that registry starts
        // only at the end of an enter change and stops at the start of every change, so the
        // animator is installed only while the screen is settled.
        lifecycleHost.getLifecycleRegistry().addObserver(observer);
    }


    /**
     * Bit 2 of mask replaces animator with ViewsKt.defaultItemAnimator(). For example, mask 2
     * ignores the given animator, while mask 0 keeps it. marker is not read.
     */
    public static void bindItemAnimatorDefault$default(HasLifecycle lifecycleHost, RecyclerView recyclerView, RecyclerView.ItemAnimator animator, int mask, Object marker) {
        if ((mask & 2) != 0) {
            animator = ViewsKt.defaultItemAnimator();
        }

        bindItemAnimator(lifecycleHost, recyclerView, animator);
    }

	@NonNull
	public static final RouterTransaction withChangeHandler(@NonNull RouterTransaction $this$withChangeHandler, @NonNull ControllerChangeHandler handler) {
		Intrinsics.checkNotNullParameter($this$withChangeHandler, "<this>");
		Intrinsics.checkNotNullParameter(handler, "handler");
		// The one handler goes to both push and pop. The result of popChangeHandler() is returned for chaining.
		return $this$withChangeHandler.pushChangeHandler(handler).popChangeHandler(handler);
	}

	// ================== backstack ==================

	public static final int getBackstackSize(@NonNull Router $this$backstackSize) {
		Intrinsics.checkNotNullParameter($this$backstackSize, "<this>");
		return $this$backstackSize.getBackstackSize();
	}

	@NonNull
	public static final String getControllerName(@NonNull Controller $this$controllerName) {
		// getClass().getName() gives the binary name, so a nested class name contains a dollar
		// sign. This string serves as both the analytics screen name and the transaction tag.
		Intrinsics.checkNotNullParameter($this$controllerName, "<this>");
		String name = $this$controllerName.getClass().getName();
		Intrinsics.checkNotNullExpressionValue(name, "this::class.java.name");
		return name;
	}

	public static final boolean isResumed(@NonNull LifecycleController controller) {
		Intrinsics.checkNotNullParameter(controller, "<this>");
		// Checks getLifecycle(), the controller's own lifecycle. For BaseController this is not
		// the registry returned by getLifecycleRegistry().
		return controller.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
	}

	/**
	 * False for a null router, an empty backstack or an untagged top transaction, because each
	 * case compares null with a non-null tag. Only the last backstack entry is examined.
	 */
	public static final boolean hasTopTag(@Nullable Router router, @NonNull String tag) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		List<RouterTransaction> transactions = router == null ? null : router.getBackstack();
		RouterTransaction topTransaction;
		if (transactions == null) {
			topTransaction = null;
		} else {
			topTransaction = CollectionsKt.lastOrNull(transactions);
		}

		return Intrinsics.areEqual(topTransaction == null ? null : topTransaction.tag(), tag);
	}

	/**
	 * Passes the controller's class name as the tag, so this matches only a top transaction
	 * created through getRouterTransaction or tagged the same way.
	 */
	public static final boolean isTopController(@NonNull Controller controller, @Nullable Router router) {
		Intrinsics.checkNotNullParameter(controller, "<this>");
		return hasTopTag(router, getControllerName(controller));
	}

	@NonNull
	public static final Context requireActivity(@NonNull Controller $this$requireActivity) {
		// Expects getActivity() to be non-null. The activity itself is returned, typed as Context.
		Intrinsics.checkNotNullParameter($this$requireActivity, "<this>");
		Activity activity = $this$requireActivity.getActivity();
		Intrinsics.checkNotNull(activity);
		Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
		return activity;
	}

	@Nullable
	public static final RouterTransaction getRouterTransaction(@NonNull Controller controller) {
		Intrinsics.checkNotNullParameter(controller, "<this>");
		// The class-name tag is what isTopController and hasTopTag look for.
		return RouterTransaction.with(controller).tag(getControllerName(controller));
	}

	@NonNull
	public static final ControllerChangeHandler createFadeHandler(@NonNull Context context, long duration) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		// The duration is passed straight to FadeChangeHandler in milliseconds. For example, 280
		// gives a fade of 280 ms.
		return new FadeChangeHandler(duration);
	}

	@NonNull
	public static final <VM extends ViewModel> Lazy<VM> lazyViewModel(
			@NonNull final ViewModelController<?, ?, ?> controller, @NonNull final KClass<VM> clazz, @NonNull Function0<? extends ViewModelProvider.Factory> factory) {
		Intrinsics.checkNotNullParameter(controller, "<this>");
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		Intrinsics.checkNotNullParameter(factory, "factory");
		// Local provider class that reads getViewModelStore() each time it is invoked, not once up
		// front.
		class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
			ViewModelStoreProvider() {
				super(0);
			}

			@Override
			public final ViewModelStore invoke() {
				return controller.getViewModelStore();
			}
		}
		// ViewModelLazy creates or fetches the view model on first value access, using the store
		// and factory current at that time.
		return new ViewModelLazy<>(clazz, new ViewModelStoreProvider(), factory);
	}


	/**
	 * Bit 1 of mask replaces duration with 280 passed through AppUtilsKt.scaleDuration for this
	 * context. Without that bit, the given duration is used as is.
	 */
	public static ControllerChangeHandler createFadeHandler$default(Context context, long duration, int mask, Object marker) {
		if ((mask & 1) != 0) {
			duration = AppUtilsKt.scaleDuration(context, 280L);
		}

		return createFadeHandler(context, duration);
	}

}
