/*
 * Runs one of nine fixed actions against a shared ChannelStateHolder, picked by the type byte
 * given at construction. Types 0 to 2 dispatch a singleton action, 3 and 4 reset a holder value, 5
 * and 6 convert a holder value to pixels through its density, and 7 and above read a stored value.
 * Actions that only change state return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class ActionInvoker4 implements Supplier2 {
    public final byte type;
    public final ChannelStateHolder holder;

    public ActionInvoker4(ChannelStateHolder holder, byte b) {
        this.type = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Object obj = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                this.holder.dispatch(FirstAction.INSTANCE);
                return obj;
            case 1:
                this.holder.dispatch(SecondAction.INSTANCE);
                return obj;
            case 2:
                this.holder.dispatch(ThirdAction.INSTANCE);
                return obj;
            case 3:
                this.holder.frame.setValue(Boolean.FALSE);
                return obj;
            case 4:
                this.holder.filter.setValue(DefaultFilter.INSTANCE);
                return obj;
            case 5:
                return this.holder.density.toPx_0680j_4(this.holder.mapper);
            case 6:
                return this.holder.density.toPx_0680j_4(this.holder.matrix);
            case 7:
                PackedSize value = (PackedSize) this.holder.kernel.getValue();
                long packedValue = value.packedValue;
                return value;
            // Any type outside 0 to 7 lands here and returns the holder's offset value cast to
            // String.
            default:
                return (String) this.holder.offset.getValue();
        }
    }
}
