/*
 * Appends object references to the inherited backing array and turns the filled part into an
 * immutable list.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectArrayBuilder extends ArrayBuilder {
    public ObjectArrayBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public final void addAll(Object... values) {
        int length = values.length;
        ArrayChecks.checkElementsNotNull(values, length);
        ensureCapacity(length);
        // New values go after the existing ones. For example, with size 3, adding two values fills
        // slots 3 and 4, and size becomes 5.
        System.arraycopy(values, 0, this.elements, this.size, length);
        this.size += length;
    }

    public final ImmutableObjectList build() {
        this.modified = true;
        return CollectorHolder2.create(this.elements, this.size);
    }
}
