/*
 * Stateless callback that casts its argument to a PairMatcher and forwards it to one static helper
 * on the enter/exit node class.
 */
package androidx.compose.animation;

import com.evrimex.colors.oppo.engine.PairMatcher;
import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class anamorphicFrame implements UnaryFunction {
    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        return EnterExitTransitionModifierNode.anamorphicCell((PairMatcher) obj);
    }
}
