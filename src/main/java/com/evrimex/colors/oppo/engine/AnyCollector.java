/*
 * Wraps an Operator type to mark it as definitely not null, so it always reports non-nullable and
 * prints as the operator followed by "& Any". Scope and delegate replacement build a new wrapper
 * around the changed operator and keep the same inverted flag, while asking for the nullable form
 * drops the wrapper entirely.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;

public final class AnyCollector extends WrappedTypeBase implements TypeVariableCapable, DefinitelyNotNullTypeMarker {
    public final Operator operator;
    public final boolean inverted;

    public static final NotNullTypeFactory Companion = new NotNullTypeFactory();

    @Override
    public final Operator delegate() {
        return this.operator;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final String toString() {
        return this.operator + " & Any";
    }

    @Override
    public final Operator withNullability(boolean flag) {
        // Asking for nullable returns the operator's own nullable form without this wrapper;
        // asking for non-null returns this wrapper unchanged.
        return flag ? this.operator.withNullability(flag) : this;
    }

    @Override
    public final WrappedTypeBase replaceDelegate(Operator operator) {
        return new AnyCollector(operator, this.inverted);
    }

    @Override
    public final Operator replaceScope(OffsetScope offsetScope) {
        offsetScope.getClass();
        return new AnyCollector(this.operator.replaceScope(offsetScope), this.inverted);
    }

    @Override
    public final boolean isTypeVariable() {
        // The first typeHead call's result is discarded; only the second one's declaration is
        // tested.
        AbstractKotlinType type = this.operator;
        type.typeHead();
        // True only when the operator's type head is declared by a TypeVariable2.
        if (type.typeHead().declaration() instanceof TypeVariable2) {
            return true;
        }
        return false;
    }

    @Override
    public final MethodRef replacedWith(AbstractKotlinType replacement) {
        replacement.getClass();
        // Builds the result through NotNullTypes from the replacement's unwrapped form, not as a
        // new AnyCollector, keeping the inverted flag.
        return NotNullTypes.wrap(replacement.unwrapped(), this.inverted);
    }

    @Override
    public final MethodRef applyScope(OffsetScope offsetScope) {
        return replaceScope(offsetScope);
    }

    public AnyCollector(Operator operator, boolean flag) {
        this.operator = operator;
        this.inverted = flag;
    }
}
