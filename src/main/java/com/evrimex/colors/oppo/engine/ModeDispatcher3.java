/*
 * Composable lambda that renders either the editor panel or the text-replace screen. It passes
 * along the captured badge flag, the two suppliers and the composer it receives as its first
 * argument.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModeDispatcher3 implements BinaryLambda {
    public final Supplier2 $maskActions;
    public final Supplier2 $mode;
    public final boolean $showSatBadge;
    public final byte $type;

    public ModeDispatcher3(boolean z, Supplier2 supplier2, Supplier2 supplier22, int i, byte b) {
        this.$type = b;
        this.$showSatBadge = z;
        this.$mode = supplier2;
        this.$maskActions = supplier22;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Type 0 draws the editor panel and any other value draws the text-replace screen; both
        // paths return the Unit value.
        switch (this.$type) {
            case 0:
                // Changed flag 1 forces the call, so the callee does not skip its body on this
                // invocation.
                EditorPanelsKt.renderPanel(this.$showSatBadge, this.$mode, this.$maskActions, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default:
                TextReplaceScreens.renderScreen(this.$showSatBadge, this.$mode, this.$maskActions, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
