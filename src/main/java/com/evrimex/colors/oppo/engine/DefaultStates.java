/*
 * Holds two shared PathSegment constants, Done and Close, each built once at class load with an
 * empty point array and zero weight.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.PointF;

public abstract class DefaultStates {
    public static final PathSegment closed;
    public static final PathSegment done;

    static {
        androidx.compose.ui.graphics.PathSegment.Type state = androidx.compose.ui.graphics.PathSegment.Type.Done;
        PointF[] points = new PointF[0];
        done = new PathSegment(state, points, 0.0f);

        state = androidx.compose.ui.graphics.PathSegment.Type.Close;
        points = new PointF[0];
        closed = new PathSegment(state, points, 0.0f);
    }
}
