/*
 * Declares an empty final class with no state or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineStub {}
