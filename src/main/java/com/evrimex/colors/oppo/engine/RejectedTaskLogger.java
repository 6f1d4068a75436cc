/*
 * Logs an error for each task a pool rejects and then drops that task, so no exception reaches the
 * caller.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskLogger implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        android.util.Log.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
