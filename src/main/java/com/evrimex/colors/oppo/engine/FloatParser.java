/*
 * Static helpers that read points, lists of points, single floats and RGB colours from a
 * JsonReader and turn them into Android graphics values. parsePoints calls parsePoint for each
 * entry, and the object form of parsePoint calls parseFloat for its x and y members. Arrays may
 * carry extra trailing elements, which are skipped. Unsupported tokens go to
 * ThrowHelper.illegalArgument with a label from ParamLabelFormatter.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class FloatParser {



    /**
     * Dispatches on the peeked token: an array of two numbers, an object keyed by x and y, or two
     * bare numbers. Every form multiplies both coordinates by scale, so [2, 3] with scale 1.5
     * gives (3.0, 4.5).
     */
    public static PointF parsePoint(JsonReader reader, float scale) throws JsonReadException {
        int token = reader.peek();
        switch (Tokens.ordinal(token)) {
            case 0:
                reader.beginArray();
                float x0 = (float) reader.nextDouble();
                float y0 = (float) reader.nextDouble();
                while (reader.peek() != 2) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x0 * scale, y0 * scale);
            case 2:

                float x = 0;
                // A missing key leaves its coordinate at 0, so {"y": 4} with scale 2 gives (0, 8).
                float y = 0;

                reader.beginObject();
                while (reader.hasNext()) {
                    // keyIndex maps "x" to 0 and "y" to 1; any other name is skipped together with
                    // its value.
                    switch (reader.selectName(keyIndex)) {
                        case 0:
                            x = parseFloat(reader);
                            break;
                        case 1:
                            y = parseFloat(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            case 6:
                float x_ = (float) reader.nextDouble();
                float y_ = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x_ * scale, y_ * scale);
            default:
                ThrowHelper.illegalArgument("Unknown point starts with " + ParamLabelFormatter.toLabel(reader.peek()));
                return null;
        }
    }

    public static ArrayList parsePoints(JsonReader reader, float scale) throws JsonReadException {
        var points = new ArrayList<PointF>();
        reader.beginArray();
        while (reader.peek() == 1) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static float parseFloat(JsonReader reader) throws JsonReadException {
        int token = reader.peek();
        switch (Tokens.ordinal(token)) {
            case 0:
                reader.beginArray();
                float f = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return f;
            case 6:
                return (float) reader.nextDouble();
            default:
                ThrowHelper.illegalArgument("Unknown value for token of type " + ParamLabelFormatter.toLabel(token));
                return 0;
        }
    }

    public static final NameOptions keyIndex = NameOptions.of("x", "y");

    public static int parseColor(JsonReader reader) throws JsonReadException {
        reader.beginArray();
        // Components are expected in 0..1 and the product is truncated, so 0.5 becomes 127, not
        // 128. Alpha is always 255, and a fourth element is skipped along with any others.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);

        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }
}
