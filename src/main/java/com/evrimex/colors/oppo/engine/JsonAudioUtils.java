/*
 * JSON and audio helpers: a shallow merge of two objects, an optional-boolean setter and two
 * builder pass-throughs.
 */
package com.evrimex.colors.oppo.engine;

import android.media.AudioAttributes;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonAudioUtils {
    /**
     * Keys from obj2 overwrite equal keys from obj1, and null inputs are skipped, so two nulls
     * give an empty object. On JSONException the error is reported and the partly merged object is
     * returned.
     */
    public static JSONObject merge(JSONObject obj1, JSONObject obj2) {
        JSONObject merged = new JSONObject();
        try {
            for (JSONObject obj : new JSONObject[]{obj1, obj2}) {
                if (obj != null) {
                    Iterator<String> keys = obj.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        merged.put(key, obj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            AudioUtils.reportError(e);
        }
        return merged;
    }

    /**
     * A null value removes the key instead of storing null, so a missing key means unset.
     */
    public static void putOptionalBoolean(JSONObject json, String key, Boolean value) throws JSONException {
        if (value == null) {
            json.remove(key);
        } else {
            json.put(key, value);
        }
    }

    public static void setContentType(AudioAttributes.Builder builder) {
        AudioAttributesHelper.setContentType(builder);
    }

    public static void setUsage(AudioAttributes.Builder builder) {
        AudioAttributesHelper.setUsage(builder);
    }
}
