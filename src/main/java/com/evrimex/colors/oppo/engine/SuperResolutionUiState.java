/*
 * Holds an immutable snapshot of screen state: source and target images, a processing callbacks
 * object, an optional download Uri, a packed image size and optional banner text. New states come
 * from copy, which takes each field from either the old state or the arguments according to a
 * bitmask. Equality, hashing and toString cover all six fields. imageSize goes through PackedSize
 * and hash helpers rather than being treated as a plain long.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import kotlin.jvm.internal.Intrinsics;

public final class SuperResolutionUiState {
    public final PixelSurface imageBitmap;
    public final long imageSize;
    public final String infoBanner;
    public final CameraCallbacks processing;
    public final Uri downloadUri;
    public final PixelSurface targetImageBitmap;

    public SuperResolutionUiState(PixelSurface imageBitmap, PixelSurface targetImageBitmap, CameraCallbacks processing, Uri downloadUri,
            long imageSize, String infoBanner) {
        // Only processing is null-checked. The images, Uri and banner may be null, and equals and
        // hashCode allow for that.
        processing.getClass();
        this.imageBitmap = imageBitmap;
        this.targetImageBitmap = targetImageBitmap;
        this.processing = processing;
        this.downloadUri = downloadUri;
        this.imageSize = imageSize;
        this.infoBanner = infoBanner;
    }

    // Each set bit in n keeps the corresponding value of state instead of the passed one.
    public static SuperResolutionUiState copy(final SuperResolutionUiState state, final AndroidImageBitmap imageBitmap,
            final PixelSurface targetImageBitmap, final CameraCallbacks processing, final Uri downloadUri,
            final long imageSize, final String infoBanner, final int n) {
        // Bits map in argument order: 0x1 imageBitmap, 0x2 targetImageBitmap, 0x4 processing, 0x8
        // downloadUri, 0x10 imageSize, 0x20 infoBanner. For example, n = 0x21 keeps the old image
        // and banner and takes the other four from the arguments.
        PixelSurface newImageBitmap = (n & 1) != 0 ? state.imageBitmap : imageBitmap;
        PixelSurface newTargetImageBitmap = (n & 0x2) != 0 ? state.targetImageBitmap : targetImageBitmap;
        CameraCallbacks newProcessing = (n & 0x4) != 0 ? state.processing : processing;
        Uri newDownloadUri = (n & 0x8) != 0 ? state.downloadUri : downloadUri;
        long newImageSize = (n & 0x10) != 0 ? state.imageSize : imageSize;
        String newInfoBanner = (n & 0x20) != 0 ? state.infoBanner : infoBanner;
        state.getClass();
        // processing is checked again after selection, so passing null with bit 0x4 clear throws
        // NullPointerException.
        newProcessing.getClass();
        return new SuperResolutionUiState(newImageBitmap, newTargetImageBitmap, newProcessing,
                newDownloadUri, newImageSize, newInfoBanner);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SuperResolutionUiState)) return false;

        SuperResolutionUiState that = (SuperResolutionUiState) o;

        if (!Intrinsics.areEqual(imageBitmap, that.imageBitmap)) return false;
        if (!Intrinsics.areEqual(targetImageBitmap, that.targetImageBitmap)) return false;
        if (!Intrinsics.areEqual(processing, that.processing)) return false;
        if (!Intrinsics.areEqual(downloadUri, that.downloadUri)) return false;
        // imageSize is compared through PackedSize.areEqual, not with ==.
        if (!PackedSize.areEqual(imageSize, that.imageSize)) return false;
        return Intrinsics.areEqual(infoBanner, that.infoBanner);
    }

    @Override
    public final int hashCode() {
        int result = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        result = (result + (targetImageBitmap == null ? 0 : targetImageBitmap.hashCode())) * 31;
        // The helper steps fold in processing and then imageSize, keeping the 31-multiplier chain
        // in field order.
        result = ObjectHashes.hashStep(processing, result, 31);
        result = LongHashes.hashStep((result + (downloadUri == null ? 0 : downloadUri.hashCode())) * 31, 31, imageSize);
        return result + (infoBanner == null ? 0 : infoBanner.hashCode());
    }


    @Override
    public final String toString() {
        // imageSize is printed in PackedSize's format instead of as a raw long.
        String size = PackedSize.format(imageSize);
        return CanvasPathHelpers.appendAndBuild(new StringBuilder("SuperResolutionUiState(imageBitmap=").append(imageBitmap)
                .append(", targetImageBitmap=").append(targetImageBitmap).append(", processing=").append(processing)
                .append(", downloadUri=").append(downloadUri).append(", imageSize="), size, ", infoBanner=",
                infoBanner, ")");
    }

}
