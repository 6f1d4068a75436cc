/*
 * Identifies a resource by id, optional name and URL. Equality and the hash both use all three
 * fields, while toString shows only the id and URL.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class UrlResourceKey extends TaggedFrame {
    public final String name;
    public final String url;

    public UrlResourceKey(String id, String name, String url) {
        super(id);
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means an instance of any other TaggedFrame type never equals this
        // key.
        if (obj == null || UrlResourceKey.class != obj.getClass()) {
            return false;
        }
        UrlResourceKey urlResourceKey = (UrlResourceKey) obj;
        // Names are compared null-safely, but a null id or url on this key throws
        // NullPointerException.
        return this.id.equals(urlResourceKey.id) && Objects.equals(this.name, urlResourceKey.name) && this.url.equals(urlResourceKey.url);
    }

    @Override
    public final int hashCode() {
        int m = HashUtil.combine(527, 31, this.id);
        String str = this.name;
        // A null name contributes 0, which matches Objects.equals treating two null names as
        // equal; each field is folded in with a multiplier of 31.
        return this.url.hashCode() + ((m + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.id);
        sb.append(": url=");
        sb.append(this.url);
        return sb.toString();
    }
}
