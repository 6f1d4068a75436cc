/*
 * Holds the application context, thread config and interop config given by the caller, plus a
 * metadata holder, a backend mixer and flags that the constructor builds itself. All six fields
 * are public final and set once. equals compares most fields by value but the two built objects by
 * reference.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import java.util.Objects;

public final class CameraAppConfig {
   public final Context appContext;
   public final ThreadConfig threadConfig;
   public final CameraSessionHolder cameraMetadataConfig;
   public final CinemagraphAudioMixer cameraBackendConfig;
   public final CameraInteropConfig cameraInteropConfig;
   public final CameraFlags flags;

   /**
    * Metadata config, backend config and flags are always created here and are never taken from
    * the caller.
    */
   public CameraAppConfig(
      Context appContext, ThreadConfig threadConfig, CameraInteropConfig cameraInteropConfig
   ) {
      CameraSessionHolder metadataConfig = new CameraSessionHolder((byte)20);
      CinemagraphAudioMixer backendConfig = new CinemagraphAudioMixer((byte)12);
      CameraFlags cameraFlags = new CameraFlags();
      // None of the three arguments is checked, and a null appContext, threadConfig or
      // cameraInteropConfig makes equals and hashCode throw NullPointerException.
      this.appContext = appContext;
      this.threadConfig = threadConfig;
      this.cameraMetadataConfig = metadataConfig;
      this.cameraBackendConfig = backendConfig;
      this.cameraInteropConfig = cameraInteropConfig;
      this.flags = cameraFlags;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance skips every check and returns true; a null other fails instanceof and
      // returns false.
      if (this != other) {
         if (!(other instanceof CameraAppConfig)) {
            return false;
         }

         CameraAppConfig config = (CameraAppConfig)other;
         if (!this.appContext.equals(config.appContext)) {
            return false;
         }

         if (!this.threadConfig.equals(config.threadConfig)) {
            return false;
         }

         // Metadata and backend configs are compared by reference, not with equals.
         if (this.cameraMetadataConfig != config.cameraMetadataConfig) {
            // Each constructor call builds its own holder, so two separately constructed configs
            // never pass this check, whatever their other fields hold.
            return false;
         }

         if (this.cameraBackendConfig != config.cameraBackendConfig) {
            return false;
         }

         if (!this.cameraInteropConfig.equals(config.cameraInteropConfig)) {
            return false;
         }

         if (!this.flags.equals(config.flags)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Objects.hashCode(false) adds Boolean.FALSE's hash, 1237, so the result is (1237 + (interop +
    * inner * 31) * 961) * 31, where inner folds context, thread, metadata and backend.
    */
   @Override
   public final int hashCode() {
      // Five fields are folded in with multiplier 31; flags do not enter the hash.
      return (Objects.hashCode(false) + (this.cameraInteropConfig.hashCode() + (((this.appContext.hashCode() * 31 + this.threadConfig.hashCode()) * 31 + this.cameraMetadataConfig.hashCode()) * 31 + this.cameraBackendConfig.hashCode()) * 31) * 31 * 31) * 31;
   }

   /**
    * Starts with Config rather than the class name; string concatenation prints a null field as
    * null instead of throwing.
    */
   @Override
   public final String toString() {
      // imageSources and platformApiCompat are always printed as null; neither is a field.
      return "Config(appContext="
         + this.appContext
         + ", threadConfig="
         + this.threadConfig
         + ", cameraMetadataConfig="
         + this.cameraMetadataConfig
         + ", cameraBackendConfig="
         + this.cameraBackendConfig
         + ", cameraInteropConfig="
         + this.cameraInteropConfig
         + ", imageSources=null, flags="
         + this.flags
         + ", platformApiCompat=null)";
   }
}
