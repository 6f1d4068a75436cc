/*
 * Adapts a platform Path into a Java Iterator over path segments. The constructor picks one
 * delegate per iterator, and every other method forwards to it. next has the delegate fill its own
 * float buffer, then copies only the needed coordinates into new PointF objects. Because of that
 * copy, a returned segment keeps its points after later calls overwrite the buffer.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import androidx.graphics.path.PathIteratorPreApi34Impl;

import java.util.Iterator;

public final class PathIterator2
implements Iterator,
StyleMarker {
    public final PathSegmentBase delegate;

    public PathIterator2(Path path, CurveType curveType, float tolerance) {
        // On API 34 and later the conic-aware iterator is used, and the older implementation
        // otherwise. The check runs once, so the delegate type is fixed for the iterator's
        // lifetime.
        this.delegate = Build.VERSION.SDK_INT >= 34 ? new ConicPathIterator(path, curveType, tolerance) : new PathIteratorPreApi34Impl(path, curveType, tolerance);
    }

    public final int countPoints(boolean closeable) {
        return this.delegate.countPoints(closeable);
    }

    public final androidx.compose.ui.graphics.PathSegment.Type nextSegment(float[] points, int offset) {
        return this.delegate.nextSegment(points, offset);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasMore();
    }

    @Override
    public final Object next() {
        // Each call writes into the same delegate buffer from offset 0, overwriting the previous
        // segment's coordinates.
        androidx.compose.ui.graphics.PathSegment.Type resultState = this.delegate.nextSegment(this.delegate.buffer, 0);
        if (resultState == androidx.compose.ui.graphics.PathSegment.Type.Done) {
            // Done and Close carry no points, so shared constants are returned instead of new
            // segments.
            return DefaultStates.DONE;
        }
        if (resultState == androidx.compose.ui.graphics.PathSegment.Type.Close) {
            return DefaultStates.CLOSE;
        }
        // Only Conic segments read a weight, taken from buffer slot 6; every other type gets 0.
        float conicWeight = resultState == androidx.compose.ui.graphics.PathSegment.Type.Conic ? this.delegate.buffer[6] : 0.0f;
        int n = resultState.ordinal();
        // The ordinal decides how many coordinate pairs are copied. Ordinal 0 copies one point, 1
        // copies two, 2 or 3 copy three from slots 0 to 5, and 4 copies four from slots 0 to 7.
        // Any other ordinal gives an empty array.
        PointF[] points = n == 0 ? new PointF[]{new PointF(this.delegate.buffer[0], this.delegate.buffer[1])} : (n == 1 ? new PointF[]{new PointF(this.delegate.buffer[0], this.delegate.buffer[1]), new PointF(this.delegate.buffer[2], this.delegate.buffer[3])} : (n == 2 || n == 3 ? new PointF[]{new PointF(this.delegate.buffer[0], this.delegate.buffer[1]), new PointF(this.delegate.buffer[2], this.delegate.buffer[3]), new PointF(this.delegate.buffer[4], this.delegate.buffer[5])} : (n == 4 ? new PointF[]{new PointF(this.delegate.buffer[0], this.delegate.buffer[1]), new PointF(this.delegate.buffer[2], this.delegate.buffer[3]), new PointF(this.delegate.buffer[4], this.delegate.buffer[5]), new PointF(this.delegate.buffer[6], this.delegate.buffer[7])} : new PointF[0])));
        return new PathSegment(resultState, points, conicWeight);
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
