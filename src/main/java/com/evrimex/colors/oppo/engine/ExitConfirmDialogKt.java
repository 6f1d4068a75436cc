package com.evrimex.colors.oppo.engine;

import java.util.Objects;

/**
 * Composable entry for the exit confirmation dialog, written against the composer's group and
 * dirty-bit protocol.
 */
public abstract class ExitConfirmDialogKt {
    public static final void ExitConfirmDialog(String text, Supplier2 onDismissRequest, Supplier2 content, UiComposer composer, int changed, int defaults) {
        int dirty;
        String currentText;
        // Only the callbacks are checked; text may be null.
        Objects.requireNonNull(onDismissRequest);
        Objects.requireNonNull(content);
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startGroup(643282931);
        // Bit 0 of defaults set means text was omitted and the built-in prompt replaces it.
        int textDefaulted = defaults & 1;
        // Collect which parameters changed so the body can be skipped when nothing did
        if (textDefaulted != 0) {
            dirty = changed | 6;
            currentText = text;
        } else if ((changed & 6) == 0) {
            currentText = text;
            dirty = changed | (composerImpl.hasChanged(currentText) ? 4 : 2);
        } else {
            currentText = text;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.hasInstanceChanged(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.hasInstanceChanged(content) ? 256 : 128;
        }
        // 147 masks the "unchanged" bits of all three params plus bit 0; equal to 146 means
        // nothing changed and the body is skipped.
        if (composerImpl.shouldRun(dirty & 1, (dirty & 147) != 146)) {
            if (textDefaulted != 0) {
                currentText = "正在编辑图片，确认退出？";
            }
            StringKey stringKey = StringKeys.defaultKey;
            long containerColor = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.localThemeValues)).palette.containerColor;
            CanvasDrawEntry.render(onDismissRequest,
                    StateFlowFactory.wrapLambda(-705935701, new DialogActionLambda(onDismissRequest, content, (byte) 8), composerImpl),
                    null,
                    StateFlowFactory.wrapLambda(-1629103127, new TrackerAction2(onDismissRequest, (byte) 0), composerImpl),
                    null, null,
                    StateFlowFactory.wrapLambda(-866370618, new DialogTextLambda(currentText, (byte) 8), composerImpl),
                    null, containerColor, 0L, 0L, 0L, null, composerImpl, ((dirty >> 3) & 14) | 1575984, 384, 11956);
        } else {
            composerImpl.skipGroup();
        }
        RestartScope restartScope = composerImpl.endGroup();
        // The restart lambda reruns this function with the same arguments when the scope is
        // invalidated.
        if (restartScope != null) {
            ((RestartScopeImpl) restartScope).onRestart = new ExitConfirmDialogRestart(currentText, onDismissRequest, content, changed, defaults);
        }
    }
}
