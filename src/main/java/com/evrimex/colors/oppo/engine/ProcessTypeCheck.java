/*
 * Lazy check over a ColorProcessType that is evaluated when invoke() is called; the kind chosen at
 * construction decides what it computes.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.MaskProcessType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ProcessTypeCheck implements Function0 {
    public final byte kind;
    public final ColorProcessType processType;

    public ProcessTypeCheck(ColorProcessType processType, byte kind) {
        this.kind = kind;
        this.processType = processType;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 0 yields a Boolean. It is true for Adjust.NotSelected, and true for
            // Adjust.Selected only when its type equals MaskProcessType.None. It is false for
            // Global, Versions and the SegmentationDrawMask, Gradient, ColorRange and Luminance
            // masks.
            case 0: {
                boolean result;
                if (processType instanceof ColorProcessType.Global) {
                    result = false;
                } else if (processType instanceof ColorProcessType.Mask.SegmentationDrawMask) {
                    result = false;
                } else if (processType instanceof ColorProcessType.Mask.Gradient) {
                    result = false;
                } else if (processType instanceof ColorProcessType.Mask.ColorRange) {
                    result = false;
                } else if (processType instanceof ColorProcessType.Mask.Luminance) {
                    result = false;
                } else if (processType instanceof ColorProcessType.Versions) {
                    result = false;
                } else if (Intrinsics.areEqual(processType, ColorProcessType.Mask.Adjust.NotSelected.INSTANCE)) {
                    result = true;
                } else if (processType instanceof ColorProcessType.Mask.Adjust.Selected) {
                    ColorProcessType.Mask.Adjust.Selected s = (ColorProcessType.Mask.Adjust.Selected)processType;
                    result = Intrinsics.areEqual(s.getType(), MaskProcessType.None.INSTANCE);
                } else {
                    // Any other subtype goes to BranchErrors.noMatch(); if that returns, the
                    // result is null rather than a Boolean.
                    BranchErrors.noMatch();
                    return null;
                }
                return result;
            }
            // Every kind other than 0 yields an Integer: the selected index for Adjust.Selected
            // and -1 otherwise, so callers must cast the result according to the kind.
            default:
                if (processType instanceof ColorProcessType.Mask.Adjust.Selected) {
                    ColorProcessType.Mask.Adjust.Selected s = (ColorProcessType.Mask.Adjust.Selected)processType;
                    return Integer.valueOf(s.getIndex());
                }
                return Integer.valueOf(-1);
        }
    }
}
