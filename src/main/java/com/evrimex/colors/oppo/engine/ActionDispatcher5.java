/*
 * Adapts a one-argument bd0 callback to the two-argument pd0 form. Variant 0 packs two Integers
 * into a BannerSettledState. Any variant other than 0 or 1 passes the first argument through after
 * casting the second to cg8.
 */
package com.evrimex.colors.oppo.engine;

public final class ActionDispatcher5 implements pd0 {

    public final byte variant;

    public final bd0 callback;

    public ActionDispatcher5(bd0 callback, byte variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cg8 unit = cg8.anamorphic;
        bd0 callback = this.callback;
        switch (this.variant) {
            case 0:
                callback.invoke(new BannerSettledState(((Integer) obj).intValue(), ((Integer) obj2).intValue()));
                break;
            case 1:
                fk2 scope = (fk2) obj;
                ((Integer) obj2).intValue();
                // Variant 1 unboxes the second argument only as a type check. It is the only
                // branch that returns the callback's result, cast to zn0.
                return (zn0) callback.invoke(scope);
            default:
                cg8 ignored = (cg8) obj2;
                callback.invoke(obj);
                break;
        }
        return unit;
    }
}
