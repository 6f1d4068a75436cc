/*
 * Immutable value holding a capture's config list, mode, flash type and result, with equality,
 * hashing and a readable string built from all four.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Objects;

public final class CaptureRequest2 {
    public final ArrayList captureConfigs;
    public final CaptureResult result;
    public final int captureMode;
    public final int flashType;

    public CaptureRequest2(ArrayList captureConfigs, int captureMode, int flashType, CaptureResult result) {
        this.captureConfigs = captureConfigs;
        this.captureMode = captureMode;
        this.flashType = flashType;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureRequest2)) {
            return false;
        }
        CaptureRequest2 captureRequest = (CaptureRequest2) obj;
        if (this.captureConfigs.equals(captureRequest.captureConfigs) && this.captureMode == captureRequest.captureMode && this.flashType == captureRequest.flashType) {
            z = true;
        } else {
            z = false;
        }
        // result is compared by reference, while the other three fields use value equality.
        if (!z || this.result != captureRequest.result) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as ((configs.hashCode() * 31 + mode) * 31 + flash) * 31 + result.hashCode();
        // Objects.hashCode boxes each int and returns its value, so mode 2 contributes 2.
        return this.result.hashCode() + ((Objects.hashCode(this.flashType) + (Objects.hashCode(this.captureMode) + this.captureConfigs.hashCode() * 31) * 31) * 31);
    }

    public final String toString() {
        return "CaptureRequest(captureConfigs=" + this.captureConfigs + ", captureMode=" + this.captureMode + ", flashType=" + this.flashType + ", result=" + this.result + ")";
    }
}
