/*
 * Proxy selector that sends every non-null URI direct, without a proxy, and ignores connection
 * failures; INSTANCE is the shared instance.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        // The null return is reached only if this check call returns normally.
        NullChecks.throwParameterIsNull("uri must not be null");
        return null;
    }
}
