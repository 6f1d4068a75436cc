/*
 * Callback bound to an enter/exit node and a long, both fixed at construction. Invoke casts its
 * argument to a TransitionState and sends all three to one of three static helpers on the node
 * class, picked by the byte tag.
 */
package androidx.compose.animation;

import com.evrimex.colors.oppo.engine.TransitionState;
import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class anamorphicFilter implements UnaryFunction {

    public final byte attenuateCodec;

    public final EnterExitTransitionModifierNode attenuateCollector;

    /**
     * Forwarded unchanged as the second argument to whichever helper the tag selects.
     */
    public final long attenuateDetector;

    public anamorphicFilter(EnterExitTransitionModifierNode node, long j, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = node;
        this.attenuateDetector = j;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.attenuateCodec) {
            case 0:
                return EnterExitTransitionModifierNode.anamorphicCollector(this.attenuateCollector, this.attenuateDetector, (TransitionState) obj);
            case 1:
                return EnterExitTransitionModifierNode.anamorphicChannel(this.attenuateCollector, this.attenuateDetector, (TransitionState) obj);
            // Tags 2 and above, and negative tags, all end up here.
            default:
                return EnterExitTransitionModifierNode.anamorphicEngine(this.attenuateCollector, this.attenuateDetector, (TransitionState) obj);
        }
    }
}
