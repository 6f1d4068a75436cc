package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

/**
 * Composable host for content shown inside a container.
 */
public abstract class ContentHost {
    public static final void host(PixelSurface view, DisplaySettingsHolder state, Supplier2 callback, Modifier modifier, UiComposer composer, int changedFlags) {
        // Throws NullPointerException when callback is null.
        callback.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2095991897);
        // view adds 4 when changed and 2 otherwise. state adds 32 when changed and 16 otherwise.
        int flags = changedFlags | (composerImpl.changed(view) ? 4 : 2) | (composerImpl.changedInstance(state) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            StringKey stringKey = KeyHolder.KEY;
            ProcessSettings.show(
                    modifier, null, null, null, null, 0, 0L, 0L, null,
                    StateFlowFactory.composableLambda(377299560, new ContentLambda(state, view, callback, (byte) 8, false), composerImpl),
                    composerImpl, 805306374, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A restart scope is returned only when recomposition may be needed. ScopeBlock then
        // re-calls host with the same arguments.
        LaplaceMarker endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeBlock block = new ScopeBlock(view, state, callback, modifier, changedFlags);
            RestartScope restartScope = (RestartScope) endRestartGroup;
            restartScope.block = block;
        }
    }
}
