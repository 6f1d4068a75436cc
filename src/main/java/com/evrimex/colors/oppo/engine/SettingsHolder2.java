/*
 * Loading this class first creates its Companion, then its static block forces DefaultsHolder4 to
 * initialize.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SettingsHolder2 {
    public static final EmptyHolder38 Companion = new EmptyHolder38();

    static {
        DefaultsHolder4.Companion.getClass();
    }
}
