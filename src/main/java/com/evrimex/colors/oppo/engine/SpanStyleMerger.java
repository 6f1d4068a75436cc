/*
 * Builds Compose text styles by selecting, interpolating and merging. select snaps between two
 * values at the midpoint. lerpUnit interpolates packed unit values whose type bits mark the unit.
 * merge overlays a set of attributes on a SpanStyle. In merge, null objects, unit values with zero
 * type bits and colours equal to 16 count as unset, and a new style is built only when the check
 * in merge finds a difference.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextForegroundStyle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Brush;

public abstract class SpanStyleMerger {
    public static final TextForegroundStyle defaultForeground = androidx.compose.ui.text.style.anamorphicArray.anamorphicArray(-72057594037927936L);
    /**
     * Both size constants are packed values from Codec.estimate, like the fontSize and
     * letterSpacing arguments merge tests by their type bits.
     */
    public static final long defaultSize = Codec.estimate(14);
    public static final long zeroSize = Codec.estimate(0);

    /**
     * At exactly 0.5 the second value is chosen; any progress below it, negatives included, gives
     * the first.
     */
    public static final Object select(Object obj, Object other, float progress) {
        return progress < 0.5f ? obj : other;
    }

    public static final long lerpUnit(long start, long stop, float amt) {
        // zero type bits mark an unspecified unit
        if ((start & 0xff00000000L) != 0 && (stop & 0xff00000000L) != 0) {
            if ((start & 0xff00000000L) == 0 || (stop & 0xff00000000L) == 0) {
                InlineErrors.raise("Cannot perform operation for Unspecified type.");
            }
            // Two different unit types raise an error before any interpolation.
            if (!UnitFormatter.isSameType(FontSizeUtils.unitType(start), FontSizeUtils.unitType(stop))) {
                InlineErrors.raise(new StringBuilder().append("Cannot perform operation for ").append(UnitFormatter.describe(FontSizeUtils.unitType(start))).append(" and ").append(UnitFormatter.describe(FontSizeUtils.unitType(stop))).toString());
            }
            // The interpolated number is repacked with start's type bits, which equal stop's here.
            return Codec.pack(StreamCloser.lerp(FontSizeUtils.unitValue(start), FontSizeUtils.unitValue(stop), amt), start & 0xff00000000L);
        }
        // Example: with start unspecified, amt 0.3 returns start and amt 0.7 returns stop.
        return ((FontSizeUtils) select(new FontSizeUtils(start), new FontSizeUtils(stop), amt)).packedValue;
    }

    // Returns the span itself when every given attribute is unset or already equal to the span's
    public static final SpanStyle merge(SpanStyle span, long color, Brush brush, float alpha, long fontSize, ColorScheme fontWeight, FontStyle fontStyle, FontFlags fontSynthesis, FontFamily fontFamily, String fontFeatures, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, FontResolverHolder fontResolverHolder, long background, TextDecoration textDecoration, Shadow shadow, PlatformStyle platformStyle, StabilityHolder stabilityHolder) {
        // fontFamily is compared by reference, not equals. The brush is compared even when null,
        // so a null brush against a span whose foreground has a brush forces a new style. Colour
        // is compared only without a brush, and alpha only with one.
        if (((fontSize & 0xff00000000L) != 0 && !FontSizeUtils.isSameSize(fontSize, span.getFontSize_XSAIIZE()))
                || (brush == null && color != 16 && !UnsignedLong.areEqual(color, span.getTextForegroundStyle$androidx_compose_ui_ui_text().getColor_0d7_KjU()))
                || (fontStyle != null && !fontStyle.equals(span.getFontStyle_4Lr2A7w()))
                || (fontWeight != null && !fontWeight.equals(span.getFontWeight()))
                || (fontFamily != null && fontFamily != span.getFontFamily())
                || ((letterSpacing & 0xff00000000L) != 0 && !FontSizeUtils.isSameSize(letterSpacing, span.getLetterSpacing_XSAIIZE()))
                || (textDecoration != null && !textDecoration.equals(span.getTextDecoration()))
                || !Intrinsics.areEqual(brush, span.getTextForegroundStyle$androidx_compose_ui_ui_text().getBrush())
                || (brush != null && alpha != span.getTextForegroundStyle$androidx_compose_ui_ui_text().getAlpha())
                || (fontSynthesis != null && !fontSynthesis.equals(span.getFontSynthesis_ZQGJjVo()))
                || (fontFeatures != null && !fontFeatures.equals(span.getFontFeatureSettings()))
                || (baselineShift != null && !baselineShift.equals(span.getBaselineShift_5SSeXJ0()))
                || (textGeometricTransform != null && !textGeometricTransform.equals(span.getTextGeometricTransform()))
                || (fontResolverHolder != null && !fontResolverHolder.equals(span.getLocaleList()))
                || (background != 16 && !UnsignedLong.areEqual(background, span.getBackground_0d7_KjU()))
                || (shadow != null && !shadow.equals(span.getShadow()))
                || (platformStyle != null && !platformStyle.equals(span.getPlatformStyle()))
                || (stabilityHolder != null && !stabilityHolder.equals(span.getDrawStyle()))) {
            TextForegroundStyle foregroundStyle;
            // A brush wins over color, and the result is merged into the span's existing
            // foreground rather than replacing it.
            if (brush != null) {
                foregroundStyle = androidx.compose.ui.text.style.anamorphicArray.anamorphic(alpha, brush);
            } else {
                foregroundStyle = androidx.compose.ui.text.style.anamorphicArray.anamorphicArray(color);
            }
            TextForegroundStyle merge = span.getTextForegroundStyle$androidx_compose_ui_ui_text().merge(foregroundStyle);
            FontFamily mergedFontFamily = fontFamily != null ? fontFamily : span.getFontFamily();
            long mergedFontSize;
            if ((fontSize & 0xff00000000L) != 0) {
                mergedFontSize = fontSize;
            } else {
                mergedFontSize = span.getFontSize_XSAIIZE();
            }
            ColorScheme mergedFontWeight = fontWeight != null ? fontWeight : span.getFontWeight();
            FontStyle mergedFontStyle = fontStyle != null ? fontStyle : span.getFontStyle_4Lr2A7w();
            FontFlags mergedFontSynthesis = fontSynthesis != null ? fontSynthesis : span.getFontSynthesis_ZQGJjVo();
            String mergedFontFeatures = fontFeatures != null ? fontFeatures : span.getFontFeatureSettings();
            long mergedLetterSpacing = (letterSpacing & 0xff00000000L) != 0 ? letterSpacing : span.getLetterSpacing_XSAIIZE();
            BaselineShift mergedBaselineShift = baselineShift != null ? baselineShift : span.getBaselineShift_5SSeXJ0();
            TextGeometricTransform mergedTransform;
            if (textGeometricTransform != null) {
                mergedTransform = textGeometricTransform;
            } else {
                mergedTransform = span.getTextGeometricTransform();
            }
            FontResolverHolder mergedLocaleList;
            if (fontResolverHolder != null) {
                mergedLocaleList = fontResolverHolder;
            } else {
                mergedLocaleList = span.getLocaleList();
            }
            // A background of 16 counts as unset, so the span's background is kept.
            if (background == 16) {
                background = span.getBackground_0d7_KjU();
            }
            TextDecoration mergedDecoration;
            if (textDecoration != null) {
                mergedDecoration = textDecoration;
            } else {
                mergedDecoration = span.getTextDecoration();
            }
            if (shadow == null) {
                shadow = span.getShadow();
            }
            // the span's own platform style takes precedence
            if (span.getPlatformStyle() != null) {
                platformStyle = span.getPlatformStyle();
            }
            StabilityHolder mergedDrawStyle;
            if (stabilityHolder != null) {
                mergedDrawStyle = stabilityHolder;
            } else {
                mergedDrawStyle = span.getDrawStyle();
            }
            // Each attribute other than platform style takes the argument when set and the span's
            // value otherwise.
            return new SpanStyle(merge, mergedFontSize, mergedFontWeight, mergedFontStyle, mergedFontSynthesis, mergedFontFamily, mergedFontFeatures, mergedLetterSpacing, mergedBaselineShift, mergedTransform, mergedLocaleList, background, mergedDecoration, shadow, platformStyle, mergedDrawStyle, null);
        }
        return span;
    }
}
