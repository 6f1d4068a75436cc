/*
 * SerialDescriptor that answers every query by forwarding it to the descriptor returned by
 * delegate(). That descriptor comes from a Cache2 wrapping the supplier given to the constructor.
 * Each overridden method fetches the delegate afresh on every call and returns its answer
 * unchanged.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

/**
 * 委托描述符
 */
public final class LazyDelegatingCodec implements SerialDescriptor {

    // 延迟创建的被委托描述符
    public final Cache2 cache;

    public final SerialDescriptor delegate() {
        return (SerialDescriptor) cache.getValue();
    }

    /**
     * The constructor only wraps the supplier and never calls delegate() itself.
     */
    public LazyDelegatingCodec(Supplier2 supplier) {
        cache = new Cache2(supplier);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return delegate().isElementOptional(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return delegate().getElementAnnotations(index);
    }

    @Override
    public final String getElementName(int index) {
        return delegate().getElementName(index);
    }

    @Override
    public final int getElementCount() {
        return delegate().getElementCount();
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name throws NullPointerException here, before delegate() is called.
        name.getClass();
        return delegate().getElementIndex(name);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return delegate().getElementDescriptor(index);
    }

    @Override
    public final ElementKind getKind() {
        return delegate().getKind();
    }

    @Override
    public final String getSerialName() {
        return delegate().getSerialName();
    }
}
