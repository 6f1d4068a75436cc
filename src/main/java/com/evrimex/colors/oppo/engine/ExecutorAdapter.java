/*
 * Executor that forwards work to one of two targets fixed by the constructor. Given an
 * ExecutorService (mode 0), each runnable is wrapped in a RunnableWrapper tagged 5 before being
 * submitted. With no argument (mode 1), runnables are posted to a LooperHandler on the main
 * looper.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorAdapter implements Executor {
    public final byte mode;
    public final Object target;


    public ExecutorAdapter(ExecutorService executorService) {
        this.mode = (byte) 0;
        this.target = executorService;
    }

    public ExecutorAdapter() {
        this.mode = (byte) 1;
        LooperHandler looperHandler = new LooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = looperHandler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        byte mode = this.mode;
        Object target = this.target;
        // Any mode other than 0 takes the handler path, so the cast there holds for the
        // no-argument constructor.
        switch (mode) {
            case 0:
                ((Executor) target).execute(new RunnableWrapper(runnable, (byte) 5));
                return;
            default:
                ((LooperHandler) target).post(runnable);
                return;
        }
    }
}
