/*
 * Plain holder of two ArrayLists, running and pending, plus an enabled flag that starts true.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class TaskQueues {
    public boolean enabled;
    public final ArrayList pending;
    public final ArrayList running;

    public TaskQueues() {
        this.running = new ArrayList();
        this.pending = new ArrayList();
        this.enabled = true;
    }
}
