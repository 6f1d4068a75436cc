/*
 * Dispatches each accepted value by the kind byte, with target holding what that kind needs. Kind
 * 0 forwards to a ValueConsumer, 1 updates a CameraSessionHolder, 2 passes the value to every
 * callback waiting under a string key, and any other kind resumes a ResultContinuation.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class ValueDispatcher implements ValueConsumer {
    public Object target;
    public final byte kind;

    public ValueDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0:
                ((ValueConsumer)this.target).accept(value);
                break;
            case 1:
                // A null value is replaced by a TypefaceHolder made with -3, so update never
                // receives null.
                if (value == null) {
                    value = new TypefaceHolder(-3);
                }

                ((CameraSessionHolder)this.target).update((TypefaceHolder)value);
                break;
            case 2:
                TypefaceHolder typeface = (TypefaceHolder)value;
                ArrayList waiters;
                // Taking and removing the list under the lock lets only one dispatch claim a key's
                // waiters; an absent key returns without calling anyone.
                synchronized(PendingCallbacks.LOCK) {
                    PendingMap map = PendingCallbacks.pending;
                    waiters = (ArrayList)map.get((String)this.target);
                    if (waiters == null) {
                        return;
                    }
                    map.remove((String)this.target);
                }
                // The callbacks run after the lock is released.
                for(Object waiter : waiters) {
                    ValueConsumer callback = (ValueConsumer)waiter;
                    callback.accept(typeface);
                }
                break;
            default:
                ResultCollector collector = (ResultCollector)value;
                ((ResultContinuation)this.target).resumeWith(collector);
                break;
        }
    }

    /**
     * target stays null here, so accept throws NullPointerException until target is assigned.
     */
    public ValueDispatcher() {
        this.kind = (byte)0;
    }
}
