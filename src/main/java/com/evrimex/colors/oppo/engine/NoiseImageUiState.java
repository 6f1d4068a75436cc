/*
 * Immutable value holding a noise status, a packed size, an optional bitmap, processing callbacks,
 * a download result and the selected tab, with value-based equals, hashCode and toString. Changes
 * go through copy$default, which builds a new instance from a source state and a bitmask that
 * picks the fields to keep.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import renrevik.ui.image.tools.noise.model.NoiseStatus;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class NoiseImageUiState {
   public final NoiseStatus noiseStatus;
   public final long noiseSize;
   public final Bitmap noiseImage;
   public final CameraCallbacks processing;
   public final boolean downloadSuccess;
   public final Uri downloadUri;
   public final TabSelection selectedTab;

   public NoiseImageUiState(NoiseStatus noiseStatus, long noiseSize, Bitmap noiseImage, CameraCallbacks processing,
                            boolean downloadSuccess, Uri downloadUri, TabSelection selectedTab) {
      // noiseStatus, processing and selectedTab must be non-null, because getClass throws
      // NullPointerException otherwise. noiseImage and downloadUri may be null.
      noiseStatus.getClass();
      processing.getClass();
      selectedTab.getClass();
      this.noiseStatus = noiseStatus;
      this.noiseSize = noiseSize;
      this.noiseImage = noiseImage;
      this.processing = processing;
      this.downloadSuccess = downloadSuccess;
      this.downloadUri = downloadUri;
      this.selectedTab = selectedTab;
   }

   // Bits in mask select which values are taken from the source state instead of the arguments.
   public static NoiseImageUiState copy$default(NoiseImageUiState state, NoiseStatus noiseStatus, long noiseSize,
                                                Bitmap noiseImage, CameraCallbacks processing, boolean downloadSuccess,
                                                Uri downloadUri, TabSelection selectedTab, int mask) {
      // The bits follow constructor order: 1 status, 2 size, 4 image, 8 processing, 16
      // downloadSuccess, 32 uri, 64 tab. For example, mask 65 (64 + 1) keeps status and tab from
      // state and takes the other five from the arguments.
      NoiseStatus newStatus = (mask & 1) != 0 ? state.noiseStatus : noiseStatus;
      long newSize = (mask & 2) != 0 ? state.noiseSize : noiseSize;
      Bitmap newImage = (mask & 4) != 0 ? state.noiseImage : noiseImage;
      CameraCallbacks newProcessing = (mask & 8) != 0 ? state.processing : processing;
      boolean newDownloadSuccess = (mask & 16) != 0 ? state.downloadSuccess : downloadSuccess;
      Uri newDownloadUri = (mask & 32) != 0 ? state.downloadUri : downloadUri;
      TabSelection newSelectedTab;
      if ((mask & 64) != 0) {
         newSelectedTab = state.selectedTab;
      } else {
         newSelectedTab = selectedTab;
      }
      // state has already been read above, so a null state fails at the first field read. These
      // checks then require the three non-null fields again before construction.
      state.getClass();
      newStatus.getClass();
      newProcessing.getClass();
      newSelectedTab.getClass();
      return new NoiseImageUiState(newStatus, newSize, newImage, newProcessing, newDownloadSuccess, newDownloadUri,
            newSelectedTab);
   }

   /**
    * Fields are compared in constructor order, returning false at the first mismatch.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NoiseImageUiState)) {
         return false;
      }
      NoiseImageUiState other = (NoiseImageUiState) o;
      if (!Intrinsics.areEqual(this.noiseStatus, other.noiseStatus)) {
         return false;
      }
      if (!PackedSize.isEqual(this.noiseSize, other.noiseSize)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.noiseImage, other.noiseImage)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.processing, other.processing)) {
         return false;
      }
      if (this.downloadSuccess != other.downloadSuccess) {
         return false;
      }
      if (!Intrinsics.areEqual(this.downloadUri, other.downloadUri)) {
         return false;
      }
      return this.selectedTab == other.selectedTab;
   }

   @Override
   public final int hashCode() {
      // This is the usual chain that multiplies by 31 in field order. Objects.hashCode boxes the
      // long, so the size adds Long.hashCode, for example 5 for 5L. A null image or uri adds 0.
      int withSize = (Objects.hashCode(this.noiseSize) + this.noiseStatus.hashCode() * 31) * 31;
      Bitmap image = this.noiseImage;
      int withImage = (withSize + (image == null ? 0 : image.hashCode())) * 31;
      int withDownload = EngineHelpers.combineBoolean((Objects.hashCode(this.processing) + withImage) * 31, 31,
            this.downloadSuccess);
      Uri uri = this.downloadUri;
      int withUri = (withDownload + (uri != null ? uri.hashCode() : 0)) * 31;
      return this.selectedTab.hashCode() + withUri;
   }

   @Override
   public final String toString() {
      // The size is printed through PackedSize.format instead of as the raw long.
      String size = PackedSize.format(this.noiseSize);
      return "NoiseImageUiState(noiseStatus=" + this.noiseStatus + ", noiseSize=" + size + ", noiseImage=" + this.noiseImage + ", processing=" + this.processing + ", downloadSuccess=" + this.downloadSuccess + ", downloadUri=" + this.downloadUri + ", selectedTab=" + this.selectedTab + ')';
   }
}
