/*
 * Represents a shape as a list of points, compared and hashed through that list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class PolygonShape implements Shape {
    public final List points;

    public PolygonShape(List list) {
        this.points = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Order matters: the same points listed in a different order make unequal shapes, because
        // List.equals compares element by element.
        return (object instanceof PolygonShape) && this.points.equals(((PolygonShape) object).points);
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.wrap("Polygon(points=", ")", this.points);
    }
}
