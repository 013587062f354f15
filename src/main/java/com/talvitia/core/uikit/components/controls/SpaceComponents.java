package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;

/**
 * The vertical space of SpaceBuilders, under the name the theme screens call.
 */
public final class SpaceComponents {

    public static void addSpace$default(RvmHost rvmHost, String id, Integer color, int height, int i, Object obj) {
        SpaceBuilders.addSpace$default(rvmHost, id, color, height, i, obj);
    }

    public static void addSpace(RvmHost rvmHost, String id, Integer color, int height, int i, Object obj) {
        SpaceBuilders.addSpace$default(rvmHost, id, color, height, i, obj);
    }
}
