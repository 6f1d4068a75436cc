/*
 * Composable entry that shows content through ProcessSettings.show. It passes a remembered lambda
 * that captures the view, the state and the callback, and it registers itself for restart with the
 * same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Composable host for content shown inside a container.
 */
public abstract class ContentHost {
    public static final void host(PixelSurface view, DisplaySettingsHolder state, Supplier2 callback, Modifier modifier, Composer composer, int changedFlags) {
        // getClass null-checks the callback, so a null callback throws before any group is
        // started.
        callback.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2095991897);
        // Merges the caller's flags with 4 or 2 for whether view changed, and with 32 or 16 for
        // whether state changed as an instance.
        int flags = changedFlags | (composerImpl.changed(view) ? 4 : 2) | (composerImpl.changedInstance(state) ? 32 : 16);
        // Skips only when flags & 1171 equals 1170; with caller flags 0 and both inputs unchanged,
        // flags are 18, and 18 & 1171 = 18, so the content still runs.
        if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            ProcessSettings.show(
                    modifier, null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(377299560, true, new ContentLambda(state, view, callback, (byte) 8, false), composerImpl, 54),
                    composerImpl, 805306374, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null result means no restart is needed; otherwise ScopeBlock calls host again with the
        // original arguments and changedFlags.
        if (endRestartGroup != null) {
            ScopeBlock block = new ScopeBlock(view, state, callback, modifier, changedFlags);
            ScopeUpdateScope restartScope = (ScopeUpdateScope) endRestartGroup;
            restartScope.updateScope(block);
        }
    }
}
