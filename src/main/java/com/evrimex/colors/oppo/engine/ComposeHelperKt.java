/*
 * Composable that shows a top bar for a title. It reads the theme's container color from a
 * composition local, builds a title slot and a right-side slot as remembered composable lambdas,
 * and passes both to TopBar.show. The work runs inside a restart group, so recomposition calls the
 * function again through ProcessingDispatcher with the original arguments.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposeHelperKt {
    public static final void renderContent(int i, CompositionHandle composer, Supplier2 title, final UnaryFunction viewModel) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-549135090);
        // Only viewModel is checked for change; title is not compared here, and the caller's bits
        // in i are kept.
        int changedFlags = (composerImpl.changedInstance(viewModel) ? 32 : 16) | i;
        // Execution is requested unless the flags masked by 19 equal 18, for example 16 from the
        // check above with bit 1 set in i; in that case skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            boolean operatorKey = ComposerKt.isTraceInProgress();
            long containerColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).colors.containerColor;
            ComposableBlock mainSection = ComposableLambdaKt.rememberComposableLambda(868169304, true, new TitleLambda(title, (byte) 7), composerImpl, 54);
            ComposableBlock rightSideContent = ComposableLambdaKt.rememberComposableLambda(1413369051, true, new ProcessingDispatcher(viewModel, title, (byte) 0), composerImpl, 54);
            TopBar.show(title, TaskCompletion.DEFAULT, null, mainSection, null, null, rightSideContent, null, containerColor, 0L, 0L, 0L, null, composerImpl, 1575990, 384, 11956);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means nothing will recompose this group, so no restart lambda is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        ((RecomposeScopeImpl) endRestartGroup).updateScope(new ProcessingDispatcher(title, viewModel, i, (byte) 1));
    }
}
