/*
 * Declares an abstract subclass of EngineBase8 that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractEngineBase2 extends EngineBase8 {}
