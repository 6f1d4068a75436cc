/*
 * An iterator over exactly one element: hasNext is true until next has been called once. For
 * versions 0 and 1, next returns the stored object; for any other version it returns the value of
 * the stored ValueHolder. remove always throws UnsupportedOperationException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class SingleElementIterator implements Iterator<Object>, StyleMarker {
    public final byte version;
    public final Object id;
    /**
     * state starts true and is cleared by the first successful next(); nothing sets it back.
     */
    public boolean state;

    public SingleElementIterator(Object obj, byte version) {
        this.version = version;
        this.id = obj;
        this.state = true;
    }

    @Override
    public final boolean hasNext() {
        // All three version branches return the same flag, so hasNext does not depend on version.
        switch (this.version) {
            case 0:
                return this.state;
            case 1:
                return this.state;
            default:
                return this.state;
        }
    }

    @Override
    public final Object next() {
        // The null return after throwNoSuchElement is reached only if that call returns without
        // throwing.
        Object obj = null;
        switch (this.version) {
            case 0:
                if (this.state) {
                    this.state = false;
                    return this.id;
                }
                ComodificationRuntime.throwNoSuchElement();
                return obj;
            case 1:
                if (this.state) {
                    this.state = false;
                    return this.id;
                }
                ComodificationRuntime.throwNoSuchElement();
                return obj;
            default:
                if (this.state) {
                    this.state = false;
                    // Here id must be a ValueHolder, or the cast throws ClassCastException after
                    // state has already been cleared.
                    return ((ValueHolder) this.id).value;
                }
                ComodificationRuntime.throwNoSuchElement();
                return obj;
        }
    }

    @Override
    public final void remove() {
        switch (this.version) {
            case 0:
                // Version 1 throws without a message, and the other versions use the read-only
                // collection message.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
