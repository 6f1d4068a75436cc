/*
 * Empty abstract class; it must be subclassed and declares no members.
 */
package com.evrimex.colors.oppo.engine;

public abstract class StubTypeE {
}
