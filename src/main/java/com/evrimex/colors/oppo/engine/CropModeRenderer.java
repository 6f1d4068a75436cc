/*
 * A composable that draws the crop editor. It reads the box, image and crop rectangles, the aspect
 * ratio, the translation and the gesture flag from a CropModeState, wraps the event callback in
 * four remembered action objects, and passes everything to CropImageLayout.render filling the
 * available size. If the state or the bitmap is null, it draws nothing and only registers a
 * restart. Every exit registers a CropPixelContentSupplier restart so the runtime can call this
 * function again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.model.CropModeState;
import renrevik.ui.image.editor.core.widget.processimages.CropImageLayout;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class CropModeRenderer {

    /**
     * The int i is the caller's changed-flag word, with three bits per parameter. The modifier
     * slot is forced to the "static" value (i | 6), so only the state, colour, bitmap and callback
     * are compared.
     */
    public static final void renderCropMode(Modifier modifier, CropModeState cropModeState, long j, Bitmap bitmap, UnaryFunction unaryFunction, CompositionOperator compositionOperator, int i) {
        int changed;
        Composer startRestartGroup = (Composer) compositionOperator;
        startRestartGroup.startRestartGroup(736254632);
        // Collect bit flags for the parameters that changed since the last composition.
        int i2 = i | 6;
        // Each block runs only when the caller left that slot undecided. It asks the composer
        // whether the value differs and records changed (the higher bit) or same (the lower bit).
        // For example, an unchanged state adds 16 and a changed one adds 32.
        if ((i & 48) == 0) {
            changed = (startRestartGroup.changed(cropModeState) ? 32 : 16) | i2;
        } else {
            changed = i2;
        }
        if ((i & 384) == 0) {
            changed |= startRestartGroup.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= startRestartGroup.changed(bitmap) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            changed |= startRestartGroup.changed(unaryFunction) ? 16384 : 8192;
        }
        Modifier resolvedModifier;
        // The mask 9363 keeps the "same" bit of each slot plus bit 0. If all four compared params
        // are unchanged, the result is 2+16+128+1024+8192 = 9362, and the body is skipped unless
        // bit 0 forces it to run.
        if (startRestartGroup.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            resolvedModifier = Modifier.Companion;
            boolean traceKey = ComposerKt.isTraceInProgress();
            // With no state or bitmap there is nothing to lay out, so the group ends early and
            // restart mode 0 is scheduled before returning.
            if (cropModeState == null || bitmap == null) {
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    ((RecomposeScopeImpl) endRestartGroup).updateScope(new CropPixelContentSupplier(resolvedModifier, cropModeState, j, bitmap, unaryFunction, i, (byte) 0));
                    return;
                }
                return;
            }
            Modifier filledModifier = resolvedModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            FrameStore cropBoxRect = cropModeState.getCropBoxRect();
            FrameStore frameStore = cropModeState.getCropImageRect();
            FrameStore frameStore2 = cropModeState.getCropCropRect();
            CropAspectRatio aspectRatio = cropModeState.getCropAspectRatio();
            TranslationOffset imageTranslation = cropModeState.getCropImageTranslation();
            boolean z = cropModeState.isGestureOperating();
            // Cached callbacks are recreated whenever the event handler changed.
            Object emptyMarker = Composer.Companion.getEmpty();
            // The value 16384 inside the callback slot (mask 57344) means the callback changed.
            // The four cached actions are then rebuilt so they do not hold a stale callback. They
            // are also built on first composition, when the slot holds the empty marker.
            boolean z2 = (changed & 57344) == 16384;
            // Remembered values are read by position, so these four reads must keep the same order
            // and count on every composition.
            Object rapidConstrain = startRestartGroup.rememberedValue();
            if (z2 || rapidConstrain == emptyMarker) {
                rapidConstrain = new CropBlockAction(unaryFunction, (byte) 23);
                startRestartGroup.updateRememberedValue(rapidConstrain);
            }
            UnaryFunction blockAction = (UnaryFunction) rapidConstrain;
            boolean z3 = (changed & 57344) == 16384;
            Object anamorphicAnchor = startRestartGroup.rememberedValue();
            if (z3 || anamorphicAnchor == emptyMarker) {
                anamorphicAnchor = new CropSetterAction(unaryFunction, (byte) 24);
                startRestartGroup.updateRememberedValue(anamorphicAnchor);
            }
            Supplier2 supplier22 = (Supplier2) anamorphicAnchor;
            boolean z4 = (changed & 57344) == 16384;
            Object rapidEnd = startRestartGroup.rememberedValue();
            if (z4 || rapidEnd == emptyMarker) {
                rapidEnd = new CropSetterAction(unaryFunction, (byte) 25);
                startRestartGroup.updateRememberedValue(rapidEnd);
            }
            Supplier2 supplier23 = (Supplier2) rapidEnd;
            boolean z5 = (changed & 57344) == 16384;
            Object rapidEnd2 = startRestartGroup.rememberedValue();
            if (z5 || rapidEnd2 == emptyMarker) {
                rapidEnd2 = new CropBlockAction(unaryFunction, (byte) 24);
                startRestartGroup.updateRememberedValue(rapidEnd2);
            }
            // Shifting by 3 and masking with 1008 moves the colour and bitmap flag slots (bits 7
            // to 12) into the callee's second and third slots (bits 4 to 9).
            CropImageLayout.render(filledModifier, j, bitmap, cropBoxRect, frameStore, frameStore2, aspectRatio, imageTranslation, z, blockAction, supplier22, supplier23, (UnaryFunction) rapidEnd2, startRestartGroup, 2097152 | ((changed >> 3) & 1008));
        } else {
            // Skipped: the runtime keeps the previous output, and the restart captures the
            // caller's modifier instead of Modifier.Companion.
            startRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The original i, not the computed flags, is captured, so a restart recomputes change
        // detection from the caller's view.
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            ((RecomposeScopeImpl) endRestartGroup2).updateScope(new CropPixelContentSupplier(resolvedModifier, cropModeState, j, bitmap, unaryFunction, i, (byte) 1));
        }
    }
}
