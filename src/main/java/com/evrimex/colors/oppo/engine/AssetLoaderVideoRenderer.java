/*
 * Decodes video samples from an asset into a sample consumer's input surface, and can limit output
 * to a maximum frame rate. initDecoder rejects HDR and very large formats on device and API
 * combinations listed in the code, then builds a MediaFormat and a decoder. Input timestamps that
 * fall before the minimum output time or past the maximum duration are recorded in onInputQueued.
 * drainOutput later releases the matching decoder outputs without rendering them. The decoder's
 * maxPendingFrames is stored after creation and caps how many frames may wait in the consumer.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;

public final class AssetLoaderVideoRenderer extends AttenuationEngine {
   public final DeviceIdHolder shader;
   public final int mode;
   public final LogSessionId sessionId;
   /**
    * Presentation times of queued samples whose outputs must be released unrendered; drainOutput
    * removes each entry once it matches an output.
    */
   public final ArrayList pendingTimestamps;
   /**
    * Maximum pending frames reported by the decoder, or -1 before initDecoder runs; it caps the
    * consumer's pending count and scales the render interval.
    */
   public int tableId;
   /**
    * Earliest relative time for the next rendered frame when throttling; the sentinel
    * -9223372036854775807 means no frame has been rendered yet.
    */
   public long nextTargetUs;
   public final long frameIntervalUs;

   public AssetLoaderVideoRenderer(DeviceIdHolder shader, int mode, OffsetInputReader reader, RenderListeners.Listener listener, LogSessionId sessionId, int maxFrameRate) {
      super(2, reader, listener);
      this.shader = shader;
      this.mode = mode;
      this.sessionId = sessionId;
      this.pendingTimestamps = new ArrayList();
      this.tableId = -1;
      this.nextTargetUs = -9223372036854775807L;
      long intervalUs;
      // The sentinel frame rate disables throttling by giving the interval the same sentinel;
      // otherwise, for example, 30 gives 1000000 / 30 = 33333 µs between rendered frames.
      if (maxFrameRate == -2147483647) {
         intervalUs = -9223372036854775807L;
      } else {
         intervalUs = 1000000L / (long)maxFrameRate;
      }

      this.frameIntervalUs = intervalUs;
   }

   @Override
   public final long getRenderIntervalUs(long positionUs, long elapsedRealtimeUs) {
      long intervalUs;
      // renderState 1 polls once per second; otherwise the interval is 10000 µs before a decoder
      // exists, or 2000 µs per allowed pending frame, e.g. a maxPendingFrames of 5 gives 10000 µs.
      if (this.renderState == 1) {
         intervalUs = 1000000L;
      } else {
         int capacity = this.tableId;
         if (capacity == -1) {
            intervalUs = 10000L;
         } else {
            intervalUs = (long)capacity * 2000L;
         }
      }

      return intervalUs;
   }

   // Drops outputs that were queued as pending or fall before the next target time; renders the rest.
   @Override
   public final boolean drainOutput() throws VideoRenderException {
      DecoderHandle decoder = (DecoderHandle)this.decoder;
      // At decoder end of stream, the consumer is told input has ended and draining stops.
      if (decoder.isEnded()) {
         this.sampleConsumer.signalEndOfInput();
         this.inputEnded = true;
         return false;
      } else {
         DecoderHandle outputDecoder = (DecoderHandle)this.decoder;
         Object info;
         if (outputDecoder.hasOutput(false)) {
            info = outputDecoder.bufferInfo;
         } else {
            info = null;
         }

         MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo)info;
         // No output is available yet, so no progress is reported.
         if (bufferInfo == null) {
            return false;
         } else {
            long presentationTimeUs = bufferInfo.presentationTimeUs;
            long relativeTimeUs = presentationTimeUs - this.streamOffsetUs;
            // Outputs that come before the stream offset are released unrendered.
            if (relativeTimeUs >= 0L) {
               ArrayList pending = this.pendingTimestamps;
               int size = pending.size();
               int index = 0;

               while(true) {
                  decoder = (DecoderHandle)this.decoder;
                  if (index >= size) {
                     long targetUs = this.nextTargetUs;
                     long intervalUs = this.frameIntervalUs;
                     // Throttling example at 33333 µs: the first frame at 100000 renders and sets
                     // the target to 133333; a frame at 120000 is released unrendered; a frame at
                     // 140000 renders and moves the target to 166666, stepping from the target
                     // rather than the frame time.
                     if (intervalUs != -9223372036854775807L && targetUs != -9223372036854775807L && relativeTimeUs < targetUs) {
                        decoder.releaseOutput();
                        return true;
                     }

                     DecodingQuantizer consumer = this.sampleConsumer;
                     // When the consumer already holds the decoder's maximum pending frames, or
                     // refuses to register the frame, the output is not released and false is
                     // returned, so it stays in the decoder.
                     if (consumer.getPendingFrameCount() != this.tableId && consumer.registerFrame(relativeTimeUs)) {
                        DecoderHandle renderDecoder = (DecoderHandle)this.decoder;
                        renderDecoder.renderOutput(relativeTimeUs, true);
                        if (intervalUs != -9223372036854775807L) {
                           targetUs = this.nextTargetUs;
                           long nextUs;
                           if (targetUs == -9223372036854775807L) {
                              nextUs = relativeTimeUs + intervalUs;
                           } else {
                              nextUs = targetUs + intervalUs;
                           }

                           this.nextTargetUs = nextUs;
                        }

                        return true;
                     }

                     return false;
                  }

                  // Pending timestamps are compared with the absolute presentation time, not the
                  // offset-adjusted one.
                  if (((Long)pending.get(index)).longValue() == presentationTimeUs) {
                     pending.remove(index);
                     decoder.releaseOutput();
                     return true;
                  }

                  ++index;
               }
            } else {
               decoder.releaseOutput();
               return true;
            }
         }
      }
   }

   @Override
   public final void initDecoder(BitmapCallback format) throws VideoRenderException {
      this.sampleConsumer.getClass();
      int toneMap;
      // Tone mapping is requested only for HDR input when mode is 1.
      if (ColorProfile.isHdr(format.colorInfo) && this.mode == 1) {
         toneMap = 1;
      } else {
         toneMap = 0;
      }

      Surface surface = this.sampleConsumer.getInputSurface();
      surface.getClass();
      LogSessionId sessionId = this.sessionId;
      DeviceIdHolder holder = this.shader;
      EngineRequest request = (EngineRequest)holder.decoderFactory;
      // Devices known to fail with HDR decoding or tone-mapping are rejected up front.
      if (ColorProfile.isHdr(format.colorInfo)) {
         if (toneMap != 0) {
            // Tone mapping is refused below API 31, on one manufacturer and build prefix, on
            // listed models for transfer 7, and on one model for transfer 6 below API 34.
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel < 31) {
               throw EngineRequest.unsupportedError(format, "Tone-mapping HDR is not supported on this device.");
            }

            ColorProfile colorInfo = format.colorInfo;
            colorInfo.getClass();
            int transfer = colorInfo.transfer;
            if (Build.MANUFACTURER.equals("Google") && Build.ID.startsWith("TP1A")) {
               throw EngineRequest.unsupportedError(format, "Tone-mapping HDR is not supported on this device.");
            }

            String model;
            if (transfer == 7) {
               model = Build.MODEL;
               if (model.startsWith("SM-F936") || model.startsWith("SM-F916") || model.startsWith("SM-F721") || model.equals("SM-X900")) {
                  throw EngineRequest.unsupportedError(format, "Tone-mapping HDR is not supported on this device.");
               }
            }

            if (apiLevel < 34 && transfer == 6 && Build.MODEL.startsWith("SM-F936")) {
               throw EngineRequest.unsupportedError(format, "Tone-mapping HDR is not supported on this device.");
            }
         }

         // Any HDR input, tone-mapped or not, needs API 29 or later to decode.
         if (Build.VERSION.SDK_INT < 29) {
            throw EngineRequest.unsupportedError(format, "Decoding HDR is not supported on this device.");
         }
      }

      int sdkInt = Build.VERSION.SDK_INT;
      // HEVC at 7680 by 4320 or larger is refused on two listed models below API 31.
      if (sdkInt < 31) {
         int width = format.width;
         if (width >= 7680) {
            int height = format.height;
            if (height >= 4320) {
               String mimeType = format.mimeType;
               if (mimeType != null && mimeType.equals("video/hevc")) {
                  String model = Build.MODEL;
                  if (model.equals("SM-F711U1") || model.equals("SM-F926U1")) {
                     throw EngineRequest.unsupportedError(format, "Decoding 8k is not supported on this device.");
                  }
               }
            }
         }
      }

      // On the listed device below API 30, the format is rebuilt with rate -1 before the
      // MediaFormat is created.
      if (sdkInt < 30 && Build.DEVICE.equals("joyeuse")) {
         RequestBuilder builder = format.toBuilder();
         builder.setRate(-1.0F);
         format = new BitmapCallback(builder);
      }

      MediaFormat mediaFormat = ScalarUtils.createMediaFormat(format);
      Context context = request.context;
      // Frame dropping is turned off only when both the device and the app's targetSdkVersion are
      // at least 29.
      if (sdkInt >= 29) {
         ApplicationInfo applicationInfo = context.getApplicationInfo();
         if (applicationInfo.targetSdkVersion >= 29) {
            mediaFormat.setInteger("allow-frame-drop", 0);
         }
      }

      // The transfer request is written only when tone mapping was chosen and the API supports it.
      if (sdkInt >= 31 && toneMap != 0) {
         mediaFormat.setInteger("color-transfer-request", 3);
      }

      Pair profileAndLevel = CodecProfiles.getProfileAndLevel(format);
      if (profileAndLevel != null) {
         ScalarUtils.maybeSetInteger(mediaFormat, "profile", (Integer)profileAndLevel.first);
         ScalarUtils.maybeSetInteger(mediaFormat, "level", (Integer)profileAndLevel.second);
      }

      if (sdkInt >= 35) {
         // Math.max(0, 2000) always evaluates to 2000.
         mediaFormat.setInteger("importance", Math.max(0, 2000));
      }

      boolean limitedDevice;
      // The flag is set only at 2073600 pixels or more, e.g. 1920 by 1080 gives exactly 2073600,
      // and only on three listed models, compared case-insensitively.
      if (format.width * format.height >= 2073600) {
         String model = Build.MODEL;
         if (StreamCloser.equalsIgnoreCase(model, "vivo 1906") || StreamCloser.equalsIgnoreCase(model, "redmi 7a") || StreamCloser.equalsIgnoreCase(model, "redmi 8")) {
            limitedDevice = true;
         } else {
            limitedDevice = false;
         }
      } else {
         limitedDevice = false;
      }

      DecoderHandle decoder = request.createDecoder(mediaFormat, format, surface, limitedDevice, sessionId);
      // The decoder's descriptor is shared through the holder, and maxPendingFrames becomes the
      // pending-frame cap used by drainOutput and getRenderIntervalUs.
      holder.descriptor = decoder.getDescriptor();
      this.decoder = decoder;
      this.tableId = decoder.maxPendingFrames;
   }

   @Override
   public final void onInputQueued(InputSample sample) {
      long maxDurationUs = this.maxDurationUs;
      SourceConfig config = this.sourceConfig;
      config.getClass();
      boolean pastDuration;
      // Example: with flag bit 1 set, start 0 and maximum duration 5000000 µs, a sample at 5000000
      // counts as past the duration and is queued for release.
      if ((config.getFlags() & 1) != 0 && maxDurationUs != -9223372036854775807L && sample.timeUs - this.startPositionUs >= maxDurationUs) {
         pastDuration = true;
      } else {
         pastDuration = false;
      }

      long timeUs = sample.timeUs;
      if (timeUs < this.minOutputTimeUs || pastDuration) {
         this.pendingTimestamps.add(timeUs);
      }

   }

   @Override
   public final void onInputFormatRead(BitmapCallback format) {
   }

   @Override
   public final BitmapCallback overrideInputFormat(BitmapCallback format) {
      // In mode 3, HDR input is given the default color info before decoding.
      if (this.mode == 3 && ColorProfile.isHdr(format.colorInfo)) {
         RequestBuilder builder = format.toBuilder();
         builder.colorInfo = ColorProfile.DEFAULT;
         return new BitmapCallback(builder);
      } else {
         return format;
      }
   }

   @Override
   public final BitmapCallback overrideOutputFormat(BitmapCallback format) {
      // Missing or invalid color info becomes the default, and in mode 1 HDR output is also
      // reported as the default because tone mapping was requested.
      ColorProfile colorInfo = format.colorInfo;
      if (colorInfo == null || !colorInfo.isValid()) {
         colorInfo = ColorProfile.DEFAULT;
      }

      if (this.mode == 1 && ColorProfile.isHdr(colorInfo)) {
         colorInfo = ColorProfile.DEFAULT;
      }

      RequestBuilder builder = format.toBuilder();
      builder.colorInfo = colorInfo;
      return new BitmapCallback(builder);
   }

   @Override
   public final boolean shouldDropInput(InputSample sample) {
      // Input is never dropped; a sample without flag 4 must have non-null data, and its timestamp
      // is shifted by the stream offset only while no decoder exists.
      if (!sample.hasFlag(4)) {
         sample.data.getClass();
         if (this.decoder == null) {
            sample.timeUs -= this.streamOffsetUs;
         }
      }

      return false;
   }

   @Override
   public final String getName() {
      return "ExoAssetLoaderVideoRenderer";
   }
}
