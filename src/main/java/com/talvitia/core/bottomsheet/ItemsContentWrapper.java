/*
 * Adapts an item-building lambda to a Function1 over RvmHost, forwarding the host and returning
 * Unit, for RecyclerBottomSheet.setItems to pass to stableItems.
 */
package com.talvitia.core.bottomsheet;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ItemsContentWrapper implements Function1<RvmHost, Unit> {

    private final Function1<RvmHost, Unit> content;

    ItemsContentWrapper(Function1<? super RvmHost, Unit> content) {
        this.content = (Function1<RvmHost, Unit>) content;
    }

    @Override
    public Unit invoke(RvmHost host) {
        content.invoke(host);
        return Unit.INSTANCE;
    }

}
