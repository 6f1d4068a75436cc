/*
 * Turns the platform's direct audio profiles into an AudioCapabilityTable, and turns timed events
 * from a FrameSource2 into TimedItems for a consumer. buildTable groups channel masks by encoding
 * and wraps each group in an EncodingProfile. firstAudioDevice picks the first device routed for
 * the given attributes. emitRange locates where a TimeSpan starts, emits a leading partial piece,
 * then calls emitSegment for each later event, and with outputAll also wraps round to the earlier
 * events.
 */
package com.evrimex.colors.oppo.engine;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AudioUtils {
   /**
    * Records one event on the shared StatCollector instance.
    */
   public static void report(String tag, String msg) {
      StatCollector.getInstance().record();
   }

   /**
    * Renders the stack trace into a StringWriter; any Throwable raised while printing is
    * swallowed.
    */
   public static void stackTraceToString(Throwable throwable) {
      try {
         StringWriter writer = new StringWriter();
         throwable.printStackTrace(new PrintWriter(writer));
         writer.toString();
      } catch (Throwable ignored) {
      }
   }

   /**
    * Seeds format 2 with the masks from MathUtils.asList(12). It then merges the masks of each
    * profile whose encapsulation type is not 1 and whose format is supported or listed in
    * KNOWN_ENCODINGS. Masks are held in sets, so a mask reported by two profiles of one format
    * appears once.
    */
   public static AudioCapabilityTable buildTable(AudioManager audioManager, AudioAttributesHolder audioAttributes, CollectorHolder2 downMixer, List spatializer) {
      List profiles = audioManager.getDirectProfilesForAttributes(audioAttributes.toPlatformAttributes());
      // Touches the class so that it is initialized.
      Object defaultTable = AudioCapabilityTable.DEFAULT;
      HashMap masksByFormat = new HashMap();
      List defaultMasks = MathUtils.asList(12);
      masksByFormat.put(2, new HashSet(defaultMasks));

      for(int i = 0; i < profiles.size(); ++i) {
         AudioProfile prof = (AudioProfile)profiles.get(i);
         if (prof.getEncapsulationType() != 1) {
            int format = prof.getFormat();
            if (ArrayUtil.isSupportedFormat(format) || AudioCapabilityTable.KNOWN_ENCODINGS.containsKey(format)) {
               if (masksByFormat.containsKey(format)) {
                  Set masks = (Set)masksByFormat.get(format);
                  List newMasks = MathUtils.asList(prof.getChannelMasks());
                  masks.getClass();
                  masks.addAll(newMasks);
               } else {
                  Integer key = format;
                  List newMasks = MathUtils.asList(prof.getChannelMasks());
                  masksByFormat.put(key, new HashSet(newMasks));
               }
            }
         }
      }

      ObjectArrayBuilder builder = CollectorHolder2.builder();
      // HashMap iteration order is unspecified, so the order of profiles in the built list is not
      // fixed.
      Iterator iterator = masksByFormat.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // Touches the class so that it is initialized.
         Object defaultProfile = EncodingProfile.DEFAULT;
         int encoding = (Integer)entry.getKey();
         Set channelMasks = (Set)entry.getValue();
         builder.add(new EncodingProfile(encoding, channelMasks));
      }

      ImmutableObjectList profileList = builder.build();
      return new AudioCapabilityTable(profileList, downMixer, spatializer);
   }

   public static AudioDeviceInfo firstAudioDevice(AudioManager manager, AudioAttributesHolder audioAttributes) {
      manager.getClass();
      List devices = manager.getAudioDevicesForAttributes(audioAttributes.toPlatformAttributes());
      // Returns null when no device is routed for the attributes.
      return devices.isEmpty() ? null : (AudioDeviceInfo)devices.get(0);
   }

   /**
    * Emits event startIndex, lasting until the next event's time. An empty payload or a zero or
    * negative gap emits nothing. Events at 10 and 25 give TimedItems(10, 15, items). The last
    * index has no next event, so a non-empty payload goes to Preconditions2.fail instead.
    */
   public static void emitSegment(FrameSource2 cvFrameSource, int startIndex, TimedItemConsumer consumer) {
      long startTime = cvFrameSource.getEventTime(startIndex);
      List payload = cvFrameSource.getItems(startTime);
      if (!payload.isEmpty()) {
         if (startIndex == cvFrameSource.getEventCount() - 1) {
            Preconditions2.fail();
         } else {
            long duration = cvFrameSource.getEventTime(startIndex + 1) - cvFrameSource.getEventTime(startIndex);
            if (duration > 0L) {
               consumer.accept(new TimedItems(startTime, duration, payload));
            }
         }
      }
   }

   public static void emitRange(FrameSource2 cvFrameSource, TimeSpan range, TimedItemConsumer consumer) {
      long queryTime = range.startTime;
      boolean hasPartialEvent = false;
      int pos;
      // A start equal to this sentinel means the range begins at the first event, with no partial
      // piece.
      if (queryTime == -9223372036854775807L) {
         pos = 0;
      } else {
         pos = cvFrameSource.getNextEventIndex(queryTime);
         if (pos == -1) {
            pos = cvFrameSource.getEventCount();
         }

         // Steps back when an event sits exactly at the start time, so that event is emitted whole
         // rather than as a partial piece.
         if (pos > 0 && cvFrameSource.getEventTime(pos - 1) == queryTime) {
            --pos;
         }
      }

      if (queryTime != -9223372036854775807L && pos < cvFrameSource.getEventCount()) {
         hasPartialEvent = true;
         List payload = cvFrameSource.getItems(queryTime);
         long nextStartTime = cvFrameSource.getEventTime(pos);
         if (!payload.isEmpty() && range.startTime < nextStartTime) {
            consumer.accept(new TimedItems(range.startTime, nextStartTime - range.startTime, payload));
         } else {
            hasPartialEvent = false;
         }
      }

      for(int i = pos; i < cvFrameSource.getEventCount(); ++i) {
         emitSegment(cvFrameSource, i, consumer);
      }

      // Wraps round to the events before pos, then emits the stretch from event endWindow up to
      // the start time. With events at 0, 10 and 20, start 15 and pos 2, this emits segment 0 and
      // then TimedItems(10, 5, items).
      if (range.outputAll) {
         int startWindow = 0;
         int endWindow = hasPartialEvent ? pos - 1 : pos;

         while(startWindow < endWindow) {
            emitSegment(cvFrameSource, startWindow, consumer);
            ++startWindow;
         }

         if (hasPartialEvent) {
            List payload = cvFrameSource.getItems(queryTime);
            long startTime = cvFrameSource.getEventTime(endWindow);
            long duration = queryTime - cvFrameSource.getEventTime(endWindow);
            consumer.accept(new TimedItems(startTime, duration, payload));
         }

      }
   }
}
