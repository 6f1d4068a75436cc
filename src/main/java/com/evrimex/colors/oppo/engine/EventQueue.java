/*
 * Gathers stored events and sends them in one request. The constructor points the worker pool's
 * collector at this queue, copies its app key and device id, and marks the client anonymous when
 * the device name matches a crawler name. forceSendingEvents serialises the pending events under
 * the EventWorker lock, removes them from the store, then URL-encodes them and sends them through
 * the ConnectionQueue.
 */
package com.evrimex.colors.oppo.engine;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;

public final class EventQueue extends ActivityDelegate {
   public boolean isAnonymousClient;
   public final String appKey;
   public final String deviceId;
   public final RequestStage requestStage;

   public EventQueue(ModuleTracker trackingOrchestrator, ModuleUnit workerPool) {
      super(trackingOrchestrator, workerPool);
      int index = 0;
      this.isAnonymousClient = false;
      ArrayList<String> crawlerNames = new ArrayList<>(Arrays.asList("Calypso AppCrawler"));
      this.logger.getClass();
      Logger2.log("[ModuleRequestQueue] Initialising");
      workerPool.collector = this;
      this.appKey = workerPool.appKey;
      this.deviceId = workerPool.deviceId;
      String deviceName = deviceInfo.metrics.deviceName();
      // Flag the client when the device name matches a known crawler
      for (; index < crawlerNames.size(); index++) {
         // The match is exact and case-sensitive, and the loop stops at the first hit, so any
         // other device name leaves isAnonymousClient false.
         if (deviceName.equals(crawlerNames.get(index))) {
            this.isAnonymousClient = true;
            break;
         }
      }
      this.requestStage = new RequestStage(this, (byte)3);
   }

   public final void forceSendingEvents(boolean forced, boolean withCallback) {
      EventWorker worker = (EventWorker)this.queueWorker;
      int eventCount;
      synchronized(worker) {
         // Only the count is read under this lock; the events are fetched again later, so the
         // logged count can differ from what is sent.
         eventCount = worker.pendingEvents().length;
      }

      Logger2 logger = this.logger;
      String message = "[ModuleRequestQueue] forceSendingEvents, forced:[" + forced + "], event count:[" + eventCount + "]";
      logger.getClass();
      Logger2.log(message);
      ContentCallback callback = withCallback ? new ContentCallback(this) : null;

      // Sends when forced with at least one event, or when the count reaches
      // client.eventQueueThreshold, and only while connected. With a threshold of 10, three events
      // are sent only when forced.
      if ((forced && eventCount > 0 || eventCount >= client.eventQueueThreshold) && ((ConnectionQueue)this.queueSink).isConnected()) {
         RequestSink sink = this.queueSink;
         EventWorker store = (EventWorker)this.queueWorker;
         String events;
         synchronized(store) {
            ArrayList pending = store.pendingList();
            JSONArray array = new JSONArray();
            for (EventRecord event : (ArrayList<EventRecord>) pending) {
               array.put(event.toJson());
            }
            events = array.toString();

            // Drop the events that were just serialized from the stored queue
            synchronized(store) {
               // This thread already holds the store's monitor from the outer block, and Java
               // monitors are re-entrant, so this block does not wait.
               if (pending.size() > 0) {
                  ArrayList current = store.pendingList();
                  // replaceList runs only when removeAll actually took serialised events out of
                  // the list from the second pendingList call.
                  if (current.removeAll(pending)) {
                     store.replaceList(EventWorker.copyOf(current));
                  }
               }
            }

            try {
               // If this encoding throws, the error is logged and the unencoded JSON text is what
               // gets sent.
               events = URLEncoder.encode(events, "UTF-8");
            } catch (UnsupportedEncodingException e) {
               store.logger.error("[CountlyStore] getEventsForRequestAndEmptyEventQueue, why is this even happening?");
            }
         }

         ConnectionQueue connection = (ConnectionQueue)sink;
         if (connection.isConnected()) {
            connection.sender.getClass();
            Logger2.debug("[Connection Queue] sendConsentChanges");
            connection.send(Strings.concat("&events=", events, new StringBuilder(connection.baseUrl())), false, callback);
            connection.finish();
         }
      }
   }
}
