/*
 * Mutable record of one media item: id, flag, length, four strings and start and end times, both
 * initially unset.
 */
package com.evrimex.colors.oppo.engine;

public final class MediaEntry {
    public long id;
    public boolean flag;
    public long length;
    public String name;
    public String label;
    public String type;
    public String source;
    // -9223372036854775807L marks an unset value
    public long startTime = -9223372036854775807L;
    public long endTime = -9223372036854775807L;
}
