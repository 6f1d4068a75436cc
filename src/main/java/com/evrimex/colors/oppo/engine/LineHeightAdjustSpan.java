/*
 * Stretches or squeezes the lines of a span to a target height of ceil(ratio) pixels by rewriting
 * the ascent and descent of the FontMetricsInt passed to chooseHeight. The line starting at offset
 * 0 and the line ending at anchor are handled apart from the others, so alignTop and alignBottom
 * can keep the font's own top or bottom on those lines. Mode 3 works everything out again on each
 * call, while the other modes compute their metrics once and then reuse them.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightAdjustSpan implements LineHeightSpan {
    public final float ratio;
    /**
     * Text offset compared with each line's end to find the span's last line.
     */
    public final int anchor;
    public final boolean alignTop;
    public final boolean alignBottom;
    /**
     * Share of any extra height that goes above the text; -1 means using the font's own ascent
     * share, |ascent| / (descent - ascent).
     */
    public final float topRatio;
    public final int mode;
    public int ascentDelta;
    public int descentDelta;
    public int cachedAscent;
    public int cachedDescent;
    public int fallbackAscent;
    public int fallbackDescent;

    public LineHeightAdjustSpan(float ratio, int anchor, boolean alignTop, boolean alignBottom, float topRatio2, int mode2) {
        this.ratio = ratio;
        this.anchor = anchor;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio2;
        this.mode = mode2;
        // Integer.MIN_VALUE marks the cached and fallback metrics as not yet computed.
        this.cachedAscent = Integer.MIN_VALUE;
        this.fallbackAscent = Integer.MIN_VALUE;
        this.fallbackDescent = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;
        if (!((0.0f <= topRatio2 && topRatio2 <= 1.0f) || topRatio2 == -1.0f)) {
            ArgumentChecks.checkArgument("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spannedTop, int spannedBottom,
            Paint.FontMetricsInt fm) {
        int spanAscent;
        boolean isFirstLine;
        boolean isLastLine;
        int fontDescent2;
        int spanAscent2;
        if (this.mode == 3) {
            int fontAscent = fm.ascent;
            int fontDescent3 = fm.descent;
            if (fontDescent3 - fontAscent <= 0) {
                return;
            }
            // A single line that keeps both its font top and its font bottom needs no change.
            if (start != 0 || end != this.anchor || !this.alignTop || !this.alignBottom) {
                // Example: ascent -8, descent 2 and ratio 14 give a target of 14 and diff 4; with
                // topRatio -1 the share above is 0.8, so the bottom grows by ceil(0.8) = 1 to 3
                // and the top becomes 3 - 14 = -11.
                int extendedDescent = (int) ((float) Math.ceil((double) this.ratio));
                int diff = extendedDescent - (fontDescent3 - fontAscent);
                if (diff > 0) {
                    float realTopRatio2 = this.topRatio;
                    if (realTopRatio2 == -1.0f) {
                        realTopRatio2 = Math.abs((float) fontAscent) / ((float) (fontDescent3 - fontAscent));
                    }
                    int spanAscent3 = fontDescent3 + ((int) ((float) Math.ceil((double) (((float) diff) * (1.0f - realTopRatio2)))));
                    int spanDescent = spanAscent3 - extendedDescent;
                    // Min and max never let the line shrink, and the align flags keep the font's
                    // edge on the first and last line; in the example with neither flag set,
                    // ascentDelta is 3 and descentDelta is 1.
                    if (start == 0 && this.alignTop) {
                        spanAscent = fontAscent;
                    } else {
                        spanAscent = Math.min(fontAscent, spanDescent);
                    }
                    if (end != this.anchor || !this.alignBottom) {
                        fontDescent2 = fontDescent3;
                        spanAscent2 = Math.max(fontDescent3, spanAscent3);
                    } else {
                        fontDescent2 = fontDescent3;
                        spanAscent2 = fontDescent2;
                    }
                    if (start == 0) {
                        this.ascentDelta = fontAscent - spanAscent;
                    }
                    if (end == this.anchor) {
                        this.descentDelta = spanAscent2 - fontDescent2;
                    }
                    fm.ascent = spanAscent;
                    fm.descent = spanAscent2;
                    return;
                }
                // When the font is already at least the target height, the metrics stay as they
                // are and the recorded deltas reset to zero.
                if (start == 0) {
                    this.ascentDelta = 0;
                }
                if (end == this.anchor) {
                    this.descentDelta = 0;
                }
            }
        } else {
            int fontDescent4 = fm.descent;
            int fontAscent2 = fm.ascent;
            if (fontDescent4 - fontAscent2 <= 0) {
                return;
            }
            // Mode 2 still runs for a single fully aligned line, unlike the other modes in this
            // branch.
            if (start != 0 || end != this.anchor || !this.alignTop || !this.alignBottom || this.mode == 2) {
                // Metrics are computed once and reused for every later line
                if (this.cachedAscent == Integer.MIN_VALUE) {
                    int ceilHeight2 = (int) ((float) Math.ceil((double) this.ratio));
                    int extraSpace = ceilHeight2 - (fontDescent4 - fontAscent2);
                    int currentMode = this.mode;
                    // Mode 1 only grows lines: when the font already fits, its own metrics are
                    // cached unchanged.
                    if (currentMode == 1 && extraSpace <= 0) {
                        int lineAscent = fm.ascent;
                        this.fallbackAscent = lineAscent;
                        int fallbackDescent2 = fm.descent;
                        this.fallbackDescent = fallbackDescent2;
                        this.cachedAscent = lineAscent;
                        this.cachedDescent = fallbackDescent2;
                        this.ascentDelta = 0;
                        this.descentDelta = 0;
                    } else {
                        float realTopRatio3 = this.topRatio;
                        if (realTopRatio3 == -1.0f) {
                            realTopRatio3 = Math.abs((float) fontAscent2) / ((float) (fontDescent4 - fontAscent2));
                        }
                        // Growth places the 1 - topRatio share below the text, while shrinkage
                        // moves the bottom by the topRatio share of the negative space. Example:
                        // ascent -8, descent 2 and ratio 6 give extraSpace -4, so topRatio 0.5
                        // moves the bottom by ceil(-2) = -2, making the fallback descent 0 and the
                        // fallback ascent -6.
                        int extraSpace2 = extraSpace <= 0 ? (int) ((float) Math.ceil((double) (((float) extraSpace) * realTopRatio3))) : (int) ((float) Math.ceil((double) (((float) extraSpace) * (1.0f - realTopRatio3))));
                        this.fallbackDescent = fontDescent4 + extraSpace2;
                        this.fallbackAscent = this.fallbackDescent - ceilHeight2;
                        // Mode 0, or any growth, applies the fallback edges unless the matching
                        // align flag keeps the font's edge.
                        if (currentMode == 0 || extraSpace >= 0) {
                            this.cachedAscent = this.alignTop ? fontAscent2 : this.fallbackAscent;
                            this.cachedDescent = this.alignBottom ? fontDescent4 : this.fallbackDescent;
                            this.ascentDelta = fm.ascent - this.cachedAscent;
                            this.descentDelta = this.cachedDescent - fontDescent4;
                        } else if (currentMode == 2) {
                            int expandedAscent = fm.ascent;
                            this.cachedAscent = this.alignTop ? Math.max(expandedAscent, this.fallbackAscent) : Math.min(expandedAscent, this.fallbackAscent);
                            int expandedDescent = fm.descent;
                            this.cachedDescent = this.alignBottom ? Math.min(expandedDescent, this.fallbackDescent) : Math.max(expandedDescent, this.fallbackDescent);
                            this.ascentDelta = 0;
                            this.descentDelta = 0;
                        }
                    }
                }
                if (start == 0) {
                    isFirstLine = true;
                } else {
                    isFirstLine = false;
                }
                // Only the line starting at offset 0 uses the cached top; every other line gets
                // the fallback top, which ignores alignTop.
                if (isFirstLine) {
                    fm.ascent = this.cachedAscent;
                } else {
                    fm.ascent = this.fallbackAscent;
                }
                if (end == this.anchor) {
                    isLastLine = true;
                } else {
                    isLastLine = false;
                }
                // Likewise, only the line ending at anchor uses the cached bottom.
                if (isLastLine) {
                    fm.descent = this.cachedDescent;
                } else {
                    fm.descent = this.fallbackDescent;
                }
            }
        }
    }
}
