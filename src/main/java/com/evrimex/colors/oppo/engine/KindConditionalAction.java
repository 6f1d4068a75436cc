/*
 * Runs the action held in target depending on condition, or in the default kind toggles a level
 * state, and always returns cg8.anamorphic. For kinds 0 to 3, target is cast to zc0 and its invoke
 * is called. For any other kind, target is cast to az3 and its value is rewritten.
 */
package com.evrimex.colors.oppo.engine;

/**
 * kind selects the behaviour, and the runtime type target needs depends on kind.
 */
public final class KindConditionalAction implements zc0 {
    public final byte kind;
    public final boolean condition;
    /**
     * Must be a zc0 for kinds 0 to 3 and an az3 for every other kind, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come in as kind, target, condition, which differs from the field order.
     */
    public KindConditionalAction(byte kind, Object target, boolean condition) {
        this.kind = kind;
        this.condition = condition;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs target only when condition is true, and kinds 1 to 3 only when it is false.
        // All of them return cg8.anamorphic either way.
        switch (this.kind) {
            case 0:
                // The cast happens inside the if, so a target of the wrong type fails only when
                // the call is actually made.
                if (this.condition) {
                    ((zc0) this.target).invoke();
                }
                return cg8.anamorphic;
            case 1:
                boolean flag = this.condition;
                Object action = this.target;
                if (!flag) {
                    ((zc0) action).invoke();
                }
                return cg8.anamorphic;
            case 2:
                if (!this.condition) {
                    ((zc0) this.target).invoke();
                }
                return cg8.anamorphic;
            case 3:
                if (!this.condition) {
                    ((zc0) this.target).invoke();
                }
                return cg8.anamorphic;
            default:
                // A true toggle on LevelDefaults gives LevelHigh. Every other case resets to
                // LevelDefaults, so a second toggle goes from High back to Defaults.
                boolean toggle = this.condition;
                az3 state = (az3) this.target;
                Level level = LevelDefaults.INSTANCE;
                if (toggle && fw1.anamorphicEstimator((Level) state.getValue(), level)) {
                    level = LevelHigh.INSTANCE;
                }
                // The value is written on every default-kind call, even when it stays
                // LevelDefaults.
                state.setValue(level);
                return cg8.anamorphic;
        }
    }
}
