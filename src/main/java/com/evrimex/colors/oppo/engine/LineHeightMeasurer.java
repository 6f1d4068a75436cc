/*
 * Computes layout constraints whose minimum height fits a requested number of text lines. The
 * constructor resolves the style against the text direction once. The first call to lineOffset
 * lays out two sample paragraphs to learn the single-line height and the per-line step. Both
 * values are cached in fields and reused by every later call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;

public final class LineHeightMeasurer {
    public static final LineHeightMeasurerCompanion Companion = new LineHeightMeasurerCompanion();
    public final TextDirectionMode direction;
    public final Density density;
    public final ParagraphNode node;
    // Height of a single line; NaN until first measured
    public float firstLineHeight;
    // Height added by each further line; NaN until first measured
    public float lineSpacing;
    public final TextStyle resolvedStyle;
    public final TextStyle textStyle;
    public final TypefaceResolver typefaceResolver;

    public LineHeightMeasurer(TextDirectionMode textDirection, TextStyle textStyle, Density density, TypefaceResolver typefaceResolver, ParagraphNode paragraphNode) {
        this.direction = textDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.typefaceResolver = typefaceResolver;
        this.node = paragraphNode;
        this.resolvedStyle = StyleResolver.resolve(textStyle, textDirection);
        this.firstLineHeight = Float.NaN;
        this.lineSpacing = Float.NaN;
    }

    // Returns the constraints with the minimum height set to fit the given number of lines
    public final long lineOffset(int lines, long constraints) {
        int minHeight;
        int maxWidth;
        int minWidth;
        float first = this.firstLineHeight;
        float step = this.lineSpacing;
        // NaN marks the measurements as not yet taken. Once both are set, later calls skip the
        // paragraph layouts entirely.
        if (Float.isNaN(first) || Float.isNaN(step)) {
            AndroidParagraphIntrinsics androidParagraphIntrinsics = new AndroidParagraphIntrinsics(LineSeparators.singleLine, this.resolvedStyle, EmptyList.INSTANCE, EmptyList.INSTANCE, this.typefaceResolver, this.node, this.density, false);
            LayoutConstraints.Companion.getClass();
            long defaultConstraints = ConstraintBuilder.buildDefault(0, 0, 0, 0, 15);
            // The one-line sample text, laid out with a line limit of 1, gives the single-line
            // height.
            AndroidParagraph androidParagraph = new AndroidParagraph(androidParagraphIntrinsics, 1, 1, defaultConstraints, null);
            float height = androidParagraph.getHeight();
            AndroidParagraphIntrinsics androidParagraphIntrinsics2 = new AndroidParagraphIntrinsics(LineSeparators.twoLines, this.resolvedStyle, EmptyList.INSTANCE, EmptyList.INSTANCE, this.typefaceResolver, this.node, this.density, true);
            long defaultConstraints2 = ConstraintBuilder.buildDefault(0, 0, 0, 0, 15);
            // The step is the two-line height minus the one-line height; for example, 44 minus 20
            // gives 24.
            float height2 = new AndroidParagraph(androidParagraphIntrinsics2, 2, 1, defaultConstraints2, null).getHeight() - height;
            this.firstLineHeight = height;
            this.lineSpacing = height2;
            first = height;
            step = height2;
        }
        // For a single line, the incoming minimum height is kept unchanged rather than raised to
        // the measured height.
        if (lines == 1) {
            minHeight = ConstraintReader.minHeight(constraints);
        } else {
            // Example: with first 20 and step 24, three lines give round(2 * 24 + 20) = 68. A line
            // count of 0 gives round(-24 + 20) = -4, which the next check clamps to 0.
            minHeight = Math.round(((lines - 1) * step) + first);
            if (minHeight < 0) {
                minHeight = 0;
            }
            int maxHeight = ConstraintReader.maxHeight(constraints);
            // Capping at the maximum height keeps the returned minimum from exceeding the returned
            // maximum.
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        }
        maxWidth = ConstraintReader.maxWidth(constraints);
        minWidth = ConstraintReader.minWidth(constraints);
        return ConstraintBuilder.build(minWidth, maxWidth, minHeight, ConstraintReader.maxHeight(constraints));
    }
}
