/*
 * Empty abstract base that subclasses extend to implement EngineComponent.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractEngineComponent implements EngineComponent {
}
