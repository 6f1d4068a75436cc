/*
 * Mutable holder for one media request. Every field is public and non-final, and each stays null
 * or 0 until it is set.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;

public final class MediaRequest {
    public TimedFlags flags;
    public SharedEmptyToken token;
    public Callback callback;
    public String path;
    public String url;
    public Uri uri;
    public List items;
    public long timestamp;
    public CollectorHolder2 policy;
    public Resampler resampler;
    public GestureTimes times;
}
