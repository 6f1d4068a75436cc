/*
 * Abstract class with no members, adding no state or behavior.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineBase9 {
}
