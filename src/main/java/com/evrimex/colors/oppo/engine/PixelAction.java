/*
 * Click action for one palette swatch. It fires a haptic, passes the swatch's color to the
 * selection callback, then launches a ColorIndex job on the sheet's scope with the sheet state and
 * the second callback.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class PixelAction implements Supplier2 {

    /**
     * Raw color value that is wrapped in a ColorSynthesizer on click.
     */
    public final long amount;

    public final UnaryFunction consumer;

    public final HapticFeedback haptic;

    public final Supplier2 content;

    public final ColorState policy;

    public final CoroutineScope packet;

    public PixelAction(HapticFeedback hapticView, UnaryFunction unaryFunction, long amount, CoroutineScope taskScope, ColorState colorState, Supplier2 supplier2) {
        this.haptic = hapticView;
        this.consumer = unaryFunction;
        this.amount = amount;
        this.packet = taskScope;
        this.policy = colorState;
        this.content = supplier2;
    }

    @Override
    public final Object invoke() {
        // The selection callback returns before the job is launched, so the new color is reported
        // first.
        HapticFeedbacks.perform(this.haptic, 9);
        this.consumer.invoke(new ColorSynthesizer(this.amount));
        Launcher.launch(this.packet, null, null, new ColorIndex(this.policy, this.content, null, (byte) 21), 3);
        return UnitValue.INSTANCE;
    }
}
