/*
 * Placement callback that captures a node, a state binding, four long values, a Placeable and a
 * placement option when built. On invoke it passes all of them, plus the placement scope it
 * receives, to a single static helper on the enter/exit node class. It holds no tag and has only
 * one path.
 */
package androidx.compose.animation;

import androidx.compose.ui.layout.Placeable;

import com.evrimex.colors.oppo.engine.PlacementOption;
import com.evrimex.colors.oppo.engine.StateBinding;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueHolder4;

public final class anamorphicGrid implements UnaryFunction {

    public final PlacementOption attenuateFrame;
    public final ValueHolder4 attenuateCollector;
    public final long attenuateDetector;
    public final long attenuateEngine;
    public final long attenuateEstimator;
    public final Placeable attenuateFactor;
    public final long attenuateFilter;
    public final EnterExitTransitionModifierNode attenuateCodec;

    /**
     * Arguments are stored under field names that do not follow parameter order, yet invoke
     * forwards them back in exactly this parameter order, so a reordered parameter must be
     * reordered in invoke too.
     */
    public anamorphicGrid(EnterExitTransitionModifierNode node, StateBinding stateBinding, long j, long j2, long j3, Placeable placeable, long j4, PlacementOption option) {
        this.attenuateCodec = node;
        this.attenuateCollector = stateBinding;
        this.attenuateDetector = j;
        this.attenuateEngine = j2;
        this.attenuateEstimator = j3;
        this.attenuateFactor = placeable;
        this.attenuateFilter = j4;
        this.attenuateFrame = option;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        return EnterExitTransitionModifierNode.anamorphicBinder(this.attenuateCodec, this.attenuateCollector, this.attenuateDetector, this.attenuateEngine, this.attenuateEstimator, this.attenuateFactor, this.attenuateFilter, this.attenuateFrame, (Placeable.PlacementScope) obj);
    }
}
