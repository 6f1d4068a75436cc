/*
 * Resolves a host name to all of its addresses through InetAddress.getAllByName and returns them
 * as a list.
 */
package com.evrimex.colors.oppo.engine;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class DnsResolver implements LogHolder2 {
    public static final DnsResolver INSTANCE = new DnsResolver();

    @Override // com.evrimex.colors.oppo.engine.LogHolder2
    public final List resolve(String str) {
        try {
            // A null name fails here with NullPointerException before the lookup. Because it is
            // outside the inner try, it is not rewrapped.
            str.getClass();
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                allByName.getClass();
                return ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped unchanged, including the checked UnknownHostException,
            // although resolve declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
