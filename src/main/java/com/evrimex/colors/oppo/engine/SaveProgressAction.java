/*
 * Provides a two-argument Compose callback for a product in one of two modes, fixed by the
 * constructor used. Mode 0 draws a discount label in the given color, and mode 1 passes the
 * product and color to ComposeWidgetsKt.renderPrice. Both modes read the first argument as the
 * Composer and the second as the Integer changed flags, and both return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

public final class SaveProgressAction implements BinaryLambda {
    public final byte kind;
    public final Product product;
    public final long color;

    public SaveProgressAction(Product product, long colorPrimary) {
        this.kind = 0;
        this.product = product;
        this.color = colorPrimary;
    }

    /**
     * The variant argument is ignored; choosing this constructor is what selects mode 1.
     */
    public SaveProgressAction(Product product, long colorPrimary, int variant) {
        this.kind = 1;
        this.product = product;
        this.color = colorPrimary;
    }

    @Override
    public final Object invoke(Object arrangement, Object width) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Product product = this.product;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arrangement;
                int r2 = ((Integer) width).intValue();
                // A value of 2 in the low two bits means the caller reports that nothing changed;
                // shouldExecute then decides whether to draw or skip to the group end.
                boolean changed = (r2 & 3) != 2;
                int forceFlag = r2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // The int cast drops the fraction of the saved percentage before it is joined
                    // with the label prefix and a percent sign.
                    String arg = Strings.concat((int) ((1.0f - product.salePrice / product.originalPrice) * 100.0f), "立省 SAVE ", "%");

                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion, 10.0f, 3.0f);

                    TextStyle textStyleSpec = ((ThemeValues) composerImpl.consume(SelectionComposableKt.LOCAL_THEME)).textStyles.label;
                    ColorScheme.Companion.getClass();
                    ColorScheme emphasized = ColorScheme.emphasized;

                    long r6 = Codec.toTextUnit(10);

                    ButtonDefaults.renderText(arg, modifier, this.color, r6, null, emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec, composerImpl, 1597488, 0, 130984);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) arrangement;
                ((Integer) width).getClass();
                // Mode 1 ignores the incoming flags and passes flags derived from the fixed value
                // 49 to renderPrice.
                int immediateFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeWidgetsKt.renderPrice(product, this.color, composer, immediateFlags);
                return unit;
            }
        }
    }
}
