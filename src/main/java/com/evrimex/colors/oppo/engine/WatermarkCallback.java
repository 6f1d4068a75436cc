/*
 * Edit callback for watermark text: given a new value, it copies the current WatermarkStatus with
 * its text model replaced by a copy of model that carries the value, then passes the result to
 * callback. kind decides what the value is: 0 for a String, and any other kind for a ContentNode.
 */
package com.evrimex.colors.oppo.engine;

public final class WatermarkCallback implements UnaryFunction {
    public final byte kind;
    public final UnaryFunction callback;
    public final WatermarkUiState state;
    public final TextModel model;

    public WatermarkCallback(UnaryFunction unaryFunction, WatermarkUiState watermarkUiState, TextModel textModel, byte kind) {
        this.kind = kind;
        this.callback = unaryFunction;
        this.state = watermarkUiState;
        this.model = textModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        WatermarkUiState watermarkUiState = this.state;
        UnaryFunction unaryFunction = this.callback;
        switch (b) {
            case 0:
                String str = (String) obj;
                // The status is read from state at call time, but model is the one captured at
                // construction.
                unaryFunction.invoke(WatermarkStatus.copy$default(watermarkUiState.status, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, false, TextModel.copy$default(this.model, 0, null, 0, str, 15), 127));
                return unitValue;
            default:
                ContentNode contentNode = (ContentNode) obj;
                unaryFunction.invoke(WatermarkStatus.copy$default(watermarkUiState.status, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, false, TextModel.copy$default(this.model, 0, contentNode, 0, null, 27), 127));
                return unitValue;
        }
    }
}
