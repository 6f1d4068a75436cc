/*
 * Wraps a ViewportState as a one-argument function for engine animation code: each call casts its
 * argument to AnimationStep and passes it, with the stored state, to the frame handler that the
 * kind byte selects.
 */
package renrevik.ui.image.colors.core.model.state;

import com.evrimex.colors.oppo.engine.AnimationStep;
import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class ViewportStateFunction implements UnaryFunction {
    public final byte kind;
    public final ViewportState state;

    public ViewportStateFunction(ViewportState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ViewportState state = this.state;
        AnimationStep model = (AnimationStep) obj;
        // Only kind 0 selects the first handler; every other byte value, not just 1, falls through
        // to the second.
        switch (kind) {
            case 0:
                return ViewportState$animateResetAndClamp$2$1.onAnimationFrame(state, model);
            default:
                return ViewportState$animateResetAndClamp$2$2.onAnimationFrame(state, model);
        }
    }
}
