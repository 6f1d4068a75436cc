/*
 * Callback bound to one size-modifier node and a long value, both fixed at construction. Invoke
 * forwards them, with its argument, to one of two static helpers on that node's class, picked by
 * the byte tag.
 */
package androidx.compose.animation;

import com.evrimex.colors.oppo.engine.PairMatcher;
import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class anamorphicBlock implements UnaryFunction {

    public final byte attenuateCodec;

    public final AnimatedContentTransitionScopeImpl$SizeModifierNode attenuateCollector;

    /**
     * Passed unchanged as the second argument to whichever helper runs.
     */
    public final long attenuateDetector;

    public anamorphicBlock(AnimatedContentTransitionScopeImpl$SizeModifierNode node, long j, byte b) {
        this.attenuateCodec = b;
        this.attenuateCollector = node;
        this.attenuateDetector = j;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.attenuateCodec) {
            case 0:
                return AnimatedContentTransitionScopeImpl$SizeModifierNode.anamorphicBinder(this.attenuateCollector, this.attenuateDetector, (PairMatcher) obj);
            // Every tag other than 0 lands here, and unlike case 0 the argument is passed on
            // without a cast.
            default:
                return AnimatedContentTransitionScopeImpl$SizeModifierNode.anamorphicCell(this.attenuateCollector, this.attenuateDetector, obj);
        }
    }
}
