/*
 * Initializing this holder also initializes CompanionOwner and QualityLevel, because its static
 * block reads their Companion fields.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    static {
        CompanionOwner.Companion.getClass();
        QualityLevel.Companion.getClass();
    }
}
