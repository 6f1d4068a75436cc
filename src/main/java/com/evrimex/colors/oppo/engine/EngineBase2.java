/*
 * Empty abstract base type declaring no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineBase2 {
}
