/*
 * Immutable snapshot of screen state: two pixel surfaces, a chosen style, a processing handle, a
 * download Uri, a packed size and the list of selectable styles. A change is made by building a
 * new instance through copy$default rather than by mutating one, since every field is final.
 * equals, hashCode and toString each cover all seven fields, so two snapshots with the same
 * contents compare equal and hash alike. Every reference field except availableStyles is
 * null-guarded in those three methods.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeUiState {
   public final PixelSurface imageBitmap;
   public final PixelSurface targetImageBitmap;
   public final Style selectedStyle;
   public final CameraCallbacks processing;
   public final Uri downloadUri;
   /**
    * Packed size value that is compared with PackedSize.areEqual and printed through
    * PackedSize.format, not handled as a plain long.
    */
   public final long imageSize;
   /**
    * Raw List with no null guard in hashCode, so it must be non-null whenever the state is hashed.
    */
   public final List availableStyles;

   public AnimeUiState(PixelSurface imageBitmap, PixelSurface targetImageBitmap, Style selectedStyle, CameraCallbacks processing, Uri downloadUri, long imageSize, List availableStyles) {
      this.imageBitmap = imageBitmap;
      this.targetImageBitmap = targetImageBitmap;
      this.selectedStyle = selectedStyle;
      this.processing = processing;
      this.downloadUri = downloadUri;
      this.imageSize = imageSize;
      this.availableStyles = availableStyles;
   }

   // Each set bit in mask keeps the current value of the matching field instead of the argument.
   public static AnimeUiState copy$default(AnimeUiState state, AndroidImageBitmap imageBitmap, PixelSurface targetImageBitmap, Style selectedStyle, CameraCallbacks processing, Uri downloadUri, long imageSize, int mask) {
      PixelSurface newImageBitmap = imageBitmap;
      if ((mask & 1) != 0) {
         newImageBitmap = state.imageBitmap;
      }

      PixelSurface newTargetImageBitmap = targetImageBitmap;
      if ((mask & 2) != 0) {
         newTargetImageBitmap = state.targetImageBitmap;
      }

      Style newSelectedStyle = selectedStyle;
      if ((mask & 4) != 0) {
         newSelectedStyle = state.selectedStyle;
      }

      CameraCallbacks newProcessing = processing;
      if ((mask & 8) != 0) {
         newProcessing = state.processing;
      }

      Uri newDownloadUri = downloadUri;
      if ((mask & 16) != 0) {
         newDownloadUri = state.downloadUri;
      }

      long newImageSize = imageSize;
      if ((mask & 32) != 0) {
         newImageSize = state.imageSize;
      }

      // availableStyles has neither an argument nor a mask bit, so every copy passes on the same
      // list reference as state.
      List styles = state.availableStyles;
      return new AnimeUiState(newImageBitmap, newTargetImageBitmap, newSelectedStyle, newProcessing, newDownloadUri, newImageSize, styles);
   }

   /**
    * True as soon as a target surface is present; the surface itself is not inspected.
    */
   public final boolean getHasTargetImageBitmap() {
      return this.targetImageBitmap != null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnimeUiState)) {
         return false;
      } else {
         AnimeUiState state = (AnimeUiState)other;
         if (!Intrinsics.areEqual(this.imageBitmap, state.imageBitmap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetImageBitmap, state.targetImageBitmap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedStyle, state.selectedStyle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.processing, state.processing)) {
            return false;
         } else if (!Intrinsics.areEqual(this.downloadUri, state.downloadUri)) {
            return false;
         } else if (!PackedSize.areEqual(this.imageSize, state.imageSize)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.availableStyles, state.availableStyles);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier chain in which null fields add 0. processing and imageSize are passed
      // through ObjectHashCombiner and LongHashCombiner instead of being added inline.
      int result = (this.imageBitmap == null ? 0 : this.imageBitmap.hashCode()) * 31;
      result = (result + (this.targetImageBitmap == null ? 0 : this.targetImageBitmap.hashCode())) * 31;
      result = (result + (this.selectedStyle == null ? 0 : this.selectedStyle.hashCode())) * 31;
      result = ObjectHashCombiner.combineWith(this.processing, result, 31);
      result = LongHashCombiner.combineWith((result + (this.downloadUri != null ? this.downloadUri.hashCode() : 0)) * 31, 31, this.imageSize);
      return this.availableStyles.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The size is formatted first so the output shows the PackedSize form rather than the raw
      // long.
      String size = PackedSize.format(this.imageSize);
      return StringBuilderHelpers.appendAndBuild(new StringBuilder("AnimeUiState(imageBitmap=").append(this.imageBitmap)
            .append(", targetImageBitmap=").append(this.targetImageBitmap).append(", selectedStyle=")
            .append(this.selectedStyle).append(", processing=").append(this.processing).append(", downloadUri=")
            .append(this.downloadUri).append(", imageSize=").append(size).append(", availableStyles="),
            this.availableStyles, ")");
   }
}
