/*
 * Function object whose kind selects what it returns from the config's current layout info, read
 * fresh on each call. Kind 0 yields 0.05 times one half of the packed viewport size, chosen by
 * orientation. Any other kind returns the orientation itself.
 */
package com.evrimex.colors.oppo.engine;

public final class ViewportScaleFunction extends AbstractArityFunction implements Supplier2 {
    public final byte kind;
    public final ConfigHolder2 config;

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ConfigHolder2 configHolder2 = this.config;
        int i2 = 0;
        switch (b) {
            case 0:
                LayoutInfo layoutInfo = configHolder2.getLayoutInfo();
                int i3 = layoutInfo.getOrientation().ordinal();
                // Ordinal 0 takes the low 32 bits and ordinal 1 the high 32 bits. With high 1080
                // and low 2400, ordinal 0 gives 120.0 and ordinal 1 gives 54.0.
                if (i3 == 0) {
                    // Lower 32 bits of the packed viewport size.
                    i2 = (int) (layoutInfo.getViewportSize_YbymL2g() & 4294967295L);
                } else {
                    if (i3 == 1) {
                        // Upper 32 bits of the packed viewport size.
                        return Float.valueOf((int) (layoutInfo.getViewportSize_YbymL2g() >> 32) * 0.05f);
                    }
                    // Any other orientation ordinal goes to Unreachable.unreachable(), and null is
                    // returned only if that call returns normally.
                    Unreachable.unreachable();
                    return null;
                }
                return Float.valueOf(i2 * 0.05f);
            default:
                return configHolder2.getLayoutInfo().getOrientation();
        }
    }

    public ViewportScaleFunction(ConfigHolder2 configHolder2, byte b) {
        super(0);
        this.kind = b;
        this.config = configHolder2;
    }
}
