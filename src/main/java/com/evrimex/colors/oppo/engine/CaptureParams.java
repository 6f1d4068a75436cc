/*
 * Value object that bundles a list of stream configurations, a request template id and session
 * options, with equality and hashing over all three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class CaptureParams {
    public final List configs;
    public final int requestTemplate;
    public final SessionOptions sessionConfigOptions;

    public CaptureParams(List configs, int requestTemplate, SessionOptions sessionConfigOptions) {
        // A null sessionConfigOptions fails here with a NullPointerException.
        sessionConfigOptions.getClass();
        this.configs = configs;
        this.requestTemplate = requestTemplate;
        this.sessionConfigOptions = sessionConfigOptions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CaptureParams) {
            CaptureParams other = (CaptureParams) obj;
            if (this.configs.equals(other.configs) && this.requestTemplate == other.requestTemplate && Intrinsics.areEqual(this.sessionConfigOptions, other.sessionConfigOptions)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the usual multiplier 31: for a configs hash c, template t and options hash s the
        // result is (c*31 + t)*31 + s, which agrees with equals.
        int hash = this.configs.hashCode() * 31;
        int combined = (Objects.hashCode(this.requestTemplate) + hash) * 31;
        return this.sessionConfigOptions.hashCode() + combined;
    }

    public final String toString() {
        // The template is shown in text form through describe instead of as a raw number.
        String template = CaptureRequestConfig.describe(this.requestTemplate);
        return "MainCaptureParams(configs=" + this.configs + ", requestTemplate=" + template + ", sessionConfigOptions=" + this.sessionConfigOptions + ")";
    }
}
