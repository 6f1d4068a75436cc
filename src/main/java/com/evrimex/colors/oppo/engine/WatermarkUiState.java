/*
 * Immutable snapshot of the watermark screen: the source bitmap, status, current tab, process
 * status, saved Uri and text typeface. Status, tab and process status must be non-null, while
 * bitmap, Uri and typeface may be null; copy$default derives a changed snapshot from an existing
 * one.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class WatermarkUiState {
    public final WatermarkStatus watermarkStatus;
    public final WatermarkTab currentTab;
    public final CameraCallbacks processStatus;
    public final Uri savedUri;
    public final Bitmap sourceBitmap;
    public final Typeface textTypeface;

    public WatermarkUiState(Bitmap bitmap, WatermarkStatus watermarkStatus, WatermarkTab currentTab, CameraCallbacks processStatus, Uri uri, Typeface typeface) {
        // These getClass calls throw NullPointerException for a null required argument, so no
        // instance ever holds null in those three fields.
        watermarkStatus.getClass();
        currentTab.getClass();
        processStatus.getClass();
        this.sourceBitmap = bitmap;
        this.watermarkStatus = watermarkStatus;
        this.currentTab = currentTab;
        this.processStatus = processStatus;
        this.savedUri = uri;
        this.textTypeface = typeface;
    }

    /**
     * Each set bit of the mask keeps the current field instead of the passed value: 1 bitmap, 2
     * status, 4 tab, 8 process status, 16 Uri, 32 typeface. For example, mask 62 with a new bitmap
     * replaces only the bitmap.
     */
    public static WatermarkUiState copy$default(WatermarkUiState watermarkUiState, Bitmap bitmap, WatermarkStatus watermarkStatus, WatermarkTab currentTab, CameraCallbacks cameraCallbacks, Uri uri, Typeface typeface, int i) {
        if ((i & 1) != 0) {
            bitmap = watermarkUiState.sourceBitmap;
        }
        if ((i & 2) != 0) {
            watermarkStatus = watermarkUiState.watermarkStatus;
        }
        if ((i & 4) != 0) {
            currentTab = watermarkUiState.currentTab;
        }
        if ((i & 8) != 0) {
            cameraCallbacks = watermarkUiState.processStatus;
        }
        if ((i & 16) != 0) {
            uri = watermarkUiState.savedUri;
        }
        if ((i & 32) != 0) {
            typeface = watermarkUiState.textTypeface;
        }
        watermarkUiState.getClass();
        // A required argument passed as null with its mask bit clear fails here with
        // NullPointerException.
        watermarkStatus.getClass();
        currentTab.getClass();
        cameraCallbacks.getClass();
        return new WatermarkUiState(bitmap, watermarkStatus, currentTab, cameraCallbacks, uri, typeface);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatermarkUiState)) {
            return false;
        }
        WatermarkUiState watermarkUiState = (WatermarkUiState) obj;
        // currentTab is compared by identity, while the other fields use null-safe equality.
        return Intrinsics.areEqual(this.sourceBitmap, watermarkUiState.sourceBitmap) && Intrinsics.areEqual(this.watermarkStatus, watermarkUiState.watermarkStatus) && this.currentTab == watermarkUiState.currentTab && Intrinsics.areEqual(this.processStatus, watermarkUiState.processStatus) && Intrinsics.areEqual(this.savedUri, watermarkUiState.savedUri) && Intrinsics.areEqual(this.textTypeface, watermarkUiState.textTypeface);
    }

    public final int hashCode() {
        Bitmap bitmap = this.sourceBitmap;
        // Each nullable field contributes 0 when null, and every step multiplies the running sum
        // by 31 before adding the next field's hash.
        int hashCode = bitmap == null ? 0 : bitmap.hashCode();
        int hashCode2 = (this.currentTab.hashCode() + ((this.watermarkStatus.hashCode() + (hashCode * 31)) * 31)) * 31;
        CameraCallbacks cameracallbacks = this.processStatus;
        int iHashCode = (Objects.hashCode(cameracallbacks) + hashCode2) * 31;
        Uri uri = this.savedUri;
        int iHashCode2 = (iHashCode + (uri == null ? 0 : uri.hashCode())) * 31;
        Typeface typeface = this.textTypeface;
        return iHashCode2 + (typeface != null ? typeface.hashCode() : 0);
    }

    public final String toString() {
        return "WatermarkUiState(sourceBitmap=" + this.sourceBitmap + ", watermarkStatus=" + this.watermarkStatus + ", currentTab=" + this.currentTab + ", processStatus=" + this.processStatus + ", savedUri=" + this.savedUri + ", textTypeface=" + this.textTypeface + ")";
    }
}
