/*
 * Shared Runnable2 whose run and cancel both do nothing.
 */
package com.evrimex.colors.oppo.engine;

public final class NoOpCompletable implements Runnable2 {
    public static final NoOpCompletable INSTANCE = new NoOpCompletable();

    @Override
    public void run() {
    }

    @Override
    public void cancel() {
    }
}
