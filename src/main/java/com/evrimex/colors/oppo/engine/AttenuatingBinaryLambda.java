/*
 * Wraps a size source and a unary function into a two-argument composable body, with the variant
 * byte chosen at construction deciding which layout call runs. Each call takes the composer and
 * the boxed change flags and asks the composer whether to run or skip. When it runs, it builds a
 * full-width, padded modifier and hands it to one of four LayoutRunner entry points; otherwise it
 * skips to the end of the current group. Every branch returns the shared UnitValue instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AttenuatingBinaryLambda implements BinaryLambda {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own cases, and any other value falls to
     * the default branch.
     */
    public final byte variant;
    public final SizeSource sizeSource;
    public final UnaryFunction unaryFunction;

    public AttenuatingBinaryLambda(SizeSource sizeSource, UnaryFunction unaryFunction, byte b) {
        this.variant = b;
        this.sizeSource = sizeSource;
        this.unaryFunction = unaryFunction;
    }

    /**
     * The first argument must be a Composer backed by ComposerImpl and the second a boxed Integer;
     * other types fail with ClassCastException at the casts.
     */
    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object composer, Object changed) {
        byte b = this.variant;
        UnaryFunction unaryFunction = this.unaryFunction;
        UnitValue unitValue = UnitValue.instance;
        boolean z = true;
        SizeSource sizeSource = this.sizeSource;
        switch (b) {
            case 0:
                int intValue = ((Integer) changed).intValue();
                boolean z2 = true;
                // Only a low two-bit value of exactly 2 lets the composer consider skipping. For
                // example, flags 6 give 2 and allow a skip, while flags 3 give 3 and also set the
                // force bit, so the body runs.
                if ((intValue & 3) == 2) {
                    z2 = false;
                }
                if (((ComposerImpl) ((Composer) composer)).shouldExecute(z2, intValue & 1)) {
                    StringKey stringKey = ProcessorSlots.key;
                    // Variant 0 pads by 16 on every side and passes the source object itself, with
                    // flag word 392.
                    LayoutRunner.sizedWith(sizeSource, unaryFunction, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f), (ComposerImpl) ((Composer) composer), 392);
                } else {
                    ((ComposerImpl) ((Composer) composer)).skipToGroupEnd();
                }
                return unitValue;
            case 1:
                int intValue2 = ((Integer) changed).intValue();
                boolean z3 = true;
                if ((intValue2 & 3) == 2) {
                    z3 = false;
                }
                if (((ComposerImpl) ((Composer) composer)).shouldExecute(z3, intValue2 & 1)) {
                    StringKey stringKey2 = ProcessorSlots.key;
                    // Variant 1 uses the four-argument padding overload with 0, 16 and a trailing
                    // 1, and renders through sizedWithBlock.
                    LayoutRunner.sizedWithBlock(sizeSource, unaryFunction, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16.0f, 1), (ComposerImpl) ((Composer) composer), 392);
                } else {
                    ((ComposerImpl) ((Composer) composer)).skipToGroupEnd();
                }
                return unitValue;
            case 2:
                int intValue3 = ((Integer) changed).intValue();
                if ((intValue3 & 3) == 2) {
                    z = false;
                }
                if (((ComposerImpl) ((Composer) composer)).shouldExecute(z, intValue3 & 1)) {
                    StringKey stringKey3 = ProcessorSlots.key;
                    // Variants 2 and up read packedSize() from the source first and pass that
                    // value in place of the source, with flag word 384.
                    LayoutRunner.sizedByPacked(sizeSource.packedSize(), this.unaryFunction, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16.0f, 1), (ComposerImpl) ((Composer) composer), 384);
                } else {
                    ((ComposerImpl) ((Composer) composer)).skipToGroupEnd();
                }
                return unitValue;
            default:
                int intValue4 = ((Integer) changed).intValue();
                if ((intValue4 & 3) == 2) {
                    z = false;
                }
                if (((ComposerImpl) ((Composer) composer)).shouldExecute(z, intValue4 & 1)) {
                    StringKey stringKey4 = ProcessorSlots.key;
                    LayoutRunner.sizedByPackedBlock(sizeSource.packedSize(), this.unaryFunction, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16.0f, 1), (ComposerImpl) ((Composer) composer), 384);
                } else {
                    ((ComposerImpl) ((Composer) composer)).skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
