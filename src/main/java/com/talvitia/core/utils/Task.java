/*
 * A Runnable posted by MainThreadHandler that invokes its action and then removes itself from that
 * handler's pending-task list. Removal happens after the action, so a Task whose action throws
 * stays in the list until cancelAll clears it.
 */
package com.talvitia.core.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Task implements Runnable {
    final Function0<Unit> action;
    final MainThreadHandler handler;

    Task(Function0<Unit> action, MainThreadHandler mainThreadHandler) {
        this.action = action;
        this.handler = mainThreadHandler;
    }

    @Override
    public void run() {
        this.action.invoke();
        MainThreadHandler.getTasks(this.handler).remove(this);
    }
}
