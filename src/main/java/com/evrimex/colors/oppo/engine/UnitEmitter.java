/*
 * Flow collector that ignores each emitted value and returns UnitValue.INSTANCE at once, so
 * collecting with it only consumes the flow.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class UnitEmitter implements FlowCollector {
    public static final UnitEmitter instance = new UnitEmitter();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return UnitValue.INSTANCE;
    }
}
