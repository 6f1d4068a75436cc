/*
 * Holds a fixed set of layout, image and callback arguments and, when invoked with a Composer,
 * forwards all of them unchanged to GlobalAdjustPanelKt.run. The constructor copies each argument
 * into a public final field, so every invoke call passes the same values and only the Composer
 * comes from the caller. Before forwarding, invoke turns the stored changed1 and changed2
 * integers, plus the fixed value 1, into three flags through x70.anamorphicScalar. It hands back
 * cg8.anamorphic once run returns.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Implements the two-argument invoke of pd0; the first argument must be a Composer and the second
 * an Integer, otherwise the casts in invoke throw ClassCastException.
 */
public final class AdjustParamsInvoker implements pd0 {
    public final Modifier modifier;
    public final ColorProcessType.Global processType;
    public final GlobalAdjustParams adjustParams;
    /**
     * activeColorMatrix and symbolMaskParams are raw Lists and adjustmentValues a raw Map; no
     * element types are checked here, and they reach run as given.
     */
    public final List activeColorMatrix;
    public final List symbolMaskParams;
    public final Map adjustmentValues;
    public final Bitmap activeLutBitmap;
    public final String seedColor;
    /**
     * The bd0 and zc0 fields are handlers that this class stores but never calls;
     * GlobalAdjustPanelKt.run receives them as they are.
     */
    public final bd0 onVibrantLevelChanged;
    public final bd0 onNotation;
    public final bd0 onSymbol;
    public final pd0 debugContent;
    public final bd0 onNote;
    public final boolean actionsOnly;
    public final boolean showPresets;
    public final zc0 onGrid;
    public final zc0 onMoreTools;
    public final bd0 onPixel;
    public final bd0 onShuffle;
    public final bd0 onLetterPress;
    public final bd0 onGroupResetToggled;
    public final bd0 onSave;
    public final bd0 onUndo;
    public final bd0 onDone;
    public final bd0 onScene;
    public final bd0 onAdjustPreviousClick;
    public final bd0 onAdjustNextClick;
    public final bd0 onToneCurve;
    public final bd0 onColorWheel;
    public final bd0 onToneType;
    public final zc0 onOpenMyText;
    public final zc0 onResults;
    public final bd0 onPalette;
    public final bd0 onExposureSelect;
    public final bd0 onGradient;
    public final zc0 onSmartMatch;
    public final zc0 onStart;
    public final boolean showColorPicker;
    public final bd0 onAdjustReset;
    public final bd0 onBloom;
    public final bd0 onEyeRemovalComplete;
    /**
     * gestureHandler is the only kotlin Function3 among the stored values, and it is forwarded
     * untouched like the rest.
     */
    public final Function3 gestureHandler;
    public final pd0 onDustRemovalComplete;
    public final rd0 onEmojiSelected;
    public final zc0 onRedo;
    /**
     * Kept as raw ints and converted by x70.anamorphicScalar on each invoke, not at construction
     * time.
     */
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order matches the field list and the argument order of GlobalAdjustPanelKt.run.
     * Many neighbouring parameters share the types bd0 or zc0, so swapping two of them still
     * compiles but wires a handler to the wrong action.
     */
    public AdjustParamsInvoker(Modifier modifier, ColorProcessType.Global processType, GlobalAdjustParams adjustParams, List activeColorMatrix, List symbolMaskParams, Map adjustmentValues, Bitmap activeLutBitmap, String seedColor, bd0 onVibrantLevelChanged, bd0 onNotation, bd0 onSymbol, pd0 debugContent, bd0 onNote, boolean actionsOnly, boolean showPresets, zc0 onGrid, zc0 onMoreTools, bd0 onPixel, bd0 onShuffle, bd0 onLetterPress, bd0 onGroupResetToggled, bd0 onSave, bd0 onUndo, bd0 onDone, bd0 onScene, bd0 onAdjustPreviousClick, bd0 onAdjustNextClick, bd0 onToneCurve, bd0 onColorWheel, bd0 onToneType, zc0 onOpenMyText, zc0 onResults, bd0 onPalette, bd0 onExposureSelect, bd0 onGradient, zc0 onSmartMatch, zc0 onStart, boolean showColorPicker, bd0 onAdjustReset, bd0 onBloom, bd0 onEyeRemovalComplete, Function3 gestureHandler, pd0 onDustRemovalComplete, rd0 onEmojiSelected, zc0 onRedo, int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.processType = processType;
        this.adjustParams = adjustParams;
        this.activeColorMatrix = activeColorMatrix;
        this.symbolMaskParams = symbolMaskParams;
        this.adjustmentValues = adjustmentValues;
        this.activeLutBitmap = activeLutBitmap;
        this.seedColor = seedColor;
        this.onVibrantLevelChanged = onVibrantLevelChanged;
        this.onNotation = onNotation;
        this.onSymbol = onSymbol;
        this.debugContent = debugContent;
        this.onNote = onNote;
        this.actionsOnly = actionsOnly;
        this.showPresets = showPresets;
        this.onGrid = onGrid;
        this.onMoreTools = onMoreTools;
        this.onPixel = onPixel;
        this.onShuffle = onShuffle;
        this.onLetterPress = onLetterPress;
        this.onGroupResetToggled = onGroupResetToggled;
        this.onSave = onSave;
        this.onUndo = onUndo;
        this.onDone = onDone;
        this.onScene = onScene;
        this.onAdjustPreviousClick = onAdjustPreviousClick;
        this.onAdjustNextClick = onAdjustNextClick;
        this.onToneCurve = onToneCurve;
        this.onColorWheel = onColorWheel;
        this.onToneType = onToneType;
        this.onOpenMyText = onOpenMyText;
        this.onResults = onResults;
        this.onPalette = onPalette;
        this.onExposureSelect = onExposureSelect;
        this.onGradient = onGradient;
        this.onSmartMatch = onSmartMatch;
        this.onStart = onStart;
        this.showColorPicker = showColorPicker;
        this.onAdjustReset = onAdjustReset;
        this.onBloom = onBloom;
        this.onEyeRemovalComplete = onEyeRemovalComplete;
        this.gestureHandler = gestureHandler;
        this.onDustRemovalComplete = onDustRemovalComplete;
        this.onEmojiSelected = onEmojiSelected;
        this.onRedo = onRedo;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the one value taken from the caller on each call; it is passed to run
        // just before the three flag values.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first flag is derived from the fixed value 1, not from any stored field, so it is
        // the same on every call.
        int changedFlags = x70.anamorphicScalar(1);
        // changed1 and changed2 go through the same conversion, giving the second and third flags
        // in that order.
        int changedFlags1 = x70.anamorphicScalar(this.changed1);
        int changedFlags2 = x70.anamorphicScalar(this.changed2);
        GlobalAdjustPanelKt.run(this.modifier, this.processType, this.adjustParams, this.activeColorMatrix, this.symbolMaskParams, this.adjustmentValues, this.activeLutBitmap, this.seedColor, this.onVibrantLevelChanged, this.onNotation, this.onSymbol, this.debugContent, this.onNote, this.actionsOnly, this.showPresets, this.onGrid, this.onMoreTools, this.onPixel, this.onShuffle, this.onLetterPress, this.onGroupResetToggled, this.onSave, this.onUndo, this.onDone, this.onScene, this.onAdjustPreviousClick, this.onAdjustNextClick, this.onToneCurve, this.onColorWheel, this.onToneType, this.onOpenMyText, this.onResults, this.onPalette, this.onExposureSelect, this.onGradient, this.onSmartMatch, this.onStart, this.showColorPicker, this.onAdjustReset, this.onBloom, this.onEyeRemovalComplete, this.gestureHandler, this.onDustRemovalComplete, this.onEmojiSelected, this.onRedo, composer, changedFlags, changedFlags1, changedFlags2);
        // Whatever run does, the caller always receives cg8.anamorphic.
        return cg8.anamorphic;
    }
}
