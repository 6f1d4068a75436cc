/*
 * PasswordVisibilityProvider backed by ShowSecretsSetting: each method forwards the context
 * inherited from the superclass to the matching static call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.text.ShowSecretsSetting;

public final class InputDebugSettings extends PasswordVisibilityProvider {
    public InputDebugSettings(Context context) {
        super(context);
    }

    @Override
    public final Runnable addListener(VisibilityListener listener) {
        // The listener is wrapped in a CallbackAdapter tagged 13, and the Runnable returned by
        // registration is handed back to the caller.
        return ShowSecretsSetting.registerCallback(this.context, new CallbackAdapter(listener, (byte) 13));
    }

    @Override
    public final boolean shouldShowTouchInput() {
        return ShowSecretsSetting.shouldShowTouchInput(this.context);
    }

    @Override
    public final boolean shouldShowPhysicalInput() {
        return ShowSecretsSetting.shouldShowPhysicalInput(this.context);
    }
}
