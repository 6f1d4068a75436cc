/*
 * Reports telephony display-info changes to a DisplayNetworkListener as one of two network type
 * codes.
 */
package com.evrimex.colors.oppo.engine;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener
{
    /**
     * Set once at construction and receives every computed code.
     */
    public final DisplayNetworkListener listener;
    
    public DisplayInfoCallback(final DisplayNetworkListener listener) {
        this.listener = listener;
    }
    
    public final void onDisplayInfoChanged(final TelephonyDisplayInfo telephonyDisplayInfo) {
        final int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 report 10, everything else reports 5.
        int n;
        // n is only a 0/1 flag for membership in the three listed override types, and n2 is then
        // picked from it.
        if (overrideNetworkType != 3 && overrideNetworkType != 4 && overrideNetworkType != 5) {
            n = 0;
        }
        else {
            n = 1;
        }
        int n2;
        if (n != 0) {
            n2 = 10;
        }
        else {
            n2 = 5;
        }
        // The listener is called on every change, even when the code matches the one sent last
        // time.
        this.listener.updateNetworkType(n2);
    }
}
