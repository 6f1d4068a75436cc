/*
 * Value holder for four output collections, with equality, hashing and text form built from every
 * field.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class OutputConfigurations
{
    /**
     * The constructor stores the collections by reference without copying them, so later changes
     * to their contents change equals and hashCode; don't mutate an instance while it is used as a
     * map key.
     */
    public final ArrayList all;
    public final LinkedHashMap deferred;
    /**
     * This is the only field compared and hashed null-safely; all, deferred and outputSurfaceMap
     * are dereferenced directly in equals and hashCode and must not be null.
     */
    public final RenderContract postviewOutput;
    public final LinkedHashMap outputSurfaceMap;
    
    public OutputConfigurations(final ArrayList all, final LinkedHashMap deferred, final RenderContract postviewOutput, final LinkedHashMap outputSurfaceMap) {
        this.all = all;
        this.deferred = deferred;
        this.postviewOutput = postviewOutput;
        this.outputSurfaceMap = outputSurfaceMap;
    }
    
    /**
     * Identity short-circuits to true; otherwise every field must match, checked in the same order
     * hashCode uses.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof OutputConfigurations) {
                final OutputConfigurations outputConfigurations = (OutputConfigurations)o;
                if (this.all.equals(outputConfigurations.all) && this.deferred.equals(outputConfigurations.deferred) && Intrinsics.areEqual(this.postviewOutput, outputConfigurations.postviewOutput) && this.outputSurfaceMap.equals(outputConfigurations.outputSurfaceMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for a null
        // postviewOutput, so objects that are equal also hash equally.
        final int n = this.all.hashCode() * 31 + this.deferred.hashCode();
        final RenderContract postviewOutput = this.postviewOutput;
        int hashCode;
        if (postviewOutput == null) {
            hashCode = 0;
        }
        else {
            hashCode = postviewOutput.hashCode();
        }
        return (n * 31 + hashCode) * 31 + this.outputSurfaceMap.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OutputConfigurations(all=");
        sb.append(this.all);
        sb.append(", deferred=");
        sb.append(this.deferred);
        sb.append(", postviewOutput=");
        sb.append(this.postviewOutput);
        sb.append(", outputSurfaceMap=");
        sb.append(this.outputSurfaceMap);
        sb.append(')');
        return sb.toString();
    }
}
