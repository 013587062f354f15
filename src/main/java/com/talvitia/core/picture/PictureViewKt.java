package com.talvitia.core.picture;

import android.widget.ImageView;

import com.talvitia.core.pictureloader.glide.GlideImageLoader;
import com.talvitia.core.uikit.rvm.style.RvmPicture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PictureViewKt {

    /**
     * Loads a picture from {@link RvmPicture#getSource()} into the view. This differs from
     * {@link #loadPictureWith} by applying the error placeholder, placeholder and animation
     * of the {@link RvmPicture} as a configuration.
     */
    public static final void loadPicture(ImageView view, RvmPicture picture) {
        // Error and placeholder are set only when they are non-null, so the builder defaults stay
        // otherwise; animation is always set.
        loadPictureWith(view, picture.getSource(), builder -> {
            Integer error = picture.getError();
            if (error != null) {
                builder.setError(error.intValue());
            }
            Integer placeholder = picture.getPlaceholder();
            if (placeholder != null) {
                builder.setPlaceholder(placeholder.intValue());
            }
            builder.setAnimated(picture.isAnimated());
            return Unit.INSTANCE;
        });
    }

    /**
     * Loads a picture from the given source into the view. {@code block} can be used
     * to customize the {@link PictureBuilder} before the load starts.
     */
    public static final void loadPictureWith(ImageView view, Object source, Function1<? super PictureBuilder, Unit> block) {
        GlideImageLoader loader = new GlideImageLoader(view, source);
        // load() runs before the block and startLoad() runs after it, so settings from the block
        // apply to the load that starts.
        loader.load();
        // A null block skips customization, and the load still starts.
        if (block != null) {
            block.invoke(loader);
        }
        loader.startLoad();
    }

}
