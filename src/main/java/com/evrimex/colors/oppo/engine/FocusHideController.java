/*
 * Builds a focus target's hide wiring: a ConnectionStateChecker bound to this object's
 * scheduleHide together with the keyboard-hidden and safety-net targets, a focus callback, a focus
 * modifier and a channel.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

public final class FocusHideController {
    public final FocusTarget target;
    public final ConnectionStateChecker scheduler;
    public final FocusCallback callback;
    public final Modifier focusModifier;
    public final MessageChannel channel;

    public FocusHideController(FocusTarget target, FocusTarget keyboardHiddenFocusTarget, FocusTarget safetyNetFocusTarget) {
        this.target = target;
        // The method reference names scheduleHide by the string and signature "scheduleHide()V",
        // so a rename of that method has to change these strings too.
        this.scheduler = new ConnectionStateChecker(new BoundMethodReference(0, this, FocusHideController.class, "scheduleHide", "scheduleHide()V", 0, (byte) 5), keyboardHiddenFocusTarget, safetyNetFocusTarget);
        this.callback = new FocusCallback(this, (byte) 1);
        this.focusModifier = androidx.compose.ui.focus.anamorphic.anamorphicArray(Modifier.Companion, new MultiCaseFunction(this, (byte) 9));
        this.channel = ChannelFactory.create(Integer.MAX_VALUE, null, null, 6);
    }
}
