/*
 * Restart callback shared by several editor screens. It stores one screen's render arguments plus
 * a byte screenType. When Compose invokes it with a Composer, it calls that screen's render
 * function again with the stored arguments. The first constructor takes the type from its caller,
 * and CalibrationRenderer passes 0. The second constructor fixes the type at 8 for the
 * text-replace block, whose state and callbacks are Supplier2 values. invoke switches on
 * screenType, casts state and the three callbacks to the types that screen expects, and returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.CalibrationUiState;
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState;
import renrevik.ui.image.colors.core.model.state.ColorUiState;
import renrevik.ui.image.colors.core.model.state.EffectsUiState;
import renrevik.ui.image.colors.core.model.state.GrainUiState;
import renrevik.ui.image.colors.core.model.state.HslUiState;
import renrevik.ui.image.colors.core.model.state.LensBlurUiState;
import renrevik.ui.image.colors.core.model.state.LightnessUiState;
import renrevik.ui.image.colors.core.model.state.VignetteUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenRenderer implements BinaryLambda {
    /**
     * Picks the branch in invoke: 0 to 8 select fixed screens, and any other value, negative ones
     * included, falls to the vignette branch.
     */
    public final byte screenType;
    public final boolean estimator;
    public final boolean factor;
    public final Supplier2 filter;
    public final Supplier2 frame;
    public final Supplier2 grid;
    public final Supplier2 holder;
    /**
     * Typed as Object because its class depends on screenType: a UI state for types 0 to 7 and the
     * default branch, a Supplier2 for type 8. A mismatch surfaces as ClassCastException in invoke.
     */
    public final Object state;
    /**
     * The three callbacks hold UnaryFunction values for every type except 8, where they hold
     * Supplier2 values; invoke casts them back to match.
     */
    public final ResultHolder4 collector;
    public final ResultHolder4 detector;
    public final ResultHolder4 engine;

    /**
     * The changed argument is not stored, since invoke builds fresh flags on each restart. The
     * caller must pass a state whose class matches screenType.
     */
    public ScreenRenderer(Object state, UnaryFunction collector, UnaryFunction detector, UnaryFunction engine, boolean estimator, boolean factor, Supplier2 filter, Supplier2 frame, Supplier2 grid, Supplier2 holder, int changed, byte screenType) {
        this.screenType = screenType;
        this.state = state;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
    }

    /**
     * Arguments arrive in the order renderBlock takes them: the six shared values first, then the
     * four Supplier2 values that the other constructor stores as state and callbacks.
     */
    public ScreenRenderer(boolean estimator, boolean factor, Supplier2 filter, Supplier2 frame, Supplier2 grid, Supplier2 holder, Supplier2 state, Supplier2 collector, Supplier2 detector, Supplier2 engine, int changed) {
        this.screenType = (byte) 8;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        this.state = state;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        byte type = this.screenType;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (type) {
            // Type 0 is the callback CalibrationRenderer registers, so a restart enters
            // CalibrationRenderer.render again with the same ten stored arguments in their
            // original order.
            case 0: {
                CalibrationUiState uiState = (CalibrationUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CalibrationRenderer.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
            // Types 1 to 7 follow the same shape, each with its own state class and render
            // function. A state of the wrong class for the type throws ClassCastException at the
            // first cast of its branch.
            case 1: {
                ColorGradingUiState uiState = (ColorGradingUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ColorGradingRenderer.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
            case 2: {
                ColorUiState uiState = (ColorUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ColorRenderer.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
            case 3: {
                EffectsUiState uiState = (EffectsUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EffectsRenderer.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
            case 4: {
                GrainUiState uiState = (GrainUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GrainUiKt.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
            case 5: {
                HslUiState uiState = (HslUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HslRenderer.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
            case 6: {
                LensBlurUiState uiState = (LensBlurUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LensBlurComposables.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
            case 7: {
                LightnessUiState uiState = (LightnessUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LightnessSection.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
            // Type 8 casts all four Object-typed fields to Supplier2 and passes them after the six
            // shared values, matching the second constructor's order.
            case 8: {
                Supplier2 stateFn = (Supplier2) this.state;
                Supplier2 collectorFn = (Supplier2) this.collector;
                Supplier2 detectorFn = (Supplier2) this.detector;
                Supplier2 engineFn = (Supplier2) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TextReplaceScreens.renderBlock(this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, stateFn, collectorFn, detectorFn, engineFn, composer, changed);
                break;
            }
            // Any type outside 0 to 8 lands here and expects a VignetteUiState in state.
            default: {
                VignetteUiState uiState = (VignetteUiState) this.state;
                UnaryFunction collectorFn = (UnaryFunction) this.collector;
                UnaryFunction detectorFn = (UnaryFunction) this.detector;
                UnaryFunction engineFn = (UnaryFunction) this.engine;
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                VignetteRenderer.render(uiState, collectorFn, detectorFn, engineFn, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, composer, changed);
                break;
            }
        }
        // Every branch ends here, so the same Unit value is returned for every screen type.
        return unitValue;
    }
}
