/*
 * Overrides DialogHandler's onCancel with an empty body, so cancelling does nothing here.
 */
package com.evrimex.colors.oppo.engine;

import android.content.DialogInterface;

public class DialogCancelHandler extends DialogHandler {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
