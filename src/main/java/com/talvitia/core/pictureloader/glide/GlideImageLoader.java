/*
 * Loads one model into one ImageView with Glide, using two calls that must come in order. load()
 * checks the host Activity and the view's tags, then builds the request; startLoad() applies the
 * options and starts it. The first startLoad posts its work to the view's queue, so the view's
 * width and height can be read and used as the request size. The view carries two tags, keyed by
 * its id and by its id plus one: the model on screen and the model still loading. The Glide target
 * rewrites both tags on start, success and failure, then calls the matching listener if one is
 * set.
 */
package com.talvitia.core.pictureloader.glide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;

import com.talvitia.core.picture.BitmapFormat;
import com.talvitia.core.picture.PictureBuilder;
import com.talvitia.core.picture.Transition;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlideImageLoader extends PictureBuilder {

    /**
     * The view every request targets. Its context decides whether load() runs at all, and its id
     * keys both tags.
     */
    private final ImageView imageView;

    /**
     * What Glide loads, and it may be null. A null or Integer model turns disk caching off, and a
     * null model also skips the size override.
     */
    private final Object model;

    /**
     * Written by setAnimated. It decides which strategy applyOptions passes to diskCacheStrategy().
     */
    private boolean allowHardware;

    /**
     * Mapped to a DecodeFormat in applyOptions; RGB_565 by default, which becomes PREFER_RGB_565.
     */
    private BitmapFormat bitmapConfig;

    /**
     * Despite its name, this only controls animation: NONE, the default, makes applyOptions call
     * dontAnimate().
     */
    private Transition diskCacheStrategy;

    /**
     * These three optional listeners run inside the target after it has updated the view and the
     * tags; null means no listener.
     */
    private Function1<? super Drawable, Unit> resourceCallback;

    private Function0<Unit> onLoadStartedCallback;

    private Function0<Unit> onLoadFailedCallback;

    /**
     * Passed unchanged to skipMemoryCache(); false by default, so the memory cache is used.
     */
    private boolean skipMemoryCache;

    /**
     * Size measured from the view in onViewLaidOut. It stays 0 until then, and a 0 on either side
     * skips override().
     */
    private int overrideWidth;
    private int overrideHeight;

    /**
     * True until onViewLaidOut runs; while true, startLoad defers its work to the view's message
     * queue.
     */
    private boolean awaitingLayout;
    /**
     * Built by load(). It stays null if load() returned early on a fresh loader, and then
     * applyOptions and loadInto change nothing.
     */
    private RequestBuilder<Drawable> requestBuilder;

    /**
     * Defaults: hardware allowed, RGB_565, animation off, and waiting for layout before the first
     * request.
     */
    public GlideImageLoader(ImageView imageView, Object model) {
        super();
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.imageView = imageView;
        this.model = model;
        this.allowHardware = true;
        this.bitmapConfig = BitmapFormat.RGB_565;
        this.diskCacheStrategy = Transition.NONE;

        this.awaitingLayout = true;
    }

    /**
     * These static bridges let the anonymous target read private members and write the tags.
     */
    public static final Object getModel(GlideImageLoader loader) {
        return loader.model;
    }

    public static final ImageView getImageView(GlideImageLoader loader) {
        return loader.imageView;
    }

    public static final void applyPrimaryTag(GlideImageLoader loader, ImageView view, Object tag) {
        loader.setPrimaryTag(view, tag);
    }

    public static final void applySecondaryTag(GlideImageLoader loader, ImageView view, Object tag) {
        loader.setSecondaryTag(view, tag);
    }

    /**
     * Runs from the Runnable posted by startLoad. Example: a 300 by 200 view gives override(300,
     * 200), while a view still at 0 by 0 skips override().
     */
    private static final void onViewLaidOut(GlideImageLoader this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.overrideWidth = this$0.imageView.getWidth();
        this$0.overrideHeight = this$0.imageView.getHeight();

        this$0.awaitingLayout = false;
        this$0.applyOptions();
    }

    /**
     * Writes every option field onto requestBuilder and then starts the request. Example with the
     * defaults and a URL string: PREFER_RGB_565, DiskCacheStrategy.ALL, dontAnimate() and
     * skipMemoryCache(false).
     */
    private final void applyOptions() {
        BaseRequestOptions options = this.requestBuilder;
        if (options != null) {
            BitmapFormat format = this.getBitmapConfig();
            DecodeFormat decodeFormat;
            switch (format) {
                case ARGB_8888:
                    decodeFormat = DecodeFormat.PREFER_ARGB_8888;
                    break;
                case RGB_565:
                    decodeFormat = DecodeFormat.PREFER_RGB_565;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            options.format(decodeFormat);
            Object loadModel;
            DiskCacheStrategy strategy;
            // Resource ids are never cached on disk
            if (this.isAllowHardware() && (loadModel = this.model) != null && !(loadModel instanceof Integer)) {
                // Example: a URL string with allowHardware true gives ALL; after
                // setAnimated(false), or for a null model, the strategy is NONE.
                strategy = DiskCacheStrategy.ALL;
            } else {
                strategy = DiskCacheStrategy.NONE;
            }

            options.diskCacheStrategy(strategy);

            Transition diskStrategy = this.diskCacheStrategy;

            // Only NONE changes the options, by calling dontAnimate(); every other value leaves them
            // untouched.
            switch (diskStrategy) {
                case NONE:
                    options.dontAnimate();
                    break;
                default:
                    break;
            }

            options.skipMemoryCache(this.isSkipMemoryCache());

            int width = overrideWidth;
            if (width != 0) {
                int height = this.overrideHeight;
                // A null model gets no override, even when a size has been measured.
                if (height != 0 && this.model != null) {
                    options.override(width, height);
                }
            }
        }

        // Runs even when requestBuilder is null, because loadInto checks it again.
        this.loadInto();
    }

    /**
     * Tag for the model now on screen, keyed by the view's id.
     */
    private final Object getPrimaryTag(ImageView view) {
        return view.getTag(view.getId());
    }

    /**
     * Tag for the model still loading, keyed by the view's id plus one.
     */
    private final Object getSecondaryTag(ImageView view) {
        return view.getTag(view.getId() + 1);
    }

    /**
     * Hands requestBuilder to Glide with a target bound to imageView. Each callback sets the
     * drawable it was given first, then the tags, and then the listener.
     */
    private final void loadInto() {
        RequestBuilder<Drawable> builder = this.requestBuilder;
        if (builder != null) {
            final ImageView imageView = this.imageView;
            // The target keeps the two tags in step with the request. Start sets the pending tag
            // and clears the shown tag.
            // Success sets the shown tag and clears pending. Failure clears both, so the same
            // model can be loaded again.
            builder.into((new CustomViewTarget<ImageView, Drawable>(imageView) {
                // Does nothing, so the view is left as it is when Glide clears the resource.
                @Override
                protected void onResourceCleared(Drawable placeholder) {
                }

                @Override
                protected void onResourceLoading(Drawable placeholder) {
                    super.onResourceLoading(placeholder);
                    ImageView view = GlideImageLoader.getImageView(GlideImageLoader.this);
                    GlideImageLoader loader = GlideImageLoader.this;
                    // The placeholder may be null, and setImageDrawable(null) empties the view.
                    view.setImageDrawable(placeholder);
                    GlideImageLoader.applyPrimaryTag(loader, view, null);
                    GlideImageLoader.applySecondaryTag(loader, view, GlideImageLoader.getModel(loader));
                    Function0<Unit> callback = GlideImageLoader.this.getOnLoadStarted();
                    if (callback != null) {
                        callback.invoke();
                    }

                }

                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    ImageView view = GlideImageLoader.getImageView(GlideImageLoader.this);
                    GlideImageLoader loader = GlideImageLoader.this;
                    view.setImageDrawable(resource);
                    GlideImageLoader.applyPrimaryTag(loader, view, GlideImageLoader.getModel(loader));
                    GlideImageLoader.applySecondaryTag(loader, view, null);
                    Function1<Drawable, Unit> listener = GlideImageLoader.this.getResourceCallback();
                    if (listener != null) {
                          listener.invoke(resource);
                    }

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    ImageView view = GlideImageLoader.getImageView(GlideImageLoader.this);
                    GlideImageLoader loader = GlideImageLoader.this;
                    // errorDrawable may be null, which empties the view.
                    view.setImageDrawable(errorDrawable);
                    GlideImageLoader.applyPrimaryTag(loader, view, null);
                    GlideImageLoader.applySecondaryTag(loader, view, null);
                    Function0<Unit> callback = GlideImageLoader.this.getOnLoadFailed();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }));
        }
    }

    private final void setPrimaryTag(ImageView view, Object tag) {
        view.setTag(view.getId(), tag);
    }

    private final void setSecondaryTag(ImageView view, Object tag) {
        view.setTag(view.getId() + 1, tag);
    }

    /**
     * Applies error(resId) to requestBuilder if load() built one; otherwise the call has no
     * effect.
     */
    @Override
    @SuppressLint("CheckResult")
    public void setError(int resId) {
        BaseRequestOptions options = this.requestBuilder;
        if (options != null) {
            RequestBuilder builder = (RequestBuilder) options.error(resId);
        }

    }

    /**
     * Applies placeholder(resId) to requestBuilder if load() built one; otherwise the call has no
     * effect.
     */
    @Override
    @SuppressLint("CheckResult")
    public void setPlaceholder(int resId) {
        BaseRequestOptions requestOptions = this.requestBuilder;
        if (requestOptions != null) {
            BaseRequestOptions placeholderBuilder = (RequestBuilder) requestOptions.placeholder(resId);
        }

    }

    @Override
    public void setAnimated(boolean animated) {
        this.allowHardware = animated;
    }

    /**
     * Call this after load(). The first call posts onViewLaidOut so the view is measured later;
     * once awaitingLayout is false, later calls apply the options at once.
     */
    public void startLoad() {
        if (this.awaitingLayout) {
            this.imageView.post((Runnable) (new Runnable() {
                public final void run() {
                    onViewLaidOut(GlideImageLoader.this);
                }
            }));
        } else {
            this.applyOptions();
        }
    }

    public boolean isAllowHardware() {
        return this.allowHardware;
    }

    public BitmapFormat getBitmapConfig() {
        return this.bitmapConfig;
    }

    public Function0<Unit> getOnLoadFailed() {
        return this.onLoadFailedCallback;
    }

    public Function0<Unit> getOnLoadStarted() {
        return this.onLoadStartedCallback;
    }

    public Function1<Drawable, Unit> getResourceCallback() {
        return (Function1<Drawable, Unit>) this.resourceCallback;
    }

    public boolean isSkipMemoryCache() {
        return this.skipMemoryCache;
    }

    /**
     * Only prepares the request; startLoad() must follow to apply the options and start it. A dead
     * Activity context returns first and leaves requestBuilder unchanged.
     */
    public void load() {
        Context context = this.imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        if (!ActivityStateKt.isActivityAlive(context)) {
            return;
        }
        // Skip when this model is already shown or still loading
        if (this.getPrimaryTag(this.imageView) != null
                && Intrinsics.areEqual(this.getPrimaryTag(this.imageView), this.model)
                && this.imageView.getDrawable() != null) {
            return;
        }
        // A matching pending tag is enough on its own, because that load has no drawable yet.
        if (this.getSecondaryTag(this.imageView) != null
                && Intrinsics.areEqual(this.getSecondaryTag(this.imageView), this.model)) {
            return;
        }
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        this.requestBuilder = Glide.with(this.imageView).load(this.model);
        // Cleared at once, so rebinding to the shown model before this load starts is not skipped.
        this.setPrimaryTag(this.imageView, null);
    }
}
