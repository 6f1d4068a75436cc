/*
 * Composes a slider for a PickerController. render opens a restart group and decides whether to
 * run. When defaults apply, it fills in the paint, colors, sizes, orientation and factory lambdas.
 * It remembers callbacks bound to the controller and hands everything to
 * anamorphicCollector.anamorphic. It finishes by registering a CodecLambda with the values it
 * used, so the runtime can call render again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPaint;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.Color;
import kotlin.reflect.KFunction;

public abstract class SliderComposable {
    public static final void render(Modifier modifier, PickerController range, float startValue, float endValue, long startColor, float thickness, long endColor, float cornerRadius, ComposePaint paint, Orientation5 orientation, UnaryFunction trackFactory, Supplier2 thumbFactory, Supplier2 labelFactory, Composer composer, int changed) {
        ComposePaint composePaint;
        Orientation5 orientation2;
        UnaryFunction trackFactory2;
        Supplier2 thumbFactory2;
        Supplier2 labelFactory2;
        // A null range throws before any group is opened.
        range.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1362315172);
        // ORs 32 into the mask if the composer reports range changed since the last pass, else 16,
        // together with a fixed set of bits.
        int dirty = changed | (composer2.changed(range) ? 32 : 16) | 383479168;
        if (composer2.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            composer2.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int maskedDirty;
            // Caller values are kept only when the lowest bit of changed is set and the defaults
            // are still valid; otherwise every parameter below is overwritten, whatever the caller
            // passed.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                composePaint = paint;
                orientation2 = orientation;
                trackFactory2 = trackFactory;
                thumbFactory2 = thumbFactory;
                labelFactory2 = labelFactory;
                maskedDirty = dirty & 0x8fffffff;
            } else {
                Color.Companion stream = Color.Companion;
                stream.getClass();
                stream.getClass();
                composePaint = new AndroidPaint();
                // endColor is set to the same value given to the paint, and cornerRadius to the
                // paint alpha, so both follow the default paint.
                endColor = -4294967296L;
                composePaint.setColor_8_81llA(-4294967296L);
                cornerRadius = 1.0f;
                composePaint.setAlpha(1.0f);
                // Clears bits 28 to 30 of the mask, e.g. 0x70000001 becomes 0x00000001.
                maskedDirty = dirty & 0x8fffffff;
                // Each remember step reads the next slot. On the first pass the slot holds Empty,
                // so a new object is stored there and reused on later passes. These calls must
                // keep their order because slots are matched by position.
                Object value = composer2.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                companion.getClass();
                if (value == empty) {
                    value = new TaggedLambda((byte) 6);
                    composer2.updateRememberedValue(value);
                }
                trackFactory2 = (UnaryFunction) value;
                Object value2 = composer2.rememberedValue();
                companion.getClass();
                if (value2 == empty) {
                    value2 = new TaggedSupplier((byte) 23);
                    composer2.updateRememberedValue(value2);
                }
                thumbFactory2 = (Supplier2) value2;
                Object value3 = composer2.rememberedValue();
                companion.getClass();
                if (value3 == empty) {
                    value3 = new TaggedSupplier((byte) 24);
                    composer2.updateRememberedValue(value3);
                }
                labelFactory2 = (Supplier2) value3;
                endValue = 5.0f;
                orientation2 = Orientation5.Horizontal;
                startValue = 6.0f;
                thickness = 12.0f;
                startColor = -14411522243559424L;
            }
            composer2.endDefaults();
            StringKey key = KeyRegistry.DEFAULT_KEY;
            // i5 is the range field of the mask. It is 32 when range was reported changed, e.g.
            // changed 0 with a new controller gives 32. It is never 32 when range is unchanged,
            // since 16 is then set.
            int i5 = maskedDirty & 112;
            boolean z = i5 == 32;
            Object remembered = composer2.rememberedValue();
            if (!z) {
                Composer.Companion.getClass();
                z = remembered == empty;
            }
            if (z) {
                remembered = new ControllerLambda(range, (byte) 1);
                composer2.updateRememberedValue(remembered);
            }
            // The current controller and its callback go to EffectHelper.attach on every executed
            // pass.
            EffectHelper.attach(range, (UnaryFunction) remembered, composer2);
            Object remembered2 = composer2.rememberedValue();
            Composer.Companion.getClass();
            if (remembered2 == empty) {
                remembered2 = new TaggedLambda((byte) 7);
                composer2.updateRememberedValue(remembered2);
            }
            UnaryFunction colorSetter = (UnaryFunction) remembered2;
            Object remembered3 = composer2.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = CollectorFunction.INSTANCE;
                composer2.updateRememberedValue(remembered3);
            }
            // The singleton CollectorFunction is stored once and read back as a four-argument
            // function.
            Function4 brightnessSetter = (Function4) (KFunction) remembered3;
            Object remembered4 = composer2.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SliderLambdas.DEFAULT;
                composer2.updateRememberedValue(remembered4);
            }
            UnaryFunction boundsSetter = (UnaryFunction) remembered4;
            boolean z2 = i5 == 32;
            Object remembered5 = composer2.rememberedValue();
            // The second controller callback follows the same rebuild rule as the first.
            if (z2 || remembered5 == empty) {
                remembered5 = new ControllerLambda(range, (byte) 2);
                composer2.updateRememberedValue(remembered5);
            }
            // The mask passed on has its lowest and highest bits cleared.
            com.github.skydoves.colorpicker.compose.anamorphicCollector.anamorphic(modifier, range, startValue, endValue, startColor, thickness, endColor, cornerRadius, composePaint, orientation2, null, colorSetter, brightnessSetter, null, trackFactory2, thumbFactory2, labelFactory2, boundsSetter, (UnaryFunction) remembered5, composer2, maskedDirty & 0x7ffffffe, 920153142, 0, 36864);
        } else {
            // Skipping keeps the caller's values, so the registered CodecLambda replays them
            // unchanged.
            composer2.skipToGroupEnd();
            composePaint = paint;
            orientation2 = orientation;
            trackFactory2 = trackFactory;
            thumbFactory2 = thumbFactory;
            labelFactory2 = labelFactory;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // A null scope means there is nothing to restart, so no CodecLambda is registered.
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new CodecLambda(modifier, range, startValue, endValue, startColor, thickness, endColor, cornerRadius, composePaint, orientation2, trackFactory2, thumbFactory2, labelFactory2, changed));
        }
    }
}
