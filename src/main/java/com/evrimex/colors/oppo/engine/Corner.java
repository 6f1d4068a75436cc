/*
 * Represents a corner as a list of path blocks plus a packed vertex point, a packed center point
 * and a convex flag. transform builds a new Corner. It applies the encoder to each block in list
 * order and resolves both points through VectorUtils. The convex flag is copied unchanged, and
 * this instance's fields are left as they were.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Objects;

public final class Corner extends ElementList {
    public final boolean convex;
    public final long center;
    public final long vertex;

    public Corner(List list, long j, long j2, boolean z) {
        // A null list throws NullPointerException here, before any field is set.
        super(Objects.requireNonNull(list));
        this.vertex = j;
        this.center = j2;
        this.convex = z;
    }

    @Override // com.evrimex.colors.oppo.engine.ElementList
    public final ElementList transform(RangeEncoder hy) {
        ListBuilder listBuilder = ListBuilders.createListBuilder();
        List list = this.elements;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            listBuilder.add(((PathBlock) list.get(i)).apply(hy));
        }
        // The vertex is passed as the first long and the center as the second, matching the
        // constructor's order.
        return new Corner(ListBuilders.build(listBuilder), VectorUtils.resolveValue(this.vertex, hy), VectorUtils.resolveValue(this.center, hy), this.convex);
    }

    @Override
    public final String toString() {
        return "Corner: vertex=" + PackedFloatPair.format(this.vertex) + ", center="
                + PackedFloatPair.format(this.center) + ", convex=" + this.convex;
    }
}
