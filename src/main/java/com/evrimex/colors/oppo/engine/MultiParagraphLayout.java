/*
 * Stacks a list of paragraph intrinsics vertically, laying out each as an AndroidParagraph that
 * gets the height and line budget still left over from those above it. Each laid-out paragraph is
 * stored as a ParagraphPlacement holding its global character range, line range and top and
 * bottom. Queries locate the owning placement through MathUtils lookups by line, offset or y. They
 * convert the argument to paragraph-local terms, delegate to the AndroidParagraph, then add back
 * startIndex, startLineIndex or top. Placeholder rects from all paragraphs are gathered into one
 * global list that has the same length as the intrinsics' placeholders.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.text.MultiParagraphIntrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextInclusionStrategy;

public final class MultiParagraphLayout {
    public final boolean didExceedMaxLines;
    public final float height;
    public final MultiParagraphIntrinsics intrinsics;
    public final int lineCount;
    public final int maxLines;
    public final ArrayList paragraphInfos;
    public final ArrayList placeholderBounds;
    public final float width;

    public MultiParagraphLayout(MultiParagraphIntrinsics multiParagraphIntrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = multiParagraphIntrinsics;
        this.maxLines = maxLines;
        // Only maximum constraints are honoured; any nonzero minimum width or height fails
        // immediately.
        if (ConstraintsUtils.minWidth(constraints) != 0 || ConstraintsUtils.minHeight(constraints) != 0) {
            Checks.fail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList paragraphInfoList = new ArrayList();
        List<ParagraphIntrinsicsEntry> infoList = multiParagraphIntrinsics.getInfoList$androidx_compose_ui_ui_text();
        int infoCount = infoList.size();
        float top = 0.0f;
        int index = 0;
        int lineOffset = 0;
        boolean exceeded;
        // Ends either after the last paragraph, leaving exceeded false, or early at the first
        // paragraph that hits the line limit. Paragraphs after an early stop are never laid out
        // and get no placement.
        while (true) {
            if (index >= infoCount) {
                exceeded = false;
                break;
            }
            ParagraphIntrinsicsEntry info = infoList.get(index);
            AndroidParagraphIntrinsics androidIntrinsics = info.intrinsics;
            int maxWidthInt = ConstraintsUtils.maxWidth(constraints);
            int count;
            if (ConstraintsUtils.hasBoundedHeight(constraints)) {
                // Remaining height is maxHeight minus the rounded-up top, floored at 0. For
                // example, with maxHeight 100 and top 40.5 the result is 100 - 41 = 59.
                count = ConstraintsUtils.maxHeight(constraints) - ((int) ((float) Math.ceil((double) top)));
                if (count < 0) {
                    count = 0;
                }
            } else {
                // With unbounded height the maximum is passed through unchanged.
                count = ConstraintsUtils.maxHeight(constraints);
            }
            long layoutConstraints = ConstraintsFactory.create(0, maxWidthInt, 0, count, 5);
            // Each paragraph may use only the lines left over, so with maxLines 5 and 3 lines
            // already used it gets at most 2.
            AndroidParagraph paragraph = new AndroidParagraph(androidIntrinsics, this.maxLines - lineOffset, overflow, layoutConstraints, null);
            float bottom = paragraph.getHeight() + top;
            int endLine = paragraph.getLineCount() + lineOffset;
            paragraphInfoList.add(new ParagraphPlacement(paragraph, info.startIndex, info.endIndex, lineOffset, endLine, top, bottom));
            // Continues unless this paragraph overflowed or used up exactly maxLines with more
            // paragraphs after it. For example, with maxLines 3, a first paragraph of 3 lines
            // followed by a second paragraph stops here with exceeded true. The same 3 lines in
            // the last paragraph finish normally.
            if (!paragraph.getDidExceedMaxLines() && (endLine != this.maxLines || index == ListIndexUtils.lastIndex(this.intrinsics.getInfoList$androidx_compose_ui_ui_text()))) {
                index++;
                lineOffset = endLine;
                top = bottom;
                continue;
            }
            exceeded = true;
            lineOffset = endLine;
            top = bottom;
            break;
        }
        // Height is the bottom of the last paragraph that was laid out, and lineCount is the total
        // of its end line.
        this.height = top;
        this.lineCount = lineOffset;
        this.didExceedMaxLines = exceeded;
        this.paragraphInfos = paragraphInfoList;
        // Width is the constraint maximum, not the widest measured line.
        this.width = (float) ConstraintsUtils.maxWidth(constraints);
        ArrayList localPlaceholders = new ArrayList(this.paragraphInfos.size());
        int size = this.paragraphInfos.size();
        for (int i = 0; i < size; i++) {
            ParagraphPlacement pInfo = (ParagraphPlacement) this.paragraphInfos.get(i);
            List<BoundingRect> placeholders = pInfo.paragraph.getPlaceholderRects();
            ArrayList converted = new ArrayList(placeholders.size());
            int size2 = placeholders.size();
            for (int j = 0; j < size2; j++) {
                BoundingRect rect = placeholders.get(j);
                // A null rect stays null at its position; the others are shifted from paragraph to
                // global coordinates.
                converted.add(rect != null ? pInfo.toGlobalRect(rect) : null);
            }
            CollectionsKt.addAll(localPlaceholders, converted);
        }
        // pad with nulls so there is one entry per placeholder
        if (localPlaceholders.size() < this.intrinsics.getPlaceholders().size()) {
            // For example, if the intrinsics declare 4 placeholders and 3 rects were collected,
            // one null is appended so that indexes match getPlaceholders().
            int targetCount = this.intrinsics.getPlaceholders().size() - localPlaceholders.size();
            ArrayList list2 = new ArrayList(targetCount);
            for (int j = 0; j < targetCount; j++) {
                list2.add(null);
            }
            localPlaceholders = ListUtils.plus(localPlaceholders, list2);
        }
        this.placeholderBounds = localPlaceholders;
    }

    public final void checkLineIndex(int index) {
        // Valid line indexes are 0 through lineCount - 1.
        if (!(index >= 0 && index < this.lineCount)) {
            Checks.fail("lineIndex(" + index + ") is out of bounds [0, " + this.lineCount + ')');
        }
    }

    public final void checkOffset(int offset) {
        // The offset must name an existing character, so the text length itself is rejected.
        if (!(offset >= 0 && offset < this.intrinsics.getAnnotatedString().text.length())) {
            Checks.fail("offset(" + offset + ") is out of bounds [0, " + this.intrinsics.getAnnotatedString().text.length() + ')');
        }
    }

    public final void checkOffsetInclusive(int offset) {
        // Unlike checkOffset, this also accepts the text length, as an end position.
        if (!(offset >= 0 && offset <= this.intrinsics.getAnnotatedString().text.length())) {
            Checks.fail("offset(" + offset + ") is out of bounds [0, " + this.intrinsics.getAnnotatedString().text.length() + ']');
        }
    }

    public final void paint(Canvas canvas, long color, TextShadow shadow, PriceTextStyles priceTextStyles, StabilityHolder stabilityHolder) {
        // Each paragraph paints at the current origin, and the canvas then moves down by that
        // paragraph's height. The running translation therefore matches each placement's top, and
        // restore undoes the total.
        canvas.save();
        ArrayList paragraphInfos = this.paragraphInfos;
        int size = paragraphInfos.size();
        for (int i = 0; i < size; i++) {
            ParagraphPlacement paragraphInfo = (ParagraphPlacement) paragraphInfos.get(i);
            paragraphInfo.paragraph.paint_LG529CI(canvas, color, shadow, priceTextStyles, stabilityHolder, 3);
            canvas.translate(0.0f, paragraphInfo.paragraph.getHeight());
        }
        canvas.restore();
    }

    public final void getBoundingBoxes(long rangeVal, float[] array) {
        // The range start must be a real character, but the end may equal the text length.
        checkOffset(TextSpan.min(rangeVal));
        checkOffsetInclusive(TextSpan.max(rangeVal));
        // The index box starts at 0 and is handed, with the height box, to the callback, which is
        // invoked for each paragraph the range touches.
        IntBox arrayStart = new IntBox();
        arrayStart.value = 0;
        FloatBox currentHeight = new FloatBox();
        ParagraphCallback callback = new ParagraphCallback((byte) 3, rangeVal, array, arrayStart, currentHeight);
        MathUtils.findParagraphsByRange(this.paragraphInfos, rangeVal, callback);
    }

    public final float getLineBottom(int index) {
        checkLineIndex(index);
        ParagraphPlacement info = (ParagraphPlacement) this.paragraphInfos.get(MathUtils.findParagraphByLine(index, this.paragraphInfos));
        return info.paragraph.getLineBottom(index - info.startLineIndex) + info.top;
    }

    public final int getLineEnd(int index, boolean visibleEnd) {
        checkLineIndex(index);
        ParagraphPlacement info = (ParagraphPlacement) this.paragraphInfos.get(MathUtils.findParagraphByLine(index, this.paragraphInfos));
        // The local character offset is turned back into a global one by adding the paragraph's
        // startIndex.
        return info.paragraph.getLineEnd(index - info.startLineIndex, visibleEnd) + info.startIndex;
    }

    public final int getLineForOffset(int offset) {
        int length = this.intrinsics.getAnnotatedString().text.length();
        // No bounds check is made here: offsets at or past the text length resolve to the last
        // paragraph, and negative offsets resolve to the first.
        ParagraphPlacement info = (ParagraphPlacement) this.paragraphInfos.get(offset >= length ? this.paragraphInfos.size() - 1
                : offset < 0 ? 0 : MathUtils.findParagraphByOffset(offset, this.paragraphInfos));
        return info.paragraph.getLineForOffset(info.toLocalIndex(offset)) + info.startLineIndex;
    }

    public final int getLineForVerticalPosition(float vertical) {
        ParagraphPlacement info = (ParagraphPlacement) this.paragraphInfos.get(MathUtils.findParagraphByY(this.paragraphInfos, vertical));
        // A paragraph with no characters is not queried; its first global line is returned.
        if (info.endIndex - info.startIndex == 0) {
            return info.startLineIndex;
        }
        return info.paragraph.getLineForVerticalPosition(vertical - info.top) + info.startLineIndex;
    }

    public final float getLineTop(int index) {
        checkLineIndex(index);
        ParagraphPlacement info = (ParagraphPlacement) this.paragraphInfos.get(MathUtils.findParagraphByLine(index, this.paragraphInfos));
        return info.paragraph.getLineTop(index - info.startLineIndex) + info.top;
    }

    public final int getOffsetForPosition(long position) {
        // The position holds x as float bits in the high 32 bits and y in the low 32 bits.
        int yBits = (int) (position & 4294967295L);
        float x = Float.intBitsToFloat((int) (position >> 32));
        ParagraphPlacement info = (ParagraphPlacement) this.paragraphInfos.get(MathUtils.findParagraphByY(this.paragraphInfos, Float.intBitsToFloat(yBits)));
        // An empty paragraph maps every position to its start offset.
        if (info.endIndex - info.startIndex == 0) {
            return info.startIndex;
        }
        // pack x and the paragraph-local y back into one position value
        long packFloats = (((long) Float.floatToRawIntBits(x)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(Float.intBitsToFloat(yBits) - info.top)));
        return info.paragraph.getOffsetForPosition_k_4lQ0M(packFloats) + info.startIndex;
    }

    public final long getRangeForRect(BoundingRect rect, int granularity, TextInclusionStrategy equivalenceChecker) {
        int startIdx = MathUtils.findParagraphByY(this.paragraphInfos, rect.top);
        ParagraphPlacement firstPara = (ParagraphPlacement) this.paragraphInfos.get(startIdx);
        // When the rect's bottom lies inside the paragraph holding its top, or that paragraph is
        // the last one, only that paragraph is queried. Otherwise the rect spans several
        // paragraphs.
        if (!(firstPara.bottom >= rect.bottom) && startIdx != this.paragraphInfos.size() - 1) {
            int endIdx = MathUtils.findParagraphByY(this.paragraphInfos, rect.bottom);
            long startRange = TextSpan.ZERO;
            // TextSpan.ZERO marks no match. The scan moves down from the top paragraph until one
            // yields a range.
            while (TextSpan.areEqual(startRange, TextSpan.ZERO) && startIdx <= endIdx) {
                ParagraphPlacement info = (ParagraphPlacement) this.paragraphInfos.get(startIdx);
                startRange = info.toGlobalRange(info.paragraph.getRangeForRect_8_6BmAI(info.toLocalRect(rect), granularity, equivalenceChecker), true);
                startIdx++;
            }
            if (TextSpan.areEqual(startRange, TextSpan.ZERO)) {
                return TextSpan.ZERO;
            }
            long endRange = TextSpan.ZERO;
            // The scan moves up from the bottom paragraph; because startIdx has already advanced
            // past the matched paragraph, it stops before reaching paragraphs the first scan
            // examined.
            while (TextSpan.areEqual(endRange, TextSpan.ZERO) && startIdx <= endIdx) {
                ParagraphPlacement info2 = (ParagraphPlacement) this.paragraphInfos.get(endIdx);
                endRange = info2.toGlobalRange(info2.paragraph.getRangeForRect_8_6BmAI(info2.toLocalRect(rect), granularity, equivalenceChecker), true);
                endIdx--;
            }
            if (TextSpan.areEqual(endRange, TextSpan.ZERO)) {
                // When no lower paragraph matches, the first match alone is the result.
                return startRange;
            }
            // Combines the start of the first match, taken from its high 32 bits, with the end of
            // the last match, taken from its low 32 bits.
            return TextRangeUtils.pack((int) (startRange >> 32), (int) (4294967295L & endRange));
        }
        return firstPara.toGlobalRange(firstPara.paragraph.getRangeForRect_8_6BmAI(firstPara.toLocalRect(rect), granularity, equivalenceChecker), true);
    }

    public static void paintWithDefaults(MultiParagraphLayout multiParagraphLayout, Canvas canvas, long color, TextShadow shadow, PriceTextStyles priceTextStyles, StabilityHolder stabilityHolder) {
        FillStyle fill = FillStyle.INSTANCE;
        // Passes every argument straight through to paint.
        multiParagraphLayout.paint(canvas, color, shadow, priceTextStyles, stabilityHolder);
    }

    public static void paintWithBrushDefaults(MultiParagraphLayout multiParagraphLayout, Canvas canvas, Brush brush, float alpha, TextShadow shadow, PriceTextStyles priceTextStyles, StabilityHolder stabilityHolder) {
        FillStyle fill = FillStyle.INSTANCE;
        // Brush painting is done by BrushPainter, which is given this layout together with the
        // brush and alpha.
        BrushPainter.paint(multiParagraphLayout, canvas, brush, alpha, shadow, priceTextStyles, stabilityHolder);
    }
}
