/*
 * Dispatches a two-argument Compose callback to one of three filter controls, chosen by mode. The
 * target field holds either an EffectSettings or a Bitmap, and the first callback argument becomes
 * the Composer.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FilterDispatchLambda implements BinaryLambda {

    public final byte mode;

    public final byte arity;
    /**
     * An EffectSettings for modes 0 and 1, and a Bitmap for the bitmap branch.
     */
    public final Object target;
    public final byte index;
    private final int changedFlags;
    private final int defaultFlags;
    public final boolean flag;
    public final Supplier2 supplier;
    public final Integer key;
    public final String text;

    public FilterDispatchLambda(String text, Integer num,
                                EffectSettings settings, boolean z, Supplier2 supplier, int i, int i2, byte b) {
        this.mode = b;
        this.text = text;
        this.key = num;
        this.target = settings;
        this.flag = z;
        this.supplier = supplier;
        // The byte fields wrap arguments outside -128..127; the full values are kept separately.
        this.arity = (byte) i;
        this.index = (byte) i2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        // Mode 1 renders the color-range control.
        if (b == 1) {
            EffectSettings settings = (EffectSettings) this.target;
            final Composer operator = (Composer) obj;
            ((Integer) obj2).intValue();
            // Bit 0 is ORed into the stored changed flags, so 4 becomes 5. The default flags are
            // passed through unchanged.
            ColorRangeControlKt.apply(this.text, this.key, settings, this.flag, this.supplier, operator, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
            return UnitValue.INSTANCE;
        }
        // Any mode other than 0 or 1 lands here and casts target to Bitmap. The second constructor
        // guarantees that by fixing mode at 2 and storing a Bitmap.
        if (b != 0) {
            Bitmap bitmap = (Bitmap) this.target;
            final Composer operator = (Composer) obj;
            ((Integer) obj2).intValue();
            BitmapFilterItem.apply(this.text, bitmap, this.key, this.flag, this.supplier, operator, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
            return UnitValue.INSTANCE;
        }
        // Mode 0 falls through to the modifier block, with the same argument layout as mode 1.
        EffectSettings settings = (EffectSettings) this.target;
        final Composer operator2 = (Composer) obj;
        ((Integer) obj2).intValue();
        ModifierBlock.apply(this.text, this.key, settings, this.flag, this.supplier, operator2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }

    /**
     * Builds an instance for the bitmap branch only.
     */
    public FilterDispatchLambda(String text, Bitmap bitmap,
                                Integer num, boolean z, Supplier2 supplier, int i, int i2) {
        this.mode = 2;
        this.text = text;
        this.key = num;
        this.target = bitmap;
        this.flag = z;
        this.supplier = supplier;
        this.arity = (byte) i;
        this.index = (byte) i2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
