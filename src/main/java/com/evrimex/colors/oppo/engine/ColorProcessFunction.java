/*
 * Bundles the arguments for one of two composable calls and replays them when invoked with a
 * Composer and a changed-flags value. The constructor used sets kind: 0 targets
 * ColorProcessStarter.start and 1 targets ColorPipelineRunner.run. The shared fields first,
 * second, third, fourth and kernel hold different types in each case. invoke casts them back
 * according to kind, so each constructor's assignments and the casts in invoke must stay in step
 * or a ClassCastException follows.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColorProcessFunction implements BinaryLambda {

    /**
     * 0 comes from the ColorProcessType constructor and 1 from the pipeline constructor; invoke
     * treats any value other than 0 as the pipeline case.
     */
    public final byte kind;
    /**
     * Holds the ColorProcessType for kind 0 and the Alignment for kind 1.
     */
    public final Object first;
    public final Modifier driver;
    public final Object third;
    public final List items;
    public final Supplier2 supplier;
    /**
     * second, third and fourth hold UnaryFunction values for kind 0 and List values for kind 1.
     */
    public final Object second;
    public final Object fourth;
    public final UnaryFunction estimator;
    public final UnaryFunction factor;
    public final BinaryLambda filter;
    /**
     * A UnaryFunction for kind 0; for kind 1 it holds the PipelineOptions, which invoke casts back
     * before calling the runner.
     */
    public final UnaryFunction kernel;

    /**
     * Sets kind 0; the order estimator, factor, second, third, fourth, kernel, filter, driver is
     * the order invoke passes them to ColorProcessStarter.start.
     */
    public ColorProcessFunction(ColorProcessType type, List items, Supplier2 supplier, UnaryFunction estimator, UnaryFunction factor, UnaryFunction second, UnaryFunction third, UnaryFunction fourth, UnaryFunction kernel, BinaryLambda filter, Modifier driver, int flags) {
        kind = 0;
        this.first = type;
        this.items = items;
        this.supplier = supplier;
        this.estimator = estimator;
        this.factor = factor;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kernel = kernel;
        this.filter = filter;
        this.driver = driver;
    }

    /**
     * Sets kind 1, storing the Alignment in first and the PipelineOptions in kernel.
     */
    public ColorProcessFunction(List items, Modifier driver, Alignment binder, Supplier2 supplier, List second, List third, List fourth, UnaryFunction estimator, UnaryFunction factor, BinaryLambda filter, PipelineOptions options, int flags) {
        kind = 1;
        this.items = items;
        this.driver = driver;
        this.first = binder;
        this.supplier = supplier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.kernel = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte selectedKind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (selectedKind) {
            case 0:
                ColorProcessType type = (ColorProcessType) firstValue;
                UnaryFunction secondFunction = (UnaryFunction) secondValue;
                UnaryFunction thirdFunction = (UnaryFunction) thirdValue;
                UnaryFunction fourthFunction = (UnaryFunction) fourthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ColorProcessStarter.start(type, this.items, this.supplier, this.estimator, this.factor, secondFunction, thirdFunction, fourthFunction, this.kernel, this.filter, this.driver, composer, changed);
                break;
            default:
                Alignment binder = (Alignment) firstValue;
                List secondList = (List) secondValue;
                List thirdList = (List) thirdValue;
                List fourthList = (List) fourthValue;
                PipelineOptions options = (PipelineOptions) this.kernel;
                Composer pipelineComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int pipelineChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                ColorPipelineRunner.run(this.items, this.driver, binder, this.supplier, secondList, thirdList, fourthList, this.estimator, this.factor, this.filter, options, pipelineComposer, pipelineChanged);
                break;
        }

        // Both branches return the shared UnitValue.INSTANCE as the result of a completed call.
        return unit;
    }
}
