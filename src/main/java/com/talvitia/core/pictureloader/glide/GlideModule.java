package com.talvitia.core.pictureloader.glide;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import com.bumptech.glide.load.o.a0.k;
import com.bumptech.glide.load.o.b0.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * App-wide Glide setup: default decoding prefers RGB_565, and cache sizes are fixed.
 */
public final class GlideModule extends com.bumptech.glide.p.a {

    public static final GlideModule.Companion Companion = new GlideModule.Companion(null);

    @Override
    public void b(Context context, com.bumptech.glide.d_2 builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        super.b(context, builder);
        // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888, with no alpha.
        com.bumptech.glide.r.f_2 requestOptions = (new com.bumptech.glide.r.f_2()).m(com.bumptech.glide.load.b_2.PREFER_RGB_565);
        builder.d(requestOptions);
        // Cache sizes in bytes: 5 MB and 10 MB
        builder.e(new g_2(5242880L));
        builder.b(new k(10485760L));
    }

    @Override
    public boolean c() {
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
