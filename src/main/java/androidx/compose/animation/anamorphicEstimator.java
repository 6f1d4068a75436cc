/*
 * Callback holding an enter/exit transition node. Invoke casts its argument to a PairMatcher and
 * passes it, with the node, to one of two static helpers on the node class, chosen by the byte
 * tag.
 */
package androidx.compose.animation;

import com.evrimex.colors.oppo.engine.PairMatcher;
import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class anamorphicEstimator implements UnaryFunction {

    public final byte attenuateCodec;

    public final EnterExitTransitionModifierNode attenuateCollector;

    public anamorphicEstimator(EnterExitTransitionModifierNode node, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = node;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.attenuateCodec) {
            case 0:
                return EnterExitTransitionModifierNode.anamorphicCodec(this.attenuateCollector, (PairMatcher) obj);
            // Reached by any tag except 0.
            default:
                return EnterExitTransitionModifierNode.anamorphicDetector(this.attenuateCollector, (PairMatcher) obj);
        }
    }
}
