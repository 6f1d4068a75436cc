/*
 * Builds a Modifier transform from a Modifier and a Composer. It remembers an AnimatedWeight that
 * starts at 0 and launches an effect step keyed on the key byte and that weight. It then appends a
 * graphicsLayer block that reads the same weight. Each remembered value is rebuilt only when its
 * inputs change, so recompositions reuse the same weight, effect step and layer block.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class CompositeModifierFunction implements Function3 {

    public final byte key;

    public CompositeModifierFunction(int key) {
        this.key = (byte) key;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        Composer composer2 = (Composer) composer;
        // The replace group brackets three remembered slots, which Compose matches by call order.
        // Reordering or conditionally skipping the remember steps would hand back the wrong slot's
        // value.
        composer2.startReplaceGroup(1184178019);
        boolean blurKey = ComposerKt.isTraceInProgress();
        Object blurValue = composer2.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (blurValue == empty) {
            blurValue = ObjectEquality.newWeight(0.0f);
            composer2.updateRememberedValue(blurValue);
        }
        AnimatedWeight radius = (AnimatedWeight) blurValue;
        byte b = this.key;
        // The effect step is rebuilt when either the key byte or the weight instance changes, so a
        // new key restarts it with the same weight.
        boolean dirty = composer2.changed(b) | composer2.valueChanged(radius);
        Object next = composer2.rememberedValue();
        if (dirty || next == empty) {
            next = new DelayedPipelineStep(b, radius, null);
            composer2.updateRememberedValue(next);
        }
        Effects.launch(composer2, (BinaryLambda) next, UnitValue.INSTANCE);
        boolean blur = composer2.valueChanged(radius);
        Object blurModifier = composer2.rememberedValue();
        // The layer block depends only on the weight, so a change of key alone keeps the existing
        // block.
        if (blur || blurModifier == empty) {
            blurModifier = new SwitchInvoker(radius, (byte) 3);
            composer2.updateRememberedValue(blurModifier);
        }
        // SwitchInvoker with case 3 serves as the graphicsLayer configuration, so the layer reads
        // the animated weight rather than a fixed value.
        Modifier blurChain = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) blurModifier);
        composer2.endReplaceGroup();
        return blurChain;
    }
}
