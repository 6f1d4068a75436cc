package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

// Kind 0 runs tasks directly on the calling thread; other kinds drop them.
public final class hyperbolicPatch implements Executor {
    public final byte kind;

    public hyperbolicPatch(byte b) {
        this.kind = b;
    }

    private final void schedule(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind 0 runs the task synchronously: it has finished before execute returns, and anything
        // it throws reaches the caller.
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            default:
                return;
        }
    }
}
