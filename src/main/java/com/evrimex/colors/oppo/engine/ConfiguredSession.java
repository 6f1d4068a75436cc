/*
 * Immutable holder for a camera session and its two processors, with equals, hashCode and toString
 * built from all three fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a configured camera session together with its processor and its capture sequence processor.
 */
public final class ConfiguredSession {

    public final CameraSession session;
    public final Endpoint processor;
    public final CaptureProcessor captureSequenceProcessor;

    public ConfiguredSession(CameraSession session, Endpoint processor, CaptureProcessor captureSequenceProcessor) {
        // getClass() on session throws NullPointerException when it is null; the two processors
        // get no such check here.
        session.getClass();
        this.session = session;
        this.processor = processor;
        this.captureSequenceProcessor = captureSequenceProcessor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ConfiguredSession) {
            ConfiguredSession other = (ConfiguredSession) o;
            // The session is compared with equals through the null-aware areEqual, while both
            // processors must be the very same instances.
            if (Intrinsics.areEqual(session, other.session)
                    && processor == other.processor
                    && captureSequenceProcessor == other.captureSequenceProcessor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expands to session*961 + processor*31 + captureSequenceProcessor, using the same field
        // order as equals.
        return captureSequenceProcessor.hashCode() + (processor.hashCode() + session.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ConfiguredCameraCaptureSession(session=" + session + ", processor=" + processor + ", captureSequenceProcessor=" + captureSequenceProcessor + ")";
    }

}
