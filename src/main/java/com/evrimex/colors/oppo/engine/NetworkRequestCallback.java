/*
 * Network callback that waits for an available network and checks that it is cellular. If it is,
 * the callback sends the stored endpoint, payload, headers and tag on a background executor,
 * passing that network along. Other networks are only logged. A SwitchingCallback built over this
 * object is handed to the request task.
 */
package com.evrimex.colors.oppo.engine;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashMap;

public final class NetworkRequestCallback extends ConnectivityManager.NetworkCallback {
    public final MobileNetworkBridge bridge;
    public final ConnectivityManager connectivityManager;
    public final String endpoint;
    public final String payload;
    public final HashMap headers;
    public final String tag;

    public NetworkRequestCallback(MobileNetworkBridge bridge, ConnectivityManager connectivityManager, String endpoint, String payload, HashMap headers, String tag) {
        super();
        this.bridge = bridge;
        this.connectivityManager = connectivityManager;
        this.endpoint = endpoint;
        this.payload = payload;
        this.headers = headers;
        this.tag = tag;
    }

    @Override
    public final void onAvailable(Network network) {
        AudioUtils.log("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        // Any error, including a null result from getNetworkCapabilities, is caught and logged so
        // onAvailable never throws.
        try {
            // Transport 0 is the cellular transport.
            if (this.connectivityManager.getNetworkCapabilities(network).hasTransport(0)) {
                MobileNetworkBridge bridge = this.bridge;
                String endpoint = this.endpoint;
                String payload = this.payload;
                HashMap headers = this.headers;
                String tag = this.tag;
                // This object fills both the first and third arguments of the switching callback,
                // with mode 5.
                SwitchingCallback callback = new SwitchingCallback(this, false, this, (byte) 5);
                AudioUtils.log("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                // The request runs on the background executor rather than on the callback's
                // thread.
                BackgroundExecutor.execute(new NetworkRequestTask(bridge, network, endpoint, payload, headers, tag, callback));
                return;
            }
            AudioUtils.log("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
        } catch (Throwable th) {
            AudioUtils.logException(th);
        }
    }
}
