/*
 * Presents an existing type variable under a different container and a shifted index, and forwards
 * every other property to the wrapped variable. It reports itself as an inner copy. getOriginal
 * returns the delegate's original, not this copy and not the delegate itself.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class TypeVariableCopy implements TypeVariable2 {
    public final TypeVariable2 delegate;
    public final TypeContainer container;
    /**
     * Added to the delegate's index; an offset of zero leaves the index as it was.
     */
    public final int indexOffset;

    public TypeVariableCopy(TypeVariable2 delegate, TypeContainer container, int indexOffset) {
        this.delegate = delegate;
        this.container = container;
        this.indexOffset = indexOffset;
    }

    @Override
    public TypeVariable2 getOriginal() {
        return delegate.getOriginal();
    }

    @Override
    public VarianceKind getVarianceKind() {
        return delegate.getVarianceKind();
    }

    @Override
    public Variance2 getVariance() {
        return delegate.getVariance();
    }

    @Override
    public TypeConstructorSpec getTypeConstructorSpec() {
        return delegate.getTypeConstructorSpec();
    }

    @Override
    public TypeCodes getSource() {
        return delegate.getSource();
    }

    @Override
    public boolean isInnerCopy() {
        // Constant true, whatever the delegate reports.
        return true;
    }

    @Override
    public Object applySubstitution(TypeSubstitution raster, Object data) {
        return delegate.applySubstitution(raster, data);
    }

    @Override
    public Name getName() {
        return delegate.getName();
    }

    @Override
    public TypeContainer getContainer() {
        // Returns the container given at construction, not the delegate's container.
        return container;
    }

    @Override
    public int getIndex() {
        // Example: a delegate index of 1 with an offset of 2 reports 3. The sum is plain int
        // addition, so it wraps on overflow.
        return delegate.getIndex() + indexOffset;
    }

    @Override
    public List getUpperBounds() {
        return delegate.getUpperBounds();
    }

    @Override
    public boolean isFlagSet() {
        return delegate.isFlagSet();
    }

    @Override
    public Operator getOperator() {
        return delegate.getOperator();
    }

    @Override
    public TypeAnnotations getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public String toString() {
        // Uses the delegate's own text plus a suffix, so a copy can be told apart from its
        // delegate in printed output.
        return delegate + "[inner-copy]";
    }
}
