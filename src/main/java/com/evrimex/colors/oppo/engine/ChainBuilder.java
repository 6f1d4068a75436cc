/*
 * Implements the CopyableFunction.Builder chain without storing anything: every setter returns
 * this, and build returns the ImmediateHandle given to the constructor. Some setters still check
 * their argument: a null return type, owner or access level throws NullPointerException through
 * getClass, and setKind rejects kind 0 by throwing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Builder that ignores every setting and always yields the same instance.
 */
public final class ChainBuilder implements CopyableFunction.Builder {
    /**
     * The object returned by every build call, so each call gives back this same reference.
     */
    public final ImmediateHandle handle;

    @Override
    public final CopyableFunction build() {
        return this.handle;
    }

    @Override
    public final CopyableFunction.Builder setParameters(List list) {
        return this;
    }

    @Override
    public final CopyableFunction.Builder setName(Name name) {
        return this;
    }

    @Override
    public final CopyableFunction.Builder setReturnType(AbstractKotlinType type) {
        // getClass serves only as a null check, so a null type throws NullPointerException and the
        // builder is not returned.
        type.getClass();
        return this;
    }

    @Override
    public final CopyableFunction.Builder setKind(int i) {
        if (i == 0) {
            // Throwing null raises a NullPointerException, so kind 0 fails and any other value is
            // accepted and discarded.
            throw null;
        }
        return this;
    }

    @Override
    public final CopyableFunction.Builder setReceiver(ValueProvider2 value) {
        return this;
    }

    @Override
    public final CopyableFunction.Builder preserveSource() {
        return this;
    }

    @Override
    public final CopyableFunction.Builder dropOriginal() {
        return this;
    }

    @Override
    public final CopyableFunction.Builder setOwner(Reference reference) {
        // Null check only; the owner itself is not kept.
        reference.getClass();
        return this;
    }

    @Override
    public final CopyableFunction.Builder markSignatureChanged() {
        return this;
    }

    @Override
    public final CopyableFunction.Builder copyOverrides() {
        return this;
    }

    @Override
    public final CopyableFunction.Builder hideFromResolution() {
        return this;
    }

    @Override
    public final CopyableFunction.Builder setModality(Modality modality) {
        return this;
    }

    @Override
    public final CopyableFunction.Builder setAccessLevel(AccessLevel accessLevel) {
        // Null check only; the access level is dropped once it passes.
        accessLevel.getClass();
        return this;
    }

    @Override
    public final CopyableFunction.Builder markHidden() {
        return this;
    }

    @Override
    public final CopyableFunction.Builder setAnnotations(AnnotationSet annotations) {
        return this;
    }

    @Override
    public final CopyableFunction.Builder keepTypeParameters() {
        return this;
    }

    public ChainBuilder(ImmediateHandle immediateHandle) {
        this.handle = immediateHandle;
    }
}
