/*
 * Forwards binding and update to the object delegate() returns, cast to AnimatedValueSpec on each
 * call, so a delegate of any other type throws ClassCastException on first use.
 */
package com.evrimex.colors.oppo.engine;

public final class AnimatedValueDelegate extends DelegateBase implements AnimatedValueSpec {
    public AnimatedValueDelegate(String name, MemberBindingFactory memberBindingFactory) {
        super(name, memberBindingFactory);
        // Dereferences name so that a null name throws NullPointerException, though only after
        // super has already received it.
        name.getClass();
    }

    @Override
    public final AnimatedValueSpec.Binding binding() {
        return ((AnimatedValueSpec) delegate()).binding();
    }

    @Override
    public final void update(Object first, Object second) {
        ((AnimatedValueSpec) delegate()).update(first, second);
    }
}
