/*
 * Performs one upload attempt for a target. A cleanup task on the event store runs first under the
 * manager's guard. Then the target is either uploaded at once when a connected network is
 * reported, or handed to a ViewerRefreshTask through the same guard. A LockException from either
 * guarded call sends the target back to the scheduler with the attempt count raised by one.
 */
package com.evrimex.colors.oppo.engine;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class NetworkRetryTask
implements Runnable {
    public final UploadManager manager;
    public final UploadTarget target;
    public final int attempt;
    public final Runnable callback;

    public NetworkRetryTask(UploadManager manager, UploadTarget target, int attempt, Runnable callback) {
        this.manager = manager;
        this.target = target;
        this.attempt = attempt;
        this.callback = callback;
    }

    // Uploads when a network is connected, otherwise hands the work to the guarded executor;
    // a lock failure schedules the next attempt. The callback always runs.
    @Override
    public final void run() {
        UploadTarget target = this.target;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        UploadManager manager = this.manager;
        // Cast to LockedExecutor below, so the manager's guard must be of that type.
        ViewCodec guard = manager.guard;
        try {
            EventStore eventStore = manager.eventStore;
            Objects.requireNonNull(eventStore);
            SwitchedTask cleanupTask = new SwitchedTask(eventStore, (byte) 4);
            ((LockedExecutor) guard).runCritical(cleanupTask);
            // getActiveNetworkInfo returns null when no network is active, which is treated like a
            // disconnected network.
            NetworkInfo networkInfo = ((ConnectivityManager) manager.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected()) {
                manager.upload(target, attempt);
                return;
            }

            ViewerRefreshTask refreshTask = new ViewerRefreshTask(manager, target, attempt);
            ((LockedExecutor) guard).runCritical(refreshTask);
        }
        catch(LockException e) {
            RetryScheduler scheduler = manager.scheduler;
            // Example: a lock failure on attempt 2 schedules attempt 3.
            attempt++;
            ((JobRetryScheduler) scheduler).schedule(target, attempt, false);
            return;
        }
        finally {
            callback.run();
        }
    }
}
