/*
 * Answers one of two questions about a mask adjustment, chosen by mode. Mode 0 returns a Boolean
 * telling whether adjust is Selected. Any other mode returns the Selected adjustment's
 * MaskProcessType, or null when adjust is not Selected. The result is a plain Object, so callers
 * cast it according to the mode they built the action with.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.MaskProcessType;

public final class MaskTypeAction implements Supplier2 {
    public final ColorProcessType.Mask.Adjust adjust;
    public final byte mode;

    public MaskTypeAction(ColorProcessType.Mask.Adjust adjust, byte mode) {
        this.adjust = adjust;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ColorProcessType.Mask.Adjust adjust = this.adjust;
        switch (mode) {
            case 0:
                return adjust instanceof ColorProcessType.Mask.Adjust.Selected;
            default:
                ColorProcessType.Mask.Adjust.Selected selected = adjust instanceof ColorProcessType.Mask.Adjust.Selected
                        ? (ColorProcessType.Mask.Adjust.Selected) adjust : null;
                MaskProcessType type = selected != null ? selected.getType() : null;
                return type;
        }
    }
}
