/*
 * Shows a confirm-exit dialog in Compose, with a message text, a dismiss callback and a content
 * callback. It works out which arguments changed from the caller's bit flags, and it skips the
 * body when none did. Otherwise it reads the container colour from the theme and passes three
 * remembered lambdas and the colour to CanvasDrawEntry.render. It then registers a restart lambda,
 * so a later recomposition calls it again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;

public abstract class ExitConfirmDialogKt {
    public static final void ExitConfirmDialog(String text, Supplier2 onDismissRequest, Supplier2 content, Composer composer, int changed, int defaults) {
        int dirty;
        String currentText;
        Objects.requireNonNull(onDismissRequest);
        Objects.requireNonNull(content);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(643282931);
        // Bit 0 of defaults means the caller left text out, so the built-in prompt is used.
        int textDefaulted = defaults & 1;
        // Collect which parameters changed so the body can be skipped when nothing did
        if (textDefaulted != 0) {
            // A defaulted text is flagged as static (6), so it is never compared.
            dirty = changed | 6;
            currentText = text;
        } else if ((changed & 6) == 0) {
            currentText = text;
            // Each argument has a three-bit slot in changed; within a slot, 4 means changed and 2
            // means the same.
            dirty = changed | (composerImpl.changed(currentText) ? 4 : 2);
        } else {
            currentText = text;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // The mask 147 picks the "same" bits of all three slots plus bit 0. The value 146 means
        // all three are the same and bit 0 is clear, so only then is the body skipped. For
        // example, dirty 0b010010010 gives 146 and skips.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (textDefaulted != 0) {
                currentText = "正在编辑图片，确认退出？";
            }
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The colour comes from the localThemeValues composition local, so a theme change
            // triggers recomposition here.
            long containerColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localThemeValues)).palette.containerColor;
            CanvasDrawEntry.render(onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda(-705935701, true, new DialogActionLambda(onDismissRequest, content, (byte) 8), composerImpl, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1629103127, true, new TrackerAction2(onDismissRequest, (byte) 0), composerImpl, 54),
                    null, null,
                    ComposableLambdaKt.rememberComposableLambda(-866370618, true, new DialogTextLambda(currentText, (byte) 8), composerImpl, 54),
                    null, containerColor, 0L, 0L, 0L, null, composerImpl, ((dirty >> 3) & 14) | 1575984, 384, 11956);
        } else {
            // Keeps the composition in step when the body is not re-executed.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ((RecomposeScopeImpl) restartScope).updateScope(new ExitConfirmDialogRestart(currentText, onDismissRequest, content, changed, defaults));
        }
    }
}
