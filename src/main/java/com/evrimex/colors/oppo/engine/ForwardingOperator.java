/*
 * Delegates the properties of Operator to whatever getOperator returns, calling it again on every
 * access, so the delegates follow any change in the operator a subclass returns. The companion,
 * frames and type spec are final and always come from the wrapped operator, while a subclass may
 * override scope and flag. Both conversions, toSource and toHandle, pass through wrapRequest to
 * wrap, which builds a new WrappedNode around the current operator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Operator that forwards its properties to a wrapped operator.
 */
public abstract class ForwardingOperator extends Operator {
    public ForwardingOperator() {
        super();
    }

    /**
     * The operator that companion, scope, flag, frames and type spec are read from.
     */
    public abstract Operator getOperator();

    @Override
    public final OperatorCompanion getCompanion() {
        return getOperator().getCompanion();
    }

    @Override
    public OperatorScope getScope() {
        return getOperator().getScope();
    }

    @Override
    public boolean isFlagged() {
        return getOperator().isFlagged();
    }

    @Override
    public final List getFrames() {
        return getOperator().getFrames();
    }

    @Override
    public final TypeConstructorSpec getTypeSpec() {
        return getOperator().getTypeSpec();
    }

    /**
     * The mapper argument is not used; the result is a fresh wrapper around the current operator.
     */
    @Override
    public AbstractKotlinType toSource(KotlinTypeMarkerMapper encoding) {
        return wrapRequest(encoding);
    }

    @Override
    public MethodRef toHandle(KotlinTypeMarkerMapper annotations) {
        return wrapRequest(annotations);
    }

    /**
     * The mapper is ignored, so a subclass that overrides wrap changes the result of both
     * conversions at once.
     */
    public Operator wrapRequest(KotlinTypeMarkerMapper annotations) {
        Operator request = getOperator();
        return wrap(request);
    }

    /**
     * Returns a new WrappedNode on every call, so results are never the same instance.
     */
    public ForwardingOperator wrap(Operator request) {
        return new WrappedNode(request);
    }
}
