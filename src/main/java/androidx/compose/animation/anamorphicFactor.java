/*
 * Placement callback holding one Placeable. Invoke casts its argument to a placement scope and
 * forwards both to one of two static helpers on the enter/exit node class, picked by the byte tag
 * set at construction.
 */
package androidx.compose.animation;

import androidx.compose.ui.layout.Placeable;

import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class anamorphicFactor implements UnaryFunction {

    public final byte attenuateCodec;

    public final Placeable attenuateCollector;

    public anamorphicFactor(Placeable placeable, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = placeable;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.attenuateCodec) {
            case 0:
                return EnterExitTransitionModifierNode.anamorphicBuffer(this.attenuateCollector, (Placeable.PlacementScope) obj);
            // Any nonzero tag takes this branch.
            default:
                return EnterExitTransitionModifierNode.anamorphicBlock(this.attenuateCollector, (Placeable.PlacementScope) obj);
        }
    }
}
