/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineHolder2 {}
