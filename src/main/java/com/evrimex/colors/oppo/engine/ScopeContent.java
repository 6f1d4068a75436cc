/*
 * Composable content lambda that either renders or skips, driven by the Composer and change flags
 * passed to invoke. When it runs, it remembers a lambda wrapping gridUnit and holderFactory in a
 * ContentBlock, reads one long from the composition and hands everything, with the stored
 * factories, shape and four longs, to ContentRenderer.create. Otherwise it skips the group. Both
 * paths return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;

public final class ScopeContent implements BinaryLambda {
    public final BinaryLambda codecFactory;
    public final BinaryLambda collectorFactory;
    public final BinaryLambda detectorFactory;
    public final Shape pathProvider;
    public final long estimator;
    public final long factor;
    public final long filter;
    public final long frame;
    public final ComposableBlock gridUnit;
    public final BinaryLambda holderFactory;

    public ScopeContent(BinaryLambda codecFactory, BinaryLambda collectorFactory, BinaryLambda detectorFactory, Shape pathProvider, long estimator, long factor, long filter, long frame, ComposableBlock gridUnit, BinaryLambda holderFactory) {
        this.codecFactory = codecFactory;
        this.collectorFactory = collectorFactory;
        this.detectorFactory = detectorFactory;
        this.pathProvider = pathProvider;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.gridUnit = gridUnit;
        this.holderFactory = holderFactory;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer ug = (Composer) o;
        int v = (Integer) o1;
        // c is false only when the low two bits equal 2: v = 2 gives c false and flags 0, while v
        // = 3 gives c true and flags 1; shouldExecute decides from both.
        boolean c = true ^ ((v & 3) == 2);
        int flags = v & 1;
        v = ((ComposerImpl) ug).shouldExecute(c, flags) ? 1 : 0;
        UnitValue value;
        if (v != 0) {
            boolean key = ComposerKt.isTraceInProgress();
            // The fixed key lets the composer find the same remembered lambda on recomposition
            // instead of creating a new one.
            ComposableBlock unit = ComposableLambdaKt.rememberComposableLambda(1367541877, true,
                    new ContentBlock(gridUnit, holderFactory, (byte) 0), (ComposerImpl) ug, 54);
            long readValue = LayoutValues.readLong((ComposerImpl) ug, 25);
            // The long read from the composition goes between estimator and factor in the argument
            // order.
            ContentRenderer.create(unit, null, codecFactory, collectorFactory,
                    detectorFactory, pathProvider, estimator, readValue, factor, filter, frame, (ComposerImpl) ug, 6);
            value = UnitValue.INSTANCE;
        } else {
            ((ComposerImpl) ug).skipToGroupEnd();
            value = UnitValue.INSTANCE;
        }
        return value;
    }
}
