/*
 * Adapts one callback into many: each instance wraps a collector and a kind byte, and invoke casts
 * the incoming event to the type that kind expects. For most kinds the event is then wrapped in a
 * LutColoringUiEvent or ImageEditorUserAction before being passed to the collector. For a few
 * kinds it is forwarded as is, or after extracting a value. The collector's return value is
 * discarded, and invoke always returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import coil3.compose.AsyncImagePainter;
import coil3.compose.anamorphicCell;

import java.util.List;
import java.util.Set;

import renrevik.ui.image.colors.core.model.lut.LutItem;
import renrevik.ui.image.colors.lut.presentation.mvi.FilmPresetItem;
import renrevik.ui.image.colors.lut.presentation.mvi.FilmTab;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.image.editor.core.model.ImageEditorUserAction;

public final class UiEventForwarder implements UnaryFunction {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own cases, and every other byte
     * value, including negative ones, falls to the aspect-ratio default.
     */
    public final byte kind;
    /**
     * Receives the built event; it is called at most once per invoke.
     */
    public final UnaryFunction collector;

    public UiEventForwarder(UnaryFunction unaryFunction, byte b) {
        this.kind = b;
        this.collector = unaryFunction;
    }

    @Override
    public final Object invoke(Object event) {
        // The event's runtime type must match what the kind expects, otherwise the cast throws
        // ClassCastException before the collector is called.
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean, Float or Integer here and in the similar cases throws
                // NullPointerException.
                boolean comparing = (Boolean) event;
                this.collector.invoke(new LutColoringUiEvent.SetComparing(comparing));
                break;
            case 1:
                FilmTab tab = (FilmTab) event;
                // The getClass calls in these cases act as null checks, throwing
                // NullPointerException so that no event is built around a null value.
                tab.getClass();
                this.collector.invoke(new LutColoringUiEvent.SelectTab(tab));
                break;
            case 2:
                FilmPresetItem preset = (FilmPresetItem) event;
                preset.getClass();
                this.collector.invoke(new LutColoringUiEvent.SelectPreset(preset));
                break;
            case 3:
                LutItem lut = (LutItem) event;
                lut.getClass();
                this.collector.invoke(new LutColoringUiEvent.SelectCustomLut(lut));
                break;
            case 4:
                String lutId = (String) event;
                lutId.getClass();
                this.collector.invoke(new LutColoringUiEvent.DeleteCustomLut(lutId));
                break;
            case 5:
                String lutId2 = (String) event;
                lutId2.getClass();
                this.collector.invoke(new LutColoringUiEvent.ExecuteBakeCube(lutId2));
                break;
            case 6:
                float intensity = (Float) event;
                this.collector.invoke(new LutColoringUiEvent.UpdateIntensity(intensity));
                break;
            case 7:
                float amount = (Float) event;
                this.collector.invoke(new LutColoringUiEvent.UpdateSkinProtection(amount));
                break;
            case 8:
                float strength = (Float) event;
                this.collector.invoke(new LutColoringUiEvent.UpdateGrain(strength));
                break;
            case 9:
                float amount2 = (Float) event;
                this.collector.invoke(new LutColoringUiEvent.UpdateVignette(amount2));
                break;
            case 10:
                Set<? extends Uri> picked = (Set<? extends Uri>) event;
                picked.getClass();
                // Only the first Uri of the picked set is used; an empty set, or a null first
                // element, forwards nothing.
                Uri uri = (Uri) IterableUtils.firstOrNull((Iterable) picked);
                if (uri != null) {
                    // The Uri itself is forwarded without wrapping.
                    this.collector.invoke(uri);
                    break;
                }
                break;
            case 11:
                List<? extends Uri> removed = (List) event;
                removed.getClass();
                // Lists in kinds 11 and 12 are passed to the collector unchanged.
                this.collector.invoke(removed);
                break;
            case 12:
                List<? extends Uri> seeds = (List) event;
                seeds.getClass();
                this.collector.invoke(seeds);
                break;
            case 13:
                AsyncImagePainter.anamorphic state = (AsyncImagePainter.anamorphic) event;
                state.getClass();
                // Only a painter state of type anamorphicCell yields a size; every other state is
                // ignored.
                if (state instanceof anamorphicCell) {
                    anamorphicCell success = (anamorphicCell) state;
                    // The intrinsic size of the successful result is wrapped in PackedSize2 before
                    // being forwarded.
                    this.collector.invoke(new PackedSize2(success.anamorphic.getIntrinsicSize_NH_jbRc()));
                    break;
                }
                break;
            case 14:
                String panelId = (String) event;
                // Kinds 14 and 15 have no null check, so a null event reaches the collector.
                this.collector.invoke(panelId);
                break;
            case 15:
                PanelSize panelSize = (PanelSize) event;
                this.collector.invoke(panelSize);
                break;
            case 16:
                int index = (Integer) event;
                this.collector.invoke(new ImageEditorUserAction.FilterCategoryPick(index));
                break;
            case 17:
                int index2 = (Integer) event;
                this.collector.invoke(new ImageEditorUserAction.AdjustFilterPick(index2));
                break;
            case 18:
                float sliderScaled = (Float) event;
                this.collector.invoke(new ImageEditorUserAction.AdjustValueChange(sliderScaled));
                break;
            case 19:
                Uri uri2 = (Uri) event;
                uri2.getClass();
                this.collector.invoke(new ImageEditorUserAction.StickerPick(uri2));
                break;
            case 20:
                // Same effect as the implicit unboxing used in the other float cases.
                float floatValue = ((Float) event).floatValue();
                this.collector.invoke(new ImageEditorUserAction.StickerAlphaChange(floatValue));
                break;
            case 21:
                String text = (String) event;
                text.getClass();
                this.collector.invoke(new ImageEditorUserAction.TextChange(text));
                break;
            case 22:
                StageLayout anim = (StageLayout) event;
                anim.getClass();
                this.collector.invoke(new ImageEditorUserAction.TextStyleChange(anim));
                break;
            case 23:
                StageStyle style = (StageStyle) event;
                style.getClass();
                this.collector.invoke(new ImageEditorUserAction.TextTranslationChange(style));
                break;
            case 24:
                float s = (Float) event;
                this.collector.invoke(new ImageEditorUserAction.BrushThicknessChange(s));
                break;
            case 25:
                float s2 = (Float) event;
                this.collector.invoke(new ImageEditorUserAction.BrushFeatherChange(s2));
                break;
            case 26:
                boolean openPreview = (Boolean) event;
                this.collector.invoke(new ImageEditorUserAction.BrushOpenPreviewChange(openPreview));
                break;
            case 27:
                int index3 = (Integer) event;
                this.collector.invoke(new ImageEditorUserAction.BlendImagePick(index3));
                break;
            case 28:
                int index4 = (Integer) event;
                this.collector.invoke(new ImageEditorUserAction.BlendFilterPick(index4));
                break;
            default:
                // Reached for any kind not matched above, so a wrong kind byte ends here with a
                // ClassCastException unless the event is an AspectRatioValue.
                AspectRatioValue ratio = (AspectRatioValue) event;
                ratio.getClass();
                this.collector.invoke(new ImageEditorUserAction.AspectRatioChange(ratio));
                break;
        }
        // The result is the same whichever branch ran, including when nothing was forwarded.
        return UnitValue.INSTANCE;
    }
}
