/*
 * Mutable record holding a title, a tag, a size, and pinned and visible flags.
 */
package com.evrimex.colors.oppo.engine;

public final class MetadataRecord2 {
    public String title;
    public boolean pinned;
    public long size;
    public String tag;
    public boolean visible;
}
