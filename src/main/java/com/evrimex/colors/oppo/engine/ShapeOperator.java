/*
 * Builds a rectangle outline with shaped corners into a caller-supplied Path, reusing preallocated
 * paths, matrices and point buffers between calls. build first shapes one PathSegment per corner
 * and gives it a matrix that places it at a corner of the bounds, turned a further quarter turn
 * for each corner. A second pass links the corners, appends each corner segment and each edge
 * segment, and moves any edge that overlaps a neighbouring corner into a separate union path that
 * is merged in at the end. intersects reads the segments and matrices left by build's first pass.
 * getInstance shares one instance on the main thread.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapeOperator {
    /**
     * Every working buffer is declared as Object and cast to its real type where it is used. The
     * no-argument constructor fills them all, while the int constructor leaves them all null.
     */
    public Object clipPath;
    public Object inverseMatrices;
    public Object pathA;
    public Object pathB;
    public Object point;
    public Object pointBuffer;
    public Object pointBuffer2;
    public Object scratchSegment;
    public Object segmentMatrices;
    public Object segments;
    public Object unionPath;

    public ShapeOperator() {
        this.segments = new PathSegment[4];
        this.segmentMatrices = new Matrix[4];
        this.inverseMatrices = new Matrix[4];
        this.point = new PointF();
        this.unionPath = new Path();
        this.clipPath = new Path();
        this.scratchSegment = new PathSegment();
        this.pointBuffer = new float[2];
        this.pointBuffer2 = new float[2];
        this.pathA = new Path();
        this.pathB = new Path();
        // All four slots are filled so that build can index segments and both matrix arrays from 0
        // to 3 directly; each corner has its own segment and matrices.
        for (int i = 0; i < 4; i++) {
            ((PathSegment[]) this.segments)[i] = new PathSegment();
            ((Matrix[]) this.segmentMatrices)[i] = new Matrix();
            ((Matrix[]) this.inverseMatrices)[i] = new Matrix();
        }
    }

    // Calls on the main thread share one instance; other threads get a fresh one.
    public static ShapeOperator getInstance() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return OperatorHolder.segments;
        }
        return new ShapeOperator();
    }

    /**
     * Requires non-null corner treatments and edge treatments in params, and an edgeOverrides
     * array with at least four entries when one is given. Corners are numbered clockwise from the
     * top-right: 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left.
     */
    public void build(CornerShapeModel params, float[] edgeOverrides, float shapeType, RectF bounds, NegatedChannelFilter disabledMask, Path output) {
        Matrix[] inverse = (Matrix[]) this.inverseMatrices;
        float[] coords = (float[]) this.pointBuffer;
        PathSegment[] segs = (PathSegment[]) this.segments;
        Matrix[] matrices = (Matrix[]) this.segmentMatrices;
        // All three paths are emptied so nothing from an earlier call carries over. clip holds
        // just the bounds rectangle, which is later subtracted from overlapping edge pieces.
        output.rewind();
        Path union = (Path) this.unionPath;
        union.rewind();
        Path clip = (Path) this.clipPath;
        clip.rewind();
        clip.addRect(bounds, Path.Direction.CW);
        int edge = 0;
        while (edge < 4) {
            MeasuredChannel channel;
            PointF screenPos = (PointF) this.point;
            if (edgeOverrides == null) {
                switch (edge) {
                    case 1:
                        channel = params.cornerChannel1;
                        break;
                    case 2:
                        channel = params.cornerChannel2;
                        break;
                    case 3:
                        channel = params.cornerChannel3;
                        break;
                    default:
                        channel = params.cornerChannel0;
                        break;
                }
            } else {
                // When overrides are given, the corner's own channel in params is ignored and a
                // constant from the array is used for that corner.
                channel = new ConstantChannel(edgeOverrides[edge]);
            }
            CornerTreatment treatment;
            switch (edge) {
                case 1:
                    treatment = params.cornerTreatment1;
                    break;
                case 2:
                    treatment = params.cornerTreatment2;
                    break;
                case 3:
                    treatment = params.cornerTreatment3;
                    break;
                default:
                    treatment = params.cornerTreatment0;
                    break;
            }
            PathSegment segment = segs[edge];
            // Throws NullPointerException here if the corner has no treatment, before the segment
            // is changed.
            treatment.getClass();
            treatment.apply(segment, shapeType, channel.measure(bounds));
            int nextIndex = (edge + 1) % 4;
            // The rotation is a quarter turn per following index: corner 0 gets 90, corner 1 gets
            // 180, corner 2 gets 270, and corner 3 wraps to index 0 and gets 0 degrees.
            float angle = 0.0f + ((float) (nextIndex * 90));
            matrices[edge].reset();
            switch (edge) {
                case 1:
                    screenPos.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    screenPos.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    screenPos.set(bounds.left, bounds.top);
                    break;
                default:
                    screenPos.set(bounds.right, bounds.top);
                    break;
            }
            // setTranslate followed by preRotate rotates a local point first and then moves it, so
            // the segment's local origin lands on the bounds corner.
            matrices[edge].setTranslate(screenPos.x, screenPos.y);
            matrices[edge].preRotate(angle);
            coords[0] = segs[edge].x;
            coords[1] = segs[edge].y;
            matrices[edge].mapPoints(coords);
            inverse[edge].reset();
            // The second matrix uses the same rotation but starts at the corner segment's mapped
            // end point, so an edge drawn through it begins exactly where this corner ends.
            inverse[edge].setTranslate(coords[0], coords[1]);
            inverse[edge].preRotate(angle);
            edge++;
        }
        edge = 0;
        while (edge < 4) {
            PathSegment connector = segs[edge];
            connector.getClass();
            // A segment's start in its local frame is (0, offset). The first corner starts the
            // contour with moveTo, and each later corner is joined to the previous end with a
            // straight line.
            coords[0] = 0.0f;
            coords[1] = connector.offset;
            matrices[edge].mapPoints(coords);
            if (edge == 0) {
                output.moveTo(coords[0], coords[1]);
            } else {
                output.lineTo(coords[0], coords[1]);
            }
            segs[edge].appendTo(matrices[edge], output);
            if (disabledMask != null) {
                PathSegment segment2 = segs[edge];
                Matrix mtx = matrices[edge];
                SegmentMask gridData = disabledMask.mask;
                BitSet bits = gridData.enabled;
                segment2.getClass();
                bits.set(edge, false);
                TransformRenderer[] slots = gridData.groupsA;
                segment2.snapshotInto(segment2.cache);
                // The matrix and the children list are copied because both belong to reused
                // working state that the next corner or the next call overwrites.
                Matrix mtxCopy = new Matrix(mtx);
                ArrayList snapshotCopy = new ArrayList((ArrayList) segment2.children);
                slots[edge] = new MatrixGroup(snapshotCopy, mtxCopy);
            }
            Path pathA = (Path) this.pathA;
            PathSegment scratch = (PathSegment) this.scratchSegment;
            int nextIndex = (edge + 1) % 4;
            coords[0] = segs[edge].x;
            coords[1] = segs[edge].y;
            matrices[edge].mapPoints(coords);
            float[] nextCoords = (float[]) this.pointBuffer2;
            PathSegment nextConnector = segs[nextIndex];
            nextConnector.getClass();
            nextCoords[0] = 0.0f;
            nextCoords[1] = nextConnector.offset;
            matrices[nextIndex].mapPoints(nextCoords);
            // The gap from this corner's end to the next corner's start, minus a small margin. For
            // example, a gap of 10 gives 9.999, and a gap under 0.001 gives 0, so the edge never
            // overshoots its neighbour.
            float arcSpan = (float) Math.hypot((double) (coords[0] - nextCoords[0]), (double) (coords[1] - nextCoords[1]));
            if (arcSpan < 0.001f) {
                arcSpan = 0.0f;
            } else {
                arcSpan = Math.max(arcSpan - 0.001f, 0.0f);
            }
            float radius = arcSpan;
            coords[0] = segs[edge].x;
            coords[1] = segs[edge].y;
            matrices[edge].mapPoints(coords);
            if (edge == 1 || edge == 3) {
                arcSpan = Math.abs(bounds.centerX() - coords[0]);
            } else {
                arcSpan = Math.abs(bounds.centerY() - coords[1]);
            }
            scratch.arcTo(0.0f, 270.0f, 0.0f);
            switch (edge) {
                case 1:
                    // These calls only throw NullPointerException when the matching edge treatment
                    // is null.
                    params.edgeTreatment1.getClass();
                    break;
                case 2:
                    params.edgeTreatment2.getClass();
                    break;
                case 3:
                    params.edgeTreatment3.getClass();
                    break;
                default:
                    params.edgeTreatment0.getClass();
                    break;
            }
            scratch.setOffset(radius, 0.0f);
            pathA.reset();
            scratch.appendTo(inverse[edge], pathA);
            // An edge piece that overlaps either neighbouring corner is drawn into the separate
            // union path instead of the main contour. This keeps the main contour from crossing
            // itself, and the two are joined by the UNION op at the end.
            if (intersects(pathA, edge) || intersects(pathA, nextIndex)) {
                pathA.op(pathA, clip, Path.Op.DIFFERENCE);
                coords[0] = 0.0f;
                coords[1] = scratch.offset;
                inverse[edge].mapPoints(coords);
                union.moveTo(coords[0], coords[1]);
                scratch.appendTo(inverse[edge], union);
            } else {
                scratch.appendTo(inverse[edge], output);
            }
            if (disabledMask != null) {
                Matrix mtx2 = inverse[edge];
                SegmentMask gridData2 = disabledMask.mask;
                // Edge pieces use mask bits 4 to 7 and groupsB, while corners use bits 0 to 3 and
                // groupsA.
                gridData2.enabled.set(edge + 4, false);
                TransformRenderer[] slots = gridData2.groupsB;
                scratch.snapshotInto(scratch.cache);
                Matrix mtxCopy2 = new Matrix(mtx2);
                ArrayList snapshotCopy2 = new ArrayList((ArrayList) scratch.children);
                slots[edge] = new MatrixGroup(snapshotCopy2, mtxCopy2);
            }
            edge++;
        }
        output.close();
        union.close();
        // The union op runs only when at least one edge was diverted, so a plain shape skips the
        // path boolean.
        if (!union.isEmpty()) {
            output.op(union, Path.Op.UNION);
        }
    }

    /**
     * Rebuilds the given corner's path into pathB and intersects other with it in place, so other
     * no longer holds its original shape after the call. The result is true when that intersection
     * has non-empty bounds.
     */
    public boolean intersects(Path other, int cornerIdx) {
        Path thisPath = (Path) this.pathB;
        thisPath.reset();
        ((PathSegment[]) this.segments)[cornerIdx].appendTo(((Matrix[]) this.segmentMatrices)[cornerIdx], thisPath);
        RectF thisBounds = new RectF();
        other.computeBounds(thisBounds, true);
        thisPath.computeBounds(thisBounds, true);
        other.op(thisPath, Path.Op.INTERSECT);
        other.computeBounds(thisBounds, true);
        // An empty RectF has zero or negative width or height, so the second test can only pass
        // when the first already has; in effect the method reports any non-empty overlap.
        if (!thisBounds.isEmpty() || (thisBounds.width() > 1.0f && thisBounds.height() > 1.0f)) {
            return true;
        }
        return false;
    }

    // Creates an instance without allocating its working buffers.
    public ShapeOperator(int ignored) {}
}
