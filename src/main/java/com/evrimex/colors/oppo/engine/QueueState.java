/*
 * Pairs a busy flag with a deque of queued items.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayDeque;

public final class QueueState {
    public boolean busy;
    public final ArrayDeque queue = new ArrayDeque<>();
}
