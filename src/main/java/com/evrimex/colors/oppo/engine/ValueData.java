/*
 * Holds a numeric code, an expiry value and one object payload, with kind fixed by the constructor
 * used: 0 with a URL payload, 1 with code and expiry only, 2 with nothing set. The payload can
 * later be replaced by a bitmap through setBitmap.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.net.URL;

public final class ValueData {
    public final byte kind;
    public int code;
    public long expiry;
    /**
     * Typed as Object so it can hold either the URL or a bitmap; bitmap() and hasBitmap() cast it
     * to Bitmap.
     */
    public Object value;

    public ValueData(int code, long expiry) {
        this.kind = 1;
        this.code = code;
        this.expiry = expiry;
    }

    public ValueData(int code, URL links, long expiry) {
        this.kind = 0;
        this.code = code;
        this.value = links;
        this.expiry = expiry;
    }

    public ValueData() {
        this.kind = 2;
    }

    public long expiry() {
        return expiry;
    }

    public Bitmap bitmap() {
        return ((Bitmap) value);
    }

    public int code() {
        return code;
    }

    public boolean hasBitmap() {
        return ((Bitmap) value) != null;
    }

    public void setBitmap(Bitmap bitmap) {
        this.value = bitmap;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        // Only kind 2 gets the detailed text; other kinds fall back to Object's default form.
        switch (this.kind) {
            case 2:

                sb = new StringBuilder();
                sb.append("ValueData{");
                sb.append("value='");
                sb.append(value);
                sb.append("', code=");
                sb.append(code);
                sb.append(",");
                sb.append(" expired=");
                sb.append(expiry);
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
