/*
 * Plain holder for one display corner's position, radius and circle centre, all set once in the
 * constructor.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Point;

/**
 * One rounded display corner, as ShaderHelper.roundedCornerInfo reads it from
 * android.view.RoundedCorner: the position (0 top-left, 1 top-right, 2 bottom-right, 3
 * bottom-left), the radius in pixels and the centre of the corner's circle.
 */
public final class CornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public CornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        // center keeps the Point passed in rather than a copy, so later changes to that Point are
        // seen here.
        this.center = center;
    }
}
