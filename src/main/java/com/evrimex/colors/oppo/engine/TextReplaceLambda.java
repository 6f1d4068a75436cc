/*
 * Turns a single UI input into a typed value for one shared bd0 callback. The variant byte (0 to
 * 28, with any other value taking the last case) fixes both the expected input type and what is
 * built. The values include text-replace and editor events, Tyndall brush and light events, and
 * color adjustment events. Every variant returns cg8.anamorphic after forwarding. An input of the
 * wrong type throws ClassCastException, and a null numeric input throws NullPointerException on
 * unboxing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.image.colors.core.model.event.ImageColorsUiEvent;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.LightnessUiState;
import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import renrevik.ui.image.editor.core.model.ImageEditorUserAction;
import renrevik.ui.image.textreplace.domain.model.OcrTextLine;
import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import renrevik.ui.image.textreplace.model.TextReplaceMode;
import renrevik.ui.image.tyndall.engine.Point2D;
import renrevik.ui.image.tyndall.engine.TyndallPresetType;
import renrevik.ui.image.tyndall.mask.EraseToolMode;
import renrevik.ui.image.tyndall.model.TyndallEvent;

public final class TextReplaceLambda implements bd0 {

    /**
     * Fixed per instance, so one instance handles exactly one kind of input.
     */
    public final byte variant;

    public final bd0 callback;

    public TextReplaceLambda(bd0 callback, byte variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        cg8 unit = cg8.anamorphic;
        bd0 callback = this.callback;
        switch (this.variant) {
            case 0:
                callback.invoke(new ImageEditorUserAction.SelectTextIndex(((Integer) obj).intValue()));
                break;
            // ht1 and u94 inputs are not forwarded themselves. Only their anamorphic field goes
            // into the event, with null as the second constructor argument.
            case 1:
                callback.invoke(new ImageEditorUserAction.TextBoxSizeChange(((ht1) obj).anamorphic, null));
                break;
            case 2:
                callback.invoke(new TextReplaceEvent.BrushStart(((u94) obj).anamorphic, null));
                break;
            case 3:
                callback.invoke(new TextReplaceEvent.BrushDraw(((u94) obj).anamorphic, null));
                break;
            case 4:
                callback.invoke(new TextReplaceEvent.Tap(((u94) obj).anamorphic, null));
                break;
            case 5:
                callback.invoke(new TextReplaceEvent.ToggleTextLayerItalic(((Integer) obj).intValue()));
                break;
            case 6:
                callback.invoke(new TextReplaceEvent.InitBoxSize(((ht1) obj).anamorphic, null));
                break;
            case 7:
                TextReplaceMode mode = (TextReplaceMode) obj;
                this.callback.invoke(new TextReplaceEvent.SwitchMode(mode));
                break;
            // The float brush width is passed unrounded, unlike variants 15 and 16.
            case 8:
                this.callback.invoke(new TextReplaceEvent.SetBrushWidth(((Float) obj).floatValue()));
                break;
            case 9:
                OcrTextLine line = (OcrTextLine) obj;
                this.callback.invoke(new TextReplaceEvent.OnOcrBlockClick(line));
                break;
            case 10:
                // Same event as the first step of variant 14, but without the dialog request.
                callback.invoke(new TextReplaceEvent.SelectTextLayer(((Integer) obj).intValue()));
                break;
            case 11:
                callback.invoke(new TextReplaceEvent.ToggleTextLayerBold(((Integer) obj).intValue()));
                break;
            case 12:
                callback.invoke(new TextReplaceEvent.CommitTextLayerTransform(((Integer) obj).intValue()));
                break;
            case 13:
                callback.invoke(new TextReplaceEvent.ResetTextLayerTransform(((Integer) obj).intValue()));
                break;
            // Sends two events in order: the layer selection first, then the request to show the
            // edit dialog. The callback therefore sees the selection before the dialog flag.
            case 14:
                callback.invoke(new TextReplaceEvent.SelectTextLayer(((Integer) obj).intValue()));
                this.callback.invoke(new TextReplaceEvent.ShowTextEditDialog(true));
                break;
            // Variants 15 and 16 pass a bare int, not an event. The cast truncates toward zero, so
            // 3.9f becomes 3 and -2.7f becomes -2. NaN becomes 0, and values past the int range
            // clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
            case 15:
                callback.invoke((int) ((Float) obj).floatValue());
                break;
            case 16:
                callback.invoke((int) ((Float) obj).floatValue());
                break;
            case 17:
                // The stroke list is forwarded as is; its element type is not checked here.
                List list = (List) obj;
                callback.invoke(new TyndallEvent.ApplyBrushStroke(list));
                break;
            case 18:
                TyndallPresetType type = (TyndallPresetType) obj;
                callback.invoke(new TyndallEvent.SelectPreset(type));
                break;
            case 19:
                callback.invoke(new TyndallEvent.UpdateBrushSize(((Float) obj).floatValue()));
                break;
            // Hardness and opacity arrive as Integer, unlike brush size, which arrives as Float.
            case 20:
                callback.invoke(new TyndallEvent.UpdateBrushHardness(((Integer) obj).intValue()));
                break;
            case 21:
                callback.invoke(new TyndallEvent.UpdateBrushOpacity(((Integer) obj).intValue()));
                break;
            case 22:
                String str = (String) obj;
                callback.invoke(new TyndallEvent.UpdateColorHex(str));
                break;
            case 23:
                callback.invoke(new TyndallEvent.UpdateBeamAngle(((Float) obj).floatValue()));
                break;
            case 24:
                callback.invoke(new TyndallEvent.UpdateBrightness(((Float) obj).floatValue()));
                break;
            case 25:
                EraseToolMode mode2 = (EraseToolMode) obj;
                callback.invoke(new TyndallEvent.SetBrushMode(mode2));
                break;
            case 26:
                Point2D point2D = (Point2D) obj;
                callback.invoke(new TyndallEvent.UpdateLightAnchor(point2D));
                break;
            // Forwards only the type held by the Global wrapper, not an event object.
            case 27:
                ColorProcessType.Global global = (ColorProcessType.Global) obj;
                this.callback.invoke(global.getType());
                break;
            case 28:
                LightnessUiState uiState = (LightnessUiState) obj;
                this.callback.invoke(new ImageColorsUiEvent.OnLightnessChanged(uiState));
                break;
            // Any variant outside 0 to 28 lands here and expects a LutProcessUiState.
            default:
                LutProcessUiState uiState2 = (LutProcessUiState) obj;
                this.callback.invoke(new ImageColorsUiEvent.OnLutChanged(uiState2));
                break;
        }
        return unit;
    }
}
