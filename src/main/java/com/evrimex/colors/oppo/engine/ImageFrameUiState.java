/*
 * Immutable UI state for an image-frame screen: the processing callbacks, an optional frame
 * bitmap, the frame box list, the translation map, the selected index and an optional saved Uri.
 * New states come from copy$default, which keeps the fields chosen by a mask and replaces the
 * rest. equals and hashCode cover all six fields, so two states with equal contents count as the
 * same.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFrameUiState {
    public final CameraCallbacks processing;
    public final PixelSurface frameImageBitmap;
    public final List imageFrameBoxValueList;
    public final Map imageFrameTranslationMap;
    public final int currentIndex;
    public final Uri frameSavedUri;

    /**
     * The bitmap and the Uri may be null; the other reference arguments must be non-null.
     */
    public ImageFrameUiState(CameraCallbacks processing, PixelSurface frameImageBitmap, List imageFrameBoxValueList, Map imageFrameTranslationMap, int currentIndex, Uri frameSavedUri) {
        Objects.requireNonNull(processing);
        Objects.requireNonNull(imageFrameBoxValueList);
        Objects.requireNonNull(imageFrameTranslationMap);
        this.processing = processing;
        this.frameImageBitmap = frameImageBitmap;
        this.imageFrameBoxValueList = imageFrameBoxValueList;
        this.imageFrameTranslationMap = imageFrameTranslationMap;
        this.currentIndex = currentIndex;
        this.frameSavedUri = frameSavedUri;
    }

    /**
     * A set mask bit keeps the old field, and a clear bit takes the argument. With mask 0b101111
     * only currentIndex (bit 16) is replaced. Unlike the constructor, this method throws when the
     * resulting frameImageBitmap is null.
     */
    public static ImageFrameUiState copy$default(ImageFrameUiState state, CameraCallbacks processing, PixelSurface frameImageBitmap, ArrayList imageFrameBoxValueList, LinkedHashMap imageFrameTranslationMap, int currentIndex, Uri frameSavedUri, int mask) {
        CameraCallbacks newProcessing = (mask & 1) != 0 ? state.processing : processing;
        PixelSurface newFrameImageBitmap = (mask & 2) != 0 ? state.frameImageBitmap : frameImageBitmap;
        List newBoxValueList = (mask & 4) != 0 ? state.imageFrameBoxValueList : imageFrameBoxValueList;
        Map newTranslationMap = (mask & 8) != 0 ? state.imageFrameTranslationMap : imageFrameTranslationMap;
        int newCurrentIndex = (mask & 16) != 0 ? state.currentIndex : currentIndex;
        Uri newFrameSavedUri = (mask & 32) != 0 ? state.frameSavedUri : frameSavedUri;
        Objects.requireNonNull(state);
        Objects.requireNonNull(newProcessing);
        Objects.requireNonNull(newFrameImageBitmap);
        Objects.requireNonNull(newBoxValueList);
        Objects.requireNonNull(newTranslationMap);
        return new ImageFrameUiState(newProcessing, newFrameImageBitmap, newBoxValueList, newTranslationMap, newCurrentIndex, newFrameSavedUri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFrameUiState)) {
            return false;
        }
        ImageFrameUiState imageFrameUiState = (ImageFrameUiState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a missing bitmap or Uri matches
        // another missing one.
        return Intrinsics.areEqual((Object) this.processing, (Object) imageFrameUiState.processing) && Intrinsics.areEqual((Object) this.frameImageBitmap, (Object) imageFrameUiState.frameImageBitmap) && Intrinsics.areEqual((Object) this.imageFrameBoxValueList, (Object) imageFrameUiState.imageFrameBoxValueList) && Intrinsics.areEqual((Object) this.imageFrameTranslationMap, (Object) imageFrameUiState.imageFrameTranslationMap) && this.currentIndex == imageFrameUiState.currentIndex && Intrinsics.areEqual((Object) this.frameSavedUri, (Object) imageFrameUiState.frameSavedUri);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31 in the same order as equals, so states that
        // are equal hash alike.
        int hashCode = this.processing.hashCode() * 31;
        PixelSurface pixelSurface = this.frameImageBitmap;
        // Objects.hashCode gives 0 for a null bitmap; the list is folded in through
        // CodeHelpers.mixHash.
        int listHash = CodeHelpers.mixHash((Objects.hashCode(pixelSurface) + hashCode) * 31, 31, this.imageFrameBoxValueList);
        // The boxed index hashes to its own value, so an index of 3 adds 3 before the final
        // multiply by 31.
        int indexHash = (Objects.hashCode(this.currentIndex) + (this.imageFrameTranslationMap.hashCode() + listHash) * 31) * 31;
        Uri uri = this.frameSavedUri;
        if (uri == null) {
            // A missing saved Uri adds 0, matching the null-means-0 rule used for the bitmap.
            return indexHash + 0;
        }
        return indexHash + uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageFrameUiState(processing=" + this.processing + ", frameImageBitmap=" + this.frameImageBitmap + ", imageFrameBoxValueList=" + this.imageFrameBoxValueList + ", imageFrameTranslationMap=" + this.imageFrameTranslationMap + ", currentIndex=" + this.currentIndex + ", frameSavedUri=" + this.frameSavedUri + ")";
    }
}
