/*
 * Sets app-wide Glide defaults when Glide is built: RGB_565 decoding, fixed sizes for the memory
 * cache and the bitmap pool, and no scanning of the manifest for modules.
 */
package com.talvitia.core.pictureloader.glide;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class GlideModule extends AppGlideModule {

    public static final GlideModule.Companion Companion = new GlideModule.Companion(null);

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        super.applyOptions(context, builder);
        // RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888, so a 1000 by 1000 image needs
        // about 2 MB; it has no alpha channel, and a request's own format() still overrides it.
        RequestOptions requestOptions = (new RequestOptions()).format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(requestOptions);
        // Cache sizes in bytes: 5 MB and 10 MB
        builder.setMemoryCache(new LruResourceCache(5242880L));
        builder.setBitmapPool(new LruBitmapPool(10485760L));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false means Glide does not look for modules declared in the manifest.
        return false;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
