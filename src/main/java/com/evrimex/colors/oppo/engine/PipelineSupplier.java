/*
 * Runs one of three callback sequences for an ambient sound asset's id, chosen by condition and
 * flag, and returns UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientSoundAsset;

public final class PipelineSupplier implements Supplier2 {
    public final UnaryFunction callback1;

    public final boolean condition;

    public final UnaryFunction callback2;
    public final AmbientSoundAsset next;
    public final boolean flag;

    public PipelineSupplier(boolean condition, UnaryFunction callback1, AmbientSoundAsset next, UnaryFunction callback2, boolean flag) {
        this.condition = condition;
        this.callback1 = callback1;
        this.next = next;
        this.callback2 = callback2;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        UnitValue value;

        // With condition false, both callbacks get the id. With condition and flag true, callback2
        // gets null before callback1 gets the id. Otherwise only callback2 gets the id.
        if (!condition) {
            callback1.invoke(this.next.getId());
            callback2.invoke(this.next.getId());
            value = UnitValue.INSTANCE;
        } else if (this.flag) {
            callback2.invoke(null);
            callback1.invoke(next.getId());
            value = UnitValue.INSTANCE;
        } else {
            callback2.invoke(next.getId());
            value = UnitValue.INSTANCE;
        }
        return value;
    }
}
