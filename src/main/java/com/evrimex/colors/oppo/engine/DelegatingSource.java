/*
 * Wraps another InfoSource and answers each method by calling the same method on the delegate with
 * the same argument and returning its result. Most forwarders are final; getKind, getId,
 * isEnabled, getAdjusted, getSecondaryState, isAvailable and getImplementation are left open, so
 * subclasses can change only those seven, while the rest always mirror the delegate.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;

public abstract class DelegatingSource implements InfoSource {
    public final InfoSource delegate;

    /**
     * The delegate must be non-null: every forwarding method dereferences it, so a null here makes
     * each later call throw NullPointerException.
     */
    public DelegatingSource(InfoSource infoSource) {
        this.delegate = infoSource;
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public int getKind() {
        return this.delegate.getKind();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public String getId() {
        return this.delegate.getId();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final Rect getRect() {
        return this.delegate.getRect();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final int getLevel() {
        return this.delegate.getLevel();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final Object getDetails() {
        return this.delegate.getDetails();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final FeatureSet getFeatureSet() {
        return this.delegate.getFeatureSet();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final List getItems(int i) {
        return this.delegate.getItems(i);
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final Set getPrimarySet() {
        return this.delegate.getPrimarySet();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final ObservableValue2 getPrimaryState() {
        return this.delegate.getPrimaryState();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final String getName() {
        return this.delegate.getName();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public int getAdjusted(int i) {
        return this.delegate.getAdjusted(i);
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public ObservableValue2 getSecondaryState() {
        return this.delegate.getSecondaryState();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final Set getSecondarySet() {
        return this.delegate.getSecondarySet();
    }

    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public boolean isAvailable() {
        return this.delegate.isAvailable();
    }

    /**
     * The callback is handed to the delegate, so registration lives there and not in this wrapper.
     */
    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public final void addCallback(InfoCallback infoCallback) {
        this.delegate.addCallback(infoCallback);
    }

    /**
     * Returns the delegate's own answer, not the delegate itself, so with nested wrappers the call
     * passes down the chain until some class answers directly.
     */
    @Override // com.evrimex.colors.oppo.engine.InfoSource
    public InfoSource getImplementation() {
        return this.delegate.getImplementation();
    }
}
