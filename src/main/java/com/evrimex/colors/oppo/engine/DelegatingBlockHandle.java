/*
 * Adapts TLS sockets through a BlockHandle that the SocketAdapterFactory builds for the first
 * matching socket and then caches. Configuration and protocol lookups both go through
 * resolveDelegate; until a socket has matched, configureTls does nothing and selectedProtocol
 * returns null.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingBlockHandle implements BlockHandle {
    public BlockHandle cached;
    public final SocketAdapterFactory resolver;

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally; whether a socket is handled is decided by
        // matchesSocket.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return this.resolver.matchesSocket(socket);
    }

    @Override
    public final void configureTls(SSLSocket socket, String host, List list, HandshakeOptions options) throws IOException, NoSuchMethodException {
        BlockHandle resolveDelegate = resolveDelegate(socket);
        if (resolveDelegate != null) {
            resolveDelegate.configureTls(socket, host, list, options);
        }
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        BlockHandle resolveDelegate = resolveDelegate(socket);
        if (resolveDelegate != null) {
            return resolveDelegate.selectedProtocol(socket);
        }
        return null;
    }

    // Creates the delegate lazily, the first time a matching socket is seen.
    public final synchronized BlockHandle resolveDelegate(SSLSocket socket) throws NoSuchMethodException {
        // Synchronized so concurrent callers create at most one handle; once cached, it is
        // returned for every later socket without the match being checked again.
        if (this.cached == null && this.resolver.matchesSocket(socket)) {
            this.cached = this.resolver.createHandle(socket);
        }
        return this.cached;
    }

    public DelegatingBlockHandle(SocketAdapterFactory resolver) {
        this.resolver = resolver;
    }
}
