/*
 * Holds listeners in a copy-on-write list, so iteration works over snapshots.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
