/*
 * Stores the dispatcher and priority that a back-invoked callback subclass registers against. Both
 * are fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import android.window.OnBackInvokedDispatcher;

/**
 * Base of the back-invoked callbacks (BackInvokeCallback, BackInvokedListener): each is made
 * for one OnBackInvokedDispatcher and a callback priority.
 */
public abstract class BackInvokedBase {
    public final OnBackInvokedDispatcher dispatcher;
    /**
     * This is the priority value the subclass uses with the dispatcher. Its meaning follows
     * OnBackInvokedDispatcher's priority constants.
     */
    public final int priority;

    public BackInvokedBase(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
