/*
 * Carries an envelope string, a body string and a kind byte. parseBody turns the body into a
 * JSONObject, and toString prints both strings for kind 1.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextUtils;

import org.json.JSONObject;

public final class EnvelopData {
    public final byte kind;
    public final String body;
    public final String envelope;

    public EnvelopData(String str, String str2, byte b) {
        this.kind = b;
        this.envelope = str;
        this.body = str2;
    }

    public JSONObject parseBody() {
        String str = this.body;
        // A null or empty body gives null, and malformed JSON also gives null after being
        // reported, so callers must check for null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new JSONObject(str);
        } catch (Exception e) {
            AudioUtils.report(e);
            return null;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 gets the Letter format; other kinds print Object's default string.
        switch (this.kind) {
            case 1:
                return EngineHelpers.concat("<Letter envelop=", this.envelope, " body=", this.body, ">");
            default:
                return super.toString();
        }
    }
}
