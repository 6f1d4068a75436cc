/*
 * Computes per-component velocities for a multi-dimensional animation. A PackedValueMapper spec
 * supplies both the velocity curve and a threshold. velocityAt reuses one lazily created buffer
 * across calls.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class VectorAnimator {

    public VectorBuffer valueBuffer;

    public VectorBuffer velocityVector;

    public VectorBuffer targetBuffer;

    public final PackedValueMapper spec;

    /**
     * Read once from spec at construction and never updated afterwards.
     */
    public final float threshold;

    public VectorAnimator(
        final PackedValueMapper spec
    ) {
        this.spec = spec;
        this.threshold =
            spec.threshold();
    }

    /**
     * 按 initialVelocity 的各分量计算 playTime 时刻的速度，写入 velocityVector 并返回。
     */
    public final VectorBuffer velocityAt(
        final long playTime,
        final VectorBuffer initialValue,
        final VectorBuffer initialVelocity
    ) {
        // The buffer is made from initialValue on the first call and reused after that. Every call
        // overwrites and returns the same object, so a caller that keeps a result must copy it
        // first. The loop runs to this buffer's size, so initialVelocity must have at least that
        // many entries.
        VectorBuffer temp = this.velocityVector;
        if (temp == null) {
            temp = initialValue.newInstance();
            this.velocityVector = temp;
        }

        final int limit = temp.size();

        for (int i = 0; i < limit; i++) {
            VectorBuffer current = this.velocityVector;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            current
                .set(
                    i,
                    this.spec.velocity(
                        initialVelocity.get(i),
                        playTime
                    )
                );
        }

        VectorBuffer result = this.velocityVector;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return result;
    }
}
