/*
 * Concrete, otherwise empty subclass that lets EngineDefaults be instantiated as is.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineDefaultsImpl extends EngineDefaults {
}
