/*
 * An immutable value describing a camera capture session: its type, input and output
 * configurations, executor, state callback, template id and session parameters. Equality and
 * hashing both use all seven fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraCaptureSession;

public final class SessionConfig {
    public final int sessionType;
    public final List inputConfiguration;
    public final ArrayList outputConfigurations;
    public final Executor executor;
    public final CameraCaptureSession.StateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;

    public SessionConfig(int sessionType, ArrayList inputConfiguration, ArrayList outputConfigurations, Executor executor, CameraCaptureSession.StateCallback stateCallback, int sessionTemplateId, Map sessionParameters) {
        // Only the executor is null-checked here; the other references are stored as given.
        Objects.requireNonNull(executor, "executor");
        this.sessionType = sessionType;
        this.inputConfiguration = inputConfiguration;
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfig)) {
            return false;
        }
        SessionConfig sessionConfigData = (SessionConfig) obj;
        // The input list is compared null-safely, while the output list and parameter map are
        // compared with equals called on this side. The state callback must be the same instance,
        // not merely an equal one.
        if (this.sessionType != sessionConfigData.sessionType || !Intrinsics.areEqual(this.inputConfiguration, sessionConfigData.inputConfiguration) || !this.outputConfigurations.equals(sessionConfigData.outputConfigurations) || !Intrinsics.areEqual(this.executor, sessionConfigData.executor) || this.stateCallback != sessionConfigData.stateCallback) {
            return false;
        }
        return this.sessionTemplateId == sessionConfigData.sessionTemplateId && this.sessionParameters.equals(sessionConfigData.sessionParameters);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chaining. With sessionType 2 and a null input list, the
        // running value is 2*31 = 62, then (62 + 0)*31 before the output list's hash is added. A
        // null input list adds 0, which matches the null-safe check in equals.
        int typeHash = Integer.hashCode(this.sessionType) * 31;
        List list = this.inputConfiguration;
        int outputHash = (((typeHash + (list == null ? 0 : list.hashCode())) * 31) + this.outputConfigurations.hashCode()) * 31;
        int executorHash = (this.executor.hashCode() + outputHash) * 31;
        int callbackHash = (this.stateCallback.hashCode() + executorHash) * 31;
        // The template id is mixed in by HashHelper.combine, together with the running value and
        // the multiplier 31.
        int templateHash = HashHelper.combine(this.sessionTemplateId, callbackHash, 31);
        return (this.sessionParameters.hashCode() + templateHash) * 31;
    }

    @Override
    public final String toString() {
        // Ends with a fixed sessionColorSpace=null entry, since no color space field is held.
        return "SessionConfigData(sessionType=" + this.sessionType + ", inputConfiguration=" + this.inputConfiguration + ", outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", sessionColorSpace=null)";
    }
}
