/*
 * Holds the observable colour, tint and integer state for a tool and ties one background job to
 * the time this object stays remembered in a composition. onRemembered starts the job only when no
 * handle is held. onForgotten and onAbandoned cancel the job and clear the handle, so a later
 * remember can start a fresh one. Colours are stored boxed and read back as packed longs.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

public final class ToolState implements RememberObserver {
    /**
     * This handle is null whenever no job is held, and the remember callbacks rely on that to
     * avoid starting two jobs.
     */
    public ToolHandle codeId;

    public final ValueState2 colorState;

    public final MutableIntState intState;
    public final ToolSource source;

    public final ValueState2 tintState;

    /**
     * The start values are fixed packed colours and an int of 3. The source is built from a
     * callback that holds this object.
     */
    public ToolState() {
        this.colorState = StateFactory2.create(ColorValue.box(-33150275577446400L));
        this.tintState = StateFactory2.create(ColorValue.box(-854178800861184L));
        this.intState = SnapshotIntStateKt.mutableIntStateOf(3);
        this.source = StateFactory.create(new ToolCallback(this, (byte) 22));
    }

    public final long getColor() {
        return ColorValue.unbox(this.colorState.getValue());
    }

    @Override
    public final void onAbandoned() {
        ToolHandle handle = this.codeId;
        if (handle != null) {
            ToolPatch.cancel(handle, null);
        }

        this.codeId = null;
    }

    @Override
    public final void onForgotten() {
        ToolHandle handle = this.codeId;
        if (handle != null) {
            ToolPatch.cancel(handle, null);
        }

        this.codeId = null;
    }

    @Override
    public final void onRemembered() {
        // A second onRemembered while a handle is still held returns early instead of launching
        // another job.
        if (this.codeId != null) {
            return;
        }

        CoroutineScope scope = StateFactory2.scope();
        this.codeId = ToolPatch.start(Dispatcher.launch(scope, ChannelHolder.dispatcher));
    }

    /**
     * The packed long is boxed into a Color before it is stored, so colorState always holds Color
     * objects, which getColor unboxes again.
     */
    public final void setValue(long it) {
        Color color = ColorValue.box(it);
        this.colorState.setValue(color);
    }
}
