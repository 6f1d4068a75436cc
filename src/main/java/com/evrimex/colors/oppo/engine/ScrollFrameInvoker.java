/*
 * Two-argument callback that captures eight values when it is built. On each invocation it
 * forwards them, with the composer argument, to ContentBinder.bindContent. It then returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScrollFrameInvoker implements Function2 {
    public final int $index;
    public final RenderPipeline $renderVector;
    public final int $hostHeight;
    public final ExoPlayer $fling;
    public final boolean $onFringeChanged;
    public final Action $event;
    public final Modifier $hostWidth;
    public final int $rebuildFringe;

    public ScrollFrameInvoker(int index, RenderPipeline renderVector, int hostHeight, ExoPlayer fling, boolean onFringeChanged, Action event, Modifier hostWidth, int rebuildFringe) {
        this.$index = index;
        this.$renderVector = renderVector;
        this.$hostHeight = hostHeight;
        this.$fling = fling;
        this.$onFringeChanged = onFringeChanged;
        this.$event = event;
        this.$hostWidth = hostWidth;
        this.$rebuildFringe = rebuildFringe;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first argument must be a ComposeOperator. The stored flags are ORed with 1 before
        // updateChangedFlags, so the low bit is always set: 4 becomes 5, while 5 stays 5.
        ContentBinder.bindContent(this.$index, this.$renderVector, this.$hostHeight, this.$fling, this.$onFringeChanged, this.$event, this.$hostWidth, (ComposeOperator) obj, RecomposeScopeImplKt.updateChangedFlags(this.$rebuildFringe | 1));
        return UnitValue.INSTANCE;
    }
}
