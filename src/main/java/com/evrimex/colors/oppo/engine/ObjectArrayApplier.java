/*
 * Shader effect whose apply passes each element of the Object array in slot 0 of the operation
 * arguments to the node applier, in array order, ignoring the other parameters.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectArrayApplier extends ShaderEffect {
    public static final ObjectArrayApplier binder = new ObjectArrayApplier(0, 1, 1);

    public ObjectArrayApplier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs composition, NodeApplier applier, Output platformContext, ColorEventListener rememberManager, ListIndexSource transitionSupport) {
        for (Object obj : (Object[]) composition.getObject(0)) {
            applier.accept(obj);
        }
    }
}
