/*
 * Walks an android.graphics.Path with the platform PathIterator and reports each segment as a
 * Compose PathSegment.Type, writing its points into the caller's array at the given offset. When
 * the curve type is AsQuadratics, each conic is handed to a ConicConverter that splits it into
 * quadratics. The first quadratic is returned at once, and next() drains the rest from the
 * converter before it reads another verb. countSegments uses its own iterator over the same path,
 * but it shares the converter with next().
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;
import android.graphics.PathIterator;

import androidx.graphics.path.ConicConverter;

public final class ConicPathIterator extends PathSegmentBase {
    public final PathIterator pathIterator;
    public final ConicConverter converter;

    public ConicPathIterator(Path path, CurveType curveType, float f) {
        super(path, curveType, f);
        PathIterator pathIterator = path.getPathIterator();
        this.pathIterator = pathIterator;
        ConicConverter conicConverter = new ConicConverter();

        // preallocated point buffer for the converter
        conicConverter.anamorphicBinder = new float[130];
        this.converter = conicConverter;
    }

    @Override
    public final int countSegments(boolean splitConics) {
        // Conics are expanded only when the caller asks for it and the curve type is AsQuadratics.
        // Otherwise every verb adds one. For example, a move, a conic split into two quadratics
        // and a close add 1 + 2 + 1 = 4 when converting, and 3 when not.
        boolean convertConics = splitConics && this.curveType == CurveType.AsQuadratics;
        // A fresh iterator is used so that counting does not advance this.pathIterator, which
        // next() reads.
        PathIterator pathIterator = this.path.getPathIterator();

        float[] points = new float[8];
        int type = 0;
        while (pathIterator.hasNext()) {
            // verb 3 is a conic segment
            if (pathIterator.next(points, 0) == 3 && convertConics) {
                // The conic's weight is read from slot 6 of the 8-float point buffer.
                float weight = points[6];

                ConicConverter conicConverter = this.converter;

                conicConverter.anamorphic(points, weight, this.tolerance, 0);
                // Adds the number of quadratics that the converter reports for this conic, not 1.
                type += conicConverter.anamorphic;
            } else {
                type++;
            }
        }
        return type;
    }

    @Override
    public final boolean hasNext() {
        return this.pathIterator.hasNext();
    }

    @Override
    public final androidx.compose.ui.graphics.PathSegment.Type next(float[] points, int i) {
        ConicConverter conicConverter = this.converter;

        // The converter's anamorphicArray field is compared with its count in anamorphic. While it
        // is lower, output left from the previous conic is written through the converter, and no
        // new verb is read from the path.
        int current = conicConverter.anamorphicArray;

        int count = conicConverter.anamorphic;
        if (current < count) {
            // still emitting the quadratics of the last converted conic
            conicConverter.anamorphicArray(points, i);
            return androidx.compose.ui.graphics.PathSegment.Type.Quadratic;
        }
        PathIterator pathIterator = this.pathIterator;
        int verb = pathIterator.next(points, i);
        androidx.compose.ui.graphics.PathSegment.Type segTypeFromVerb;
        // Verbs 0 to 6 map in order to Move, Line, Quadratic, Conic, Cubic, Close and Done. Any
        // other value is reported through Checks.illegalArgument, and the method returns null.
        switch (verb) {
            case 0:
                segTypeFromVerb = androidx.compose.ui.graphics.PathSegment.Type.Move;
                break;
            case 1:
                segTypeFromVerb = androidx.compose.ui.graphics.PathSegment.Type.Line;
                break;
            case 2:
                segTypeFromVerb = androidx.compose.ui.graphics.PathSegment.Type.Quadratic;
                break;
            case 3:
                segTypeFromVerb = androidx.compose.ui.graphics.PathSegment.Type.Conic;
                break;
            case 4:
                segTypeFromVerb = androidx.compose.ui.graphics.PathSegment.Type.Cubic;
                break;
            case 5:
                segTypeFromVerb = androidx.compose.ui.graphics.PathSegment.Type.Close;
                break;
            case 6:
                segTypeFromVerb = androidx.compose.ui.graphics.PathSegment.Type.Done;
                break;
            default:
                Checks.illegalArgument(StringHelper.concat(verb, "Unknown path segment type "));
                return null;
        }
        // In AsQuadratics mode the weight is read at i + 6, relative to the caller's offset. The
        // conic is then converted, and the first quadratic is written into points if there is one.
        // The type returned is Quadratic, so callers never see Conic in this mode.
        if (segTypeFromVerb == androidx.compose.ui.graphics.PathSegment.Type.Conic && this.curveType == CurveType.AsQuadratics) {
            float weight = points[i + 6];

            conicConverter.anamorphic(points, weight, this.tolerance, i);
            if (conicConverter.anamorphic > 0) {
                conicConverter.anamorphicArray(points, i);
            }
            return androidx.compose.ui.graphics.PathSegment.Type.Quadratic;
        }
        return segTypeFromVerb;
    }
}
