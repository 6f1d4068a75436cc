/*
 * A single-method interface: resolve takes a host name and returns a raw List.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Resolves a host name to its list of addresses (DnsResolver asks the system).
 */
public interface LogHolder2 {
    List resolve(String host);
}
