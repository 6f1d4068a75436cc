package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.lut.LutItem;

/**
 * Binds a callback, a LUT item and a mode byte at construction so the call can run later with no
 * arguments. invoke passes item data to the callback, ignores what the callback returns and always
 * returns the shared UnitValue instance. All fields are final, so every call on one instance
 * repeats the same call.
 */
public final class CollectorInvoker implements Supplier2 {
    public final byte mode;
    public final UnaryFunction callback;
    public final LutItem item;

    public CollectorInvoker(UnaryFunction callback, LutItem item, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        byte b = mode;
        Object unit = UnitValue.INSTANCE;
        LutItem lutItem = item;
        UnaryFunction unaryFunction = callback;
        // Mode 0 hands over the whole item, any other mode only its id.
        switch (b) {
            case 0:
                unaryFunction.invoke(lutItem);
                return unit;
            default:
                unaryFunction.invoke(lutItem.getId());
                return unit;
        }
    }
}
