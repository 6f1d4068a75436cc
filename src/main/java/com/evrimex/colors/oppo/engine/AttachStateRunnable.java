/*
 * Abstract base that joins Runnable, WindowInsetsListener and view attach-state callbacks on a
 * ScopeBase built with a zero byte.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

public abstract class AttachStateRunnable extends ScopeBase implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {

	protected AttachStateRunnable() {
		super((byte) 0);
	}
}
