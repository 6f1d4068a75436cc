/*
 * Holds Compose state for one engine instance and ties a background coroutine to the
 * RememberObserver lifecycle. The constructor seeds each MutableState with its starting value and
 * builds two cached values whose actions receive this holder. onRemembered creates a coroutine
 * scope and launches a RememberTask bound to this holder. onForgotten and onAbandoned cancel that
 * scope and clear it, so a later onRemembered can start a fresh one.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChannelStateHolder implements androidx.compose.runtime.RememberObserver {

    public final float mapper;

    public final float matrix;

    public final int engineId;

    public final Cache2 node;

    public final Cache2 modifier;

    public final MutableState holder;

    public final MutableState grid;

    public final MutableState filter;

    public final MutableState operator;

    public final MutableState index;

    public final MutableState pixel;

    public final MutableState lookup;

    public final MutableState frame;

    public final MutableState kernel;

    public final MutableState offset;

    public final MutableState patch;

    public final Density density;

    public final AngleHolder packet;

    public final AngleHolder pipeline;

    public final Context context;

    public final TextMeasureSource textMeasurer;

    public CoroutineScope factor;

    public final DebugLogger logTag;

    /**
     * Acts as a toggle: setting the marker already held replaces it with ClearedMarker, so two
     * calls with the same marker clear it. A different marker is stored as given.
     */
    public final void setHolder(ExportMarker exportMarker) {
        MutableState mutableState = holder;
        mutableState.setValue(Intrinsics.areEqual((ExportMarker) mutableState.getValue(), exportMarker) ? ClearedMarker.INSTANCE : exportMarker);
    }

    public ChannelStateHolder(Context context, Density density, TextMeasureSource textMeasurer, int engineId) {

        // Calling getClass throws NullPointerException on null, so context, density and
        // textMeasurer must all be non-null.
        context.getClass();
        density.getClass();
        textMeasurer.getClass();
        this.context = context;
        this.density = density;
        this.textMeasurer = textMeasurer;
        this.engineId = engineId;
        this.logTag = new DebugLogger(ChannelStateHolder.class.getSimpleName());
        this.filter = StateFactory.create(CoroutineStatus.INSTANCE);
        Boolean b = Boolean.FALSE;
        this.frame = StateFactory.create(b);
        this.grid = StateFactory.create(b);
        this.holder = StateFactory.create(InitialMarker.INSTANCE);
        this.index = StateFactory.create("");
        PackedSize.Companion.getClass();
        this.kernel = StateFactory.create(new PackedSize(0L));
        this.lookup = StateFactory.create(null);
        this.mapper = 16.0F;
        this.matrix = 8.0F;
        // Both cached values get an action built with this holder, so they compute against its
        // state; the two actions differ only in the byte code they are given.
        ActionInvoker4 modifierAction = new ActionInvoker4(this, (byte) 5);
        this.modifier = new Cache2(modifierAction);
        ActionInvoker4 nodeAction = new ActionInvoker4(this, (byte) 6);
        this.node = new Cache2(nodeAction);
        this.offset = StateFactory.create("");
        this.operator = StateFactory.create("");
        this.packet = new AngleHolder(16.0F);
        ColorValue.Companion.getClass();
        this.patch = StateFactory.create(ColorValue.box(-4294967296L));
        this.pipeline = new AngleHolder(16.0F);
        this.pixel = StateFactory.create(ColorValue.box(-72057594037927936L));
    }

    /**
     * Reads node's current value as a Number and narrows it to float, so the value it holds must
     * be numeric or the cast throws.
     */
    public final float nodeValue() {
        return ((Number) node.getValue()).floatValue();
    }

    public final float modifierValue() {
        return ((Number) modifier.getValue()).floatValue();
    }

    @Override
    public final void onAbandoned() {
        // Cancels and clears the scope, so the running task stops and a later onRemembered is not
        // blocked by its guard.
        CoroutineScope buffer = this.factor;
        if (buffer != null) {
            ScopeFactory.cancel(buffer, null);
        }
        this.factor = null;
    }

    @Override
    public final void onForgotten() {
        // Same teardown as onAbandoned, leaving factor null once the holder is forgotten.
        CoroutineScope buffer = this.factor;
        if (buffer != null) {
            ScopeFactory.cancel(buffer, null);
        }
        this.factor = null;
    }

    @Override
    public final void onRemembered() {
        // An existing scope means a task was already launched, so a repeated call starts no
        // duplicate.
        if (factor != null) {
            return;
        }
        NonHandlingExceptionHandler nonHandlingExceptionHandler = StateFactory.newHandler();
        DispatcherType defaultDispatcher = CoroutineDispatchers.DEFAULT;

        // The scope joins a handler from StateFactory with the shared dispatcher. It is stored in
        // factor before the launch so the teardown methods can cancel it.
        BuildersKt.launch(this.factor = ScopeFactory.create(
                        ContextMath.plus(nonHandlingExceptionHandler, DispatcherProvider.dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new RememberTask(this, null, (byte) 29)));
    }
}
