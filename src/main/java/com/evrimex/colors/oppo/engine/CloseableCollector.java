/*
 * Keeps a listener list behind a closed flag, and both dispatchEvent and close synchronize on the
 * same lock object, so the flag is read and set consistently.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class CloseableCollector implements AutoCloseable {
    public final Object lock = new Object();
    public final ListenerList listeners = new ListenerList();
    public boolean closed;

    public final void dispatchEvent(CaptureFrame event) {
        synchronized (lock) {
            // Once the collector is closed, and also when the list is empty, dispatch returns
            // without touching any listener.
            if (closed) return;
            Iterator it = listeners.iterator();
            if (!it.hasNext()) return;
            Object listener = it.next();
            if (listener == null) {
                throw null;
            }
            throw new ClassCastException();
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        synchronized (lock) {
            // Only the first close call sets the flag and goes on; later calls return at once.
            if (closed) return;
            closed = true;
        }
        Iterator it = listeners.iterator();
        if (!it.hasNext()) {
            listeners.clear();
            return;
        }
        Object listener = it.next();
        if (listener == null) {
            BoundedList.Companion.getClass();
            throw null;
        }
        ExceptionThrowers.throwException();
    }
}
