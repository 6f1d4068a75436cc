/*
 * The kind byte picks which input type accept expects and which FragmentState flag it clears to
 * false when a value arrives.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Configuration;

public final class ConfigDispatcher implements Consumer {
    public final byte kind;
    public final FragmentState state;

    public ConfigDispatcher(FragmentState fragmentState, byte b) {
        this.kind = b;
        this.state = fragmentState;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        FragmentState state2 = this.state;
        switch (b) {
            case 0:
                Configuration configuration = (Configuration) obj;
                state2.setConfigurationChanged(false);
                break;
            case 1:
                // Only a level of exactly 80 clears the trim-memory flag; any other Integer leaves
                // the state untouched.
                if (((Integer) obj).intValue() == 80) {
                    state2.setTrimMemoryBinder(false);
                    return;
                }
                return;
            case 2:
                ((WindowModeEvent) obj).getClass();
                state2.setBlocked(false);
                return;
            // Every kind other than 0, 1 and 2 lands here; getClass throws on a null event before
            // the flag is cleared.
            default:
                ((PipModeEvent) obj).getClass();
                state2.setChannelReady(false);
                return;
        }
    }
}
