/*
 * Abstract subclass of ExtensionBase that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ExtendedBase extends ExtensionBase {}
