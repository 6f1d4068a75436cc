/*
 * Packs several two-argument composable callbacks into one class and picks one by the kind byte,
 * using a stored target object and an int. The Compose runtime calls invoke with the Composer as
 * the first argument and an Integer of changed flags as the second. Kind 0 draws its own content.
 * Kind 6 delegates to PopupLayout and returns that call's result. Every other kind forwards target
 * and value to a composable function and returns the unit value, which lets a composable be
 * restarted with its old arguments or given its content.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupLayout;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.editor.layers.model.LayerType;
import renrevik.ui.image.frame.ui.exif.ExifFrameContent;
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.runtime.ComposerKt;

public final class ArrayLambda implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 to 6 each have their own case, and any other value falls to
     * the default, which casts target to a Modifier.
     */
    public final byte kind;
    public final Object target;
    /**
     * Its meaning depends on kind. Cases 1, 2 and 5 pass it on as the changed flags after OR-ing
     * in 1. Cases 0, 3, 4 and the default use it as a plain argument.
     */
    public final int value;

    public ArrayLambda(Object viewModel, int value, byte kind) {
        this.kind = kind;
        this.target = viewModel;
        this.value = value;
    }

    /**
     * Always builds kind 4, which matches the LayerType cast in that case of invoke.
     */
    public ArrayLambda(LayerType layerType, int value, int flags) {
        this.kind = (byte) 4;
        this.target = layerType;
        this.value = value;
    }

    public ArrayLambda(byte kind, int value, int flags, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        int value = this.value;
        switch (kind) {
            case 0: {
                FloatState weight = (FloatState) target;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The low two bits equal to 2 mean no argument changed, so the composer may skip.
                // For example, 2 gives changed false and forced 0, while 3 gives changed true and
                // sets the force bit.
                boolean changed = (intValue & 3) != 2;
                int forced = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // The remembered float drives the same scale on both axes, so the shown number
                    // grows or shrinks as that state changes.
                    float floatValue = ((Number) weight.getValue()).floatValue();
                    Modifier modifier = ScaleKt.scale(companion, floatValue, floatValue);
                    // The stored int is shown as text at 96 sp in the strong style.
                    String text = String.valueOf(value);
                    long fontSize = Codec.sp(96);
                    ColorScheme.Companion.getClass();
                    ColorScheme style = ColorScheme.STRONG;
                    ColorValues.Companion.getClass();
                    ButtonDefaults.text(text, modifier, -4294967296L, fontSize, null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262056);
                } else {
                    // Nothing changed, so the composer reuses what it recorded for this group.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Offset offset = (Offset) target;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // OR-ing in 1 sets the force bit, so the re-run composable executes instead of
                // skipping.
                OffsetContent.offsetContent(offset, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return unitValue;
            }
            case 2: {
                ExifFrameViewModel exifFrameViewModel = (ExifFrameViewModel) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ExifFrameContent.exifFrameContent(exifFrameViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return unitValue;
            }
            case 3: {
                TrackerState trackerState = (TrackerState) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Here value is an ordinary argument, not flags, so only the force bit is passed.
                TrackerContent.trackerContent(value, trackerState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            }
            case 4: {
                LayerType layerType = (LayerType) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                LayerContent.layerContent(layerType, value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            }
            case 5: {
                ColorProcessType.Mask.Luminance luminance = (ColorProcessType.Mask.Luminance) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                LuminanceContent.luminanceContent(luminance, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return unitValue;
            }
            case 6:
                // Delegates all four pieces to PopupLayout and returns its result instead of the
                // unit value.
                return PopupLayout.anamorphicDetector((PopupLayout) target, value, (Composer) first, (Integer) second);
            default: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ItemContent.itemContent(value, RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer);
                return unitValue;
            }
        }
    }
}
