/*
 * Mutable holder for a media item's text tags and duration.
 */
package com.evrimex.colors.oppo.engine;

public final class MediaMetadata {
    public String title;
    public String artist;
    public String album;
    public String genre;
    public long durationMillis;
}
