/*
 * One-argument callback bound to an ImageCollagesViewModel: kind 0 casts its argument to
 * BackgroundPattern and calls updateBackgroundPattern, and any other kind casts it to CollageTab
 * and calls selectTab; both return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;

public final class CollageActionFunction implements UnaryFunction {
    public final byte kind;
    public final ImageCollagesViewModel viewModel;


    public CollageActionFunction(ImageCollagesViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        final UnitValue unitValue = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0: {
                final BackgroundPattern from = (BackgroundPattern) p1;
                // getClass() throws NullPointerException on a null argument, so null never reaches
                // the view model.
                from.getClass();
                viewModel.updateBackgroundPattern(from);
                return unitValue;
            }

            default: {
                final CollageTab from2 = (CollageTab) p1;
                from2.getClass();
                viewModel.selectTab(from2);
                return unitValue;
            }
        }
    }
}
