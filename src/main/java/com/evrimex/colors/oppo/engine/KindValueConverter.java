/*
 * Maps one input value to one output, with the mapping fixed by the kind byte given at
 * construction, so one instance always applies the same case. Some cases return UnitValue.INSTANCE
 * after acting on their argument, such as configuring a graphics layer or logging; others build
 * strings, keys, numbers or animation specs from it. Kind 11 creates a fresh converter of its own
 * kind to handle nested arrays. Every kind from 29 upward, and every negative byte, takes the list
 * branch.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.compose.material3.FabVisibleNode;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import renrevik.ui.image.clone.ui.components.CustomTrackingSliderKt;
import renrevik.ui.image.colors.core.model.lut.LutItem;
import renrevik.ui.image.colors.lut.presentation.mvi.FilmPresetItem;
import renrevik.ui.motion.editor.cinemagraph.domain.model.LocalMediaItem;
import androidx.compose.animation.AnimatedContentKt;

/**
 * Stateless mapper; kind fixes the expected input type. A different type throws
 * ClassCastException, and a null Boolean, Float or Integer throws NullPointerException on
 * unboxing.
 */
public final class KindValueConverter implements UnaryFunction {
    /**
     * Fixed at construction; selects the case that invoke runs.
     */
    public final byte kind;

