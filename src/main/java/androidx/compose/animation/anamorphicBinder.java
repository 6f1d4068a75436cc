/*
 * Single-method callback that turns a placement scope into a call on one of three static helpers,
 * chosen by a byte tag fixed at construction. The stored target is cast to a different type for
 * each tag, so the tag and the target's runtime type must match or invoke throws
 * ClassCastException.
 */
package androidx.compose.animation;

import androidx.compose.ui.layout.Placeable;

import com.evrimex.colors.oppo.engine.UnaryFunction;

import java.util.ArrayList;

public final class anamorphicBinder implements UnaryFunction {

    public final byte attenuateCodec;

    public final Object attenuateCollector;

    public anamorphicBinder(Object target, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = target;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        // attenuateCodec picks the placement callback; the last one takes an ArrayList target
        switch (this.attenuateCodec) {
            case 0:
                return AnimatedContentMeasurePolicy.anamorphic((AnimatedContentMeasurePolicy) this.attenuateCollector, (Placeable.PlacementScope) obj);
            case 1:
                return AnimatedContentMeasurePolicy.anamorphicArray((AnimatedContentMeasurePolicy) this.attenuateCollector, (Placeable.PlacementScope) obj);
            // Any tag other than 0 or 1 lands here, so every higher or negative tag routes to this
            // same helper.
            default:
                return AnimatedEnterExitMeasurePolicy.anamorphic((ArrayList) this.attenuateCollector, (Placeable.PlacementScope) obj);
        }
    }
}
