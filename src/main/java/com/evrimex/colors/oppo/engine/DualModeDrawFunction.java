/*
 * Acts as one three-argument composable body that chooses its drawing at construction time. The
 * constructor's parameter order fixes the mode, and both constructors store the same table and
 * enabled values. On invoke, the first argument is the receiver scope, the second the Composer,
 * and the third the changed flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

// Mode 0 draws the thumbnail panel, mode 1 the selection content.
public final class DualModeDrawFunction implements Function3 {
    /**
     * Set to 0 or 1 only by the constructors. Any value other than 0 takes the default branch.
     */
    public final byte mode;
    public final TenLongTable table;
    public final boolean enabled;

    public DualModeDrawFunction(TenLongTable table, boolean enabled) {
        this.mode = 0;
        this.table = table;
        this.enabled = enabled;
    }

    public DualModeDrawFunction(boolean enabled, TenLongTable table) {
        this.mode = 1;
        this.enabled = enabled;
        this.table = table;
    }

    @Override
    public final Object invoke(Object object, Object composer, Object changed) {
        byte currentMode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (currentMode) {
            case 0: {
                ActionTarget actionTarget = (ActionTarget) object;
                Composer composerHandle = (Composer) composer;
                int flags = (Integer) changed;
                actionTarget.getClass();
                // Bits 1 to 3 (mask 6 here) describe the receiver. If neither bit 2 nor bit 4 is
                // set, the composer is asked: bit 8 selects changedInstance over changed, and the
                // answer ORs in 4 (changed) or 2 (same).
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? ((Composer) composerHandle).changed(actionTarget) : ((Composer) composerHandle).changedInstance(actionTarget)) ? 4 : 2;
                }
                // The body can be skipped only when the masked bits equal 18, that is, the
                // receiver is the same (2) and bit 16 is set. For example, flags 0x12 give 18,
                // while 0x14 gives 0x10, which forces a run.
                boolean shouldRun = (flags & 0x13) != 18;
                int forceFlag = flags & 1;
                Composer defaultComposer = (Composer) composerHandle;
                if (defaultComposer.shouldExecute(shouldRun, forceFlag)) {
                    StringKey boundaryAnalyzer2 = RuntimeKeys.DEFAULT;
                    // Only bits 1 to 3 of the flags are kept, and 8 is added. For example, flags 4
                    // become 12.
                    ThumbnailPanelKt.ThumbnailPanel(actionTarget, this.table, this.enabled, defaultComposer, flags & 0xe | 8);
                } else {
                    // Skipping must still close the current group, or the composer's group
                    // structure would be left unbalanced.
                    defaultComposer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                ContentScope contentScope = (ContentScope) object;
                Composer composerHandle = (Composer) composer;
                int flags = (Integer) changed;
                StringKey boundaryAnalyzer2 = RuntimeKeys.DEFAULT;
                // This branch does no skip check of its own. It keeps bits 1 to 3 and sets the
                // fixed high bits 0x6000000 before delegating.
                SelectionContent.INSTANCE.Render(contentScope, null, this.enabled, this.table, null, null, 0.0F, 0.0F, composerHandle, flags & 0xe | 0x6000000);
                return unitValue;
            }
        }
    }
}
