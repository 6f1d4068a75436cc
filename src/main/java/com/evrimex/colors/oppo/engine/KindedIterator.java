/*
 * Base for iterators that carry a byte kind fixed at construction. Removal is never supported:
 * remove is final and throws UnsupportedOperationException for every kind.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public abstract class KindedIterator implements Iterator {

    public final byte kind;

    public KindedIterator(byte b) {
        this.kind = b;
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
