/*
 * When invoked, stores the held LutItem in the first setter, sets the second setter to null, and
 * returns the unit value. Every branch of the type switch makes the same two calls, so the type
 * byte does not change the effect.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.lut.LutItem;

public final class ResetLutAction implements Supplier2 {
    public final byte type;
    public final LutItem item;
    public final ValueSetter first;
    public final ValueSetter second;

    /**
     * No argument is checked for null here; a null setter fails only when invoke runs.
     */
    public ResetLutAction(LutItem item, ValueSetter first, ValueSetter second, byte typeId) {
        this.type = typeId;
        this.item = item;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.first.setValue(this.item);
                this.second.setValue(null);
                break;
            case 1:
                this.first.setValue(this.item);
                this.second.setValue(null);
                break;
            case 2:
                this.first.setValue(this.item);
                this.second.setValue(null);
                break;
            default:
                this.first.setValue(this.item);
                this.second.setValue(null);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
