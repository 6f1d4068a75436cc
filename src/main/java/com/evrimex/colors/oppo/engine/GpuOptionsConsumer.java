/*
 * Takes a string and writes it into one field of a MediaPipe inference GPU delegate options
 * builder, with the kind byte fixed at construction choosing the field. The builder is held by
 * reference and changed in place, so the caller sees each accepted value on its own builder.
 */
package com.evrimex.colors.oppo.engine;

import com.google.mediapipe.calculator.proto.InferenceCalculatorProto;

import java.util.function.Consumer;

public final class GpuOptionsConsumer implements Consumer {
    public final byte kind;

    public final InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.Gpu.Builder builder;

    public GpuOptionsConsumer(InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.Gpu.Builder builder, byte kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.Gpu.Builder builder = this.builder;
        // The raw Consumer takes any Object, so a non-String value fails here with
        // ClassCastException.
        String text = (String) value;
        // Kind 0 sets the cached kernel path and 1 sets the serialized model directory. Any other
        // value, such as 2 or -1, sets the model token.
        switch (kind) {
            case 0:
                builder.setCachedKernelPath(text);
                return;
            case 1:
                builder.setSerializedModelDir(text);
                return;
            default:
                builder.setModelToken(text);
                return;
        }
    }
}
