package com.evrimex.colors.oppo.engine;

public abstract class ComposeHelperKt {
    public static final void renderContent(int i, CompositionHandle composer, Supplier2 title, final UnaryFunction viewModel) {
        CompositionEngine composerImpl = (CompositionEngine) composer;
        composerImpl.startRestartGroup(-549135090);
        // Bit 32 marks viewModel as changed and bit 16 as unchanged; the caller's bits in i are
        // kept.
        int changedFlags = (composerImpl.changedInstance(viewModel) ? 32 : 16) | i;
        // Body is skipped only when bits 0, 1 and 4 read exactly 18: bits 1 and 4 set, bit 0
        // clear.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            StringKey operatorKey = ComposerKeys.DEFAULT_KEY;
            long containerColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).colors.containerColor;
            ComposableBlock mainSection = BlackWhiteIcons.rememberLambda(868169304, new TitleLambda(title, (byte) 7), composerImpl);
            ComposableBlock rightSideContent = BlackWhiteIcons.rememberLambda(1413369051, new ProcessingDispatcher(viewModel, title, (byte) 0), composerImpl);
            TopBar.show(title, TaskCompletion.DEFAULT, null, mainSection, null, null, rightSideContent, null, containerColor, 0L, 0L, 0L, null, composerImpl, 1575990, 384, 11956);
        } else {
            composerImpl.skipToGroupEnd();
        }
        LaplaceMarker endRestartGroup = composerImpl.endRestartGroup();
        // Without a restart scope there is nothing to re-run later.
        if (endRestartGroup == null) {
            return;
        }
        ((RestartScope) endRestartGroup).updateBlock = new ProcessingDispatcher(title, viewModel, i, (byte) 1);
    }
}
