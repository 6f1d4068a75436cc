/*
 * Wraps a callback so that each call first plays haptic feedback through a HapticFeedback and then
 * passes the same argument on. The mode byte fixes both the expected argument type and which
 * haptic helper runs. FrameContent builds one in mode 0 around its grid-change callback.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.editor.core.widget.extension.HapticExtensions;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class FeedbackAction implements UnaryFunction {
    public final HapticFeedback view;
    public final UnaryFunction callback;
    /**
     * Selects the branch in invoke: 0 and 2 take an Integer, 1 a Gesture, 3 and 4 a String, 5 a
     * Uri, and any other value an ActionPayload.
     */
    public final byte mode;

    public FeedbackAction(HapticFeedback view, UnaryFunction callback, byte mode) {
        this.mode = mode;
        this.view = view;
        this.callback = callback;
    }

    // Plays a haptic effect on the view, then forwards the argument to the callback.
    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        final UnaryFunction callback = this.callback;
        final HapticFeedback view = this.view;
        // Each branch casts obj first, so an argument of the wrong type throws ClassCastException
        // before any feedback plays. The intValue or getClass call that follows throws on null, so
        // the callback never receives null. Every branch returns UnitValue.INSTANCE, not the
        // callback's result.
        switch (b) {
            case 0:
                final Integer index = (Integer) obj;
                index.intValue();
                HapticExtensions.perform(view);
                callback.invoke(index);
                return unit;
            case 1:
                final Gesture gesture = (Gesture) obj;
                gesture.getClass();
                HapticExtensions.perform(view);
                callback.invoke(gesture);
                return unit;
            case 2:
                final Integer value = (Integer) obj;
                value.intValue();
                HapticExtensions.perform(view);
                callback.invoke(value);
                return unit;
            case 3:
                final String str = (String) obj;
                str.getClass();
                HapticFeedbackType.Companion.getClass();
                // The String modes differ only in the explicit type value they pass to
                // HapticFeedbacks.perform; the other modes use HapticExtensions.perform with no
                // type.
                HapticFeedbacks.perform(view, 0);
                callback.invoke(str);
                return unit;
            case 4:
                final String str2 = (String) obj;
                str2.getClass();
                HapticFeedbackType.Companion.getClass();
                HapticFeedbacks.perform(view, 9);
                callback.invoke(str2);
                return unit;
            case 5:
                final Uri uri = (Uri) obj;
                uri.getClass();
                HapticExtensions.perform(view);
                callback.invoke(uri);
                return unit;
            default:
                final ActionPayload payload = (ActionPayload) obj;
                payload.getClass();
                HapticExtensions.perform(view);
                callback.invoke(payload);
                return unit;
        }
    }
}
