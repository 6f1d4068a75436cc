/*
 * Converts an analytics event between its JSON form and its public fields, and defines when two
 * events count as the same. fromJson reads each field, fills absent numbers with defaults, keeps
 * only non-null segmentation entries of supported types, and rejects any event whose key is
 * missing or empty. toJson writes the fields back, leaving out null ids, empty segmentation and a
 * duration that is not positive. Both methods log a JSONException through AnalyticsCore's logger
 * instead of throwing it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEvent {
    public String key;
    public int count;
    public double sum;
    public double duration;
    public Map<String, Object> segmentation;
    public long timestamp;
    public int hour;
    public int dayOfWeek;
    public String id;
    public String pvid;
    public String cvid;
    public String peid;

    /**
     * Returns null rather than a partial event when parsing throws or the key is absent or empty;
     * missing numeric fields become 0 through the opt readers, so an object holding only a key is
     * a valid event.
     */
    public static AnalyticsEvent fromJson(JSONObject json) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        try {
            if (!json.isNull("key")) {
                analyticsEvent.key = json.getString("key");
            }
            analyticsEvent.count = json.optInt("count");
            analyticsEvent.sum = json.optDouble("sum", 0);
            analyticsEvent.duration = json.optDouble("dur", 0);
            analyticsEvent.timestamp = json.optLong("timestamp");
            analyticsEvent.hour = json.optInt("hour");
            analyticsEvent.dayOfWeek = json.optInt("dow");
            if (!json.isNull("id")) {
                analyticsEvent.id = json.getString("id");
            }
            if (!json.isNull("pvid")) {
                analyticsEvent.pvid = json.getString("pvid");
            }
            if (!json.isNull("cvid")) {
                analyticsEvent.cvid = json.getString("cvid");
            }
            if (!json.isNull("peid")) {
                analyticsEvent.peid = json.getString("peid");
            }
            if (!json.isNull("segmentation")) {
                JSONObject segmentationJson = json.getJSONObject("segmentation");
                Iterator<String> it = segmentationJson.keys();
                // The map is created only when the first entry is kept, so a segmentation object
                // such as {"a": null} leaves segmentation null rather than an empty map.
                ConcurrentHashMap<String, Object> values = null;
                while (it.hasNext()) {
                    String name = it.next();
                    // Only values of supported types are kept in the segmentation.
                    if (!segmentationJson.isNull(name) && JsonValueFilter.isSupported(segmentationJson.opt(name))) {
                        if (values == null) {
                            values = new ConcurrentHashMap<>();
                        }
                        values.put(name, segmentationJson.get(name));
                    }
                }
                analyticsEvent.segmentation = values;
            }
        } catch (JSONException unused) {
            int state = AnalyticsSdk.state;
            AnalyticsCore.instance.logger.log("Got exception converting JSON to an Event");
            analyticsEvent = null;
        }
        // This check comes after the catch, so a failed parse and a missing or empty key both give
        // the caller null.
        if (analyticsEvent == null || analyticsEvent.key == null || analyticsEvent.key.isEmpty()) {
            return null;
        }
        return analyticsEvent;
    }

    /**
     * Builds a new object on each call; if a put throws, the exception is logged and the object
     * filled so far is returned, so the result is never null.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", this.key);
            json.put("count", this.count);
            json.put("timestamp", this.timestamp);
            json.put("hour", this.hour);
            json.put("dow", this.dayOfWeek);
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.pvid != null) {
                json.put("pvid", this.pvid);
            }
            if (this.cvid != null) {
                json.put("cvid", this.cvid);
            }
            if (this.peid != null) {
                json.put("peid", this.peid);
            }
            // Arrays and Lists become JSONArray values and other values are stored as they are;
            // each entry's value must be non-null because its class is inspected.
            JSONObject segmentationJson = new JSONObject();
            if (this.segmentation != null) {
                for (Map.Entry<String, Object> entry : this.segmentation.entrySet()) {
                    if (entry.getValue().getClass().isArray()) {
                        segmentationJson.put(entry.getKey(), new JSONArray(entry.getValue()));
                    } else if (entry.getValue() instanceof List) {
                        segmentationJson.put(entry.getKey(), new JSONArray((List) entry.getValue()));
                    } else {
                        segmentationJson.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // Written only when at least one entry exists, which matches fromJson leaving
            // segmentation null when nothing is kept.
            if (this.segmentation != null && !this.segmentation.isEmpty()) {
                json.put("segmentation", segmentationJson);
            }
            json.put("sum", this.sum);
            if (this.duration > 0.0d) {
                json.put("dur", this.duration);
            }
        } catch (JSONException unused) {
            int state = AnalyticsSdk.state;
            AnalyticsCore.instance.logger.log("Got exception converting an Event to JSON");
        }
        return json;
    }

    /**
     * Compares key, timestamp, hour, dayOfWeek, the four id strings and segmentation, so events
     * that differ only in count, sum or duration are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        if (Objects.equals(this.key, analyticsEvent.key) && this.timestamp == analyticsEvent.timestamp && this.hour == analyticsEvent.hour && this.dayOfWeek == analyticsEvent.dayOfWeek && Objects.equals(this.id, analyticsEvent.id) && Objects.equals(this.pvid, analyticsEvent.pvid) && Objects.equals(this.cvid, analyticsEvent.cvid) && Objects.equals(this.peid, analyticsEvent.peid) && Objects.equals(this.segmentation, analyticsEvent.segmentation)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses only fields that equals also compares, so equal events hash alike; null fields and
        // a zero timestamp each contribute 1, and the cast keeps the timestamp's low 32 bits, so
        // 4294967297L contributes 1.
        return (this.key != null ? this.key.hashCode() : 1) ^ (this.segmentation != null ? this.segmentation.hashCode() : 1) ^ (this.id != null ? this.id.hashCode() : 1) ^ (this.pvid != null ? this.pvid.hashCode() : 1) ^ (this.cvid != null ? this.cvid.hashCode() : 1) ^ (this.peid != null ? this.peid.hashCode() : 1) ^ (this.timestamp != 0L ? (int) this.timestamp : 1);
    }
}
