/*
 * Empty abstract base class that gives subclasses no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineBase6 {
}
