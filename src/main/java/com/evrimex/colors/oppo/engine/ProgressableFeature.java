/*
 * Value object that pairs a float progress with an ElementList, with equality, hashing and text
 * form defined over both fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressableFeature {

    public final float progress;
    public final ElementList feature;

    public ProgressableFeature(float progress, ElementList feature) {
        // Throws NullPointerException on a null feature, so equals and hashCode can later
        // dereference it freely.
        feature.getClass();
        this.progress = progress;
        this.feature = feature;
    }

    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if (!(other instanceof ProgressableFeature)){
            return false;
        }
        ProgressableFeature that = (ProgressableFeature)other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode below.
        if (Float.compare(this.progress, that.progress) != 0) {
            return false;
        } else if (!Intrinsics.areEqual(this.feature, that.feature)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, a feature hash of 5 and a progress hash of 2 give 5 + 62 = 67.
        return this.feature.hashCode() + (Float.hashCode(this.progress) * 31);
    }

    public String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }

}
