/*
 * Wraps a CapturedTypeHolder together with an AbstractKotlinType estimator, and hands the inner
 * holder's collector and detector to the superclass. tracker returns the estimator, handle returns
 * the inner holder, and node delegates straight to the inner holder. modifier binds the inner
 * result to the estimator, mapper binds it to the estimator's own lookup().mapper result, and
 * offset writes the estimator only when the current block is an index.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class ChainedEstimator extends CapturedTypeHolder implements TrackerContext {
    public final CapturedTypeHolder inner;
    public final AbstractKotlinType estimator;

    public ChainedEstimator(CapturedTypeHolder holder, AbstractKotlinType estimator) {
        super(holder.collector, holder.detector);
        this.inner = holder;
        this.estimator = estimator;
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.estimator + ")] " + this.inner;
    }

    @Override
    public final AbstractKotlinType tracker() {
        return this.estimator;
    }

    @Override
    public final MethodRef handle() {
        return this.inner;
    }

    @Override
    public final AbstractKotlinType withRequest(KotlinTypeMarkerMapper request) {
        // The request is not read: a null estimator throws NullPointerException, otherwise a new
        // wrapper over the same inner holder and estimator is returned.
        AbstractKotlinType qf = Objects.requireNonNull(this.estimator);
        return new ChainedEstimator(this.inner, qf);
    }

    @Override
    public final MethodRef modifier(OffsetScope alloc) {
        return TrackerBindingKt.bind(this.inner.modifier(alloc), this.estimator);
    }

    @Override
    public final Operator node() {
        return this.inner.node();
    }

    @Override
    public final MethodRef mapper(boolean nullable) {
        return TrackerBindingKt.bind(this.inner.mapper(nullable), this.estimator.lookup().mapper(nullable));
    }

    @Override
    public final String offset(Config2 nextBlock, Config2 current) {
        // Index blocks are written from the estimator through nextBlock.stream, and every other
        // block kind goes to the inner holder.
        if(current.block.isIndex()) {
            return nextBlock.stream(this.estimator);
        }

        return this.inner.offset(nextBlock, current);
    }

    @Override
    public final MethodRef matrix(KotlinTypeMarkerMapper request) {
        AbstractKotlinType qf = Objects.requireNonNull(this.estimator);
        return new ChainedEstimator(this.inner, qf);
    }
}
