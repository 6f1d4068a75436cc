/*
 * Builds and caches a 24x24 vector icon, and offers helpers that read or adjust text layout on a
 * TextView or TextLayoutSource. getExposureIcon builds the icon on its first call and keeps it in
 * a static field for later calls. The three setters that take a pixel value report negatives
 * through EngineDispatcher and otherwise derive padding or line spacing from the paint's font
 * metrics. textParams captures a TextParamsKey, and applyTextParams copies one back onto a
 * TextLayoutSource.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ExposureIcons {
    /**
     * Cache for getExposureIcon, null until the first call. Access isn't synchronized, so two
     * threads on a first call may each build an icon, and the last write stays.
     */
    public static EffectSettings exposureBuilArcLines;
    public static final ComposableLambdaImpl microFormatPath;
    public static final ComposableLambdaImpl miniPlayerRenderersPath;

    static {
        // Both lambdas are created once at class init, each wrapping a RasterNode built with its
        // own type byte and given a fixed int key.
        RasterNode performantVector = new RasterNode((byte) 16);
        microFormatPath = new ComposableLambdaImpl(1816839922, false, performantVector);
        RasterNode oneUpVector = new RasterNode((byte) 17);
        miniPlayerRenderersPath = new ComposableLambdaImpl(-1871402021, false, oneUpVector);
    }

    /**
     * Returns the cached icon when present; otherwise it records path commands, adds them as one
     * filled path, builds, caches and returns the result.
     */
    public static final EffectSettings getExposureIcon() {
        EffectSettings exposureBuilArcLines = ExposureIcons.exposureBuilArcLines;
        if (exposureBuilArcLines != null) {
            return exposureBuilArcLines;
        }
        ImageVectorBuilder imageVector = new ImageVectorBuilder("Sharp.Exposure", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.resolve();
        SolidColor color = new SolidColor(-72057594037927936L, null);
        // Every later command appends to this builder in call order, so reordering the calls
        // changes the drawn shape.
        PathBuilder2 currentFunction = EngineHelpers.pathBuilder(CompanionHolder4.Companion, 21.0f, 3.0f, 3.0f, 3.0f);
        currentFunction.horizontalTo(18.0f);
        currentFunction.verticalTo(18.0f);
        currentFunction.moveTo(21.0f, 3.0f);
        currentFunction.close();
        ArcHelpers.arcTo(currentFunction, 6.0f, 7.0f, 5.0f, 1.5f);
        CurveHelpers.curveTo(currentFunction, 6.0f, 8.5f, 6.0f, 7.0f);
        currentFunction.lineTo(19.0f, 19.0f);
        currentFunction.moveTo(5.0f, 19.0f);
        ArcHelpers.arcToSmooth(currentFunction, 19.0f, 5.0f, 14.0f);
        currentFunction.lineTo(14.5f, 16.0f);
        currentFunction.horizontalTo(2.0f);
        currentFunction.moveTo(16.0f, 18.0f);
        currentFunction.horizontalTo(-2.0f);
        currentFunction.verticalTo(2.0f);
        currentFunction.horizontalTo(-1.5f);
        currentFunction.verticalTo(-2.0f);
        currentFunction.horizontalTo(-2.0f);
        currentFunction.verticalTo(-1.5f);
        currentFunction.horizontalTo(2.0f);
        currentFunction.verticalTo(-2.0f);
        currentFunction.moveTo(12.5f, 16.0f);
        currentFunction.verticalTo(2.0f);
        currentFunction.close();
        // All recorded commands become one path filled with the solid color. Nothing is appended
        // after this, so the node list is final here.
        ImageVectorBuilder.addPath$default(imageVector, currentFunction.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings build = imageVector.build();
        // Stored before returning so later calls skip the rebuild.
        ExposureIcons.exposureBuilArcLines = build;
        return build;
    }

    // Always ends in a NullPointerException.
    public static void layoutWithConstraints(TextLayoutSource textLayoutSource) {
        if (Build.VERSION.SDK_INT >= 29) {
            throw null;
        }
        textParams(textLayoutSource);
        throw null;
    }

    /**
     * Padding plus the distance from the font's top to the baseline. top is negative above the
     * baseline, so it's subtracted: paddingTop 4 with top -20 gives 24.
     */
    public static int topSpacing(TextLayoutSource textLayoutSource) {
        return textLayoutSource.getPaddingTop() - textLayoutSource.getPaint().getFontMetricsInt().top;
    }

    /**
     * bottom is positive below the baseline, so it's added: paddingBottom 4 with bottom 6 gives
     * 10.
     */
    public static int bottomSpacing(TextLayoutSource textLayoutSource) {
        return textLayoutSource.getPaddingBottom() + textLayoutSource.getPaint().getFontMetricsInt().bottom;
    }

    /**
     * Captures the source's current metrics params in a new key that applyTextParams can later
     * copy back.
     */
    public static TextParamsKey textParams(TextLayoutSource textLayoutSource) {
        TextParamsKey m = new TextParamsKey(textLayoutSource.getTextMetricsParams());
        return m;
    }

    /**
     * Maps the key's direction heuristic to a TextView text-direction constant, then copies the
     * paint, break strategy and hyphenation frequency onto the source.
     */
    public static void applyTextParams(TextLayoutSource textLayoutSource, TextParamsKey textParamsKey) {
        int m;
        TextDirectionHeuristic textDirection = textParamsKey.textDirection;
        // Both first-strong heuristics resolve to the plain first-strong direction.
        if (textDirection == TextDirectionHeuristics.FIRSTSTRONG_RTL) {
            m = 1;
        } else if (textDirection == TextDirectionHeuristics.FIRSTSTRONG_LTR) {
            m = 1;
        } else if (textDirection == TextDirectionHeuristics.ANYRTL_LTR) {
            m = 2;
        } else if (textDirection == TextDirectionHeuristics.LTR) {
            m = 3;
        } else if (textDirection == TextDirectionHeuristics.RTL) {
            m = 4;
        } else if (textDirection == TextDirectionHeuristics.LOCALE) {
            m = 5;
        } else if (textDirection == TextDirectionHeuristics.FIRSTSTRONG_LTR) {
            m = 6;
        } else if (textDirection == TextDirectionHeuristics.FIRSTSTRONG_RTL) {
            m = 7;
        } else {
            m = 1;
        }
        textLayoutSource.setTextDirection(m);
        // Paint.set copies the stored paint's attributes into the source's own paint object rather
        // than replacing it.
        textLayoutSource.getPaint().set(textParamsKey.paint);
        textLayoutSource.setBreakStrategy(textParamsKey.breakStrategy);
        textLayoutSource.setHyphenationFrequency(textParamsKey.hyphenationFrequency);
    }

    public static void setCompoundDrawableTint(TextView textView, ColorStateList colorStateList) {
        textView.setCompoundDrawableTintList(colorStateList);
    }

    public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode mode) {
        textView.setCompoundDrawableTintMode(mode);
    }

    /**
     * A negative height is reported instead of applied.
     */
    public static void setFirstBaselineToTop(TextView textView, int i) {
        if (i >= 0) {
            textView.setFirstBaselineToTopHeight(i);
        } else {
            EngineDispatcher.reportInvalid();
        }
    }

    public static void setBottomSpacing(TextView textView, int i) {
        if (i >= 0) {
            Paint.FontMetricsInt fontMetricsInt2 = textView.getPaint().getFontMetricsInt();
            // With font padding on, the last line's box reaches the font's bottom; otherwise it
            // ends at the descent, so the gap is measured from that metric.
            int abs = textView.getIncludeFontPadding() ? fontMetricsInt2.bottom : fontMetricsInt2.descent;
            // Padding changes only when the request exceeds the metric. With descent 5, i = 20
            // gives a bottom padding of 15, while i = 4 leaves the padding untouched.
            if (i > Math.abs(abs)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - abs);
            }
        } else {
            EngineDispatcher.reportInvalid();
        }
    }

    public static void setLineSpacing(TextView textView, int i) {
        if (i >= 0) {
            // With a null argument this returns the font's recommended line height in pixels. The
            // difference becomes extra spacing at multiplier 1: requesting 24 with a 19-pixel line
            // adds 5, and a smaller request gives negative extra spacing, which tightens the
            // lines.
            int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
            if (i != fontMetricsInt) {
                textView.setLineSpacing((float) (i - fontMetricsInt), 1.0f);
            }
        } else {
            EngineDispatcher.reportInvalid();
        }
    }

    /**
     * i is a TypedValue unit and f2 the amount in that unit. On API 34 and later the helper
     * receives both as given; earlier versions convert to pixels and round first, so 16 dp at
     * density 2 becomes 32.
     */
    public static void setLineSpacingWithUnit(TextView textView, int i, float f2) {
        if (Build.VERSION.SDK_INT >= 34) {
            LineSpacingHelper.setLineSpacing(textView, i, f2);
        } else {
            setLineSpacing(textView, Math.round(TypedValue.applyDimension(i, f2, textView.getResources().getDisplayMetrics())));
        }
    }
}
