/*
 * Acts as a two-argument callback. It adds the first argument, a float delta, to the value of one
 * Compose float state and writes the clamped sum into a second state. Every kind branch runs the
 * same read, add, clamp and write sequence and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import renrevik.ui.image.aigc.widget.FloatStateWriter;
import androidx.compose.runtime.FloatState;

public final class FloatUpdater implements BinaryLambda {
    public final byte kind;
    public final FloatState source;
    /**
     * Receives each clamped result, while source is only read.
     */
    public final FloatState runnable;

    public FloatUpdater(FloatState source, FloatState target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.runnable = target;
    }

    /**
     * Both arguments must be boxed Floats and source must be a SnapshotMutableFloatStateImpl, or a
     * cast fails. For a source of 0.4 and a delta of 0.3, the value 0.7 goes to MathUtils.clamp
     * before it is written.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                float floatValue = (Float) obj;
                ((Float) obj2).floatValue();
                FloatStateWriter.write(MathUtils.clamp(((SnapshotMutableFloatStateImpl) this.source).getFloatValue() + floatValue), this.runnable);
                return UnitValue.INSTANCE;
            case 1:
                float floatValue2 = (Float) obj;
                ((Float) obj2).floatValue();
                FloatStateWriter.write(MathUtils.clamp(((SnapshotMutableFloatStateImpl) this.source).getFloatValue() + floatValue2), this.runnable);
                return UnitValue.INSTANCE;
            default:
                float floatValue3 = (Float) obj;
                ((Float) obj2).floatValue();
                FloatStateWriter.write(MathUtils.clamp(((SnapshotMutableFloatStateImpl) this.source).getFloatValue() + floatValue3), this.runnable);
                return UnitValue.INSTANCE;
        }
    }
}
