/*
 * Takes a boxed color and unboxes it to a long ARGB value. If the UI state held by stateHolder has
 * a non-negative selected layer index, it sends the view model an UpdateTextLayerColor event for
 * that layer. It always returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import renrevik.ui.image.textreplace.model.TextReplaceUiState;
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;

public final class UpdateTextLayerColorAction implements UnaryFunction {
    public final TextReplaceViewModel viewModel;
    public final ValueSetter stateHolder;

    public UpdateTextLayerColorAction(TextReplaceViewModel textReplaceViewModel, ValueSetter valueSetter) {
        this.viewModel = textReplaceViewModel;
        this.stateHolder = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        long argb = ColorValue.unbox(obj);
        ValueHolder4 uiState$delegate = this.stateHolder;
        TextReplaceEvent.UpdateTextLayerColor event;
        // A negative index sends no event, so the color is dropped; the index is read from the
        // current state value at call time, not cached.
        if (((TextReplaceUiState) uiState$delegate.getValue()).getSelectedLayerIndex() >= 0) {
            event = new TextReplaceEvent.UpdateTextLayerColor(((TextReplaceUiState) uiState$delegate.getValue()).getSelectedLayerIndex(), argb, null);
            this.viewModel.onEvent(event);
        }
        return UnitValue.INSTANCE;
    }
}
