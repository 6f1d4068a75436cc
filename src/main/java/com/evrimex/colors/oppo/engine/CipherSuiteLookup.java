/*
 * Maps cipher-suite names to a single NamedCipherSuite each, in the shared insertion-ordered
 * NamedCipherSuite.instances map; create always registers a new entry, while forName reuses
 * existing ones.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;

public final class CipherSuiteLookup {
    public static NamedCipherSuite create(String str) {
        NamedCipherSuite suite = new NamedCipherSuite(str);
        NamedCipherSuite.instances.put(str, suite);
        return suite;
    }

    /**
     * Synchronized on the instance, so lookups through one object are serialized; a null name
     * throws a NullPointerException.
     */
    public final synchronized NamedCipherSuite forName(String provider) {
        if (provider == null) {
            throw null;
        }
        LinkedHashMap instances = NamedCipherSuite.instances;
        NamedCipherSuite p = (NamedCipherSuite) instances.get(provider);
        if (p == null) {
            // Fall back to the same suite registered under the other protocol prefix
            p = (NamedCipherSuite) instances.get(TextMatching.startsWith(provider, "TLS_", false)
                    ? "SSL_".concat(provider.substring(4))
                    : TextMatching.startsWith(provider, "SSL_", false) ? "TLS_".concat(provider.substring(4)) : provider);
            // For example, an unknown "TLS_X" whose twin "SSL_X" is registered gets that same
            // suite; otherwise a new suite is made. Either way it is stored under the requested
            // name so the next lookup hits directly.
            if (p == null) {
                p = new NamedCipherSuite(provider);
            }
            instances.put(provider, p);
        }
        return p;
    }
}
