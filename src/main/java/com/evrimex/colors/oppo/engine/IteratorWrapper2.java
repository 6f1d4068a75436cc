/*
 * Forwards hasNext and next to a wrapped iterator and refuses remove. The mode byte records which
 * constructor ran. The no-argument constructor sets mode 0 and leaves delegate null, so delegate
 * must be assigned before iterating. In mode 0 each element is cast to String.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class IteratorWrapper2 implements Iterator {
    public final byte mode;
    public Iterator delegate;

    public IteratorWrapper2() {
        this.mode = (byte) 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // A non-String element throws ClassCastException here.
                return (String) this.delegate.next();
            default:
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("remove() is not allowed due to the internal contraints");
        }
    }

    public IteratorWrapper2(Iterator it) {
        this.mode = (byte) 1;
        this.delegate = it;
    }
}
