/*
 * Wraps a ClassRequest with the string pool, vector and type codes passed to ScopeDescriptor,
 * rejecting null for all but the type codes, and returns the request from getClassRequest.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class BlockWrapper extends ScopeDescriptor {
    public final ClassRequest classRequest;

    public BlockWrapper(ClassRequest request, IndexedStringSource stringPool, Vector particle, TypeCodes count) {
        super(Objects.requireNonNull(stringPool), Objects.requireNonNull(particle), count);
        this.classRequest = Objects.requireNonNull(request);
    }

    @Override
    public final ClassRequest getClassRequest() {
        return this.classRequest;
    }
}
