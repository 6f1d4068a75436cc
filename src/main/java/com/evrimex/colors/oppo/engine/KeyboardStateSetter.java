package com.evrimex.colors.oppo.engine;

/**
 * Semantics block: mode 0 writes false under toggleKey, and every other mode writes true.
 */
public final class KeyboardStateSetter implements UnaryFunction {
    public final byte mode;

    public KeyboardStateSetter(int i) {
        this.mode = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        PropertySetter scope = (PropertySetter) obj;
        ContentCategory.Companion.getClass();
        ExposureAdjuster.applyChannel(scope, ContentCategories.defaultCategory());
        ChannelIndex.Companion companion = ChannelIndex.Companion;
        byte b = this.mode;
        companion.getClass();
        scope.set(KeyNames.markerKey, UnitValue.INSTANCE);
        // The marker key is always set before the toggle, whatever the mode.
        scope.set(KeyNames.toggleKey, !(b == 0));
        return UnitValue.INSTANCE;
    }
}
