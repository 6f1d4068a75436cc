/*
 * Turns path commands into an android.graphics.Path and remembers each command's end point, so
 * arcTo can start from it. The constructor replays pathData into this builder when it is not null.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;

public final class PathBuilder implements PathSink {
    public float lastX;
    public float lastY;
    /**
     * The field initializer runs before the constructor body, so commands replayed by applyTo
     * already have a Path to write to.
     */
    public final Path path = new Path();

    public PathBuilder(CodedOutput pathData) {
        if (pathData == null) {
            return;
        }
        pathData.applyTo(this);
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        this.path.quadTo(x1, y1, x2, y2);
        this.lastX = x2;
        this.lastY = y2;
    }

    @Override
    public final void arcTo(float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        // The arc goes to DrawCell.drawArc with the stored start point, and this builder is passed
        // as the target.
        DrawCell.drawArc(this.lastX, this.lastY, radiusX, radiusY, rotation, largeArc, sweep, x, y, this);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void close() {
        this.path.close();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
        this.lastX = x3;
        this.lastY = y3;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }
}
