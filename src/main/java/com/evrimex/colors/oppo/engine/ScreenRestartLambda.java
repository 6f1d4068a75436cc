/*
 * Stores the arguments of one composable call and replays them when invoked with a composer and an
 * Integer. The byte other selects the target: 0 and 1 call BrushModeLayer with a brush state,
 * bitmap, settings and callback. 2, which the first constructor sets, calls LayersScreen with a UI
 * state, URI, Composer2 value and event actions. The broad field types let one class carry either
 * argument set, so the casts in invoke rely on other matching the constructor that filled the
 * fields.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;

import androidx.compose.ui.Modifier;

import java.io.Serializable;

import renrevik.ui.image.editor.core.model.BrushModeState;
import renrevik.ui.image.editor.layers.LayersScreenKt;
import renrevik.ui.image.editor.layers.model.ImageLayersEventActions;
import androidx.compose.runtime.Composer;

public final class ScreenRestartLambda implements pd0 {
    public final byte other;
    public final Modifier modifier;
    /**
     * Holds the BrushModeState or the ImageLayersUiState.
     */
    public final Object onEvent;
    public final long onPinchZoomStateChange;
    /**
     * Holds the Bitmap or the Uri.
     */
    public final Parcelable scope;
    /**
     * Holds the BrushSettings or the Composer2 value.
     */
    public final Serializable onGesture;
    /**
     * Holds the bd0 callback or the ImageLayersEventActions.
     */
    public final Object onPressOutside;
    public final int onTap;

    public ScreenRestartLambda(ImageLayersUiState onEvent, Uri scope, long onPinchZoomStateChange,
            Composer2 onGesture, ImageLayersEventActions onPressOutside, Modifier modifier, int onTap) {
        other = 2;
        this.onEvent = onEvent;
        this.scope = scope;
        this.onPinchZoomStateChange = onPinchZoomStateChange;
        this.onGesture = onGesture;
        this.onPressOutside = onPressOutside;
        this.modifier = modifier;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte other = this.other;
        cg8 unit = cg8.anamorphic;
        int onTap = this.onTap;
        Object onPressOutside = this.onPressOutside;
        Serializable onGesture = this.onGesture;
        Parcelable scope = this.scope;
        Object onEvent = this.onEvent;
        switch (other) {
            case 0:
                {
                    BrushModeState state = (BrushModeState) onEvent;
                    Bitmap bitmap = (Bitmap) scope;
                    BrushSettings settings = (BrushSettings) onGesture;
                    bd0 callback = (bd0) onPressOutside;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is set on the stored flags before they pass through
                    // x70.anamorphicScalar; in DrawingCanvas, bit 0 is the force flag given to
                    // shouldExecute.
                    int flags = x70.anamorphicScalar(onTap | 1);
                    BrushModeLayerKt.BrushModeLayer(modifier, state, onPinchZoomStateChange, bitmap, settings,
                            callback, composer, flags);
                    return unit;
                }
            case 1:
                {
                    BrushModeState state = (BrushModeState) onEvent;
                    Bitmap bitmap = (Bitmap) scope;
                    BrushSettings settings = (BrushSettings) onGesture;
                    bd0 callback = (bd0) onPressOutside;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = x70.anamorphicScalar(onTap | 1);
                    BrushModeLayerKt.BrushModeLayer(modifier, state, onPinchZoomStateChange, bitmap, settings,
                            callback, composer, flags);
                    return unit;
                }
            // This branch is reached with other = 2 from the first constructor, and also by any
            // value other than 0 and 1.
            default:
                {
                    ImageLayersUiState uiState = (ImageLayersUiState) onEvent;
                    Uri uri = (Uri) scope;
                    Composer2 composer2 = (Composer2) onGesture;
                    ImageLayersEventActions actions = (ImageLayersEventActions) onPressOutside;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = x70.anamorphicScalar(onTap | 1);
                    LayersScreenKt.LayersScreen(uiState, uri, onPinchZoomStateChange, composer2, actions,
                            modifier, composer, flags);
                    return unit;
                }
        }
    }

    public ScreenRestartLambda(Modifier modifier, BrushModeState state, long l, Bitmap bitmap,
            BrushSettings settings, bd0 callback, int flags, byte b) {
        // b must be 0 or 1 for invoke to reach BrushModeLayer; any other value sends the call into
        // the LayersScreen casts.
        other = b;
        this.modifier = modifier;
        onEvent = state;
        onPinchZoomStateChange = l;
        scope = bitmap;
        onGesture = settings;
        onPressOutside = callback;
        onTap = flags;
    }
}
