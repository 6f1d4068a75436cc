/*
 * Empty final class with no fields, methods or state.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineMarker {
}
