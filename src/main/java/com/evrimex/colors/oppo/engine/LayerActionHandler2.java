/*
 * A no-argument callback that sends the load-snapshots intent to a stored intent handler and
 * returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.event.ImageColorsIntent;
import kotlin.jvm.functions.Function0;

public final class LayerActionHandler2 implements Function0 {
    public final byte kind;
    public final IntentHandler handler;

    public LayerActionHandler2(IntentHandler intentHandler, byte b) {
        this.kind = b;
        this.handler = intentHandler;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        IntentHandler intentHandler = this.handler;
        // Kind 0 and every other kind take the same path, so the byte given to the constructor
        // does not change what is sent.
        switch (this.kind) {
            case 0:
                intentHandler.invoke(ImageColorsIntent.LoadSnapshots.INSTANCE);
                return unitValue;
            default:
                intentHandler.invoke(ImageColorsIntent.LoadSnapshots.INSTANCE);
                return unitValue;
        }
    }
}
