/*
 * Builds a SessionRecord, parsing name with Name.parse and passing id, detail and note through
 * unchanged.
 */
package com.evrimex.colors.oppo.engine;

public final class SessionFactoryKt {
    public static final SessionRecord create(String id, String name, String detail, String note) {
        Name parsedName = Name.parse(name);
        return new SessionRecord(id, parsedName, detail, note);
    }
}
