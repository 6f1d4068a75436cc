/*
 * A ListIterator over a backing list that writes each insertion, removal and replacement straight
 * through to that list. The cursor is one int that each kind reads differently, and each method
 * branches on kind to turn it into list positions. For the same start, kinds 0 and 1 yield the
 * same elements.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.ListIterator;

// Kind 0 keeps index at the last returned element; any other kind keeps it at the next one.
public final class SwitchableListIterator implements ListIterator, StyleMarker {
    public final byte kind;
    public final List list;
    public int index;

    /**
     * Kind 1 stores i and every other kind stores i - 1: for [a, b, c] and i = 1, kind 0 gets
     * index 0 and kind 1 gets 1, and next() returns b for both.
     */
    public SwitchableListIterator(List list, int i, byte b) {
        this.kind = b;

        switch (b) {
            case 1:
                this.list = list;
                this.index = i;
                break;
            default:
                this.list = list;
                this.index = i - 1;
                break;
        }
    }

    @Override
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 inserts after the last returned element and moves onto the new one: index
                // 0 in [a, b, c] gives [a, x, b, c] with index 1.
                this.list.add(++this.index, obj);
                break;
            default:
                // Other kinds insert at the cursor and step past the new element, so next() still
                // returns the element that was next.
                this.list.add(this.index, obj);
                this.index++;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.index < this.list.size() - 1) {
                    return true;
                }
                return false;
            default:
                if (this.index < this.list.size()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                // For kind 0 the element at index is itself the previous one, so index 0 still has
                // a previous element.
                if (this.index >= 0) {
                    return true;
                }
                return false;
            default:
                if (this.index > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return this.list.get(++this.index);
            default:
                List list = this.list;
                int i = this.index;
                this.index = i + 1;
                return list.get(i);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.index + 1;
            default:
                return this.index;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                List list = this.list;
                int i = this.index;
                this.index = i - 1;
                return list.get(i);
            default:
                return this.list.get(--this.index);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.index;
            default:
                return this.index - 1;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Both branches remove the element that previous() would return and pull the
                // cursor back by one.
                this.list.remove(this.index);
                this.index--;
                break;
            default:
                this.list.remove(--this.index);
                break;
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                this.list.set(this.index, obj);
                break;
            default:
                this.list.set(this.index - 1, obj);
                break;
        }
    }
}
