/*
 * A no-argument function that, when invoked, sends one fixed value to a consumer and then returns
 * the unit singleton. The byte code given at construction picks the value. The values include
 * playback modes, background modes, a false flag, an original preset, and editor actions such as
 * undo, redo, tool switches, and sticker, text, brush and segmenter commands. Several codes send
 * the same action; for example, 7 and 21 both send Undo. Cases that use new build a fresh object
 * on each call, while singleton actions are shared.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.preset.model.GlobalParamsDto;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import renrevik.ui.image.editor.core.model.ImageEditorUserAction;
import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import kotlin.jvm.functions.Function0;

public final class EditorActionDispatcher implements Function0 {
    /**
     * Fixed for the object's lifetime; for example, code 3 sends the light background mode, and 29
     * or any other unlisted value, negative ones included, falls to the default case.
     */
    public final byte code;
    public final Consumer3 consumer;

    public EditorActionDispatcher(Consumer3 consumer, byte b) {
        this.code = b;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        // code selects which value is handed to the consumer
        switch(this.code) {
        case 0:
            consumer.invoke(PlaybackMode.SPEED);
            break;
        case 1:
            consumer.invoke(PlaybackMode.LOOP);
            break;
        case 2:
            consumer.invoke(false);
            break;
        case 3:
            consumer.invoke(MomentsBackgroundMode.LIGHT);
            break;
        case 4:
            consumer.invoke(MomentsBackgroundMode.DARK);
            break;
        case 5:
            consumer.invoke(MomentsBackgroundMode.TRANSPARENT);
            break;
        case 6:
            // A new preset keyed ORIGINAL, whose parameter fields are passed as null, is built on
            // every invoke, so consumers get a distinct instance each call.
            consumer.invoke(new UserPreset("ORIGINAL", "原图", "电影", 0, 0L, new GlobalParamsDto(null, null, null, null, null, null, null, null, null, null, null, 2047, null), 24, null));
            break;
        case 7:
            consumer.invoke(ImageEditorUserAction.Undo.INSTANCE);
            break;
        case 8:
            consumer.invoke(ImageEditorUserAction.Redo.INSTANCE);
            break;
        case 9:
            consumer.invoke(ImageEditorUserAction.CropInteractionEnd.INSTANCE);
            break;
        case 10:
            // Codes 10, 12, 13, 15, 18, 20, 22, 23 and 25 all send a tool change to EditTool.Edit,
            // each as a new instance.
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 11:
            consumer.invoke(ImageEditorUserAction.AdjustReset.INSTANCE);
            break;
        case 12:
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 13:
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 14:
            consumer.invoke(ImageEditorUserAction.RemoveCurrentSticker.INSTANCE);
            break;
        case 15:
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 16:
            consumer.invoke(ImageEditorUserAction.CreateText.INSTANCE);
            break;
        case 17:
            consumer.invoke(ImageEditorUserAction.RemoveCurrentText.INSTANCE);
            break;
        case 18:
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 19:
            consumer.invoke(ImageEditorUserAction.BrushNeonToggle.INSTANCE);
            break;
        case 20:
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 21:
            consumer.invoke(ImageEditorUserAction.Undo.INSTANCE);
            break;
        case 22:
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 23:
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 24:
            consumer.invoke(ImageEditorUserAction.Redo.INSTANCE);
            break;
        case 25:
            consumer.invoke(new ImageEditorUserAction.ProcessTypeChange(EditTool.Edit));
            break;
        case 26:
            consumer.invoke(ImageEditorUserAction.SelfSegmenter.INSTANCE);
            break;
        case 27:
            consumer.invoke(ImageEditorUserAction.SegmenterUndo.INSTANCE);
            break;
        case 28:
            consumer.invoke(ImageEditorUserAction.SegmenterRedo.INSTANCE);
            break;
        default:
            // Catch-all for every code outside 0 to 28.
            consumer.invoke(ImageEditorUserAction.CropRotateBy90.INSTANCE);
            break;
    }

    // The unit singleton is returned because Function0 must yield a value, even though the call is
    // used only for its effect on the consumer.
    UnitValue u = UnitValue.INSTANCE;
    return u;

    }
}
