/*
 * Adds a buffer or a coroutine context to a ChangeLambda2 flow. An existing BufferedSource is
 * fused with the new settings, and any other flow is wrapped in a new BufferedFlowOperator.
 * Invalid arguments are reported through helpers and yield null.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class FlowFactory {

    public static ChangeLambda2 buffer(ChangeLambda2 predicted, int o) {
        // Accepted sizes are any non-negative count, -2 and -1. Anything else, such as -3, reports
        // a failure whose message ends with the bad value.
        if (!((o >= 0) || o == -2 || o == -1)) {
            String message = Strings.appendNumber(o, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ");
            ThrowHelper.failRequirement(message);
            predicted = null;
            return predicted;
        }
        // -1 maps to a zero-capacity buffer that drops the oldest value
        int capacity = o == -1 ? 0 : o;
        BufferOverflow onBufferOverflow = o == -1 ? BufferOverflow.DROP_OLDEST : BufferOverflow.SUSPEND;
        if (predicted instanceof BufferedSource) {
            BufferedSource source = (BufferedSource) predicted;
            predicted = BufferedSource.fuse(source, null, capacity, onBufferOverflow, 1);
        } else {
            predicted = new BufferedFlowOperator(predicted, null, capacity, onBufferOverflow, 2);
        }
        return predicted;
    }

    public static final ChangeLambda2 withContext(ChangeLambda2 predicted, CoroutineContext context) {
        // A context that carries a DefaultSpectralKey element is rejected. One equal to
        // DispatcherIo.INSTANCE returns the flow unchanged, and any other is applied with capacity
        // 0 and no overflow policy.
        if (context.get(DefaultSpectralKey.INSTANCE) == null) {
            if (!context.equals(DispatcherIo.INSTANCE)) {
                if (predicted instanceof BufferedSource) {
                    predicted = BufferedSource.fuse((BufferedSource) predicted, context, 0, null, 6);
                } else {
                    predicted = new BufferedFlowOperator(predicted, context, 0, null, 12);
                }
            }
        } else {
            String message = "Flow context cannot contain job in it. Had ";
            ErrorReporter2.reportInvalid(context, message);
            predicted = null;
        }
        return predicted;
    }
}
