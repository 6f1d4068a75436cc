/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineMarker6 {}
