/*
 * Holds one removal stroke: its drawable path, its point list, stroke width, line mode and blur
 * radius. equals, hashCode and toString all work field by field over these five values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Path;
import java.util.List;

public final class RemoveLine {
    public final float blurRadius;
    public final LineMode mode;
    public final Path path;
    public final List points;
    public final float strokeWidth;

    public RemoveLine(Path drawablePath, List list, float f, LineMode lineMode, float f2) {
        // Calling getClass makes a null lineMode throw NullPointerException before any field is
        // stored.
        lineMode.getClass();
        this.path = drawablePath;
        this.points = list;
        this.strokeWidth = f;
        this.mode = lineMode;
        this.blurRadius = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveLine)) {
            return false;
        }
        RemoveLine removeLine = (RemoveLine) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==. The mode is
        // compared by reference.
        return this.path.equals(removeLine.path) && this.points.equals(removeLine.points) && Float.compare(this.strokeWidth, removeLine.strokeWidth) == 0 && this.mode == removeLine.mode && Float.compare(this.blurRadius, removeLine.blurRadius) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order path, points, strokeWidth, mode, blurRadius, multiplying
        // by 31 between steps, and uses the same float hashing that equals' Float.compare agrees
        // with.
        return Float.hashCode(this.blurRadius) + ((this.mode.hashCode() + ((Float.hashCode(this.strokeWidth) + HashCombiner.combine(this.path.hashCode() * 31, 31, this.points)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Path drawablePath = this.path;
        List list = this.points;
        float f = this.strokeWidth;
        LineMode lineMode = this.mode;
        StringBuilder sb = new StringBuilder("RemoveLine(path=");
        sb.append(drawablePath);
        sb.append(", points=");
        sb.append(list);
        sb.append(", strokeWidth=");
        sb.append(f);
        sb.append(", mode=");
        sb.append(lineMode);
        sb.append(", blurRadius=");
        return StringHelpers.appendAndBuild(sb, this.blurRadius, ")");
    }
}
