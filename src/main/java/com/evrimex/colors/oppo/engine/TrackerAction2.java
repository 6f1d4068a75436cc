/*
 * Composable content lambda that draws an IconButton wired to the stored action. kind picks the
 * icon: 0 uses DefaultButtonIcons.MODE_0, 1 uses ButtonIcons.MODE_1, and any other value uses
 * ButtonIcons.MODE_2.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.IconButtonKt;

public final class TrackerAction2 implements BinaryLambda
{
    public final byte kind;
    public final Action action;
    
    public TrackerAction2(final Action action, final byte kind) {
        this.kind = kind;
        this.action = action;
    }
    
    /**
     * The first argument is the Composer, and the second holds the change flags that Compose
     * passes to content lambdas.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final UnitValue instance = UnitValue.INSTANCE;
        final boolean b = false;
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        switch (kind) {
            default: {
                boolean b2 = b;
                // The body runs unless the low two bits are exactly 2, Compose's code for
                // unchanged with no force. Example: flags 2 give false with bit 0 clear, so the
                // button may be skipped, while flags 3 make it run.
                if ((intValue & 0x3) != 0x2) {
                    b2 = true;
                }
                final int changed = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // When skipped, skipToGroupEnd keeps the button drawn in the previous composition.
                if (composerImpl.shouldExecute(b2, changed)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // Only the icon differs between the three branches; every other IconButton
                    // argument is identical.
                    IconButtonKt.IconButton(this.action, null, false, null, null, null, ButtonIcons.MODE_2, composerImpl, 805306368, 510);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                boolean b3 = b;
                if ((intValue & 0x3) != 0x2) {
                    b3 = true;
                }
                final int changed2 = intValue & 0x1;
                final ComposerImpl composerImpl2 = (ComposerImpl)composer;
                if (composerImpl2.shouldExecute(b3, changed2)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    IconButtonKt.IconButton(this.action, null, false, null, null, null, ButtonIcons.MODE_1, composerImpl2, 805306368, 510);
                }
                else {
                    composerImpl2.skipToGroupEnd();
                }
                return instance;
            }
            case 0: {
                boolean b4 = b;
                if ((intValue & 0x3) != 0x2) {
                    b4 = true;
                }
                final int changed3 = intValue & 0x1;
                final ComposerImpl composerImpl3 = (ComposerImpl)composer;
                if (composerImpl3.shouldExecute(b4, changed3)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    final IconLambda icon = DefaultButtonIcons.MODE_0;
                    IconButtonKt.IconButton(this.action, null, false, null, null, null, icon, composerImpl3, 805306368, 510);
                }
                else {
                    composerImpl3.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
