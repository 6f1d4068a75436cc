/*
 * Marker interface whose constant INSTANCE holds the shared NoopDetector.
 */
package com.evrimex.colors.oppo.engine;

public interface Detector {
    NoopDetector INSTANCE = new NoopDetector();
}
