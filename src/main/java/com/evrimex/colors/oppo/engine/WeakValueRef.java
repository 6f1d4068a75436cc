/*
 * WeakReference subclass adding no state; the garbage collector can clear the referent.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.WeakReference;

public final class WeakValueRef extends WeakReference {
	public WeakValueRef(Object wrapped) {
		super(wrapped);
	}
}
