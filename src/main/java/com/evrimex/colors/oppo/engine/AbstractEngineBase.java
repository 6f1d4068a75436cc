/*
 * Abstract base that implements EngineComponent and declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractEngineBase implements EngineComponent {}
