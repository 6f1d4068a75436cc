/*
 * Adds no members to ShaderBase and is only an abstract subtype of it.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineBase4 extends ShaderBase {}
