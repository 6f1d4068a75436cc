/*
 * Wraps another TrackSelection and forwards every control and index call straight to it, but
 * reports the ItemGroup given here as its group. The two item lookups turn the delegate's indexes
 * into entries of table.items, so those indexes must lie within that array. Equality and hashing
 * combine the delegate with the table.
 */
package com.evrimex.colors.oppo.engine;

public final class DelegatingSampler2 implements TrackSelection {
    public final TrackSelection delegate;
    public final ItemGroup table;

    public DelegatingSampler2(TrackSelection delegate, ItemGroup table) {
        this.delegate = delegate;
        this.table = table;
    }

    @Override
    public final BitmapCallback itemAt(int i) {
        int index = delegate.indexInGroup(i);
        return this.table.items[index];
    }

    @Override
    public final int indexInGroup(int i) {
        return delegate.indexInGroup(i);
    }

    @Override
    public final void start() {
        delegate.start();
    }

    @Override
    public final void setSpeed(float f) {
        delegate.setSpeed(f);
    }

    @Override
    public final void stop() {
        delegate.stop();
    }

    @Override
    public final int indexOf(int i) {
        return delegate.indexOf(i);
    }

    @Override
    public final ItemGroup group() {
        return table;
    }

    @Override
    public final void setActive(boolean z) {
        delegate.setActive(z);
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final int selectedIndex() {
        return delegate.selectedIndex();
    }

    @Override
    public final BitmapCallback selectedItem() {
        int index = delegate.selectedIndex();
        return table.items[index];
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    /**
     * True for the same object and false for anything that is not a DelegatingSampler2; otherwise
     * it compares only the delegates and ignores the tables.
     */
    public final boolean sameDelegate(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DelegatingSampler2)) {
            return false;
        }
        DelegatingSampler2 other = (DelegatingSampler2) o;
        return delegate.equals(other.delegate);
    }

    @Override
    public final boolean equals(Object o) {
        if (sameDelegate(o) && o instanceof DelegatingSampler2) {
            DelegatingSampler2 other = (DelegatingSampler2) o;
            return table.equals(other.table);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = delegate.hashCode() * 31;
        return table.hashCode() + i;
    }

    @Override
    public final int length() {
        return delegate.length();
    }
}
