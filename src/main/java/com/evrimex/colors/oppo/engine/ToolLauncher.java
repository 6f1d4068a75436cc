/*
 * Captures the arguments of one ToolEstimator.launch call and replays them whenever it is invoked
 * as a two-argument callback with a Composer. The first stored int is combined with 1 before flag
 * conversion. The second int is kept as a short and passed last.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ToolLauncher implements BinaryLambda {
    public final String codeId;
    public final String collector;
    public final Modifier engine;
    public final UnaryFunction estimator;
    public final KeyboardOptions factor;
    public final BinaryLambda filter;
    public final int frame;
    public final short grid;
    public final UnaryFunction holder;
    public final UnaryFunction tracker;

    /**
     * The last int is narrowed to a short, so values outside -32768 to 32767 lose their high bits;
     * for example, 65537 becomes 1.
     */
    public ToolLauncher(
            String str,
            String str2,
            UnaryFunction unaryFunction,
            UnaryFunction unaryFunction2,
            UnaryFunction unaryFunction3,
            Modifier modifier,
            KeyboardOptions keyboardOptions,
            BinaryLambda binaryLambda,
            int i,
            int i2) {
        this.codeId = str;
        this.collector = str2;
        this.tracker = unaryFunction;
        this.estimator = unaryFunction2;
        this.holder = unaryFunction3;
        this.engine = modifier;
        this.factor = keyboardOptions;
        this.filter = binaryLambda;
        this.frame = i;
        this.grid = (short) i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second invoke argument is ignored. frame | 1 sets the low bit and keeps the other
        // stored bits, so a frame of 6 becomes 7 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.frame | 1);
        ToolEstimator.launch(this.codeId, this.collector, this.tracker, this.estimator, this.holder, this.engine, this.factor, this.filter, composer, changed,
            this.grid);
        return UnitValue.INSTANCE;
    }
}
