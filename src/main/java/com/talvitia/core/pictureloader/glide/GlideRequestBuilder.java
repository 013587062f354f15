/*
 * Narrows the return type of each overridden RequestBuilder method to GlideRequestBuilder, so a
 * chain of calls keeps this static type. Every body only calls the parent and casts the result.
 * The loading behaviour is therefore Glide's own; only the compile-time type changes.
 */
package com.talvitia.core.pictureloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Same narrowing pattern as GlideRequestOptions. The constructor is package-private, so instances
 * come from GlideRequestManager.as. The casts depend on the parent returning this builder or its
 * clone.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Passes glide, the owning manager, the result class and the context to the parent unchanged.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int errorId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> format(DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.format(format);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // Sets the model to fetch; nothing is loaded until the builder is handed to into().
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height are in pixels. For example, override(300, 200) decodes for a 300 by 200
        // target instead of measuring one.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        // The key becomes part of the cache key, so a new key makes earlier cached results miss.
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size: 0.5 on a 400 by 400 target loads about 200 by 200. Glide rejects
        // values outside 0 to 1.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // true bypasses only the memory cache; disk use still follows diskCacheStrategy.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> targetListener) {
        // Appends to any listeners already set instead of replacing them.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(targetListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
        // Copies over only the options that o has set; options o leaves unset keep this builder's
        // values.
        return (GlideRequestBuilder<TranscodeType>) super.apply(o);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Returns a copy, so later changes to the copy leave this builder as it was.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }
}
