/*
 * A Runnable that delivers one event to each listener entry that has not been released. For each
 * entry it adds the event type to the entry's events unless the type is -1, marks the entry
 * notified and then passes the entry's listener to the callback.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventType;
    public final Callback3 callback;

    public ListenerNotifier(CopyOnWriteArraySet listeners, int eventType, Callback3 callback) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A CopyOnWriteArraySet is iterated over a snapshot, so entries added or removed during
        // this pass do not change it.
        for (Object obj : listeners) {
            ListenerEntry listener = (ListenerEntry) obj;
            if (!listener.released) {
                int event = this.eventType;
                // An event type of -1 notifies the listener without recording an event.
                if (event != -1) {
                    BytesWriter writer = listener.events;
                    writer.add(event);
                }
                listener.notified = true;
                Object target = listener.listener;
                this.callback.invoke(target);
            }
        }
    }
}
