/*
 * Supplier that sends a fixed event to an ImageFrameViewModel when invoked. Kind 0 sends
 * DefaultPolicy3.INSTANCE and every other kind sends AlternateFrameEvent.INSTANCE. Both the kind
 * byte and the view model are fixed at construction, and invoke always returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.frame.frame.ImageFrameViewModel;

public final class FrameEventAction implements Supplier2 {
    public final byte kind;
    public final ImageFrameViewModel viewModel;

    public FrameEventAction(ImageFrameViewModel imageFrameViewModel, byte b) {
        this.kind = b;
        this.viewModel = imageFrameViewModel;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ImageFrameViewModel imageFrameViewModel = this.viewModel;
        switch (b) {
            case 0:
                imageFrameViewModel.onEvent(DefaultPolicy3.INSTANCE);
                break;
            default:
                imageFrameViewModel.onEvent(AlternateFrameEvent.INSTANCE);
                break;
        }
        return unitValue;
    }
}
