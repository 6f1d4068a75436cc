/*
 * A single lambda class that serves several watermark sections. The byte given at construction
 * selects which section composable draws the captured state, callback and modifier when Compose
 * invokes the lambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionDispatchLambda implements BinaryLambda {
    public final UnaryFunction onValueChange;
    public final Modifier modifier;
    public final WatermarkUiState state;
    /**
     * Selector read by invoke: 0 and 1 both go to mapSection, 2 to the style section, 3 to tile, 4
     * to colour, and any other value to the text section.
     */
    public final byte sectionIndex;

    public SectionDispatchLambda(WatermarkUiState state, UnaryFunction onValueChange, Modifier modifier, int i, byte index) {
        this.sectionIndex = index;
        this.state = state;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object capturedValue, Object arg1) {
        final int i = this.sectionIndex;
        UnitValue unit = UnitValue.INSTANCE;
        final Modifier modifier = this.modifier;
        final UnaryFunction unaryFunction = this.onValueChange;
        final WatermarkUiState watermarkUiState = this.state;
        Composer composer = (Composer) capturedValue;
        ((Integer) arg1).getClass();
        // The second argument is only type-checked as an Integer. Its flags are not passed on;
        // each branch builds its own through updateChangedFlags.
        switch (i) {
            case 0:
                GradingSectionMapper.mapSection(watermarkUiState, unaryFunction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                GradingSectionMapper.mapSection(watermarkUiState, unaryFunction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                StyleSectionKt.styleSection(watermarkUiState, unaryFunction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                TileModeKt.tileSection(watermarkUiState, unaryFunction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                // Only the colour section passes 385, which sets bits 7 and 8 alongside bit 0,
                // instead of the plain 1 used by the other branches.
                ColorSectionKt.colorSection(watermarkUiState, unaryFunction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                TextReplaceComposables.textSection(watermarkUiState, unaryFunction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
