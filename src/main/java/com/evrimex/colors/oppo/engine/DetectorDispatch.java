/*
 * Runs a stored one-argument function on a stored ElementItem, using the mode byte to choose
 * whether it passes the item itself or a converted value.
 */
package com.evrimex.colors.oppo.engine;

public final class DetectorDispatch implements Supplier2 {

    public final byte mode;

    public final UnaryFunction consumer;

    public final ElementItem item;

    public DetectorDispatch(UnaryFunction unaryFunction, ElementItem unitItem, byte b) {
        this.mode = b;
        this.consumer = unaryFunction;
        this.item = unitItem;
    }


    @Override
    public final Object invoke() {

        byte mode = this.mode;

        UnitValue unit = UnitValue.INSTANCE;

        ElementItem unitItem = this.item;

        UnaryFunction unaryFunction = this.consumer;

        // Mode 1 passes SizeMath.convert of the item's value, while mode 0 and any other mode pass
        // the item itself. The function's result is discarded, and UnitValue is always returned.
        switch (mode) {
            case 0 :
                unaryFunction.invoke(unitItem);
                break;
            case 1 :
                unaryFunction.invoke(SizeMath.convert(unitItem.value));
                break;
            default :
                unaryFunction.invoke(unitItem);
                break;
        }
        return unit;
    }

}
