/*
 * Holds every argument of one ContentDefaults.content call and replays that call when invoked with
 * a Composer. The second invoke argument does not feed into the replay; the change flags come from
 * the captured changedFlags instead.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ContentRestartLambda implements BinaryLambda {
    public final ContentDefaults defaults;
    public final ItemCollector collector;
    public final Modifier modifier;
    public final boolean enabled;
    public final TenLongTable colors;
    public final BinaryLambda content;
    public final Function3 handler;
    public final float frameSize;
    public final float gridSize;
    /**
     * Change bits from the original call. invoke does not pass them on as is: it sets the lowest
     * bit first.
     */
    public final int changedFlags;

    public ContentRestartLambda(ContentDefaults defaults, ItemCollector collector, Modifier modifier, boolean enabled,
            TenLongTable colors, BinaryLambda content, Function3 handler, float frameSize, float gridSize,
            int changedFlags) {
        this.defaults = defaults;
        this.collector = collector;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.handler = handler;
        this.frameSize = frameSize;
        this.gridSize = gridSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before RecomposeScopeImplKt.updateChangedFlags rewrites the flags.
        // Every other captured argument is passed to content in the same order it was received.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.defaults.content(this.collector, this.modifier, this.enabled, this.colors, this.content, this.handler,
                this.frameSize, this.gridSize, composer, updatedFlags);
        // The call's only result is the shared Unit instance.
        return UnitValue.INSTANCE;
    }
}
