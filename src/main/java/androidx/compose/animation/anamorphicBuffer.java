/*
 * Placement callback bound to a size-modifier node. Invoke casts its argument to a placement scope
 * and hands it, with the node, to one of two static helpers chosen by the byte tag given at
 * construction.
 */
package androidx.compose.animation;

import androidx.compose.ui.layout.Placeable;

import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class anamorphicBuffer implements UnaryFunction {

    public final byte attenuateCodec;

    public final AnimatedContentTransitionScopeImpl$SizeModifierNode attenuateCollector;

    public anamorphicBuffer(AnimatedContentTransitionScopeImpl$SizeModifierNode node, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = node;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.attenuateCodec) {
            case 0:
                return AnimatedContentTransitionScopeImpl$SizeModifierNode.anamorphicBlock(this.attenuateCollector, (Placeable.PlacementScope) obj);
            // Any nonzero tag selects this second helper.
            default:
                return AnimatedContentTransitionScopeImpl$SizeModifierNode.anamorphicBuffer(this.attenuateCollector, (Placeable.PlacementScope) obj);
        }
    }
}
