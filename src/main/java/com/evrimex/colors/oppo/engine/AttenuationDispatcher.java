/*
 * Re-runs one of two ArrowButtons composables when Compose restarts a scope. The object captures
 * two functions, a supplier, the original changed flags and a mode byte. invoke receives the
 * Composer and changed value from the runtime and passes the captured arguments to processArray
 * when mode is 0, or to processBlock for any other mode. It returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that re-invokes one of two composables, selected by mode.
 */
public final class AttenuationDispatcher implements BinaryLambda {
    public final byte mode;
    public final UnaryFunction collector;
    public final UnaryFunction detector;
    public final Supplier2 engine;
    public final int flags;

    public AttenuationDispatcher(UnaryFunction collector, UnaryFunction detector, Supplier2 engine, int flags, byte mode) {
        this.mode = mode;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Supplier2 engine = this.engine;
        UnaryFunction detector = this.detector;
        UnaryFunction collector = this.collector;
        Composer composer = (Composer) composerValue;
        ((Integer) changed).getClass();
        // Mode 0 picks processArray, and every other byte value falls through to processBlock, so
        // a mode outside 0 and 1 still does work.
        switch (mode) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, which makes the
                // restarted call recompose rather than skip; the incoming changed argument is only
                // cast and never read.
                ArrowButtons.processArray(collector, detector, engine, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                ArrowButtons.processBlock(collector, detector, engine, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
