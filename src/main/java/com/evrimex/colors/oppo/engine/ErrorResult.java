/*
 * Value holder for a failed image request, carrying the drawable to show, the request that failed
 * and the thrown error, with equals, hashCode and toString over all three fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements CellSource {
    /**
     * May be null; equals and hashCode both handle a null image.
     */
    public final DrawableSurface image;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(DrawableSurface drawable, ImageRequest request, Throwable throwable) {
        this.image = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final DrawableSurface getImage() {
        return this.image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        // Intrinsics.areEqual compares image and request null-safely, while throwable is compared
        // with its own equals, so throwable must be non-null here.
        if (!Intrinsics.areEqual(this.image, errorResult.image) || !Intrinsics.areEqual(this.request, errorResult.request) || !this.throwable.equals(errorResult.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes as (imageHash * 31 + requestHash) * 31 + throwableHash, using 0
        // for a null image; for example, hashes 0, 2 and 5 give (0 * 31 + 2) * 31 + 5 = 67.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((this.image == null ? 0 : this.image.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
    }
}
