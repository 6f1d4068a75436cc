/*
 * Pairs an InetAddress with the canonical form of a host name, and rejects hosts that
 * HostNames.toCanonicalHost maps to null. Equality and hashing use both fields, and toString
 * prints name/address.
 */
package com.evrimex.colors.oppo.engine;

import java.net.InetAddress;
import kotlin.jvm.internal.Intrinsics;

public final class HostAddress {
    public final InetAddress address;
    public final String hostname;

    public HostAddress(String host, InetAddress address) {
        InetAddress inetAddress = address;
        // A null address fails here with NullPointerException, before any field is set.
        inetAddress.getClass();
        this.address = inetAddress;
        String canonical = HostNames.toCanonicalHost(host);
        if (canonical != null) {
            this.hostname = canonical;
            return;
        }
        ExceptionHelpers.throwIllegalArgument("unexpected hostname: " + host);
        // Ends the constructor even if the helper returns, so hostname is never left unassigned.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof HostAddress) && ((HostAddress) obj).hostname.equals(this.hostname) && Intrinsics.areEqual(((HostAddress) obj).address, this.address);
    }

    @Override
    public final int hashCode() {
        // Example: address hash 5 and name hash 2 give 5 + 62 = 67.
        return this.address.hashCode() + (this.hostname.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.hostname + '/' + this.address.getHostAddress();
    }
}
