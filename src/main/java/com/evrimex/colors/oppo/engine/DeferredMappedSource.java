/*
 * Stands for a type whose real value is computed later. Every query is forwarded to the delegate,
 * which the lazy value produces from initializer on first use, backed by the factory cast to
 * LockBasedTracker. refine wraps a refining function around this instance in a new deferred
 * source, and unwrap peels nested deferred sources down to the underlying type.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class DeferredMappedSource extends AbstractKotlinType {
    public final DeferredTypeTracker factory;
    public final Supplier2 initializer;
    public final LazyCustomizer lazyValue;

    public DeferredMappedSource(DeferredTypeTracker factory, Supplier2 initializer) {
        this.factory = factory;
        this.initializer = initializer;
        // The factory must be a LockBasedTracker; any other implementation fails this cast with
        // ClassCastException.
        LockBasedTracker tracker = (LockBasedTracker) factory;
        this.lazyValue = new LazyCustomizer(tracker, initializer);
    }

    @Override
    public final WaveletCompanion getWaveletCompanion() {
        return getDelegate().getWaveletCompanion();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final OffsetScope getOffsetScope() {
        return getDelegate().getOffsetScope();
    }

    @Override
    public final TypeConstructorSpec getConstructorSpec() {
        return getDelegate().getConstructorSpec();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public final AbstractKotlinType refine(KotlinTypeMarkerMapper kotlinTypeRefiner) {
        // The refiner and this instance are handed to the new source's initializer, so nothing is
        // resolved until that source's delegate is requested.
        RefineFunction refineFunction = new RefineFunction(kotlinTypeRefiner, this, (byte) 11);
        return new DeferredMappedSource(this.factory, refineFunction);
    }

    @Override
    public final MethodRef unwrap() {
        AbstractKotlinType abstractKotlinType = getDelegate();
        // Skip through nested deferred wrappers to the underlying type
        while (abstractKotlinType instanceof DeferredMappedSource) {
            abstractKotlinType = ((DeferredMappedSource) abstractKotlinType).getDelegate();
        }
        // getClass() throws on a null delegate before the cast to MethodRef.
        abstractKotlinType.getClass();
        return (MethodRef) abstractKotlinType;
    }

    public final AbstractKotlinType getDelegate() {
        return (AbstractKotlinType) this.lazyValue.invoke();
    }

    @Override
    public final String toString() {
        ProcessWrapper processWrapper = this.lazyValue;
        // Reading the state directly avoids forcing the computation, or re-entering one already
        // running, just to print the source.
        return (processWrapper.state == ComputationState.NOT_COMPUTED || processWrapper.state == ComputationState.COMPUTING) ? "<Not computed yet>" : getDelegate().toString();
    }
}
