/*
 * No-argument callback that passes a fixed value, chosen by its type byte, to a stored
 * one-argument callback and then returns cg8.anamorphic. Case 0 passes null and cases 1 through 6
 * all pass the NotSelected mask-adjust instance. Cases 7 and 23 pass FALSE and case 8 passes TRUE.
 * Cases 9 to 12 pass account, feedback, privacy and about items, cases 13 to 22 pass edit tools,
 * and cases 24 to 28 pass layer actions. Any other byte, including negative ones, reaches the
 * default and passes LayerAction.REMOVE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.basic.stacks.PrivacyStackType;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;

public final class ProcessCallbackDispatch implements zc0 {

    /**
     * Read on every invoke and fixed at construction, so one instance always forwards the same
     * value.
     */
    public final byte type;
    public final bd0 callback;

    public ProcessCallbackDispatch(bd0 unaryFunction, byte b) {
        this.type = b;
        this.callback = unaryFunction;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        switch (b) {
            case 0: {
                // The callback receives a literal null here, so it must accept null input.
                this.callback.invoke(null);
                return cg8.anamorphic;
            }
            case 1: {
                // Cases 1 through 6 are identical, so any of those bytes produces the same call.
                this.callback.invoke(ColorProcessType.Mask.Adjust.NotSelected.INSTANCE);
                return cg8.anamorphic;
            }
            case 2: {
                this.callback.invoke(ColorProcessType.Mask.Adjust.NotSelected.INSTANCE);
                return cg8.anamorphic;
            }
            case 3: {
                this.callback.invoke(ColorProcessType.Mask.Adjust.NotSelected.INSTANCE);
                return cg8.anamorphic;
            }
            case 4: {
                this.callback.invoke(ColorProcessType.Mask.Adjust.NotSelected.INSTANCE);
                return cg8.anamorphic;
            }
            case 5: {
                this.callback.invoke(ColorProcessType.Mask.Adjust.NotSelected.INSTANCE);
                return cg8.anamorphic;
            }
            case 6: {
                this.callback.invoke(ColorProcessType.Mask.Adjust.NotSelected.INSTANCE);
                return cg8.anamorphic;
            }
            case 7: {
                // Case 23 repeats this same FALSE call.
                this.callback.invoke(Boolean.FALSE);
                return cg8.anamorphic;
            }
            case 8: {
                this.callback.invoke(Boolean.TRUE);
                return cg8.anamorphic;
            }
            case 9: {
                this.callback.invoke(DeleteAccount.INSTANCE);
                return cg8.anamorphic;
            }
            case 10: {
                this.callback.invoke(FeedbackStack.INSTANCE);
                return cg8.anamorphic;
            }
            case 11: {
                // Unlike the singleton cases, each invoke builds a new PrivacyProfile, so repeated
                // calls pass distinct but equivalent objects.
                this.callback.invoke(new PrivacyProfile(PrivacyStackType.Privacy));
                return cg8.anamorphic;
            }
            case 12: {
                this.callback.invoke(AboutItem.INSTANCE);
                return cg8.anamorphic;
            }
            case 13: {
                // Cases 13 to 22 map in order to Style, Segmenter, Text, Filter, Sticker, Side,
                // Adjust, Blend, Crop and Brush; for example, type 14 passes Segmenter.
                this.callback.invoke(EditTool.Style);
                return cg8.anamorphic;
            }
            case 14: {
                this.callback.invoke(EditTool.Segmenter);
                return cg8.anamorphic;
            }
            case 15: {
                this.callback.invoke(EditTool.Text);
                return cg8.anamorphic;
            }
            case 16: {
                this.callback.invoke(EditTool.Filter);
                return cg8.anamorphic;
            }
            case 17: {
                this.callback.invoke(EditTool.Sticker);
                return cg8.anamorphic;
            }
            case 18: {
                this.callback.invoke(EditTool.Side);
                return cg8.anamorphic;
            }
            case 19: {
                this.callback.invoke(EditTool.Adjust);
                return cg8.anamorphic;
            }
            case 20: {
                this.callback.invoke(EditTool.Blend);
                return cg8.anamorphic;
            }
            case 21: {
                this.callback.invoke(EditTool.Crop);
                return cg8.anamorphic;
            }
            case 22: {
                this.callback.invoke(EditTool.Brush);
                return cg8.anamorphic;
            }
            case 23: {
                this.callback.invoke(Boolean.FALSE);
                return cg8.anamorphic;
            }
            case 24: {
                // Cases 24 to 28 map in order to ANIMATE, ANCHOR, GEOMETRY, FREEZE and UNFREEZE.
                this.callback.invoke(LayerAction.ANIMATE);
                return cg8.anamorphic;
            }
            case 25: {
                this.callback.invoke(LayerAction.ANCHOR);
                return cg8.anamorphic;
            }
            case 26: {
                this.callback.invoke(LayerAction.GEOMETRY);
                return cg8.anamorphic;
            }
            case 27: {
                this.callback.invoke(LayerAction.FREEZE);
                return cg8.anamorphic;
            }
            case 28: {
                this.callback.invoke(LayerAction.UNFREEZE);
                return cg8.anamorphic;
            }
            default: {
                // Reached for 29 and for every byte outside 0 to 28, so an unexpected type
                // silently triggers REMOVE instead of failing.
                this.callback.invoke(LayerAction.REMOVE);
                return cg8.anamorphic;
            }
        }
    }
}
