/*
 * A one-argument function that uses the same DisplayState in one of two ways, chosen by kind. Kind
 * 0 ignores its argument and returns a new EffectResult of kind 3 for that state. Any other kind
 * builds a fresh ViewfinderBinder for the state on each call and stores it in the scope argument's
 * binder field, overwriting any earlier binder, then returns UnitValue.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Kind 0 is the effect body that returns an EffectResult for the collector; any other kind binds a
 * ViewfinderBinder onto the scope argument.
 */
public final class DisplayStateFunction implements UnaryFunction {
    public final byte kind;
    public final DisplayState collector;

    public DisplayStateFunction(DisplayState collector, byte kind) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object object) {
        byte id = this.kind;
        DisplayState collector = this.collector;
        switch (id) {
            case 0:
                break;
            default:
                // Non-zero kinds require a ViewfinderScopeImpl argument, or the cast throws.
                ViewfinderBinder binder = new ViewfinderBinder(collector, null);
                ((ViewfinderScopeImpl) object).binder = binder;
                Object retVal = UnitValue.INSTANCE;
                return retVal;
        }
        // Kind 0 is the disposable effect body; it hands back the result that releases the collector.
        return new EffectResult(collector, (byte) 3);
    }
}
