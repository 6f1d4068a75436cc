/*
 * Packs five different editor-panel callbacks into one two-argument lambda class, told apart by
 * kind. Each constructor sets kind to a fixed value from 0 to 4 and stores its arguments in the
 * shared fields, so what each field means depends on which constructor ran. invoke switches on
 * kind, casts the Object fields back to the types that constructor took, and forwards them to one
 * panel function with the Operator argument and adjusted change flags. The panels are range,
 * layer, mask cell, block and trim, and every branch returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState;
import renrevik.ui.motion.editor.cinemagraph.ui.panels.TrimPanelKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

public final class PanelContentLambda implements BinaryLambda {

    // Selects which panel content this lambda renders in invoke().
    public final byte kind;
    /**
     * frame, grid, factor and holder are declared as Object because the constructors store
     * different types in them; for example, frame is a Modifier for kinds 0, 3 and 4, a Mask for
     * kind 2 and a FrameBuffer for kind 1.
     */
    public final Object frame;
    public final Object grid;
    public final boolean collector;
    public final UnaryFunction engine;
    public final Object factor;
    public final Supplier2 detector;
    public final ResultHolder4 estimator;
    public final Object holder;
    /**
     * Change flags supplied at construction; invoke ORs in bit 0 before converting them, so a
     * filter of 6 reaches updateChangedFlags as 7.
     */
    public final int filter;

    /**
     * Builds kind 3, the block panel: factor holds the erase handler, and estimator and holder
     * hold the two Function3 handlers, which invoke passes on in that order.
     */
    public PanelContentLambda(final Modifier frame, final BlockState grid,
                              final boolean collector, final UnaryFunction engine,
                              final Supplier2 detector, final EraseActionHandler factor,
                              final Function3 estimator,
                              final Function3 holder, final int filter) {
        this.kind = 3;
        this.frame = frame;
        this.grid = grid;
        this.collector = collector;
        this.engine = engine;
        this.detector = detector;
        this.factor = factor;
        this.estimator = estimator;
        this.holder = holder;
        this.filter = filter;
    }

    /**
     * Builds kind 2, the mask cell: frame holds the mask, while factor, grid and holder each hold
     * a UnaryFunction, passed after engine in that order.
     */
    public PanelContentLambda(boolean collector, final ColorProcessType.Mask frame,
                              final UnaryFunction engine, final UnaryFunction factor,
                              final UnaryFunction grid, final UnaryFunction holder,
                              final Supplier2 detector, final Supplier2 estimator, final int filter) {
        this.kind = 2;
        this.collector = collector;
        this.frame = frame;
        this.engine = engine;
        this.factor = factor;
        this.grid = grid;
        this.holder = holder;
        this.detector = detector;
        this.estimator = estimator;
        this.filter = filter;
    }

    /**
     * Builds kind 4; invoke has no case 4 and reaches the trim panel through its default branch,
     * which casts grid to TrimState and holder to Supplier2.
     */
    public PanelContentLambda(TrimState grid, boolean collector, UnaryFunction engine,
                              UnaryFunction factor, Supplier2 detector,
                              Supplier2 estimator, Supplier2 holder,
                              Modifier frame, int filter) {
        this.kind = 4;
        this.grid = grid;
        this.collector = collector;
        this.engine = engine;
        this.factor = factor;
        this.detector = detector;
        this.estimator = estimator;
        this.holder = holder;
        this.frame = frame;
        this.filter = filter;
    }

    /**
     * Builds kind 1, the layer panel: frame holds the FrameBuffer and grid the markup layer, and
     * detector is passed before engine when invoked.
     */
    public PanelContentLambda(final FrameBuffer frame, final UiMarkupLayer grid,
                              final boolean collector, final Supplier2 detector,
                              final UnaryFunction engine, final Supplier2 estimator,
                              final UnaryFunction factor, final UnaryFunction holder,
                              final int filter) {
        this.kind = 1;
        this.frame = frame;
        this.grid = grid;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.holder = holder;
        this.filter = filter;
    }

    /**
     * Builds kind 0, the range panel, the only kind whose holder is a Synthesizer.
     */
    public PanelContentLambda(final Modifier frame, final Range grid, final boolean collector,
                              final UnaryFunction engine, final UnaryFunction factor,
                              final Supplier2 detector, final Supplier2 estimator, final Synthesizer holder,
                              final int filter) {
        this.kind = 0;
        this.frame = frame;
        this.grid = grid;
        this.collector = collector;
        this.engine = engine;
        this.factor = factor;
        this.detector = detector;
        this.estimator = estimator;
        this.holder = holder;
        this.filter = filter;
    }

    /**
     * Draws the panel chosen by kind. operator becomes the Operator argument of the panel call.
     * composer is only checked: the Integer cast and getClass() throw ClassCastException or
     * NullPointerException when it is not an Integer or is null, and its value is otherwise
     * unused.
     */
    @Override
    public final Object invoke(final Object operator, final Object composer) {
        final byte kind = this.kind;
        final UnitValue kotlinUnitInstance = UnitValue.INSTANCE;
        final int filter = this.filter;
        final Object frame = this.frame;
        final Object holder = this.holder;
        final ResultHolder4 estimator = this.estimator;
        final Object factor = this.factor;
        final Object grid = this.grid;
        // Each case casts fields to exactly the types its constructor stored; the casts line up
        // because kind is final and is set together with the fields.
        switch (kind) {
            case 0:
                final Modifier rangeModifier = (Modifier) frame;
                final Range range = (Range) grid;
                final UnaryFunction rangeFactor = (UnaryFunction) factor;
                final Supplier2 rangeEstimator = (Supplier2) estimator;
                final Synthesizer synthesizer = (Synthesizer) holder;
                final Operator rangeOperator = (Operator) operator;
                ((Integer) composer).getClass();
                // filter | 0x1 always sets the lowest bit, so a filter of 0 becomes 1 and a filter
                // of 4 becomes 5 before updateChangedFlags.
                final int rangeFlags = RecomposeScopeImplKt.updateChangedFlags(filter | 0x1);
                VisibilityOffIcons.RangePanel(rangeModifier, range, collector, engine, rangeFactor, detector, rangeEstimator, synthesizer, rangeOperator, rangeFlags);
                return kotlinUnitInstance;
            case 3:
                final Modifier blockModifier = (Modifier) frame;
                final BlockState blockState = (BlockState) grid;
                final EraseActionHandler eraseActionHandler = (EraseActionHandler) factor;
                final Function3 gestureHandler = (Function3) estimator;
                final Function3 gestureHandler2 = (Function3) holder;
                final Operator blockOperator = (Operator) operator;
                ((Integer) composer).getClass();
                final int blockFlags = RecomposeScopeImplKt.updateChangedFlags(filter | 0x1);
                androidx.compose.material3.anamorphicStage.anamorphicBlock(blockModifier, blockState, collector, engine, detector, eraseActionHandler, gestureHandler, gestureHandler2, blockOperator, blockFlags);
                return kotlinUnitInstance;
            case 2:
                final ColorProcessType.Mask mask = (ColorProcessType.Mask) frame;
                final UnaryFunction maskFactor = (UnaryFunction) factor;
                final UnaryFunction maskGrid = (UnaryFunction) grid;
                final UnaryFunction maskHolder = (UnaryFunction) holder;
                final Supplier2 maskEstimator = (Supplier2) estimator;
                final Operator maskOperator = (Operator) operator;
                ((Integer) composer).getClass();
                final UnaryFunction maskEngine = this.engine;
                final int maskFlags = RecomposeScopeImplKt.updateChangedFlags(filter | 0x1);
                // MaskCell takes collector before the mask, unlike the other panel calls, which
                // lead with a Modifier, FrameBuffer or TrimState.
                MaskPanelsKt.MaskCell(collector, mask, maskEngine, maskFactor, maskGrid, maskHolder, detector, maskEstimator, maskOperator, maskFlags);
                return kotlinUnitInstance;
            case 1:
                final FrameBuffer frameBuffer = (FrameBuffer) frame;
                final UiMarkupLayer markupLayer = (UiMarkupLayer) grid;
                final Supplier2 layerEstimator = (Supplier2) estimator;
                final UnaryFunction layerFactor = (UnaryFunction) factor;
                final UnaryFunction layerHolder = (UnaryFunction) holder;
                final Operator layerOperator = (Operator) operator;
                ((Integer) composer).getClass();
                final int layerFlags = RecomposeScopeImplKt.updateChangedFlags(filter | 0x1);
                LayerRenderer2.LayerPanel(frameBuffer, markupLayer, collector, detector, engine, layerEstimator, layerFactor, layerHolder, layerOperator, layerFlags);
                return kotlinUnitInstance;
            // Only kind 4 reaches this branch, since constructors set kind to values 0 through 4
            // and cases 0 to 3 are handled above.
            default:
                final TrimState trimState = (TrimState) grid;
                final UnaryFunction trimFactor = (UnaryFunction) factor;
                final Supplier2 trimEstimator = (Supplier2) estimator;
                final Supplier2 trimHolder = (Supplier2) holder;
                final Modifier trimModifier = (Modifier) frame;
                final Operator trimOperator = (Operator) operator;
                ((Integer) composer).getClass();
                final int trimFlags = RecomposeScopeImplKt.updateChangedFlags(filter | 0x1);
                // TrimPanel receives the Modifier near the end, after the three Supplier2 values,
                // rather than first as RangePanel does.
                TrimPanelKt.TrimPanel(trimState, collector, engine, trimFactor, detector, trimEstimator, trimHolder, trimModifier, trimOperator, trimFlags);
                return kotlinUnitInstance;
        }
    }
}
