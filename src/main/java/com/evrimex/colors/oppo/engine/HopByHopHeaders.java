/*
 * Keeps a fixed-size list of two HTTP header names, Transfer-Encoding and Upgrade.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.List;

public abstract class HopByHopHeaders {
   public static final List NAMES = Arrays.asList("Transfer-Encoding", "Upgrade");
}
