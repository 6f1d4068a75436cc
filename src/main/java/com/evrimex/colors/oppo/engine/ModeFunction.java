/*
 * Function with two modes, picked by the constructor. The tracker constructor sets both parts of a
 * BackHandlerTracker to the given flag and returns a TrackerAction, whose dispose turns both off
 * again. The supplier constructor sets a graphics layer's clip from a supplier unless clipping is
 * disabled.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * Mode 0 enables a tracker and returns its cleanup action; mode 1 sets the clip of a graphics
 * layer.
 */
public final class ModeFunction implements UnaryFunction {

    public final Object target;
    public final boolean flag;
    public final byte mode;

    public ModeFunction(BackHandlerTracker courier, boolean enabled) {
        this.mode = 0;

        this.target = courier;
        this.flag = enabled;
    }

    public ModeFunction(Supplier2 supplier, boolean clipDisabled) {
        this.mode = 1;

        this.flag = clipDisabled;
        this.target = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any mode other than 1 is treated as the tracker mode.
        switch (this.mode) {
            case 1:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Supplier2 onSettled = (Supplier2) this.target;
                boolean clipDisabled = this.flag;
                // The clip is true only when the flag is false and the supplier returns true. When
                // the flag is true, short-circuiting means the supplier is never called.
                graphicsLayerScope.setClip(!clipDisabled && ((Boolean) onSettled.invoke())
                        .booleanValue());
                return UnitValue.INSTANCE;
            default:
                BackHandlerTracker courier = (BackHandlerTracker) this.target;
                LifecycleHolder controller = (LifecycleHolder) obj;
                boolean enabled = this.flag;
                // Both parts are set together because Tracker.isEnabled needs the hook and the
                // node to be enabled at once.
                courier.hook.setEnabled(enabled);
                courier.node.setEnabled(enabled);
                return new TrackerAction(controller, courier);
        }
    }
}
