/*
 * A single callback type that forwards its one argument to a TextReplaceViewModel as an event
 * chosen by the kind byte. It always returns the Unit instance.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;

public final class TextReplaceCallback implements UnaryFunction {
    public final TextReplaceViewModel viewModel;
    public final byte kind;

    public TextReplaceCallback(TextReplaceViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 casts the argument to boolean, so a non-Boolean argument throws; every other kind
        // casts it to String.
        switch (kind) {
            case 0:
                boolean show = (boolean) arg;
                viewModel.onEvent(new TextReplaceEvent.ShowFontPicker(show));
                break;
            default:
                String fontDescriptor = (String) arg;
                viewModel.onEvent(new TextReplaceEvent.TriggerTextReplace(fontDescriptor));
                break;
        }

        return UnitValue.INSTANCE;
    }
}
