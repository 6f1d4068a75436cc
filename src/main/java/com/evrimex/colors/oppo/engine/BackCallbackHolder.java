/*
 * Holds a back-invoked Runnable and a Cache2 built from it. The Cache2 yields the
 * BackCallbackRegistry that both dispatcher registrations go through.
 */
package com.evrimex.colors.oppo.engine;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHolder {
    public final Runnable anamorphic;
    public final Cache2 anamorphicArray;

    public BackCallbackHolder(Runnable onBackInvoked) {
        this.anamorphic = onBackInvoked;
        this.anamorphicArray = new Cache2(new bokehTexture(this, (byte) 29));
    }

    public final BackCallbackRegistry anamorphic() {
        return (BackCallbackRegistry) this.anamorphicArray.getValue();
    }

    /**
     * anamorphic() is called once per registration, so both listeners read the registry from the
     * same Cache2.
     */
    public final void anamorphicArray(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        anamorphic().anamorphicBinder.anamorphicBinder(new BackInvokedListener(onBackInvokedDispatcher, 0), 1);
        anamorphic().anamorphicBinder.anamorphicBinder(new BackInvokeCallback(onBackInvokedDispatcher, 1000000), 0);
    }
}
