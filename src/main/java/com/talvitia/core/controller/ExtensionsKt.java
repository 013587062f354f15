package com.talvitia.core.controller;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.b0;
import androidx.lifecycle.d0;
import androidx.lifecycle.e0;
import androidx.lifecycle.f0;
import androidx.lifecycle.p;
import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.controller.changehandler.FadeChangeHandler;
import com.talvitia.core.utils.AppUtilsKt;
import com.talvitia.core.utils.ViewsKt;

import f.z.c.a;
import f.z.d.l;
import f.z.d.m;

import java.util.List;

public final class ExtensionsKt {
    /**
     * e() installs the animator and f() sets it back to null, so the list carries it only between
     * those callbacks. b() passes this observer to the lifecycle's c().
     */
    public static final void bindItemAnimator(@NonNull final HasLifecycle lifecycleHost, @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.m animator) {
        l.d(lifecycleHost, "<this>");
        l.d(recyclerView, "recycle");
        l.d(animator, "animator");
        androidx.lifecycle.c_2 observer = new androidx.lifecycle.c_2() {
            @Override
            public void b(@NonNull p owner) {
                l.d(owner, "owner");
                androidx.lifecycle.c_2.super.b(owner);
                lifecycleHost.getLifecycle().c(this);
            }

            @Override
            public void e(@NonNull p owner) {
                l.d(owner, "owner");
                androidx.lifecycle.c_2.super.e(owner);
                recyclerView.setItemAnimator(animator);
            }

            @Override
            public void f(@NonNull p owner) {
                l.d(owner, "owner");
                androidx.lifecycle.c_2.super.f(owner);
                recyclerView.setItemAnimator(null);
            }
        };
        lifecycleHost.getLifecycle().a(observer);
    }


    /**
     * Bit 2 of mask discards the passed animator for ViewsKt.defaultItemAnimator(). For example,
     * mask=2 ignores the argument. marker is never read.
     */
    public static void bindItemAnimatorWithDefaults(HasLifecycle lifecycleHost, RecyclerView recyclerView, RecyclerView.m animator, int mask, Object marker) {
        if ((mask & 2) != 0) {
            animator = ViewsKt.defaultItemAnimator();
        }

        bindItemAnimator(lifecycleHost, recyclerView, animator);
    }

	@NonNull
	public static final c.a.a.j withChangeHandler(@NonNull c.a.a.j $this$withChangeHandler, @NonNull c.a.a.e_2 handler) {
		l.d($this$withChangeHandler, "<this>");
		l.d(handler, "handler");
		// The one handler goes to both f() and h(). The result of h() is returned for chaining.
		return $this$withChangeHandler.f(handler).h(handler);
	}

	// ================== backstack ==================

	public static final int getBackstackSize(@NonNull c.a.a.i_2 $this$backstackSize) {
		l.d($this$backstackSize, "<this>");
		return $this$backstackSize.j();
	}

	@NonNull
	public static final String getControllerName(@NonNull c.a.a.d_2 $this$controllerName) {
		l.d($this$controllerName, "<this>");
		String name = $this$controllerName.getClass().getName();
		l.c(name, "this::class.java.name");
		return name;
	}

	public static final boolean isResumed(@NonNull c.a.a.k.b_2 controller) {
		l.d(controller, "<this>");
		return controller.b().b().e(androidx.lifecycle.h_2.c_2.RESUMED);
	}

	/**
	 * A null router or a null transaction list leaves the top transaction null. Its tag is then
	 * null in the comparison with tag.
	 */
	public static final boolean hasTopTag(@Nullable c.a.a.i_2 router, @NonNull String tag) {
		l.d(tag, "tag");
		List<c.a.a.j> transactions = router == null ? null : router.i();
		c.a.a.j topTransaction;
		if (transactions == null) {
			topTransaction = null;
		} else {
			topTransaction = f.u.h_2.v(transactions);
		}

		return l.a(topTransaction == null ? null : topTransaction.l(), tag);
	}

	/**
	 * Matches by class name only, so two controllers of the same class cannot be told apart here.
	 */
	public static final boolean isTopController(@NonNull c.a.a.d_2 controller, @Nullable c.a.a.i_2 router) {
		l.d(controller, "<this>");
		return hasTopTag(router, getControllerName(controller));
	}

	@NonNull
	public static final Context requireActivity(@NonNull c.a.a.d_2 $this$requireActivity) {
		// Expects K() to be non-null. The activity itself is returned, typed as Context.
		l.d($this$requireActivity, "<this>");
		Activity activity = $this$requireActivity.K();
		l.b(activity);
		l.c(activity, "activity!!");
		return activity;
	}

	@Nullable
	public static final c.a.a.j getRouterTransaction(@NonNull c.a.a.d_2 controller) {
		l.d(controller, "<this>");
		// Looks up by the same class-name string that isTopController compares against.
		return c.a.a.j.a.a(controller).k(getControllerName(controller));
	}

	@NonNull
	public static final c.a.a.e_2 createFadeHandler(@NonNull Context context, long duration) {
		// The context is only checked and never used; the duration is passed through unchanged.
		l.d(context, "<this>");
		return new FadeChangeHandler(duration);
	}

	@NonNull
	public static final <VM extends b0> f.g_2<VM> lazyViewModel(
			@NonNull final ViewModelController<?, ?, ?> controller, @NonNull final f.d0.b_2<VM> clazz, @NonNull a<? extends e0.a> factory) {
		// The store is read from the controller each time the provider is invoked, not when the
		// lazy is built.
		l.d(controller, "<this>");
		l.d(clazz, "clazz");
		l.d(factory, "factory");
		class ViewModelStoreProvider extends m<f0> implements a<f0> {
			ViewModelStoreProvider() {
				super(0);
			}

			@Override
			public final f0 e() {
				return controller.getViewModelStore();
			}
		}
		return new d0<>(clazz, new ViewModelStoreProvider(), factory);
	}


	public static c.a.a.e_2 createFadeHandlerWithDefaults(Context context, long duration, int mask, Object marker) {
		// Bit 1 of mask selects 280 ms, passed through AppUtilsKt.scaleDuration with this context.
		// Otherwise the given duration is used as is.
		if ((mask & 1) != 0) {
			duration = AppUtilsKt.scaleDuration(context, 280L);
		}

		return createFadeHandler(context, duration);
	}

}
