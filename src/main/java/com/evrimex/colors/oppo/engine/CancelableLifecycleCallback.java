/*
 * Abstract base that is both a Play services LifecycleCallback bound to a LifecycleFragment and a
 * dialog cancel listener; subclasses supply onCancel.
 */
package com.evrimex.colors.oppo.engine;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class CancelableLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected CancelableLifecycleCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
    }
}
