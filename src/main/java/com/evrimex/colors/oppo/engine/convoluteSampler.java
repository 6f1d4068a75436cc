/*
 * Wraps a PrefixedFactor, returns it as an AnimationObject from anamorphic(), and also holds a
 * MutableState of PackedSize.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class convoluteSampler implements convoluteRaster {
    public final PrefixedFactor factor;
    public final MutableState state;

    public convoluteSampler(PrefixedFactor prefixedfactor) {
        this.factor = prefixedfactor;
        PackedSize.Companion.getClass();
        // The state starts out holding a PackedSize built from 0L.
        this.state = StateFactory.anamorphicFactor(new PackedSize(0L));
    }

    @Override
    public final AnimationObject anamorphic() {
        return this.factor;
    }
}
