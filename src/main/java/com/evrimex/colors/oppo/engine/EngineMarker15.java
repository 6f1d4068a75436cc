/*
 * Empty interface that declares no methods, so implementing it adds no behaviour.
 */
package com.evrimex.colors.oppo.engine;

public interface EngineMarker15 {
}
