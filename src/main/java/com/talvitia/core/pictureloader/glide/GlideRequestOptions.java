package com.talvitia.core.pictureloader.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.o.j;
import com.bumptech.glide.r.a;

/**
 * Overrides only narrow return types, so chained calls keep GlideRequestOptions. Each cast holds
 * only while the parent call returns this object or a copy of it; any other type throws
 * ClassCastException. GlideRequestManager.x wraps foreign options into this type.
 */
public final class GlideRequestOptions extends com.bumptech.glide.r.f_2 implements Cloneable {

    @Override
    public GlideRequestOptions c(a<?> o) {
        return (GlideRequestOptions) super.c(o);
    }

    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions f(Class<?> resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @Override
    public GlideRequestOptions h(j diskCacheStrategy) {
        return (GlideRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions l(int resourceId) {
        return (GlideRequestOptions) super.l(resourceId);
    }

    @Override
    public GlideRequestOptions m(com.bumptech.glide.load.b_2 decodeFormat) {
        return (GlideRequestOptions) super.m(decodeFormat);
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T(int width, int height) {
        return (GlideRequestOptions) super.T(width, height);
    }

    @Override
    public GlideRequestOptions U(int resourceId) {
        return (GlideRequestOptions) super.U(resourceId);
    }

    @Override
    public GlideRequestOptions V(g_2 priority) {
        return (GlideRequestOptions) super.V(priority);
    }

    @Override
    public <Y> GlideRequestOptions Y(h_2<Y> option, Y value) {
        return (GlideRequestOptions) super.Y(option, value);
    }

    @Override
    public GlideRequestOptions Z(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestOptions) super.Z(key);
    }

    @Override
    public GlideRequestOptions a0(float sizeMultiplier) {
        return (GlideRequestOptions) super.a0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions b0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.b0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions c0(m<Bitmap> transformation) {
        return (GlideRequestOptions) super.c0(transformation);
    }

    @Override
    public GlideRequestOptions f0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.f0(isTransformationRequired);
    }
}
