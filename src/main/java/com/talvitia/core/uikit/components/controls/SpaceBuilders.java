/*
 * Adds a vertical spacer to an RvmHost under id + "_v_space". Its height is applied as top padding
 * and its background colour is optional. addSpace$default can generate a random id and a null
 * colour from a bitmask.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.viewmodel2.SpacerSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class SpaceBuilders {
    public static final void addSpace(RvmHost rvmHost, String id, Integer color, int height) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        class SpaceConfigurer extends Lambda implements Function1 {
            public SpaceConfigurer() {
                super(1);
            }

            public final void configure(SpacerSettingViewModel space) {
                Intrinsics.checkNotNullParameter(space, "$this$space");
                // The height is set as top padding, not as a height property. The top margin is
                // then set to a fixed value.
                space.setPaddingTop(height);
                space.setMarginTop(-1);
                // color may be null, and a null colour is passed on unchanged.
                space.setBackgroundColor(color);
            }

            @Override
            public Object invoke(Object space) {
                configure((SpacerSettingViewModel) space);
                return Unit.INSTANCE;
            }
        }

        // For example, id "gap" gives the key "gap_v_space".
        rvmHost.addSpacer(Intrinsics.stringPlus(id, "_v_space"), new SpaceConfigurer());
    }

    public static void addSpace$default(RvmHost rvmHost, String id, Integer color, int height, int i, Object obj) {
        // Bit 1 replaces id with a random UUID string, so each such call gets a distinct key, such
        // as "<uuid>_v_space". Two spacers added this way will not collide. Bit 2 sets color to
        // null. height has no default.
        if ((i & 1) != 0) {
            id = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        }
        if ((i & 2) != 0) {
            color = null;
        }
        addSpace(rvmHost, id, color, height);
    }
}
