/*
 * Exposes one shared DefaultHolder instance and a DefaultCompanion as static fields.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultHolder {
    public static final DefaultCompanion Companion = new DefaultCompanion();
    public static final DefaultHolder DEFAULT = new DefaultHolder();
}
