/*
 * Immutable value holding the pro-mode flag, ISO value and shutter speed, with equality, hashing
 * and a text form built over all three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class CameraUiState {
    public final boolean isProModeEnabled;
    public final int isoValue;
    public final String shutterSpeed;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraUiState) {
                CameraUiState cameraUiState = (CameraUiState) obj;
                // shutterSpeed.equals is called on this object's field, so it must be non-null
                // here.
                if (this.isProModeEnabled == cameraUiState.isProModeEnabled && this.isoValue == cameraUiState.isoValue && this.shutterSpeed.equals(cameraUiState.shutterSpeed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as ((flagHash * 31 + iso) * 31) + speedHash; e.g. a true flag hashes to 1231,
        // so ISO 100 gives (1231*31 + 100)*31 plus the string hash.
        return this.shutterSpeed.hashCode() + ((Objects.hashCode(this.isoValue) + Boolean.hashCode(this.isProModeEnabled) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraColorsUiState(isProModeEnabled=");
        sb.append(this.isProModeEnabled);
        sb.append(", isoValue=");
        sb.append(this.isoValue);
        sb.append(", shutterSpeed=");
        return EngineHelpers.appendAndFinish(this.shutterSpeed, ")", sb);
    }

    /**
     * Arguments arrive as speed, ISO, flag, the reverse of field order.
     */
    public CameraUiState(String str, int i, boolean z) {
        this.isProModeEnabled = z;
        this.isoValue = i;
        this.shutterSpeed = str;
    }
}
