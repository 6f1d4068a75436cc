/*
 * Defers one of two composable calls until the composer invokes it. The constructor that is used
 * fixes variant: a ContentBlock goes through ContentFactory.sizedContent, and a String goes
 * through ModifierLayer.textContent. Either way the stored float is passed along, and fixed masks
 * replace the incoming changed flags.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StreamFunction implements BinaryLambda {
    // Selects which of the two bodies in invoke runs.
    public final byte variant;
    public final float value;
    /**
     * Holds a ContentBlock when variant is 0 and a String otherwise, and invoke casts it on that
     * basis.
     */
    public final Object payload;

    /**
     * The int argument is not stored.
     */
    public StreamFunction(String str, float f, int i) {
        this.variant = 1;
        this.payload = str;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set in the fixed mask before updateChangedFlags processes it.
                ContentFactory.sizedContent(this.value, (ContentBlock) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(384 | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ModifierLayer.textContent((String) this.payload, this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(439));
                break;
        }
        return UnitValue.INSTANCE;
    }

    public StreamFunction(float f, ContentBlock block, int i) {
        this.variant = 0;
        this.value = f;
        this.payload = block;
    }
}
