/*
 * One-method contract that builds an EngineMarker2 from a Detector.
 */
package com.evrimex.colors.oppo.engine;

public interface ComponentFactory {
    EngineMarker2 create(Detector detector);
}
