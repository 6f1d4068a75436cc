/*
 * Lazily builds and caches one IdentifierProvider, backed by a shared CameraSessionHolder. It also
 * tests whether a type's referenced node is a FormattedLabel.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public abstract class EngineLookup {
    public static EngineState sharedState;

    public static IdentifierProvider lookup(Context context, String rootKey) {
        // A null context returns null without touching any shared state.
        if (context == null) return null;
        IdentifierProvider existing = IdentifierProvider.instance;
        if (existing != null) return existing;
        CameraSessionHolder holder;
        // The holder is created once under the class lock and reused after that, so rootKey
        // matters only on the call that creates it.
        synchronized (CameraSessionHolder.class) {
            holder = CameraSessionHolder.instance;
            if (holder == null) {
                holder = new CameraSessionHolder(context, rootKey);
                CameraSessionHolder.instance = holder;
            }
        }
        IdentifierProvider.sessionHolder = holder;
        IdentifierProvider.instance = new IdentifierProvider((byte) 0);
        return IdentifierProvider.instance;
    }

    public static final boolean isFormattedLabel(AbstractKotlinType abstractKotlinType) {
        MethodRef _methodRef = abstractKotlinType.lookupRef();
        // True when the reference is a FormattedLabel itself or a CapturedTypeHolder whose node is
        // one.
        return _methodRef instanceof FormattedLabel || (_methodRef instanceof CapturedTypeHolder && ((CapturedTypeHolder) _methodRef).getNode() instanceof FormattedLabel);
    }
}
