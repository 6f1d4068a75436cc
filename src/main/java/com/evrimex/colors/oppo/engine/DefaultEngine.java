/*
 * Declares a final EngineBase subclass that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultEngine extends EngineBase {
}
