/*
 * Immutable value describing one camera session: the camera id, output streams and exclusive
 * groups, an optional input and postview stream, the session template, parameters and mode,
 * default parameters and listeners, graph-state listeners and flags. The constructor fills
 * requiredParameters from a shared constant and creates a new MetadataTransform, so callers never
 * choose either. equals and hashCode cover every stored field. toString prints a fixed layout that
 * also shows a default template of 1 and several entries that are always null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * All fields are public and final; the constructor stores each collection argument by reference as
 * passed.
 */
public final class CameraConfig {
    public final Map defaultParameters;
    public final List defaultListeners;
    public final CameraFlags flags;
    public final List graphStateListeners;
    public final ArrayList input;
    public final List exclusiveStreamGroups;
    public final MetadataTransform metadataTransform;
    public final PostviewStream postviewStream;
    public final Map requiredParameters;
    public final int sessionMode;
    public final Map sessionParameters;
    public final int sessionTemplate;
    public final List streams;
    public final String camera;

    /**
     * Only camera is null-checked: getClass throws NullPointerException on null. input and
     * postviewStream may be null, but equals and hashCode call methods on most other reference
     * fields with no null check.
     */
    public CameraConfig(String camera, List streams, List exclusiveStreamGroups, ArrayList input, PostviewStream postviewStream, int sessionTemplate, LinkedHashMap sessionParameters, int sessionMode, ParameterMap defaultParameters, List defaultListeners, List graphStateListeners, CameraFlags flags) {
        MetadataTransform transform = new MetadataTransform();
        camera.getClass();
        this.camera = camera;
        this.streams = streams;
        this.exclusiveStreamGroups = exclusiveStreamGroups;
        this.input = input;
        this.postviewStream = postviewStream;
        this.sessionTemplate = sessionTemplate;
        this.sessionParameters = sessionParameters;
        this.sessionMode = sessionMode;
        this.defaultParameters = defaultParameters;
        this.defaultListeners = defaultListeners;
        this.graphStateListeners = graphStateListeners;
        // Always the shared constant map rather than a constructor argument, so every instance
        // carries the same required parameters.
        this.requiredParameters = ConstantsHolder.DEFAULT_PARAMETERS;
        // A fresh instance per config, so whether two configs compare equal also depends on
        // MetadataTransform.equals.
        this.metadataTransform = transform;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraConfig)) {
            return false;
        }
        CameraConfig cameraConfig = (CameraConfig) obj;
        // input and postviewStream go through Intrinsics.areEqual, so two nulls match; the int
        // fields compare with ==.
        return Intrinsics.areEqual(this.camera, cameraConfig.camera) && this.streams.equals(cameraConfig.streams) && this.exclusiveStreamGroups.equals(cameraConfig.exclusiveStreamGroups) && Intrinsics.areEqual(this.input, cameraConfig.input) && Intrinsics.areEqual(this.postviewStream, cameraConfig.postviewStream) && this.sessionTemplate == cameraConfig.sessionTemplate && this.sessionParameters.equals(cameraConfig.sessionParameters) && this.sessionMode == cameraConfig.sessionMode && this.defaultParameters.equals(cameraConfig.defaultParameters) && this.defaultListeners.equals(cameraConfig.defaultListeners) && this.graphStateListeners.equals(cameraConfig.graphStateListeners) && this.requiredParameters.equals(cameraConfig.requiredParameters) && this.metadataTransform.equals(cameraConfig.metadataTransform) && this.flags.equals(cameraConfig.flags);
    }

    @Override
    public final int hashCode() {
        // Each step is (previous + fieldHash) * 31, in the order toString prints the fields;
        // Objects.hashCode on an int boxes it and returns the int itself.
        int hash = (Objects.hashCode(this.exclusiveStreamGroups) + (Objects.hashCode(this.streams) + this.camera.hashCode() * 31) * 31) * 31;
        ArrayList input = this.input;
        // A null input adds 0, and so does a null postviewStream below.
        int withInput = (hash + (input == null ? 0 : input.hashCode())) * 31;
        PostviewStream postviewStream = this.postviewStream;
        int withPostview = (withInput + (postviewStream != null ? postviewStream.hashCode() : 0)) * 31;
        int withTemplate = (Objects.hashCode(this.sessionTemplate) + withPostview) * 31;
        int withSessionParameters = (this.sessionParameters.hashCode() + withTemplate) * 31;
        // Objects.hashCode(1) is 1, folding in the fixed default template that toString also
        // prints.
        int withDefaultTemplate = (Objects.hashCode(1) + (Objects.hashCode(this.sessionMode) + withSessionParameters) * 31) * 31;
        int withListeners = (Objects.hashCode(this.graphStateListeners) + (Objects.hashCode(this.defaultListeners) + (this.defaultParameters.hashCode() + withDefaultTemplate) * 31) * 31) * 31;
        // 29791 is 31*31*31, two extra steps that each add 0, matching the cameraBackendId and
        // customCameraBackend entries printed as null.
        int withRequired = (this.requiredParameters.hashCode() + withListeners) * 29791;
        int withTransform = (this.metadataTransform.hashCode() + withRequired) * 31;
        // The last * 31 is one more step adding 0, matching the trailing sessionColorSpace=null
        // entry.
        return (this.flags.hashCode() + withTransform) * 31;
    }

    @Override
    public final String toString() {
        return "Config(camera=" + StreamDescriber.describe(this.camera) + ", streams=" + this.streams + ", exclusiveStreamGroups=" + this.exclusiveStreamGroups + ", input=" + this.input + ", postviewStream=" + this.postviewStream + ", sessionTemplate=" + CaptureRequestConfig.templateName(this.sessionTemplate) + ", sessionParameters=" + this.sessionParameters + ", sessionMode=" + OperatingMode.describe(this.sessionMode) + ", defaultTemplate=" + CaptureRequestConfig.templateName(1) + ", defaultParameters=" + this.defaultParameters + ", defaultListeners=" + this.defaultListeners + ", graphStateListeners=" + this.graphStateListeners + ", requiredParameters=" + this.requiredParameters + ", cameraBackendId=null, customCameraBackend=null, metadataTransform=" + this.metadataTransform + ", flags=" + this.flags + ", sessionColorSpace=null)";
    }
}
