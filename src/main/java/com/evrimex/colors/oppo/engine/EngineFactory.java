/*
 * Creates a TypeVariable2 for the given SourceType.
 */
package com.evrimex.colors.oppo.engine;

public interface EngineFactory {
    TypeVariable2 create(SourceType sourceType);
}
