/*
 * Exposes one EmptyHolder62, created at class initialization, through the static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineCompanionHolder3 {
    public static final EmptyHolder62 Companion = new EmptyHolder62();
}
