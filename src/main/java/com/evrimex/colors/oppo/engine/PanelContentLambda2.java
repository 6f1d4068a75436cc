/*
 * Composable lambda that renders one material3 component from the captured enabled flag, value
 * handler, shape and second shape, passing false, null and two zero floats for the remaining
 * parameters. Every classId value runs the same body.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;

public final class PanelContentLambda2 implements BinaryLambda {
    public final byte classId;
    public final boolean enabled;
    public final EraseActionHandler value;
    public final OutlineShape shape;
    public final Shape strokeColor;

    public PanelContentLambda2(boolean enabled, EraseActionHandler value, OutlineShape shape, Shape strokeColor, byte classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.value = value;
        this.shape = shape;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Bits 0–1 of changed carry the group state, and the value 2 means unchanged and
                // not forced, which skips the body. For example, changed 2 gives 2 & 3 = 2 and
                // skips, while 3 or 0 runs it.
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                // Bit 0 forces execution even when the state alone would allow skipping.
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    androidx.compose.material3.anamorphicPixel.anamorphic.anamorphic(this.enabled, false, this.value, null, this.shape, this.strokeColor, 0.0F, 0.0F, composerImpl, 100663296, 200);
                } else {
                    // Skipping keeps the content that was emitted before.
                    composerImpl.skipToGroupEnd();
                }
                // The unit singleton is returned because the lambda interface must return a value.
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    androidx.compose.material3.anamorphicPixel.anamorphic.anamorphic(this.enabled, false, this.value, null, this.shape, this.strokeColor, 0.0F, 0.0F, composerImpl, 100663296, 200);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
