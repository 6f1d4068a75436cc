/*
 * Supplies the single SplitToningSerializer instance for split-toning state.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerHolder4 {
    public final SignalSource<SplitToningState> serializer() {
        return SplitToningSerializer.INSTANCE;
    }
}
