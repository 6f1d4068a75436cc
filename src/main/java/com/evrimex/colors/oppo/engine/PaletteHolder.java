package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class PaletteHolder {
    public final List colors;

    public PaletteHolder() {
        ObjectEquality.fromFloat(0.0f);
        ObjectEquality.fromFloat(0.0f);
        OffsetValue.Companion.getClass();
        PackedSize.Companion.getClass();
        ShapeDefaults.create();
        ShapeDefaults.create();
        // Fixed palette of five packed colors in this order; the calls above store nothing on this
        // object.
        colors = StdlibHelpers.listOf(new ColorValue[]{new ColorValue(-6118554575306752L), new ColorValue(-3782152495824896L), new ColorValue(-13149218470363136L), new ColorValue(-53332962556510208L), new ColorValue(-55528936385282048L)});
    }
}
