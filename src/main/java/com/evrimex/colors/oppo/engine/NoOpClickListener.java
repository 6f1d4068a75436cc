package com.evrimex.colors.oppo.engine;

import android.content.DialogInterface;

/**
 * No-op click listener for dialog buttons.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    /**
     * The empty body means a click has no effect beyond the dialog's own handling.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
