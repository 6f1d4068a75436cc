/*
 * Holds a fixed list of five colors built from packed long values; the other constructor calls
 * discard their results, and only the color list is kept.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.ui.graphics.Color;

public final class PaletteHolder {
    public final List colors;

    public PaletteHolder() {
        ObjectEquality.fromFloat(0.0f);
        ObjectEquality.fromFloat(0.0f);
        OffsetValue.Companion.getClass();
        PackedSize.Companion.getClass();
        ShapeDefaults.create();
        ShapeDefaults.create();
        colors = StdlibHelpers.listOf(new Color[]{ColorValue.box(-6118554575306752L), ColorValue.box(-3782152495824896L), ColorValue.box(-13149218470363136L), ColorValue.box(-53332962556510208L), ColorValue.box(-55528936385282048L)});
    }
}
