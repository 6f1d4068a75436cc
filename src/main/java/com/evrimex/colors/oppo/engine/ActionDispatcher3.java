/*
 * Turns raw control values into image editor or relight events and hands them to a downstream
 * callback. The event type is chosen by a kind byte fixed at construction. invoke switches on that
 * byte, casts its argument to the type that branch expects, builds the event and forwards it, and
 * every branch returns UnitValue.INSTANCE. An argument of the wrong type for the kind fails with a
 * ClassCastException before anything is forwarded.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.model.ImageEditorUserAction;
import renrevik.ui.image.relight.model.RelightEvent;
import renrevik.ui.image.relight.model.StudioPreset;

public final class ActionDispatcher3 implements UnaryFunction {
    /**
     * Branch selector for invoke: 0 to 28 have their own cases, and any other value takes the
     * default branch, which forwards the argument as a Float.
     */
    public final byte kind;
    /**
     * Receives every built event; its return value is discarded and replaced by
     * UnitValue.INSTANCE.
     */
    public final UnaryFunction onAction;

    /**
     * The callback comes first and the kind second, the reverse of the field order.
     */
    public ActionDispatcher3(UnaryFunction unaryFunction, byte b) {
        this.kind = b;
        this.onAction = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(new ImageEditorUserAction.SidePick((Integer) obj));
                return UnitValue.INSTANCE;
            case 1:
                this.onAction.invoke(new ImageEditorUserAction.SideWidthChange((Float) obj));
                return UnitValue.INSTANCE;
            case 2:
                this.onAction.invoke(new ImageEditorUserAction.StylePick((Integer) obj));
                return UnitValue.INSTANCE;
            case 3:
                this.onAction.invoke(new ImageEditorUserAction.CropRotateAngleChange((Float) obj));
                return UnitValue.INSTANCE;
            case 4:
                this.onAction.invoke(new ImageEditorUserAction.SegmenterStoreWidthChange((Float) obj));
                return UnitValue.INSTANCE;
            case 5:
                this.onAction.invoke(new ImageEditorUserAction.SegmenterOpenWidthPreviewChange((Boolean) obj));
                return UnitValue.INSTANCE;
            case 6:
                EditTool editMode = (EditTool) obj;
                this.onAction.invoke(new ImageEditorUserAction.ProcessTypeChange(editMode));
                return UnitValue.INSTANCE;
            case 7:
                this.onAction.invoke(new ImageEditorUserAction.SegmenterOpenManualChange((Boolean) obj));
                return UnitValue.INSTANCE;
            case 8:
                this.onAction.invoke(new ImageEditorUserAction.SegmenterRestoreModeChange((Boolean) obj));
                return UnitValue.INSTANCE;
            case 9:
                this.onAction.invoke(new ImageEditorUserAction.SegmenterOpenBackgroundChange((Boolean) obj));
                return UnitValue.INSTANCE;
            case 10:
                this.onAction.invoke(new ImageEditorUserAction.SegmenterBackgroundTypePick((Integer) obj));
                return UnitValue.INSTANCE;
            case 11:
                this.onAction.invoke(new ImageEditorUserAction.FilterIntensityChange((Float) obj));
                return UnitValue.INSTANCE;
            // Example: a packed value of 0x0000000500000007 forwards the int 7, and the upper half
            // is dropped.
            case 12:
                // Passes on the lower 32 bits of the packed value
                this.onAction.invoke((int) (((PackedValue) obj).packed & 0xffffffffL));
                return UnitValue.INSTANCE;
            // Kinds 13 to 17 build relight events instead of image editor actions.
            case 13:
                StudioPreset studioPreset = (StudioPreset) obj;
                this.onAction.invoke(new RelightEvent.SelectPreset(studioPreset));
                return UnitValue.INSTANCE;
            case 14:
                this.onAction.invoke(new RelightEvent.UpdateLightIntensity((Float) obj));
                return UnitValue.INSTANCE;
            case 15:
                this.onAction.invoke(new RelightEvent.UpdateColorTemperature((Integer) obj));
                return UnitValue.INSTANCE;
            case 16:
                this.onAction.invoke(new RelightEvent.UpdateNormalStrength((Float) obj));
                return UnitValue.INSTANCE;
            case 17:
                this.onAction.invoke(new RelightEvent.UpdateLightDepth((Float) obj));
                return UnitValue.INSTANCE;
            // Forwards the PackedValue itself, checking only its type.
            case 18:
                this.onAction.invoke((PackedValue) obj);
                return UnitValue.INSTANCE;
            // Builds the same event as kind 10 under a different kind.
            case 19:
                this.onAction.invoke(new ImageEditorUserAction.SegmenterBackgroundTypePick((Integer) obj));
                return UnitValue.INSTANCE;
            // Sends two events in order: the new width first, then a request to open the width
            // preview.
            case 20:
                this.onAction.invoke(new ImageEditorUserAction.SegmenterStoreWidthChange((Float) obj));
                this.onAction.invoke(new ImageEditorUserAction.SegmenterOpenWidthPreviewChange(true));
                return UnitValue.INSTANCE;
            case 21:
                this.onAction.invoke(new ImageEditorUserAction.SideWidthChange((Float) obj));
                return UnitValue.INSTANCE;
            // Splits one packed offset into its two components and forwards them as an
            // OffsetChange.
            case 22:
                this.onAction.invoke(new OffsetChange(PackedOffset.unpackFirst(((PackedOffset) obj).packed), PackedOffset.unpackSecond(((PackedOffset) obj).packed)));
                return UnitValue.INSTANCE;
            case 23:
                this.onAction.invoke(new ImageEditorUserAction.StickerAlphaChange((Float) obj));
                return UnitValue.INSTANCE;
            case 24:
                this.onAction.invoke(new ImageEditorUserAction.SelectStickerIndex((Integer) obj));
                return UnitValue.INSTANCE;
            // Kinds 25 and 27 forward the Float unchanged, while 26 and 28 negate it, so 0.3
            // arrives as -0.3.
            case 25:
                this.onAction.invoke((Float) obj);
                return UnitValue.INSTANCE;
            case 26:
                this.onAction.invoke(-((Float) obj));
                return UnitValue.INSTANCE;
            case 27:
                this.onAction.invoke((Float) obj);
                return UnitValue.INSTANCE;
            case 28:
                this.onAction.invoke(-((Float) obj));
                return UnitValue.INSTANCE;
            // Any kind outside 0 to 28 lands here.
            default:
                this.onAction.invoke((Float) obj);
                return UnitValue.INSTANCE;
        }
    }
}
