/*
 * Base type substitution whose defaults change nothing: resolve gives null, the flags are false,
 * and bind and substitute return their argument. Subclasses override the steps they need.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TypeSubstitutionBase {
    public static final ProcessorCompanion Companion = new ProcessorCompanion();
    public static final EmptyTypeSubstitution EMPTY = new EmptyTypeSubstitution();

    public TypeArgument resolve(AbstractKotlinType abstractKotlinType) {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isExtended() {
        return false;
    }

    public BindingTarget bind(BindingTarget bindingTarget) {
        // Calling getClass() makes a null target fail with NullPointerException instead of being
        // returned.
        bindingTarget.getClass();
        return bindingTarget;
    }

    public boolean isEmptyType() {
        return this instanceof EmptyTypeSubstitution;
    }

    public AbstractKotlinType substitute(AbstractKotlinType abstractKotlinType, Variance2 variance2) {
        abstractKotlinType.getClass();
        variance2.getClass();
        return abstractKotlinType;
    }
}
