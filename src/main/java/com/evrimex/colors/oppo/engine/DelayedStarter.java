/*
 * Runnable that in mode 0 hands its work to a new background thread and in any other mode starts
 * up through StateFlowFactory with a new StartupCallback.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DelayedStarter implements Runnable {
    public final byte mode;
    public final Context context;

    public DelayedStarter(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Context context = this.context;
        switch (mode) {
            // With a core size of 0 and a zero keep-alive, the executor starts one thread for the
            // task and lets it end once idle. The mode 1 copy then takes the default branch.
            case 0:
                // Re-post as mode 1 on a single-thread executor.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new DelayedStarter(context, (byte) 1));
                return;
            default:
                StateFlowFactory.launch(context, new StartupCallback(), StateFlowFactory.holder, false);
                return;
        }
    }
}
