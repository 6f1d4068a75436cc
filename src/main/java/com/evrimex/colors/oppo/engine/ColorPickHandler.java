/*
 * Turns a picked boxed color into a new watermark status. The value is unboxed, converted with
 * Equality.toTarget, and placed in a copy of the captured TextModel. A status copy holding that
 * model then goes to onChange. switchTrack 0 sets the text color, and any other value sets the
 * background.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorPickHandler implements UnaryFunction {
    public final byte switchTrack;
    public final UnaryFunction onChange;
    public final WatermarkUiState state;
    /**
     * State and edit target are captured at construction, so the handler must be rebuilt when
     * either changes, as colorModeSection does.
     */
    public final ColorsEditMarker colorsEdit;

    public ColorPickHandler(UnaryFunction onChange, WatermarkUiState state, ColorsEditMarker colorsEdit, byte b) {
        this.switchTrack = b;
        this.onChange = onChange;
        this.state = state;
        this.colorsEdit = colorsEdit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchTrack) {
            case 0: {
                // Picks the text color
                long primitiveValue = ColorValue.unbox(obj);
                UnaryFunction callback = this.onChange;
                WatermarkStatus status = this.state.status;
                ColorsEditMarker colorsEditMarker = this.colorsEdit;
                // The callback's return value is discarded, and invoke always returns
                // UnitValue.INSTANCE.
                callback.invoke(WatermarkStatus.copy(status, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, false, TextModel.copy((TextModel) colorsEditMarker, Equality.toTarget(primitiveValue), null, 0, null, 30), 127));
                return UnitValue.INSTANCE;
            }
            default: {
                // Picks the background color
                long primitiveValue2 = ColorValue.unbox(obj);
                UnaryFunction callback2 = this.onChange;
                WatermarkStatus status2 = this.state.status;
                ColorsEditMarker colorsEditMarker2 = this.colorsEdit;
                callback2.invoke(WatermarkStatus.copy(status2, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, false, TextModel.copy((TextModel) colorsEditMarker2, 0, null, Equality.toTarget(primitiveValue2), null, 23), 127));
                return UnitValue.INSTANCE;
            }
        }
    }
}
