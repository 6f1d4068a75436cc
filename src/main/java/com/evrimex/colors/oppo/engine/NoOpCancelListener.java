/*
 * Ignores every dialog cancel event, since onCancel has an empty body.
 */
package com.evrimex.colors.oppo.engine;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
