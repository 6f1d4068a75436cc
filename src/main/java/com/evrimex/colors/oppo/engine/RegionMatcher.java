/*
 * Pairs up the cubic segments of two shapes so that each piece of the first has a matching piece
 * of the second. Both ShapeSources are built into PolygonShapes, and their linear control points
 * are matched into progress pairs that form a PolygonCubic mapping between the two shapes. The
 * second shape is rotated so that it starts where the first shape's start maps. Both cubic lists
 * are then walked together, splitting whichever segment ends later, and the resulting block pairs
 * are stored in matches.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class RegionMatcher {

    public static final EmptySentinel Companion = new EmptySentinel();
    public final ArrayList matches;

    public RegionMatcher(ShapeSource shapeSource1, ShapeSource shapeSource2) {
        shapeSource1.getClass();
        shapeSource2.getClass();
        Companion.getClass();
        CumulativeCurveBuilder shape$Companion = PolygonShape.Companion;
        ShapeCurves shapeCurves = new ShapeCurves(shapeSource1.points, shapeSource1.binder);
        shape$Companion.getClass();
        PolygonShape squircleRegion1 = CumulativeCurveBuilder.build(shapeCurves, shapeSource1);
        PolygonShape squircleRegion2 = CumulativeCurveBuilder.build(new ShapeCurves(shapeSource2.points, shapeSource2.binder), shapeSource2);
        List linearPoints1 = squircleRegion1.controlPoints;
        List linearPoints2 = squircleRegion2.controlPoints;
        linearPoints1.getClass();
        linearPoints2.getClass();
        ax2 listBuilder = ListHelpers.newBuilder();
        // Only control points whose curve is a LinearCurve take part in matching; all others are
        // dropped.
        int size = linearPoints1.size();
        for (int i2 = 0; i2 < size; i2++) {
            if (((ControlPoint) linearPoints1.get(i2)).curve instanceof LinearCurve) {
                listBuilder.add(linearPoints1.get(i2));
            }
        }
        ax2 destination = ListHelpers.build(listBuilder);
        ax2 listBuilder2 = ListHelpers.newBuilder();
        int size2 = linearPoints2.size();
        for (int i3 = 0; i3 < size2; i3++) {
            if (((ControlPoint) linearPoints2.get(i3)).curve instanceof LinearCurve) {
                listBuilder2.add(linearPoints2.get(i3));
            }
        }
        ax2 destination2 = ListHelpers.build(listBuilder2);
        AnyPair linearized;
        // Whichever list reports the larger anamorphic() is replaced by ListMerger.merge of the
        // two lists, and the other list is kept as is. As a result, first always stands for shape
        // one and second for shape two.
        if (destination.anamorphic() > destination2.anamorphic()) {
            ArrayList merged = ListMerger.merge(destination2, destination);
            linearized = new AnyPair(merged, destination2);
        } else {
            ArrayList merged = ListMerger.merge(destination, destination2);
            linearized = new AnyPair(destination, merged);
        }
        List l1 = (List) linearized.first;
        List l2 = (List) linearized.second;
        ax2 listBuilder3 = ListHelpers.newBuilder();
        int size3 = l1.size();
        // Pairs are taken index by index and stop at the shorter list, so lists of 4 and 3 points
        // give 3 pairs.
        for (int i4 = 0; i4 < size3 && i4 != l2.size(); i4++) {
            Float position1 = ((ControlPoint) l1.get(i4)).position;
            Float position2 = ((ControlPoint) l2.get(i4)).position;
            listBuilder3.add(new AnyPair(position1, position2));
        }
        ax2 builder = ListHelpers.build(listBuilder3);
        AnyPair[] pairs;
        PolygonCubic polygonCubic = new PolygonCubic(Arrays.copyOf(pairs = (AnyPair[]) builder.toArray(new AnyPair[0]), pairs.length));
        lx3 xs = polygonCubic.xs;
        lx3 ys = polygonCubic.ys;
        // Evaluating xs to ys at 0 gives where shape one's start falls on shape two's progress,
        // for example 0.25.
        float cuttingPoint = CurveMath.evaluate(xs, ys, 0.0f);
        ArrayList f2shape = squircleRegion2.cubics;
        // The cutting point must lie in [0, 1]; below 0.0001 shape two is already aligned and the
        // rotation is skipped.
        if (!(0.0f <= cuttingPoint) || !(cuttingPoint <= 1.0f)) {
            Checks.fail("Cutting point is expected to be between 0 and 1");
            throw null;
        }
        // Rotate the second shape so that it starts at the cutting point.
        if (!(cuttingPoint < 0.0001f)) {
            Iterator it2 = f2shape.iterator();
            // Finds the first cubic whose startX..endX range contains the cutting point, or -1 if
            // no cubic does.
            int fixIndex = 0;
            while (true) {
                if (!it2.hasNext()) {
                    fixIndex = -1;
                    break;
                }
                ee3 next = (ee3) it2.next();
                float start = next.startX;
                if (cuttingPoint <= next.endX && start <= cuttingPoint) {
                    break;
                }
                fixIndex++;
            }
            CurveSegment[] startBlocks = new CurveSegment[1];
            // The containing cubic is split at the cutting point: its second half becomes the new
            // first block, and its first half, centerCubic, closes the list.
            AnyPair split = ((ee3) f2shape.get(fixIndex)).split(cuttingPoint);
            ee3 centerCubic = (ee3) split.first;
            startBlocks[0] = ((ee3) split.second).block;
            ArrayList blocks2 = ListHelpers.createBlockList(startBlocks);
            int size4 = f2shape.size();
            // The remaining cubics follow in cyclic order after fixIndex; with 4 cubics and
            // fixIndex 2 the order is 3, 0, 1.
            for (int counter = 1; counter < size4; counter++) {
                blocks2.add(((ee3) f2shape.get((counter + fixIndex) % f2shape.size())).block);
            }
            blocks2.add(centerCubic.block);
            // The progress table holds size+2 entries: 0 first, 1 last, and between them each
            // cubic's end shifted back by the cutting point and passed through AngleMath.clamp
            // with bound 1.
            lx3 fixedXY = new lx3(f2shape.size() + 2);
            int size5 = f2shape.size() + 2;
            for (int j = 0; j < size5; j++) {
                fixedXY.anamorphic(j == 0 ? 0.0f
                        : j == f2shape.size() + 1 ? 1.0f
                        : AngleMath.clamp(((ee3) f2shape.get((fixIndex + j - 1) % f2shape.size())).endX - cuttingPoint, 1.0f));
            }
            ax2 listBuilder4 = ListHelpers.newBuilder();
            int size6 = linearPoints2.size();
            for (int j2 = 0; j2 < size6; j2++) {
                // Control point positions are shifted by the same cutting point so that they stay
                // aligned with the rotated cubics.
                listBuilder4.add(new ControlPoint(AngleMath.clamp(((ControlPoint) linearPoints2.get(j2)).position - cuttingPoint, 1.0f), ((ControlPoint) linearPoints2.get(j2)).curve));
            }
            ax2 fixedPoints = ListHelpers.build(listBuilder4);
            squircleRegion2 = new PolygonShape(squircleRegion2.anchor, fixedPoints, blocks2, fixedXY);
        }
        // Walk both cubic lists, splitting at the nearer end so that the pieces pair up.
        ArrayList fixedCubics = new ArrayList<>();
        // it3 and it4 hold the unconsumed remainder of the current cubic on each shape, and
        // indexPair and indexPair2 count the cubics taken so far.
        ee3 it3 = (ee3) CubicWalker.get(0, squircleRegion1);
        ee3 it4 = (ee3) CubicWalker.get(0, squircleRegion2);
        int indexPair2 = 1;
        int indexPair = 1;
        while (it3 != null && it4 != null) {
            float endX1;
            // The last cubic of each shape is forced to end at exactly 1.0, so both walks finish
            // together.
            if (indexPair == squircleRegion1.cubics.size()) {
                endX1 = 1.0f;
            } else {
                endX1 = it3.endX;
            }
            float endX2;
            if (indexPair2 == squircleRegion2.cubics.size()) {
                endX2 = 1.0f;
            } else {
                // Shape two's end is rotated back and mapped from ys to xs, so both ends are
                // compared in shape-one progress.
                endX2 = CurveMath.evaluate(ys, xs, AngleMath.clamp(it4.endX + cuttingPoint, 1.0f));
            }
            float minProgress = Math.min(endX1, endX2);
            // A segment that ends within 1e-6 of the nearer end is taken whole and the next cubic
            // is fetched; a longer segment is split at that end. For ends 0.4 and 0.6, shape one's
            // cubic is taken whole and shape two's cubic is split at 0.4 mapped across.
            float eps = 1e-06f + minProgress;
            AnyPair first;
            if (endX1 > eps) {
                first = it3.split(minProgress);
            } else {
                Object following = CubicWalker.get(indexPair, squircleRegion1);
                first = new AnyPair(it3, following);
                indexPair++;
            }
            ee3 first1 = (ee3) first.first;
            it3 = (ee3) first.second;
            AnyPair second;
            if (endX2 > eps) {
                // The split point is mapped into shape-two progress and shifted by the cutting
                // point to match the rotated cubics.
                second = it4.split(AngleMath.clamp(CurveMath.evaluate(xs, ys, minProgress) - cuttingPoint, 1.0f));
            } else {
                Object following = CubicWalker.get(indexPair2, squircleRegion2);
                second = new AnyPair(it4, following);
                indexPair2++;
            }
            ee3 cubic1 = (ee3) second.first;
            it4 = (ee3) second.second;
            CurveSegment block1 = first1.block;
            CurveSegment block2 = cubic1.block;
            fixedCubics.add(new AnyPair(block1, block2));
        }
        // Both walks must run out together; a leftover segment on either side makes construction
        // fail.
        if (it3 != null || it4 != null) {
            Checks.fail("Expected both Polygon's Cubic to be fully matched");
            throw null;
        }
        this.matches = fixedCubics;
    }

    public final ArrayList matches() {
        return this.matches;
    }
}
