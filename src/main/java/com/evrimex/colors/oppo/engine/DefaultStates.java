package com.evrimex.colors.oppo.engine;

import android.graphics.PointF;

/**
 * Shared end segments that have no points and 0.0f as their value.
 */
public abstract class DefaultStates {
    public static final PathSegment closed;
    public static final PathSegment done;

    static {
        ResultState state = ResultState.Done;
        PointF[] points = new PointF[0];
        done = new PathSegment(state, points, 0.0f);

        state = ResultState.Close;
        points = new PointF[0];
        closed = new PathSegment(state, points, 0.0f);
    }
}
