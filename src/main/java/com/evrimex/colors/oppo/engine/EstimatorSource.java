/*
 * Base type for captured-style type values. Equality depends on the sealed flag and strict key
 * equality, and the hash code is computed lazily and cached. Subclasses supply the key, the sealed
 * state and the source.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public abstract class EstimatorSource implements HasAnnotations, KotlinTypeMarker {
    // Cached hash code; 0 means it has not been computed yet.
    public int hashCache;

    public abstract EstimatorHandle key();

    public abstract boolean isSealed();

    public abstract PipelineSource source();

    /**
     * Subclasses without type arguments inherit this empty list, which still feeds into the hash.
     */
    public List arguments() {
        return EmptyArgs.LIST;
    }

    public WaveletCompanion companionScope() {
        return ScopeFactory.create(ScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }

    public OffsetScope scope() {
        OffsetScope.Companion.getClass();
        return OffsetScope.empty;
    }

    public EstimatorSource withRequest(EstimatorRequest newRequest) {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two sources are equal only when both sealed flags match and their keys are strictly
        // equal under TypeSystemContext2.
        if (obj instanceof EstimatorSource) {
            EstimatorSource other = (EstimatorSource) obj;
            if (isSealed() == other.isSealed()) {
                EstimatorHandle key = key();
                EstimatorHandle otherKey = other.key();
                if (StrictTypeEquality.strictEqual(TypeSystemContext2.INSTANCE, key, otherKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override 
    public final AnnotationSet getAnnotations() {
        return AnnotationSets.of(scope());
    }

    @Override
    public final int hashCode() {
        int result = this.hashCache;
        // A computed hash of 0 looks the same as one not yet computed, so such values are
        // recomputed on each call.
        if (result != 0) {
            return result;
        }
        if (EngineHolder5.hasIdentityHash(this)) {
            result = super.hashCode();
        } else {
            // For example, a source hash of 5, an argument list hashing to 1 and a sealed source
            // give (5*31+1)*31+1 = 4837.
            result = ((((source().hashCode() * 31) + arguments().hashCode()) * 31) + (isSealed() ? 1 : 0));
        }
        this.hashCache = result;
        return result;
    }
}
