/*
 * Immutable value for a resize screen: original and user-chosen width and height, the aspect-lock
 * flag, a saved Uri that may be null, the back-dialog flag, and a processing callback object. New
 * states come from copy, which takes each field from either an old state or an argument. equals,
 * hashCode and toString all cover the same eight fields in declaration order.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ImageResolutionUiState {
   public final CameraCallbacks processing;
   public final int originWidth;
   public final int originHeight;
   public final int userWidth;
   public final int userHeight;
   public final boolean aspectRatioLocked;
   public final Uri savedUri;
   public final boolean openBackDialog;

   public ImageResolutionUiState(CameraCallbacks processing, int originWidth, int originHeight, int userWidth, int userHeight, boolean aspectRatioLocked, Uri savedUri, boolean openBackDialog) {
      this.processing = processing;
      this.originWidth = originWidth;
      this.originHeight = originHeight;
      this.userWidth = userWidth;
      this.userHeight = userHeight;
      this.aspectRatioLocked = aspectRatioLocked;
      this.savedUri = savedUri;
      this.openBackDialog = openBackDialog;
   }

   // Each set bit in mask keeps the value from state instead of the matching argument.
   public static ImageResolutionUiState copy(ImageResolutionUiState state, CameraCallbacks processing, int originWidth, int originHeight, int userWidth, int userHeight, boolean aspectRatioLocked, Uri savedUri, boolean openBackDialog, int mask) {
      // state is read only for set bits, so with mask 0 it is never touched. Bits above 0x80 are
      // ignored. For example, mask 0x18 keeps userWidth and userHeight from state and takes
      // everything else from the arguments. Mask 0xFF yields a field-for-field duplicate of state.
      CameraCallbacks newProcessing = (mask & 1) != 0 ? state.processing : processing;
      int newOriginWidth = (mask & 2) != 0 ? state.originWidth : originWidth;
      int newOriginHeight = (mask & 4) != 0 ? state.originHeight : originHeight;
      int newUserWidth = (mask & 8) != 0 ? state.userWidth : userWidth;
      int newUserHeight = (mask & 0x10) != 0 ? state.userHeight : userHeight;
      boolean newAspectRatioLocked = (mask & 0x20) != 0 ? state.aspectRatioLocked : aspectRatioLocked;
      Uri newSavedUri = (mask & 0x40) != 0 ? state.savedUri : savedUri;
      boolean newOpenBackDialog = (mask & 0x80) != 0 ? state.openBackDialog : openBackDialog;
      return new ImageResolutionUiState(newProcessing, newOriginWidth, newOriginHeight, newUserWidth, newUserHeight, newAspectRatioLocked, newSavedUri, newOpenBackDialog);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageResolutionUiState)) {
         return false;
      } else {
         ImageResolutionUiState state = (ImageResolutionUiState)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. The ints and
         // booleans are compared with plain ==.
         if (!Intrinsics.areEqual(this.processing, state.processing)) {
            return false;
         } else if (this.originWidth != state.originWidth) {
            return false;
         } else if (this.originHeight != state.originHeight) {
            return false;
         } else if (this.userWidth != state.userWidth) {
            return false;
         } else if (this.userHeight != state.userHeight) {
            return false;
         } else if (this.aspectRatioLocked != state.aspectRatioLocked) {
            return false;
         } else if (!Intrinsics.areEqual(this.savedUri, state.savedUri)) {
            return false;
         } else {
            return this.openBackDialog == state.openBackDialog;
         }
      }
   }

   @Override
   public final int hashCode() {
      // processing must be non-null here because its hashCode is called directly, whereas a null
      // savedUri hashes as 0.
      int processingHash = this.processing.hashCode();
      // Each step multiplies by 31 and adds the next field, in field order. For ints,
      // Objects.hashCode returns the int itself, so processing hash 1 and originWidth 2 give (2 +
      // 31) * 31 = 1023 at this point. Overflow simply wraps.
      int hash = (Objects.hashCode(this.originWidth) + processingHash * 31) * 31;
      hash = (Objects.hashCode(this.originHeight) + hash) * 31;
      hash = (Objects.hashCode(this.userWidth) + hash) * 31;
      // Objects.hashCode on a boolean gives 1231 for true and 1237 for false. These are the same
      // values openBackDialog contributes through the explicit branch below.
      hash = (Objects.hashCode(this.aspectRatioLocked) + ((Objects.hashCode(this.userHeight) + hash) * 31)) * 31;
      Uri uri = this.savedUri;
      int partHash;
      if (uri == null) {
         partHash = 0;
      } else {
         partHash = uri.hashCode();
      }

      hash = (hash + partHash) * 31;
      if (this.openBackDialog) {
         partHash = 1231;
      } else {
         partHash = 1237;
      }

      return hash + partHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ImageResolutionUiState(processing=");
      builder.append(this.processing);
      builder.append(", originWidth=");
      builder.append(this.originWidth);
      builder.append(", originHeight=");
      // The helper receives originHeight, userWidth and the two labels between them. userHeight is
      // appended right after it, so the helper must end its output with the userHeight label.
      DataClassHelpers.appendIntPair(this.originHeight, this.userWidth, ", userWidth=", ", userHeight=", builder);
      builder.append(this.userHeight);
      builder.append(", aspectRatioLocked=");
      builder.append(this.aspectRatioLocked);
      builder.append(", savedUri=");
      builder.append(this.savedUri);
      builder.append(", openBackDialog=");
      builder.append(this.openBackDialog);
      builder.append(")");
      return builder.toString();
   }
}
