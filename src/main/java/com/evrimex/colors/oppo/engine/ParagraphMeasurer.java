/*
 * Measures a sample paragraph in a given text style and density. createParagraph joins one
 * generated sample per requested line with newlines, builds intrinsics with no span or placeholder
 * styles, and wraps them in an AndroidParagraph. packedSize measures a single line and packs its
 * rounded minimum intrinsic width and height into one long.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;

public abstract class ParagraphMeasurer {
    /**
     * Ten capital H characters.
     */
    public static final String HEIGHT_SAMPLE = StringsKt.repeat("H", 10);

    // Width in the high 32 bits, height in the low 32 bits.
    public static long packedSize(Density density, TextStyle textStyleSpec, TypefaceResolver typefaceResolver, FontResolverHolder fontResolverHolder) {
        AndroidParagraph createParagraph = createParagraph(textStyleSpec, density, typefaceResolver, fontResolverHolder, 1, false);
        // Masking the height with 4294967295L stops a negative int from sign-extending into the
        // width bits. For example, width 120 and height 40 give 120*2^32 + 40 = 515396075560.
        long round = (((long) ComposeUtils.roundToInt(createParagraph.getMinIntrinsicWidth())) << 32) | (((long) ComposeUtils.roundToInt(createParagraph.getHeight())) & 4294967295L);
        return round;
    }

    public static final AndroidParagraph createParagraph(TextStyle textStyleSpec, Density density, TypefaceResolver typefaceResolver, FontResolverHolder fontResolverHolder, int lineCount, boolean textFlag) {
        // One sample line per requested line, separated by newlines.
        String str = TextJoiner.join(IntRanges.range(0, lineCount), "\n", null, null, new IndexedTextLambda((byte) 27), 30);
        AndroidParagraphIntrinsics intrinsics = new AndroidParagraphIntrinsics(str, textStyleSpec, EmptyList.INSTANCE, EmptyList.INSTANCE, typefaceResolver, fontResolverHolder, density, textFlag);
        long constraints = ConstraintsHelper.constraints(0, 0, 0, 0, 15);
        TextStyle.Companion.getClass();
        // lineCount is passed along with the intrinsics, so the paragraph lays out the same number
        // of sample lines that were joined above.
        return new AndroidParagraph(intrinsics, lineCount, 1, constraints, null);
    }
}
