/*
 * One handler class serving two text-layer callbacks: kind 0 receives a FontChoice and any other
 * kind receives a String, and either is sent to the view model as an update for the currently
 * selected layer.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import renrevik.ui.image.textreplace.model.TextReplaceUiState;
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;

public final class TextReplaceEventHandler implements UnaryFunction {
    public final ValueSetter uiState;
    public final byte kind;
    public final TextReplaceViewModel viewModel;

    public TextReplaceEventHandler(TextReplaceViewModel viewModel, ValueSetter uiState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FontChoice fontChoice = (FontChoice) obj;
                // getClass acts as a null check, so a null argument throws NullPointerException
                // before any state is read.
                fontChoice.getClass();
                ValueHolder4 state = this.uiState;
                // A negative selected index skips the event. For example, with index 2 and text
                // "Hi" the other branch sends UpdateTextLayerText(2, "Hi"), while index -1 sends
                // nothing; both cases return UnitValue.INSTANCE.
                if (((TextReplaceUiState) state.getValue()).getSelectedLayerIndex() >= 0) {
                    this.viewModel.onEvent(new TextReplaceEvent.UpdateTextLayerFont(((TextReplaceUiState) state.getValue()).getSelectedLayerIndex(), fontChoice));
                }
                return UnitValue.INSTANCE;
            default:
                String str = (String) obj;
                str.getClass();
                ValueHolder4 textState = this.uiState;
                if (((TextReplaceUiState) textState.getValue()).getSelectedLayerIndex() >= 0) {
                    this.viewModel.onEvent(new TextReplaceEvent.UpdateTextLayerText(((TextReplaceUiState) textState.getValue()).getSelectedLayerIndex(), str));
                }
                return UnitValue.INSTANCE;
        }
    }
}
