/*
 * Wraps a list of boxed colors as a palette value whose equality depends on the list. DEFAULT is
 * the built-in palette that colorModeSection feeds to both color rows.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;

public final class ColorPalette {
    public static final ColorPaletteCompanion Companion = new ColorPaletteCompanion();
    /**
     * Thirteen entries: one built through Strings.colorOf and twelve boxed from packed longs, with
     * list order giving swatch order.
     */
    public static final ColorPalette DEFAULT = new ColorPalette(ColorCollector.listOfColors(new Color[]{Strings.colorOf(Color.Companion,
            -72057594037927936L), ColorValue.box(-4294967296L), ColorValue.box(-281474976710656L),
            ColorValue.box(-71777218572845056L), ColorValue.box(-72056498821267456L),
            ColorValue.box(-1099511627776L), ColorValue.box(-71776123356184576L),
            ColorValue.box(-280379760050176L), ColorValue.box(-14411522243559424L),
            ColorValue.box(-52842236773138432L), ColorValue.box(-100055558127616L),
            ColorValue.box(-36028247263150080L), ColorValue.box(-71916306793758720L)}));
    public final List colorValues;

    public ColorPalette(List colorValues) {
        this.colorValues = colorValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPalette)) {
            return false;
        }
        // Only the color list is compared, so two palettes with equal lists are equal.
        return this.colorValues.equals(((ColorPalette) obj).colorValues);
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the list hash, so equal palettes still hash equally.
        return this.colorValues.hashCode() + 40186292;
    }

    @Override
    public final String toString() {
        // The name in the output is fixed text and is not stored in any field.
        return Strings.joinWith("ColorPalette(name=默认, colors=", ")", this.colorValues);
    }

    /**
     * Eight hex color strings, held apart from colorValues and DEFAULT.
     */
    public static final List<String> colors = CollectionsKt.listOf(new String[]{
            "#FFF8EB",
            "#FFD76E",
            "#FFE0A3",
            "#E6F2FF",
            "#F8F4FF",
            "#FFDEE9",
            "#E0F8E8",
            "#FFFFFF"
    });
}
