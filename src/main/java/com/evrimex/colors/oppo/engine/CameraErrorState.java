/*
 * Immutable value that wraps one CameraError as a LayoutTag, with equality, hashing and a readable
 * form all built from that error.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class CameraErrorState implements LayoutTag {
    
    public final CameraError error;
    
public CameraErrorState(CameraError lastCameraError) {
        this.error = lastCameraError;
    }
    
 @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraErrorState)) return false; 

        CameraErrorState that = (CameraErrorState)other;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;

        return true;
    }
    
    @Override public int hashCode() {
       // A null error hashes to 0. Otherwise only the error's code feeds the hash, so two states
       // whose errors share a code also share a hash.
       int result = this.error == null ? 0 : Integer.hashCode(this.error.code);
        return result;
    }
    
 @Override public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("Error(");
        sb.append("lastCameraError=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
