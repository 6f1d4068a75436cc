/*
 * Receives path drawing commands: moves, lines, quadratic and cubic curves, elliptical arcs, and
 * close.
 */
package com.evrimex.colors.oppo.engine;

interface PathSink {
    void quadTo(float x1, float y1, float x2, float y2);

    void arcTo(float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep, float x, float y);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void lineTo(float x, float y);

    void moveTo(float x, float y);
}
