/*
 * Reads one shape object (keys c, v, i, o) into a ShapeData of cubic curves: vertices and tangents
 * come from TokenParser.readPoints scaled by f, each consecutive vertex pair becomes one curve,
 * and c adds a closing curve.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements FloatMapper2 {

    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    public static final NameOptions NAMES = NameOptions.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonTokenReader reader, float f) throws ReaderException {
        // When peekToken reports 1 the object sits inside an array, opened here and closed after
        // the object if peekToken then reports 2.
        if (reader.peekToken() == 1) {
            reader.beginArray();
        }
        reader.beginObject();
        List points = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                closed = reader.nextBoolean();
            } else if (index == 1) {
                points = TokenParser.readPoints(reader, f);
            } else if (index == 2) {
                inTangents = TokenParser.readPoints(reader, f);
            } else if (index != 3) {
                // Unrecognised keys are skipped with their values, so extra fields do not stop
                // parsing.
                reader.skipName();
                reader.skipValue();
            } else {
                outTangents = TokenParser.readPoints(reader, f);
            }
        }
        reader.endObject();
        if (reader.peekToken() == 2) {
            reader.endArray();
        }
        // If any of the three lists is missing, the result is null after a warning; an empty
        // vertex list gives a shape at the origin with no curves, open even when c was true.
        if (points == null || inTangents == null || outTangents == null) {
            ParseLogger.warning("Shape data was missing information.");
            return null;
        } else if (points.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int size = points.size();
            PointF pointF = (PointF) points.get(0);
            ArrayList<CubicCurveData> curves = new ArrayList<>(size);
            // For vertices P0,P1,P2 this makes two curves: addPoints(P0,out[0]) and
            // addPoints(P1,in[1]) ending at P1, then addPoints(P1,out[1]) and addPoints(P2,in[2])
            // ending at P2; tangent lists shorter than the vertex list throw
            // IndexOutOfBoundsException.
            for (int i = 1; i < size; i++) {
                PointF pointF2 = (PointF) points.get(i);
                int i2 = i - 1;
                PointF pointF3 = (PointF) points.get(i2);
                PointF pointF4 = (PointF) outTangents.get(i2);
                PointF pointF5 = (PointF) inTangents.get(i);
                PointF controlPoint1 = GeometryUtils.addPoints(pointF3, pointF4);
                PointF controlPoint2 = GeometryUtils.addPoints(pointF2, pointF5);
                curves.add(new CubicCurveData(controlPoint1, controlPoint2, pointF2));
            }
            // The closing curve runs from the last vertex back to the first, using out[size-1] and
            // in[0].
            if (closed) {
                PointF pointF6 = (PointF) points.get(0);
                PointF pointF7 = (PointF) points.get(size - 1);
                PointF pointF8 = (PointF) outTangents.get(size - 1);
                PointF pointF9 = (PointF) inTangents.get(0);
                PointF controlPoint3 = GeometryUtils.addPoints(pointF7, pointF8);
                PointF controlPoint4 = GeometryUtils.addPoints(pointF6, pointF9);
                curves.add(new CubicCurveData(controlPoint3, controlPoint4, pointF6));
            }
            return new ShapeData(pointF, closed, curves);
        }
    }
}
