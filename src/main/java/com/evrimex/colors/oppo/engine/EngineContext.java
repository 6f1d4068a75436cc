/*
 * Holds an Android Context with the default table fixed at construction; the remaining mutable
 * fields start null or false until assigned.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class EngineContext {
    public final Context context;
    public final TableDefaults table;
    public ShaderConfig binder;
    public TrackerState cell;
    public ScalarOption buffer;
    public boolean blocked;
    public ChannelState channel;

    public EngineContext(final Context context) {
        this.context = context;
        this.table = TableDefaults.DEFAULT;
    }
}
