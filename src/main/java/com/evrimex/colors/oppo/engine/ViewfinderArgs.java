/*
 * Immutable holder for a camera surface request, an implementation mode and transformation info,
 * with value-style equals, hashCode and toString.
 */
package com.evrimex.colors.oppo.engine;

import androidx.camera.core.SurfaceRequest;

public final class ViewfinderArgs {

    public final SurfaceRequest surfaceRequest;
    public final StorageLocation implementationMode;
    public final LayoutBounds transformationInfo;

    public ViewfinderArgs(SurfaceRequest surfaceRequest, StorageLocation implementationMode, LayoutBounds transformationInfo) {
        this.surfaceRequest = surfaceRequest;
        this.implementationMode = implementationMode;
        this.transformationInfo = transformationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewfinderArgs)) {
            return false;
        }

        ViewfinderArgs argsOther = (ViewfinderArgs) obj;
        // surfaceRequest and implementationMode are compared by reference, and transformationInfo
        // by equals. Equal objects hash alike as long as transformationInfo's own equals and
        // hashCode agree.
        return this.surfaceRequest == argsOther.surfaceRequest
                && this.implementationMode == argsOther.implementationMode
                && this.transformationInfo.equals(argsOther.transformationInfo);
    }

    @Override
    public final int hashCode() {
        // Works out to 31*(31*hash(surfaceRequest) + hash(implementationMode)) +
        // hash(transformationInfo). A null field throws NullPointerException here.
        int result = this.surfaceRequest.hashCode() * 31;
        int hashImplMode = 31 * (this.implementationMode.hashCode() + result);
        return this.transformationInfo.hashCode() + hashImplMode;
    }

    @Override
    public final String toString() {
        return "ViewfinderArgs(surfaceRequest=" + this.surfaceRequest + ", implementationMode=" + this.implementationMode + ", transformationInfo=" + this.transformationInfo + ")";
    }
}
