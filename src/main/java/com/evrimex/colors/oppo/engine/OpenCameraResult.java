/*
 * Value result holding a camera state and an error code, either of which may be null. The
 * constructor's bit mask can force either field to null whatever argument is given. Equality
 * compares both fields. The hash combines the state's hash with the hash of the error's numeric
 * code.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCameraResult {
    public final CameraState cameraState;
    public final ErrorCode errorCode;

    public OpenCameraResult(CameraState cameraState, ErrorCode errorCode, int i) {
        // Bit 1 of i drops cameraState and bit 2 drops errorCode. Example: i = 2 keeps cameraState
        // and sets errorCode to null; i = 3 clears both.
        int i2 = i & 1;
        int i3 = i & 2;
        this.cameraState = i2 != 0 ? null : cameraState;
        this.errorCode = i3 != 0 ? null : errorCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCameraResult)) {
            return false;
        }
        OpenCameraResult openCameraResult = (OpenCameraResult) obj;
        return Intrinsics.areEqual(this.cameraState, openCameraResult.cameraState) && Intrinsics.areEqual(this.errorCode, openCameraResult.errorCode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        CameraState cameraState = this.cameraState;
        int i = 0;
        // Example: state hash 5 and error code 7 give 5 × 31 + 7 = 162. A null field adds 0.
        int hashCode = (cameraState == null ? 0 : cameraState.hashCode()) * 31;
        ErrorCode errorCode = this.errorCode;
        if (errorCode != null) {
            i = Integer.hashCode(errorCode.code);
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpenCameraResult(cameraState=" + this.cameraState + ", errorCode=" + this.errorCode + ')';
    }
}
