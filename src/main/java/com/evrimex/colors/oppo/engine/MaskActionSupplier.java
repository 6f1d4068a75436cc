/*
 * A Supplier2 that, on each call, hands one mask-related value to the captured function, chosen by
 * a byte fixed at construction. The mask and the function are held by reference, so redo and undo
 * results reflect the mask's state at the moment of each call.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;

/**
 * The byte chooses what reaches the function: 0 sends the redo mask result, 1 the mask itself, and
 * anything else the undo result.
 */
public final class MaskActionSupplier implements Supplier2 {
    public final byte codec;
    public final UnaryFunction collector;
    public final ColorProcessType.Mask.SegmentationDrawMask detector;

    /**
     * Nothing is checked here: a null function or mask fails only when invoke runs.
     */
    public MaskActionSupplier(UnaryFunction unaryFunction, ColorProcessType.Mask.SegmentationDrawMask segmentationDrawMask, byte b) {
        this.codec = b;
        this.collector = unaryFunction;
        this.detector = segmentationDrawMask;
    }

    /**
     * Always returns the unit value, whatever the function returns.
     */
    @Override
    public final Object invoke() {
        UnaryFunction unaryFunction = this.collector;
        byte b = this.codec;
        UnitValue unitValue = UnitValue.INSTANCE;
        ColorProcessType.Mask.SegmentationDrawMask segmentationDrawMask = this.detector;
        // For example, 0 calls redoMaskNew, 1 calls neither method, and 2 or -1 calls undoMaskNew.
        switch (b) {
            case 0:
                unaryFunction.invoke(segmentationDrawMask.redoMaskNew());
                return unitValue;
            case 1:
                unaryFunction.invoke(segmentationDrawMask);
                return unitValue;
            // Covers every value other than 0 and 1, including negative bytes.
            default:
                unaryFunction.invoke(segmentationDrawMask.undoMaskNew());
                return unitValue;
        }
    }
}
