/*
 * Produces the android Path for one keyframe of an animated Lottie shape, rounding sharp corners
 * when rounded-corner modifiers are attached. getValue first blends the keyframe's start and end
 * ShapeData into a reused scratch shape. It then runs that shape through each modifier from last
 * to first, and each modifier writes into its own cached ShapeData, which becomes the input of the
 * next. The result is drawn into a reused Path, unless an animatedValue delegate is set, in which
 * case the delegate receives paths of the unmodified start and end shapes.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public final class RoundedShapeContent extends ShapeContentBase {
    /**
     * Entries are cast to RoundedCornersModifier in getValue. Null or empty leaves shapes
     * unrounded.
     */
    public ArrayList modifiers;
    public final ShapeData tempShape = new ShapeData();
    /**
     * Redrawn on every call, so a returned Path holds only until the next getValue.
     */
    public final Path pathBuffer = new Path();
    /**
     * Created lazily together with estimatePath, the first time an animatedValue is present.
     */
    public Path strokePath;
    public Path estimatePath;

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        // A keyframe without an end value keeps the start shape throughout.
        ShapeData resultShape = endShape != null ? endShape : startShape;
        ShapeData tempResult = tempShape;
        tempResult.interpolateBetween(startShape, resultShape, progress);
        if (modifiers != null) {
            for (int i = modifiers.size() - 1; i >= 0; i--) {
                RoundedCornersModifier modifier = (RoundedCornersModifier) ((SaturationSolverBridge) modifiers.get(i));
                List sourceCurves = tempResult.getCurves();
                // Rounding needs at least three curves and a nonzero radius. Otherwise this
                // modifier leaves the shape as it is.
                if (sourceCurves.size() > 2) {
                    float radius = (Float) modifier.radius.getValue();
                    if (radius != 0.0f) {
                        List sourceCurvesList = tempResult.getCurves();
                        boolean isClosed = tempResult.isClosed();
                        int neededCurves = 0;
                        // The first pass counts output curves. A vertex whose incoming second
                        // control point and outgoing first control point both sit on it is a sharp
                        // corner and becomes two curves, an edge plus an arc. Any other vertex,
                        // and the first and last vertex of an open path, stays one curve. A closed
                        // triangle with three sharp corners needs 6 curves; if one vertex is
                        // smooth, it needs 5.
                        for (int idx = sourceCurvesList.size() - 1; idx >= 0; idx--) {
                            CubicCurveData curr = (CubicCurveData) sourceCurvesList.get(idx);
                            CubicCurveData prev = (CubicCurveData) sourceCurvesList.get(Math.floorMod(idx - 1, sourceCurvesList.size()));
                            // On an open path the first curve has no previous curve, so the
                            // shape's initial point serves as both the previous vertex and its
                            // control point.
                            PointF prevV = (idx != 0 || isClosed) ? prev.getVertex() : tempResult.getInitialPoint();
                            PointF prevCP2 = (idx != 0 || isClosed) ? prev.getControlPoint2() : prevV;
                            PointF currV = curr.getControlPoint1();
                            boolean isEndpoint = !tempResult.isClosed() && (idx == 0 || idx == sourceCurvesList.size() - 1);
                            neededCurves = (prevCP2.equals(prevV) && currV.equals(prevV) && !isEndpoint) ? neededCurves + 2 : neededCurves + 1;
                        }
                        ShapeData cached = modifier.shapeData;
                        // The modifier's ShapeData is reused across frames and reallocated only
                        // when the needed count changes.
                        if (cached == null || cached.getCurves().size() != neededCurves) {
                            ArrayList newCurves = new ArrayList(neededCurves);
                            for (int i2 = 0; i2 < neededCurves; i2++) {
                                newCurves.add(new CubicCurveData());
                            }
                            modifier.shapeData = new ShapeData(new PointF(0.0f, 0.0f), false, newCurves);
                        }
                        modifier.shapeData.setClosed(isClosed);
                        ShapeData output = modifier.shapeData;
                        output.setInitialPoint(tempResult.getInitialPoint().x, tempResult.getInitialPoint().y);
                        List outCurves = output.getCurves();
                        boolean isClosed2 = tempResult.isClosed();
                        int outIdx = 0;
                        for (int j = 0; j < sourceCurves.size(); j++) {
                            CubicCurveData curr = (CubicCurveData) sourceCurves.get(j);
                            CubicCurveData prev = (CubicCurveData) sourceCurves.get(Math.floorMod(j - 1, sourceCurves.size()));
                            CubicCurveData prevPrev = (CubicCurveData) sourceCurves.get(Math.floorMod(j - 2, sourceCurves.size()));
                            PointF prevV = (j != 0 || isClosed2) ? prev.getVertex() : tempResult.getInitialPoint();
                            PointF prevCP2 = (j != 0 || isClosed2) ? prev.getControlPoint2() : prevV;
                            PointF currV = curr.getControlPoint1();
                            PointF prevPrevV = prevPrev.getVertex();
                            PointF currCP1 = curr.getVertex();
                            boolean isEndpoint = !tempResult.isClosed() && (j == 0 || j == sourceCurves.size() - 1);
                            // For a non-corner, the previous curve's end control point and vertex
                            // are copied into the preceding output slot, and this curve's first
                            // control point into the current slot. floorMod wraps index -1 to the
                            // last output curve.
                            if (!prevCP2.equals(prevV) || !currV.equals(prevV) || isEndpoint) {
                                CubicCurveData cachedCurve = (CubicCurveData) outCurves.get(Math.floorMod(outIdx - 1, outCurves.size()));
                                CubicCurveData outCurveX = (CubicCurveData) outCurves.get(outIdx);
                                cachedCurve.setControlPoint2(prev.getControlPoint2().x, prev.getControlPoint2().y);
                                cachedCurve.setVertex(prev.getVertex().x, prev.getVertex().y);
                                outCurveX.setControlPoint1(curr.getControlPoint1().x, curr.getControlPoint1().y);
                                outIdx++;
                            } else {
                                float dx1 = prevV.x - prevPrevV.x;
                                float dy1 = prevV.y - prevPrevV.y;
                                float dx2 = currCP1.x - prevV.x;
                                float dy2 = currCP1.y - prevV.y;
                                float len1 = (float) Math.hypot(dx1, dy1);
                                float len2 = (float) Math.hypot(dx2, dy2);
                                // r1 and r2 are the radius as a fraction of each adjacent edge,
                                // capped at 0.5 so two corners sharing an edge cannot overlap.
                                // Radius 10 on an edge of length 40 gives 0.25, and on an edge of
                                // length 12 it gives 0.5 instead of 0.83.
                                float r1 = Math.min(radius / len1, 0.5f);
                                float r2 = Math.min(radius / len2, 0.5f);
                                float vx1 = Interpolation.lerp(prevPrevV.x, prevV.x, r1, prevV.x);
                                float vy1 = Interpolation.lerp(prevPrevV.y, prevV.y, r1, prevV.y);
                                float vx2 = Interpolation.lerp(currCP1.x, prevV.x, r2, prevV.x);
                                float vy2 = Interpolation.lerp(currCP1.y, prevV.y, r2, prevV.y);
                                // 0.5519 approximates a circular arc with a cubic Bezier curve
                                float cx1 = vx1 - ((vx1 - prevV.x) * 0.5519f);
                                float cy1 = vy1 - ((vy1 - prevV.y) * 0.5519f);
                                float cx2 = vx2 - ((vx2 - prevV.x) * 0.5519f);
                                float cy2 = vy2 - ((vy2 - prevV.y) * 0.5519f);

                                int startIdx1 = Math.floorMod(outIdx - 1, outCurves.size());
                                CubicCurveData startCurve1 = (CubicCurveData) outCurves.get(startIdx1);
                                CubicCurveData endCurve1 = (CubicCurveData) outCurves.get(outIdx);
                                // The preceding output curve now ends at the first cut point as a
                                // straight edge. When j is 0, the shape's start point moves there
                                // too.
                                startCurve1.setControlPoint2(vx1, vy1);
                                startCurve1.setVertex(vx1, vy1);
                                if (j == 0) {
                                    output.setInitialPoint(vx1, vy1);
                                }
                                // This output curve is the arc from the first cut point to the
                                // second. Its control points are pulled toward the corner, and the
                                // next curve starts from the second cut point.
                                endCurve1.setControlPoint1(cx1, cy1);
                                CubicCurveData startCurve2 = (CubicCurveData) outCurves.get(outIdx + 1);
                                endCurve1.setControlPoint2(cx2, cy2);
                                endCurve1.setVertex(vx2, vy2);
                                startCurve2.setControlPoint1(vx2, vy2);
                                outIdx += 2;
                            }
                        }
                        // The rounded shape feeds the next modifier and is the shape drawn after
                        // the loop.
                        tempResult = output;
                    }
                }
            }
        }
        GeometryUtils.toPath(tempResult, pathBuffer);
        if (animatedValue == null) {
            return pathBuffer;
        }
        if (strokePath == null) {
            strokePath = new Path();
            estimatePath = new Path();
        }
        // The delegate gets paths of the raw start and end shapes, not the rounded result. Without
        // an end shape, the start path serves as both ends.
        GeometryUtils.toPath(startShape, strokePath);
        if (endShape != null) {
            GeometryUtils.toPath(endShape, estimatePath);
        }
        Path animStart = strokePath;
        Path animEnd = endShape == null ? animStart : estimatePath;
        return (Path) animatedValue.getValue(keyframe.startProgress, keyframe.endProgress, animStart, animEnd, progress, getInterpolator(), interpolator);
    }

    @Override
    public final boolean hasModifiers() {
        return modifiers != null && !modifiers.isEmpty();
    }

    public RoundedShapeContent(List list) {
        super(list);
    }
}
