/*
 * Lookup tables that turn LiquidGlassShape and TemplateStyle ordinals into small case numbers, so
 * a switch can branch on the table value instead of on the enum constant. Each table is sized to
 * its enum's value count and filled once when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;

public abstract class LiquidGlassSwitchMaps {
    public static final int[] $SwitchMap$renrevik$ui$image$liquidglass$model$LiquidGlassShape;
    public static final int[] $SwitchMap$renrevik$ui$image$liquidglass$model$TemplateStyle;

    static {
        // Slots that are not assigned below stay 0, which matches no case in a switch that uses
        // the table.
        int[] shapeMap = new int[LiquidGlassShape.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its slot at 0 and does not stop class initialization.
        try {
            shapeMap[LiquidGlassShape.FULL_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            shapeMap[LiquidGlassShape.FULL_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$renrevik$ui$image$liquidglass$model$LiquidGlassShape = shapeMap;
        int[] styleMap = new int[TemplateStyle.values().length];
        try {
            styleMap[TemplateStyle.XMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            styleMap[TemplateStyle.LEICA.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            styleMap[TemplateStyle.HASSELBLAD.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            styleMap[TemplateStyle.CUSTOM_SIGNATURE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$renrevik$ui$image$liquidglass$model$TemplateStyle = styleMap;
    }
}
