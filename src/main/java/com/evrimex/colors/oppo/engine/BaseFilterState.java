/*
 * Abstract base that supplies plain field storage for the MatrixApplier and TagRegistry contracts.
 * Each setter stores the given set, name or matrix as is, and each getter returns the stored
 * reference, so callers share the same set object with this holder.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseFilterState extends BaseCacheHolder implements MatrixApplier, TagRegistry {
    /**
     * Every set and the name start as null, so each getter returns null until its matching setter
     * has run.
     */
    public HashSet collectorSet = null;
    public String detectorName = null;
    public HashSet engineSet = null;
    public HashSet estimatorSet = null;
    public HashSet factorSet = null;
    public Matrix matrix;

    @Override
    public final Set getEngineSet() {
        return this.engineSet;
    }

    @Override
    public final String getDetectorName() {
        return this.detectorName;
    }

    @Override
    public final void setCollectorSet(HashSet hashSet) {
        this.collectorSet = hashSet;
    }

    @Override
    public final Set getCollectorSet() {
        return this.collectorSet;
    }

    @Override
    public final void setEngineSet(HashSet hashSet) {
        this.engineSet = hashSet;
    }

    @Override
    public final void setFactorSet(HashSet hashSet) {
        this.factorSet = hashSet;
    }

    @Override
    public final void setDetectorName(String str) {
        this.detectorName = str;
    }

    @Override
    public final void setEstimatorSet(HashSet hashSet) {
        this.estimatorSet = hashSet;
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Set getEstimatorSet() {
        return this.estimatorSet;
    }

    @Override
    public final Set getFactorSet() {
        return this.factorSet;
    }
}
