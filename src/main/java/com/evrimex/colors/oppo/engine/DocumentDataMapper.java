/*
 * Reads one text-document JSON object into a Lottie DocumentData. It walks the keys once, and the
 * last value seen for a repeated key wins. Keys are matched by their position in FIELD_NAMES, so
 * the switch cases in map depend on the order of that list. Only box position and box size are
 * multiplied by the caller's scale; size, line height and the other scalars are not. Unknown keys
 * are skipped along with their values.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;

public final class DocumentDataMapper implements FloatMapper2
{
    public static final DocumentDataMapper INSTANCE;
    public static final NameOptions FIELD_NAMES;
    
    static {
        INSTANCE = new DocumentDataMapper();
        // A name's index here is its case number in map, so inserting or reordering names shifts
        // every later case.
        FIELD_NAMES = NameOptions.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");
    }
    
    @Override
    public final Object map(final JsonPathWriter reader, final float scale) throws JsonReadException {
        // This is the justification kept when the "j" key is missing or out of range.
        DocumentData.Justification center = DocumentData.Justification.CENTER;
        reader.beginObject();
        String text = null;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        float size = 0.0f;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        // Stroke-over-fill defaults to true when "of" is absent.
        boolean strokeOverFill = true;
        while (reader.hasNext()) {
            switch (reader.selectName(DocumentDataMapper.FIELD_NAMES)) {
                case 0: {
                    text = reader.nextString();
                    continue;
                }
                case 1: {
                    fontName = reader.nextString();
                    continue;
                }
                case 2: {
                    // JSON numbers are read as double and narrowed to float.
                    size = (float)reader.nextDouble();
                    continue;
                }
                case 3: {
                    final int justificationIndex = reader.nextInt();
                    center = DocumentData.Justification.CENTER;
                    // Only indices from 0 up to CENTER's ordinal are accepted. With CENTER at
                    // ordinal 2, a value of 1 picks the second constant, while 5 or -1 leave
                    // CENTER.
                    if (justificationIndex <= center.ordinal() && justificationIndex >= 0) {
                        center = DocumentData.Justification.values()[justificationIndex];
                        continue;
                    }
                    continue;
                }
                case 4: {
                    tracking = reader.nextInt();
                    continue;
                }
                case 5: {
                    lineHeight = (float)reader.nextDouble();
                    continue;
                }
                case 6: {
                    baselineShift = (float)reader.nextDouble();
                    continue;
                }
                case 7: {
                    fillColor = TokenParser.readColor(reader);
                    continue;
                }
                case 8: {
                    strokeColor = TokenParser.readColor(reader);
                    continue;
                }
                case 9: {
                    strokeWidth = (float)reader.nextDouble();
                    continue;
                }
                case 10: {
                    strokeOverFill = reader.nextBoolean();
                    continue;
                }
                case 11: {
                    reader.beginArray();
                    // Reads exactly two numbers from the array and scales both. For example, [10,
                    // 20] with scale 2 gives the point (20, 40).
                    boxPosition = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
                    reader.endArray();
                    continue;
                }
                case 12: {
                    reader.beginArray();
                    boxSize = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
                    reader.endArray();
                    continue;
                }
                // No name matched, so both the key and its value are consumed to keep the reader
                // aligned.
                default: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        reader.endObject();
        // Missing strings and points stay null, and missing numbers stay 0.
        return new DocumentData((String)text, (String)fontName, size, center, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
    }
}
