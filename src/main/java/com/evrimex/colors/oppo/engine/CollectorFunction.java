/*
 * A singleton function reference that applies a brightness change to a PickerController. invoke
 * unpacks the controller, a float value, a boolean and a change source, then updates the
 * brightness. It calls notifyChange only when updateBrightness returns true.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;

public final class CollectorFunction extends ReceiverFunction implements Function4 {
    /**
     * Arity 4 and the JVM signature describe setBrightness taking a float, a boolean and a change
     * source.
     */
    public static final CollectorFunction INSTANCE = new CollectorFunction(4, PickerController.class, "setBrightness", "setBrightness(FZLcom/github/skydoves/colorpicker/compose/ColorChangeSource;)V", 0);

    @Override // com.evrimex.colors.oppo.engine.QuadFunction
    public final Object invoke(Object controllerObj, Object valueObj, Object flagObj, Object sourceObj) {
        PickerController controller = (PickerController) controllerObj;
        float floatValue = ((Number) valueObj).floatValue();
        boolean booleanValue = ((Boolean) flagObj).booleanValue();
        ChangeSource changeSource = (ChangeSource) sourceObj;
        // A null controller or source throws here, before any state changes.
        controller.getClass();
        changeSource.getClass();
        if (controller.updateBrightness(floatValue)) {
            controller.notifyChange(booleanValue, changeSource);
        }
        return UnitValue.INSTANCE;
    }

    public CollectorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
