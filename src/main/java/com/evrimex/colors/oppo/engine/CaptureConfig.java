/*
 * Bundles the inputs of a capture setup. The constructor stores the context, lists, callbacks and
 * packet, and wraps the initial boolean and count in Compose snapshot state so that readers of
 * them recompose when they change. Two lazily computed values are built from
 * MediaPermissionStateProvider instances that receive this config and are told apart by a byte
 * tag. declaration() returns the second of them, cast to DeclarationMarker.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class CaptureConfig {
	public final Context context;
	public final boolean enabled;
	public final List options;
	public final boolean flag;
	public final PickerCallback solver;
	public final Supplier2 supplier;
	public final List items;
	public final MediaPacket packet;
	public final MutableState collector;
	public final MutableIntState counter;
	public final LazyValue engineState;
	public final LazyValue estimator;

	public CaptureConfig(Context context, boolean enabled, List options, boolean flag, PickerCallback solver, Supplier2 supplier, List items, MediaPacket packet, boolean value, int maxCount) {
		// Each getClass() call throws NullPointerException at once for a missing required
		// argument; solver is not checked and may be null.
		context.getClass();
		options.getClass();
		supplier.getClass();
		items.getClass();
		packet.getClass();
		this.context = context;
		this.enabled = enabled;
		this.options = options;
		this.flag = flag;
		this.solver = solver;
		this.supplier = supplier;
		this.items = items;
		this.packet = packet;
		this.collector = StateFactory2.mutableStateOf(value);
		this.counter = SnapshotIntStateKt.mutableIntStateOf(maxCount);
		this.engineState = ShaderFactory.create(new MediaPermissionStateProvider(this, (byte) 0));
		this.estimator = ShaderFactory.create(new MediaPermissionStateProvider(this, (byte) 1));
		StateFactory2.mutableStateOf(Boolean.FALSE);
	}

	public final DeclarationMarker declaration() {
		return (DeclarationMarker) this.estimator.getValue();
	}
}
