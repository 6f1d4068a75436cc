/*
 * Zero-argument action that delivers one stored color: kind 0 treats first as an
 * ImageCollagesViewModel and sets its background color, while any other kind treats first as a
 * UnaryFunction and invokes it with the color wrapped in a new ColorValue.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;

public final class ColorActionSupplier implements Supplier2 {
    public final byte kind;
    public final Object first;
    /**
     * Raw long color, passed unchanged to the view model or boxed by ColorValue.
     */
    public final long color;

    public ColorActionSupplier(Object first, long color, byte kind) {
        this.kind = kind;

        this.first = first;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        final UnitValue unitValue = UnitValue.INSTANCE;
        final Object obj = this.first;
        final long l = this.color;

        switch (this.kind) {
            case 0: {
                final ImageCollagesViewModel vm = (ImageCollagesViewModel) (obj);
                vm.updateBackgroundColor_8_81llA(l);
                return unitValue;
            }
            default: {
                final UnaryFunction grad = (UnaryFunction) (obj);
                grad.invoke(new ColorValue(l));
                return unitValue;
            }
        }
    }
}
