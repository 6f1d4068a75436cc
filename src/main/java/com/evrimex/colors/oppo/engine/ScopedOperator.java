/*
 * Wraps an operator so that changing the flag or scope keeps track of the current scope. Changing
 * the flag rebuilds from the wrapped operator and reapplies this scope. Changing the scope wraps
 * this object in an OffsetOperator.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Delegating operator that keeps its own scope when its flag changes.
 */
public abstract class ScopedOperator extends DelegatingOperator {
    public final Operator operator;

    @Override
    public final Operator withFlag(boolean flagged) {
        // When the flag is unchanged, this same object is returned.
        if (flagged == isFlagged()) {
            return this;
        }

        return operator.withFlag(flagged).withScope(getScope());
    }

    @Override
    public final Operator withScope(OperatorScope scope) {
        // Scopes are compared by reference, so an equal but distinct scope still creates an
        // OffsetOperator.
        if (scope != getScope()) {
            return new OffsetOperator(this, scope);
        }
        return this;
    }

    public ScopedOperator(Operator operator) {
        this.operator = operator;
    }

    @Override
    public final MethodRef replaceScope(OperatorScope scope) {
        // Delegates to withScope, so passing the same scope returns this.
        return withScope(scope);
    }

    @Override
    public final Operator getOperator() {
        return operator;
    }
}
