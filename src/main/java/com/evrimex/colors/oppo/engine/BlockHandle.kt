/*
 * Declares the socket-level calls that an SSLSocket handle answers: whether it is supported,
 * whether a socket matches, and the selected protocol.
 */
package com.evrimex.colors.oppo.engine

import javax.net.ssl.SSLSocket

/**
 * What [SecureSocketMatcher.block] makes for an [SSLSocket]: the members that DelegatingBlockHandle
 * overrides and forwards to its delegate. Its configureTls also takes a HandshakeOptions, which is
 * not in the tree, so that member is not declared here.
 */
interface BlockHandle {
    fun isSupported(): Boolean
    fun matchesSocket(socket: SSLSocket): Boolean
    @Throws(NoSuchMethodException::class)
    fun selectedProtocol(socket: SSLSocket): String?
}
