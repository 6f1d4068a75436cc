/*
 * Holds the camera device callback, the capture session listener and the open-retry timeout as an
 * immutable value with field-by-field equality. Any field may be null; equals compares each pair
 * with Intrinsics.areEqual, which treats two nulls as equal, and hashCode counts a null field as
 * 0.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraDevice;
import kotlin.jvm.internal.Intrinsics;

public final class CameraInteropConfig {
   public final CameraDevice.StateCallback cameraDeviceStateCallback;
   public final CaptureSessionListener cameraCaptureSessionListener;
   public final Token cameraOpenRetryMaxTimeoutNs;

   /**
    * No null checks are made, so callers may leave any of the three settings unset.
    */
   public CameraInteropConfig(
      CameraDevice.StateCallback cameraDeviceStateCallback, CaptureSessionListener cameraCaptureSessionListener, Token cameraOpenRetryMaxTimeoutNs
   ) {
      this.cameraDeviceStateCallback = cameraDeviceStateCallback;
      this.cameraCaptureSessionListener = cameraCaptureSessionListener;
      this.cameraOpenRetryMaxTimeoutNs = cameraOpenRetryMaxTimeoutNs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CameraInteropConfig)) {
         return false;
      } else {
         CameraInteropConfig config = (CameraInteropConfig)other;
         if (!Intrinsics.areEqual(this.cameraDeviceStateCallback, config.cameraDeviceStateCallback)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cameraCaptureSessionListener, config.cameraCaptureSessionListener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cameraOpenRetryMaxTimeoutNs, config.cameraOpenRetryMaxTimeoutNs)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      CameraDevice.StateCallback callback = this.cameraDeviceStateCallback;
      int timeoutHash = 0;
      int hash;
      if (callback == null) {
         hash = 0;
      } else {
         hash = callback.hashCode();
      }

      // The running total is multiplied by 31 before each next field is added, so swapping the
      // callback and listener hashes yields a different result.
      int result = hash * 31;
      CaptureSessionListener listener = this.cameraCaptureSessionListener;
      if (listener == null) {
         hash = 0;
      } else {
         hash = listener.hashCode();
      }

      Token timeout = this.cameraOpenRetryMaxTimeoutNs;
      if (timeout != null) {
         // The timeout is hashed through its long value rather than through Token's own hashCode.
         timeoutHash = Long.hashCode(timeout.value);
      }

      // Example: callback null, listener hash 5, timeout null gives (0 * 31 + 5) * 31 + 0 = 155.
      return (result + hash) * 31 + timeoutHash;
   }

   @Override
   public final String toString() {
      return "CameraInteropConfig(cameraDeviceStateCallback="
         + this.cameraDeviceStateCallback
         + ", cameraCaptureSessionListener="
         + this.cameraCaptureSessionListener
         + ", cameraOpenRetryMaxTimeoutNs="
         + this.cameraOpenRetryMaxTimeoutNs
         + ")";
   }
}
