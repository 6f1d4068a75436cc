/*
 * Base type whose defaults return no ColorComponent and accept every interpolateUnit and
 * jacobianMatrix pair. Its static block reads two companion objects so their classes initialize
 * when this one does.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorBase {
    public static final PlaceholderHolder7 Companion = new PlaceholderHolder7();

    static {
        // Forces the companions' classes to initialize
        Object companion = FpsRangeFeature.Companion;
        Object companion1 = DisabledMode.Companion;
    }

    public ColorComponent anamorphic() {
        return null;
    }

    public boolean anamorphicArray(interpolateUnit interpolateunit, jacobianMatrix jacobianmatrix) {
        return true;
    }
}
