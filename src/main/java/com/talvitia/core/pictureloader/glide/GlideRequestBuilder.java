package com.talvitia.core.pictureloader.glide;

import android.content.Context;

import com.bumptech.glide.g_2;
import com.bumptech.glide.j;
import com.bumptech.glide.k;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.r.a;

/**
 * Same narrowing pattern as GlideRequestOptions. The constructor is package-private, so instances
 * come from GlideRequestManager.l. The casts depend on the parent returning this builder or its
 * clone.
 */
public class GlideRequestBuilder<TranscodeType> extends j<TranscodeType> implements Cloneable {
    GlideRequestBuilder(com.bumptech.glide.c_2 glide, k requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l(int errorId) {
        return (GlideRequestBuilder<TranscodeType>) super.l(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m(com.bumptech.glide.load.b_2 format) {
        return (GlideRequestBuilder<TranscodeType>) super.m(format);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.s0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.T(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U(int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.U(placeholderId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V(g_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.V(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> Y(h_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.Y(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(isTransformationRequired);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g0(com.bumptech.glide.r.e_2<TranscodeType> targetListener) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(targetListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c(a<?> o) {
        return (GlideRequestBuilder<TranscodeType>) super.c(o);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(com.bumptech.glide.load.o.j diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }
}