    public KindValueConverter(byte b) {
        this.kind = b;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Shared result for the cases that only act on their argument.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // Cases 0 to 3 are identical: true gives 0.8, false gives 0.5.
                if (((Boolean) obj).booleanValue()) {
                    return Float.valueOf(0.8f);
                }
                return Float.valueOf(0.5f);
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    return Float.valueOf(0.8f);
                }
                return Float.valueOf(0.5f);
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    return Float.valueOf(0.8f);
                }
                return Float.valueOf(0.5f);
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    return Float.valueOf(0.8f);
                }
                return Float.valueOf(0.5f);
            case 4:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // The getClass calls in this method act only as null checks: a null argument
                // throws NullPointerException before any work.
                graphicsLayerScope.getClass();
                // Shadow, shape and clip are set together. Clip makes the content follow the 16
                // rounded shape rather than its bounds.
                graphicsLayerScope.setShadowElevation(graphicsLayerScope.toPx_0680j_4(2.0f));
                graphicsLayerScope.setShape(RoundedShapes.rounded(16.0f));
                graphicsLayerScope.setClip(true);
                return unitValue;
            case 5:
                View view = (View) obj;
                // SDK 34 and above get ViewAccessApi34; older devices fall back to
                // ViewAccessLegacy.
                if (Build.VERSION.SDK_INT >= 34) {
                    // The check runs on every call, so each call returns a new wrapper around the
                    // same view.
                    return new ViewAccessApi34(view);
                }
                return new ViewAccessLegacy(view);
            case 6:
                ((Long) obj).getClass();
                // Case 6 only checks the Long for null and returns the unit result.
                return unitValue;
            case 7:
                ((ImageMapper) obj).getClass();
                // Cases 7 and 24 are identical: the ImageMapper is only null-checked, and the
                // result pairs a fade-in with a fade-out, each given a null spec argument.
                return AnimatedContentKt.togetherWith(EnterExitTransitions.fadeIn(null, 0.0f, 3), EnterExitTransitions.fadeOut(null, 0.0f, 3));
            case 8:
                LocalMediaItem localMediaItem = (LocalMediaItem) obj;
                localMediaItem.getClass();
                // Key is id, underscore, then the flag, e.g. "42_true". A photo and a video with
                // the same id never share a key.
                return localMediaItem.getId() + "_" + localMediaItem.isVideo();
            case 9:
                // The Boolean goes to fromFlag unchanged, so a null is passed on rather than
                // unboxed here.
                return CustomTrackingSliderKt.fromFlag((Boolean) obj);
            case 10:
                ((ImageMapper) obj).getClass();
                // Same fade pair as case 7, but both sides use a 300 timed spec built by
                // StreamCloser.timedSpec.
                return AnimatedContentKt.togetherWith(EnterExitTransitions.fadeIn(StreamCloser.timedSpec(300, 0, null, 6), 0.0f, 2), EnterExitTransitions.fadeOut(StreamCloser.timedSpec(300, 0, null, 6), 0.0f, 2));
            case 11:
                if (obj instanceof Object[]) {
                    // Nested arrays recurse through a new converter of the same kind, so [1, [2,
                    // 3]] prints with inner brackets.
                    return ArrayJoiner.joinToString((Object[]) obj, null, "[", "]", new KindValueConverter((byte) 11), 25);
                }
                // Non-array values, and a null, go through String.valueOf, so null gives "null".
                return String.valueOf(obj);
            case 12:
                // Fraction to whole percent, truncated toward zero: 0.756 gives "75".
                return String.valueOf((int) (((Float) obj).floatValue() * 100.0f));
            case 13:
                ((ColorRequest) obj).getClass();
                // The request is only null-checked; the result is always a fill from
                // ColorPresets.DEFAULT.
                return new ColorFill(ColorValues.toColorLong(ColorPresets.DEFAULT));
            case 14:
                ((Integer) obj).getClass();
                // Returns the constant "thumbnail" for any non-null Integer.
                return "thumbnail";
            case 15:
                // Halves the value: 0.6 gives 0.3.
                return Float.valueOf(((Float) obj).floatValue() * 0.5f);
            case 16:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                // Tilts the layer by -12 on Z and shifts it by -8 on X; every call writes the same
                // two values.
                graphicsLayerScope2.setRotationZ(-12.0f);
                graphicsLayerScope2.setTranslationX(-8.0f);
                return unitValue;
            case 17:
                // Truncates toward zero: 3.9 gives "3" and -3.9 gives "-3".
                return String.valueOf((int) ((Float) obj).floatValue());
            case 18:
                ImageMapper imageMapper = (ImageMapper) obj;
                imageMapper.getClass();
                // Builds the same 300 fade pair as case 10 and passes it to withSize on the
                // incoming mapper, along with anamorphicBlock(null, 2).
                return imageMapper.withSize(AnimatedContentKt.togetherWith(EnterExitTransitions.fadeIn(StreamCloser.timedSpec(300, 0, null, 6), 0.0f, 2), EnterExitTransitions.fadeOut(StreamCloser.timedSpec(300, 0, null, 6), 0.0f, 2)), androidx.compose.animation.anamorphicArray.anamorphicBlock(null, 2));
            case 19:
                // The placement scope is passed on to FabVisibleNode.anamorphicChannel as it is.
                return FabVisibleNode.anamorphicChannel((Placeable.PlacementScope) obj);
            case 20:
                // Integer.MIN_VALUE negates to itself through overflow.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 21:
                // Same negation as case 20: 5 gives -5.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 22:
                LutItem lutItem = (LutItem) obj;
                lutItem.getClass();
                // The prefixes keep a custom LUT and a preset with equal ids from colliding.
                return FilterNames.concat("custom_", lutItem.getId());
            case 23:
                FilmPresetItem filmPresetItem = (FilmPresetItem) obj;
                filmPresetItem.getClass();
                return FilterNames.concat("preset_", filmPresetItem.getId());
            case 24:
                ((ImageMapper) obj).getClass();
                return AnimatedContentKt.togetherWith(EnterExitTransitions.fadeIn(null, 0.0f, 3), EnterExitTransitions.fadeOut(null, 0.0f, 3));
            case 25:
                Throwable th = (Throwable) obj;
                // Throwable is ignored; a line is logged only when debug level (3) is enabled for
                // the tag.
                if (Log.isLoggable("CXCP", 3)) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return unitValue;
            case 26:
                Throwable th2 = (Throwable) obj;
                // Same pattern as case 25, with a different debug line.
                if (Log.isLoggable("CXCP", 3)) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return unitValue;
            case 27:
                PropertySetter propertySetter2 = (PropertySetter) obj;
                // Deliberately does nothing; used as an empty semantics block.
                return unitValue;
            case 28:
                PropertySetter propertySetter3 = (PropertySetter) obj;
                ExposureHelpers.Companion.getClass();
                // Passes the setter to ExposureAdjuster.applyProperty with 0 and returns the unit
                // result.
                ExposureAdjuster.applyProperty(propertySetter3, 0);
                return unitValue;
            default:
                // Needs at least three numbers, otherwise IndexOutOfBoundsException. Extra items
                // are ignored.
                List list = (List) obj;
                float floatValue = ((Number) list.get(0)).floatValue();
                float floatValue2 = ((Number) list.get(1)).floatValue();
                float floatValue3 = ((Number) list.get(2)).floatValue();
                // For [1, 2.5, 3, 9] this gives a holder of 1.0, 2.5 and 3.0; Integer or Double
                // items are both read through Number.floatValue.
                return new ThreeValueHolder(floatValue, floatValue2, floatValue3);
        }
    }
}
