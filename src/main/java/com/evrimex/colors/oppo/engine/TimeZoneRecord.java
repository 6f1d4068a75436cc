/*
 * Immutable time record holding a zone id, a timestamp and a source, with the zone id parsed only
 * when timeZone is called.
 */
package com.evrimex.colors.oppo.engine;

public final class TimeZoneRecord extends TimeRecord {
    public final String zoneId;
    public final long time;
    public final StreamAdapter source;

    public TimeZoneRecord(String zoneId, long time, StreamAdapter source) {
        this.zoneId = zoneId;
        this.time = time;
        this.source = source;
    }

    @Override
    public final long time() {
        return this.time;
    }

    @Override
    public final TimeZoneValue timeZone() {
        String zoneId = this.zoneId;
        // A null id and an id the factory rejects with IllegalArgumentException both give null, so
        // callers must handle a missing zone. The id is parsed again on every call.
        if (zoneId != null) {
            TimeZoneValue.Companion.getClass();
            try {
                return TimeZoneFactory.of(zoneId);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final TimeSource source() {
        return this.source;
    }
}
