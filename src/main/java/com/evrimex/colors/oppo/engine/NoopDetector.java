/*
 * Detector implementation without members; Detector.INSTANCE holds its shared instance.
 */
package com.evrimex.colors.oppo.engine;

public final class NoopDetector implements Detector { }
