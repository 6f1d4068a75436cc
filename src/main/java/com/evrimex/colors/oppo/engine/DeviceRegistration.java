/*
 * Holds a package name, version and public key, and serializes them into a JSON object under the
 * short keys pn, v and pk.
 */
package com.evrimex.colors.oppo.engine;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceRegistration {
    public final String packageName;
    public final int version;
    public final String publicKey;

    public DeviceRegistration(String packageName, int version, String publicKey) {
        this.packageName = packageName;
        this.version = version;
        this.publicKey = publicKey;
    }

    public static JSONObject toJson(DeviceRegistration registration) {
        if (registration == null) {
            return null;
        }
        // A JSONException is logged and turned into null, so callers get null both for a null
        // registration and for a failed put.
        try {
            return new JSONObject()
                    .put("pn", registration.packageName)
                    .put("v", registration.version)
                    .put("pk", registration.publicKey);
        } catch (JSONException e) {
            AudioUtils.logException(e);
            return null;
        }
    }

    @Override
    public String toString() {
        // String.valueOf yields the text "null" whenever toJson returns null, so toString never
        // throws here.
        return String.valueOf(toJson(this));
    }
}
