/*
 * Holds one SwissHashMap, created with each holder and never replaced.
 */
package com.evrimex.colors.oppo.engine;

public final class ContainerHolder {
    public final SwissHashMap map = new SwissHashMap();
}
