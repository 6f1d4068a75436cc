/*
 * Holds AutoCloseable resources, some under string keys and some without, in a ResourceTracker,
 * and closes them when the store is cleared. The keyed map and the unkeyed collection are changed
 * only under the tracker's lock, while the isCleared flag is read outside it. Once the store is
 * cleared, any resource handed in is closed at once instead of being kept. Subclasses react to
 * clearing through onCleared, which runs after the resources are closed.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;
import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableStore {
    private final ResourceTracker impl = new ResourceTracker();

    public final void addCloseable(String key, AutoCloseable closeable) {
        // The getClass calls act as null checks, throwing NullPointerException before anything is
        // stored.
        key.getClass();
        closeable.getClass();
        ResourceTracker resourceTracker = this.impl;
        if (resourceTracker != null) {
            // A cleared store keeps nothing, so the new resource is closed immediately.
            if (resourceTracker.isCleared) {
                ResourceTracker.closeResource(closeable);
                return;
            }
            AutoCloseable previous;
            synchronized (resourceTracker.lock) {
                previous = (AutoCloseable) resourceTracker.keyToCloseables.put(key, closeable);
            }
            // Putting a resource under an existing key closes the one it displaced, and that close
            // happens outside the lock.
            ResourceTracker.closeResource(previous);
        }
    }

    public final void clear$lifecycle_viewmodel() {
        ResourceTracker resourceTracker = this.impl;
        if (resourceTracker != null) {
            // The flag is set before closing, so the closing loop runs only on the first clear.
            // Later calls skip to onCleared, which therefore runs on every call.
            if (!resourceTracker.isCleared) {
                resourceTracker.isCleared = true;
                synchronized (resourceTracker.lock) {
                    // Keyed resources are closed first and then the unkeyed ones. Only the unkeyed
                    // collection is emptied afterwards; the keyed map keeps its entries.
                    for (AutoCloseable value : (Collection<AutoCloseable>) resourceTracker.keyToCloseables.values()) {
                        ResourceTracker.closeResource(value);
                    }
                    Iterator<?> closeableIterator = resourceTracker.closeables.iterator();
                    while (closeableIterator.hasNext()) {
                        ResourceTracker.closeResource((AutoCloseable) closeableIterator.next());
                    }
                    resourceTracker.closeables.clear();
                }
                onCleared();
                return;
            }
        }
        onCleared();
    }

    /**
     * Returns whatever is stored under the key, unchecked-cast to the caller's type, or null when
     * nothing is stored. A wrong type shows up only as a ClassCastException where the caller uses
     * the result.
     */
    public final <T extends AutoCloseable> T getCloseable(String key) {
        key.getClass();
        ResourceTracker resourceTracker = this.impl;
        if (resourceTracker != null) {
            AutoCloseable closeable;
            synchronized (resourceTracker.lock) {
                closeable = (AutoCloseable) resourceTracker.keyToCloseables.get(key);
            }
            return (T) closeable;
        }
        return null;
    }

    /**
     * Hook called at the end of each clear$lifecycle_viewmodel call, after the resources are
     * closed; the default does nothing.
     */
    public void onCleared() {
    }

    /**
     * Unkeyed resources cannot be looked up later and are only closed when the store is cleared.
     */
    public void addCloseable(AutoCloseable autoCloseable) {
        autoCloseable.getClass();
        ResourceTracker resourceTracker = this.impl;
        if (resourceTracker != null) {
            if (resourceTracker.isCleared) {
                ResourceTracker.closeResource(autoCloseable);
                return;
            }
            synchronized (resourceTracker.lock) {
                resourceTracker.closeables.add(autoCloseable);
            }
        }
    }

    /**
     * Behaves like the AutoCloseable overload; the Closeable is used directly as an AutoCloseable,
     * which it always is.
     */
    @LegacyApi
    public void addCloseable(Closeable closeable) {
        closeable.getClass();
        ResourceTracker resourceTracker = this.impl;
        if (resourceTracker != null) {
            AutoCloseable autoCloseable = (AutoCloseable) closeable;
            if (resourceTracker.isCleared) {
                ResourceTracker.closeResource(autoCloseable);
                return;
            }
            synchronized (resourceTracker.lock) {
                resourceTracker.closeables.add(autoCloseable);
            }
        }
    }
}
