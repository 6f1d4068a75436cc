/*
 * Exposes an animated value as f67 state. Every getValue call first feeds the engine's current
 * pair into the animator, then reads the animator's attenuateIndex value. specProvider maps a pair
 * to a b00 spec, and valueProvider maps pair endpoints to values.
 */
package com.evrimex.colors.oppo.engine;

public final class StateBinding implements f67 {
    public final i68 engine;
    public final m68 animator;
    public bd0 specProvider;
    public bd0 valueProvider;

    public StateBinding(i68 stateEngine, m68 valueAnimator, bd0 unaryFunction, bd0 unaryFunction2) {
        this.engine = stateEngine;
        this.animator = valueAnimator;
        this.specProvider = unaryFunction;
        this.valueProvider = unaryFunction2;
    }

    public final void updateState(k68 pairMatcher, Object value, cylindrical animationState) {
        Object startValue = this.valueProvider.invoke(pairMatcher.anamorphic());
        // When this check holds, the animator receives both endpoint values. Otherwise it receives
        // the start value with value and animationState, which getValue passes as null.
        if (this.engine.anamorphicBlock.anamorphicDetector()) {
            this.animator.anamorphicChannel(this.valueProvider.invoke(pairMatcher.anamorphicBinder()), startValue, (b00) this.specProvider.invoke(pairMatcher));
        } else {
            this.animator.anamorphicCodec(startValue, (b00) this.specProvider.invoke(pairMatcher), value, animationState);
        }
    }

    @Override
    public final Object getValue() {
        updateState(this.engine.anamorphicBlock.anamorphicChannel(), null, null);
        return this.animator.attenuateIndex.getValue();
    }
}
