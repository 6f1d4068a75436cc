/*
 * Groups the blur-tracking state for one Context: a mutable Boolean state that starts false, an
 * optional BlurSubscription and two plain flags.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class BlurHolder {
    public final Context context;
    public final MutableStateHolder blurState;
    public BlurSubscription subscription;
    public boolean enabledFlag;
    public boolean pendingFlag;
    
    public BlurHolder(final Context context) {
        this.context = context;
        this.blurState = StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
