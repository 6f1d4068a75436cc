/*
 * Bundles what text measurement needs from a measure pass: the density scope, the layout
 * direction, the two font resolvers and the packed constraints. Construction copies two numbers
 * out of the scope. toString prints every field, decoding constraints through
 * ConstraintsPatch.factor before EngineHelpers.format closes the text.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;

public final class TextMeasureInputs {

    /**
     * Companion instance, created once when the class loads.
     */
    public static final MeasureInputsCompanion Companion = new MeasureInputsCompanion();
    /**
     * Static, so one solver instance is built when the class loads and is shared by every
     * TextMeasureInputs.
     */
    public static final ResampleSolver defaultSolver = new ResampleSolver((byte) 26);
    public final long constraints;
    public final Density density;
    public final float densityValue;
    public final TypefaceResolver fontFamilyResolver;
    public final FontResolverHolder defaultLocaleList;
    public final float fontScale;
    public final LayoutDirection layoutDirection;

    /**
     * density and fontScale are read once here. The stored floats keep the scope's values from
     * construction time, while density keeps a reference to the scope itself.
     */
    public TextMeasureInputs(MeasureScope density, LayoutDirection layoutDirection, TypefaceResolver fontFamilyResolver, FontResolverHolder defaultLocaleList, long constraints) {

        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.defaultLocaleList = defaultLocaleList;
        this.constraints = constraints;
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    /**
     * The builder chain fixes the field order in the output: density, densityValue, fontScale,
     * layoutDirection, the two resolvers, then constraints last.
     */
    @Override
    public final String toString() {
        // The long constraints value goes through ConstraintsPatch.factor rather than being
        // appended directly, and ")" closes the text.
        return EngineHelpers.format(ConstraintsPatch.factor(constraints), ")",
                new StringBuilder("TextMeasureInputs(density=").append(this.density)
                        .append(", densityValue=").append(this.densityValue)
                        .append(", fontScale=").append(this.fontScale)
                        .append(", layoutDirection=").append(this.layoutDirection)
                        .append(", fontFamilyResolver=").append(this.fontFamilyResolver)
                        .append(", defaultLocaleList=").append(this.defaultLocaleList)
                        .append(", constraints="));
    }
}
