/*
 * Walks a trie of 32-wide Object[] nodes in both directions, keeping in buffers the path of nodes
 * from the root at level 0 down to the current leaf. current reads slot index & 31 of that leaf.
 * next and previous move index by one and then refill only the levels whose child changed, through
 * stepTo and fillFrom.
 */
package com.evrimex.colors.oppo.engine;

public final class PersistentArrayIterator extends BaseListIterator {
    public boolean atEnd;
    public int levels;
    public Object[] buffers;

    /**
     * When the first two arguments are equal, atEnd starts true and the path is filled for the
     * index before, so previous can read it directly.
     */
    public PersistentArrayIterator(Object[] os, int i10, int i11, int i12) {
        super(i10, i11);
        boolean e10;
        os.getClass();
        this.levels = i12;
        Object[] objArr = new Object[i12];
        this.buffers = objArr;
        e10 = i10 == i11;
        this.atEnd = e10;
        objArr[0] = os;
        fillFrom(i10 - (e10 ? 1 : 0), 1);
    }

    public final Object current() {
        int i10 = index & 31;
        Object obj = this.buffers[this.levels - 1];
        obj.getClass();
        return ((Object[]) obj)[i10];
    }

    // Fills the path of buffers from the given level down to the leaf for the given index
    public final void fillFrom(int i10, int i11) {
        // The shift starts at (levels − i11) × 5 and drops by 5 per level; for example, with 3
        // levels, filling from level 1 uses shifts 10 then 5.
        int i12 = (this.levels - i11) * 5;
        while (i11 < this.levels) {
            Object[] objArr = this.buffers;
            Object obj = objArr[i11 - 1];
            obj.getClass();
            Object[] os = (Object[]) obj;
            objArr[i11] = os[TrieIndex.segment(i10, i12)];
            i12 -= 5;
            i11++;
        }
    }

    /**
     * Counts the low 5-bit segments of index that equal i10 (0 after moving forward, 31 after
     * moving back), each marking a crossed node boundary, then refills from the first affected
     * level; with no match, the current leaf is kept.
     */
    public final void stepTo(int i10) {
        int i12 = 0;
        while (TrieIndex.segment(this.index, i12) == i10) {
            i12 += 5;
        }
        if (i12 > 0) {
            int level = this.levels - 1 - i12 / 5;
            fillFrom(this.index, level + 1);
        }
    }

    @Override
    public final Object next() {
        boolean k10;
        k10 = hasNext();
        if (!k10) {
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
        Object current = current();
        int i10 = this.index + 1;
        this.index = i10;
        // At the end the path stays on the last element, which previous relies on when it clears
        // atEnd without refilling.
        if (i10 == this.size) {
            this.atEnd = true;
        } else {
            stepTo(0);
        }
        return current;
    }

    @Override
    public final Object previous() {
        boolean k10;
        k10 = hasPrevious();
        if (!k10) {
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
        this.index--;
        if (this.atEnd) {
            this.atEnd = false;
            return current();
        }
        stepTo(31);
        return current();
    }
}
