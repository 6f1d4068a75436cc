/*
 * Closes a held image proxy when the image-closed callback fires. It ignores the proxy passed to
 * the callback.
 */
package com.evrimex.colors.oppo.engine;

import androidx.camera.core.ImageProcessingUtil;

public final class ResourceCloser implements ImageCallback {
    public final byte kind;
    public final androidx.camera.core.ImageProxy resource;

    public ResourceCloser(androidx.camera.core.ImageProxy source, androidx.camera.core.ImageProxy resource, byte kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void onImageClosed(androidx.camera.core.ImageProxy binder) throws Exception {
        // Every kind value lands in the same branch, because default shares the case 0 body.
        switch (this.kind) {
            case 0:
            default:
                int i = ImageProcessingUtil.anamorphic;
                // The stored resource is closed, not the binder argument.
                this.resource.close();
                return;
        }
    }
}
