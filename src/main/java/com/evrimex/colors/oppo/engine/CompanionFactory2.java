/*
 * Exposes a shared FactoryCompanion. When this class first initializes, it forces SharedDefaults,
 * IntrinsicSizeMeasure and ArScene to initialize in that order.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionFactory2 {
    public static final FactoryCompanion Companion = new FactoryCompanion();

    static {
        SharedDefaults.Companion.getClass();
        IntrinsicSizeDefaults sharedDefaults = IntrinsicSizeMeasure.Companion;
        ArScene.ensureInitialized();
    }
}
