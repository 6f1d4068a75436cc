/*
 * Holds a bilateralSynthesizer and a Result in final fields as a LayoutTag, and builds equality,
 * hashing and a string labelled Success from both.
 */
package com.evrimex.colors.oppo.engine;

public final class ActiveCameraResult implements LayoutTag {
    public final bilateralSynthesizer activeCamera;
    public final Result token;

    public ActiveCameraResult(bilateralSynthesizer activeCamera, Result token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCameraResult)) {
            return false;
        }
        ActiveCameraResult other = (ActiveCameraResult) obj;
        // Both fields are compared by reference, not with equals, so two instances match only when
        // they hold the very same objects.
        if (this.activeCamera != other.activeCamera) {
            return false;
        }
        if (this.token != other.token) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.token.hashCode() + (this.activeCamera.hashCode() * 31);
    }

    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
