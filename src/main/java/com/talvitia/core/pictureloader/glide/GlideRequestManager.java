package com.talvitia.core.pictureloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.k;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m;

public class GlideRequestManager extends k {

    public GlideRequestManager(com.bumptech.glide.c_2 glide, h_2 treeNode, m lifecycle, Context context) {
        super(glide, treeNode, lifecycle, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> l(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<ResourceType>(q, this, resourceClass, r);
    }

    @Override
    public GlideRequestBuilder<Bitmap> m() {
        return (GlideRequestBuilder<Bitmap>) super.m();
    }

    @Override
    public GlideRequestBuilder<Drawable> n() {
        return (GlideRequestBuilder<Drawable>) super.n();
    }

    @Override
    public GlideRequestBuilder<Drawable> s(Object model) {
        return (GlideRequestBuilder<Drawable>) super.s(model);
    }

    @Override
    protected void x(com.bumptech.glide.r.f_2 toSet) {
        if (!(toSet instanceof GlideRequestOptions)) {
            toSet = new GlideRequestOptions().c(toSet);
        }
        super.x(toSet);
    }

}
