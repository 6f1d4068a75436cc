/*
 * Captures the arguments of a composable call and replays them when invoked with a Composer and an
 * Integer. The kind byte picks the call. Kinds 0 and 1 both render CropModeContent with a crop
 * state, a bitmap and a callback. Any other value, including the 2 fixed by the cinemagraph
 * constructor, renders CinemagraphViewport. The state, target and extra fields are stored as
 * Object and cast per branch, so they must match the kind chosen at construction.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.model.CropModeState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.Composer;

public final class PixelOperation implements pd0 {
    /**
     * Branch selector for invoke. A kind that disagrees with the stored objects ends in
     * ClassCastException.
     */
    public final byte kind;
    public final Object state;
    public final Object target;
    public final Object extra;
    public final int flags;
    public final Modifier modifier;
    public final long key;

    public PixelOperation(CinemagraphUiState state, CinemagraphViewportState target, CinemagraphViewModel extra, long key, Modifier modifier, int flags) {
        this.kind = 2;
        this.state = state;
        this.target = target;
        this.extra = extra;
        this.key = key;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        cg8 value = cg8.anamorphic;
        int flags = this.flags;
        Object obj3 = this.extra;
        Object obj4 = this.target;
        Object obj5 = this.state;
        switch (kind) {
            case 0: {
                CropModeState cropState = (CropModeState) obj5;
                Bitmap bitmapObj = (Bitmap) obj4;
                bd0 function = (bd0) obj3;
                Composer recompositor = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit of flags is forced on before reaching x70.anamorphicScalar, so flags
                // 6 becomes 7.
                int scalar = x70.anamorphicScalar(flags | 1);
                CropModeContentKt.CropModeContent(this.modifier, cropState, this.key, bitmapObj, function,
                    recompositor, scalar);
                return value;
            }
            case 1: {
                CropModeState cropState = (CropModeState) obj5;
                Bitmap bitmapObj = (Bitmap) obj4;
                bd0 function = (bd0) obj3;
                Composer recompositor = (Composer) obj;
                ((Integer) obj2).getClass();
                int scalar = x70.anamorphicScalar(flags | 1);
                CropModeContentKt.CropModeContent(this.modifier, cropState, this.key, bitmapObj, function,
                    recompositor, scalar);
                return value;
            }
            default: {
                CinemagraphUiState uiState = (CinemagraphUiState) obj5;
                CinemagraphViewportState viewportState = (CinemagraphViewportState) obj4;
                CinemagraphViewModel viewModelObj = (CinemagraphViewModel) obj3;
                Composer recompositor = (Composer) obj;
                ((Integer) obj2).getClass();
                int scalar = x70.anamorphicScalar(flags | 1);
                // The argument order differs from the crop branch: key and then modifier follow
                // the three state objects.
                renrevik.ui.motion.editor.cinemagraph.ui.viewport.CinemagraphViewportKt.CinemagraphViewport(
                    uiState,
                    viewportState,
                    viewModelObj,
                    this.key,
                    this.modifier,
                    recompositor,
                    scalar
                );
                return value;
            }
        }
    }

    /**
     * kind comes from the caller; invoke treats 0 and 1 alike and handles any other value as the
     * cinemagraph case.
     */
    public PixelOperation(Modifier modifier, CropModeState state, long key, Bitmap bitmap, bd0 function, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.key = key;
        this.target = bitmap;
        this.extra = function;
        this.flags = flags;
    }
}
