/*
 * Interface extending EngineMarker23 that supplies a TypedValue3 through getValue.
 */
package com.evrimex.colors.oppo.engine;

public interface ValueProvider2 extends EngineMarker23 {
   TypedValue3 getValue();
}
