/*
 * Describes a navigation request as a closed set of nested subclasses, each carrying a tag that
 * decides which DestinationRouter handles it. Push and Replace take their tag from the
 * constructor, and RouterExtensions sets it to the name of the controller that created them. Pop
 * and Back pass null, which matches a router built with a null tag, such as ActivityRouter.
 */
package com.talvitia.core.controller.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.Controller;

import kotlin.jvm.internal.Intrinsics;

public abstract class Destination {
    /**
     * DestinationRouter compares this against its own tag; it may be null.
     */
    private final String tag;

    /**
     * The private constructor limits subclasses to those nested here.
     */
    private Destination(String destinationTag) {
        this.tag = destinationTag;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * ActivityRouter handles this kind, making controller the new root with the animated flag.
     */
    public static final class Pop extends Destination {
        @Nullable
        private Controller controller;
        private boolean animated;

        public final boolean isAnimated() {
            return this.animated;
        }

        @Nullable
        public final Controller getController() {
            return this.controller;
        }

        protected Pop() {
            super(null);
        }

    }

    /**
     * ControllerRouter handles this kind through popTo, using name as the tag to stop at.
     */
    public static final class Back extends Destination {
        @Nullable
        private String name;
        private boolean animated;

        public final boolean isAnimated() {
            return this.animated;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        protected Back() {
            super(null);
        }
    }

    public static final class Replace extends Destination {
        @NonNull
        private final Controller controller;

        @NonNull
        public final Controller getController() {
            return this.controller;
        }

        public Replace(@NonNull Controller on, @NonNull String handlerTag) {
            super(handlerTag);
            Intrinsics.checkNotNullParameter(on, "on");
            Intrinsics.checkNotNullParameter(handlerTag, "handlerTag");
            this.controller = on;
        }
    }

    public static final class Push extends Destination {
        @NonNull
        private final Controller controller;
        private final boolean animated;

        public final boolean isAnimated() {
            return this.animated;
        }

        @NonNull
        public final Controller getController() {
            return this.controller;
        }

        public Push(@NonNull Controller to, boolean animated, @NonNull String handlerTag) {
            super(handlerTag);
            Intrinsics.checkNotNullParameter(to, "to");
            Intrinsics.checkNotNullParameter(handlerTag, "handlerTag");
            this.controller = to;
            this.animated = animated;
        }
    }

}
