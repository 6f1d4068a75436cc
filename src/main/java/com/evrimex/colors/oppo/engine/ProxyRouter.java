/*
 * Builds the ordered proxy list for a client's URL and reports whether any route remains. When the
 * URI has a host, the constructor asks the client's proxy selector. If the host is missing, or the
 * selection is null, empty or throws IllegalArgumentException, it uses a single NO_PROXY entry.
 * hasNext compares proxyIndex with that list and also counts failedProxies.
 */
package com.evrimex.colors.oppo.engine;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ProxyRouter {
    public static final EmptyStub7 Companion = new EmptyStub7();
    public final HttpAddress client;
    public final ExecutorHost executor;
    public final CallExecutor callExecutor;
    public final boolean enabled;
    public List proxies;
    public final ArrayList failedProxies;
    public int proxyIndex;

    public ProxyRouter(HttpAddress client, ExecutorHost executor, CallExecutor callExecutor, boolean enabled) {
        // A null executor throws NullPointerException here, before any field is assigned.
        executor.getClass();
        this.client = client;
        this.executor = executor;
        this.callExecutor = callExecutor;
        this.enabled = enabled;
        this.proxies = EmptyList.INSTANCE;
        this.failedProxies = new ArrayList();
        Source5 url = client.url;
        callExecutor.listener.getClass();
        URI uri = url.uri();
        List proxyList;
        if (uri.getHost() != null) {
            List<Proxy> select = null;
            try {
                select = client.proxySelector.select(uri);
            } catch (IllegalArgumentException e) {
                // Falls back to a direct connection below
            }
            if (select != null && !select.isEmpty()) {
                proxyList = Defaults.toImmutableList(select);
            } else {
                proxyList = Defaults.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            }
        } else {
            proxyList = Defaults.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
        this.proxies = proxyList;
        // The index starts at the first entry of the freshly built list.
        this.proxyIndex = 0;
        this.callExecutor.listener.getClass();
        this.proxies.getClass();
    }

    public final boolean hasNext() {
        // With two proxies and index 2, this is true only if failedProxies holds something.
        return this.proxyIndex < this.proxies.size() || !this.failedProxies.isEmpty();
    }
}
