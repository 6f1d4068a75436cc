/*
 * Reads a ValueHolder4's current value on every invoke and reshapes it according to the byte kind
 * fixed at construction. Most kinds unbox a Number to a Float. Kinds 1 and 2 return the
 * ImageEditorUiState or its current edit type, kinds 4 and 5 return a PackedOffset, and kinds 8
 * and 9 turn the number into a positivity flag. Nothing is cached, so each call sees the holder's
 * latest value.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.model.ImageEditorUiState;

/**
 * Reads the held value and converts it by kind.
 */
public final class HeldValueSupplier implements Supplier2 {
    /**
     * Set once by the creator; any value not listed, negatives included, goes to the default Float
     * conversion.
     */
    public final byte kind;
    public final ValueHolder4 state;

    public HeldValueSupplier(ValueHolder4 holder, byte kind) {
        this.kind = kind;
        this.state = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 to 5, 11 and above call state.getValue() without a null check.
            case 0: return Float.valueOf(((Number)state.getValue()).floatValue());
            case 1: return ((ImageEditorUiState)state.getValue());
            case 2: return ((ImageEditorUiState)state.getValue()).getCurrentEditType();
            case 3: return Float.valueOf(((Number)state.getValue()).floatValue());
            case 4: {
                PackedOffset value = (PackedOffset) state.getValue();
                // packedValue is read, but kinds 4 and 5 return the PackedOffset itself.
                long packed = value.packedValue;
                return value;
            }
            case 5: {
                SizeConfig defaults = SizeConstants.DEFAULT;
                PackedOffset value = (PackedOffset) state.getValue();
                long packed = value.packedValue;
                return value;
            }
            // Kinds 6 to 10 accept a null state and fall back to 0.0f, or 1.0f for kind 10.
            case 6: return state != null ? Float.valueOf(((Number)state.getValue()).floatValue()) : 0.0f;
            case 7: return state != null ? Float.valueOf(((Number)state.getValue()).floatValue()) : 0.0f;
            // True only for a strictly positive value, so a null state gives false.
            case 8: return (state != null ? ((Number)state.getValue()).floatValue() : 0.0f) > 0.0f;
            case 9: return (state != null ? ((Number)state.getValue()).floatValue() : 0.0f) > 0.0f;
            case 10: return state != null ? Float.valueOf(((Number)state.getValue()).floatValue()) : 1.0f;
            case 11: return Float.valueOf(((Number)state.getValue()).floatValue());
            default: return Float.valueOf(((Number)state.getValue()).floatValue());
        }
    }
}
