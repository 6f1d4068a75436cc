/*
 * Listens for content changes and forwards each one, tagged with identifierType, to
 * IdentifierClient; both fields are set from outside after construction.
 */
package com.evrimex.colors.oppo.engine;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class IdentifierObserver extends ContentObserver {
    public byte identifierType;
    public IdentifierClient client;

    public IdentifierObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        // With no client set, the change is only logged and dropped.
        if (this.client != null) {
            IdentifierClient.onIdentifierChanged(this.identifierType);
        } else {
            Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
        }
    }
}
