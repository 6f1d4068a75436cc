/*
 * Wraps a BinaryLambda as a three-argument composable body that runs or skips the block based on
 * the changed flags. Argument 2 is the composer and argument 3 the packed int flags; argument 1 is
 * not read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class TrackedBlockLambda implements Function3 {
    /**
     * 0 calls the block directly; any other value routes it through
     * anamorphicTracker.anamorphicBinder.
     */
    public final byte variant;
    public final BinaryLambda block;

    public TrackedBlockLambda(BinaryLambda binaryLambda, byte b) {
        this.variant = b;
        this.block = binaryLambda;
    }

    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        BinaryLambda binaryLambda = this.block;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj2;
                int flags = ((Number) obj3).intValue();
                // The body runs when bits 0 and 4 of flags are not exactly 16, or when
                // shouldExecute requires it; flags 16 or 18 give 16 and may skip, while flags 0 or
                // 17 run. The block receives 0 as its changed flags.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    binaryLambda.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    boolean traceKey2 = ComposerKt.isTraceInProgress();
                    androidx.compose.material3.anamorphicTracker.anamorphicBinder(binaryLambda, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
