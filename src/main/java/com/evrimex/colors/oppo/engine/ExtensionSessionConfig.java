/*
 * Holds the settings for a camera extension capture session: output configurations, the executor,
 * callbacks, template id, session parameters, extension mode and an optional postview output.
 * Every field is final and set once in the constructor, so an instance acts as a value. Lists,
 * maps and the mode are compared by content, while the executor and both callbacks are compared by
 * reference. The session type is fixed at 2; it appears only as a constant in hashCode and
 * toString and is never stored.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import android.hardware.camera2.CameraCaptureSession;

public final class ExtensionSessionConfig {
    public final ArrayList outputConfigurations;
    public final ThreadExecutor executor;
    public final CameraCaptureSession.StateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;
    public final Integer extensionMode;
    public final ViewerDelegate extensionStateCallback;
    public final RenderContract postviewOutputConfiguration;

    /**
     * Arguments are stored in order without checks or copies. Only renderContract may be null,
     * because equals and hashCode call methods on every other object field.
     */
    public ExtensionSessionConfig(ArrayList arrayList, ThreadExecutor executor, CameraCaptureSession.StateCallback stateCallback, int i, Map map, Integer num, ViewerDelegate viewerDelegate, RenderContract renderContract) {
        this.outputConfigurations = arrayList;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = i;
        this.sessionParameters = map;
        this.extensionMode = num;
        this.extensionStateCallback = viewerDelegate;
        this.postviewOutputConfiguration = renderContract;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtensionSessionConfig) {
                ExtensionSessionConfig extensionSessionConfig = (ExtensionSessionConfig) obj;
                // Reference checks on the executor and both callbacks mean two configs that share
                // the same lists and maps but have separate callback objects are not equal.
                if (this.outputConfigurations.equals(extensionSessionConfig.outputConfigurations) && this.executor == extensionSessionConfig.executor && this.stateCallback == extensionSessionConfig.stateCallback && this.sessionTemplateId == extensionSessionConfig.sessionTemplateId && this.sessionParameters.equals(extensionSessionConfig.sessionParameters) && this.extensionMode.equals(extensionSessionConfig.extensionMode) && this.extensionStateCallback == extensionSessionConfig.extensionStateCallback) {
                    // Intrinsics.areEqual treats two null postview configurations as equal and a
                    // null against a non-null as unequal.
                    if (Intrinsics.areEqual(this.postviewOutputConfiguration, extensionSessionConfig.postviewOutputConfiguration)) {
                        return true;
                    }
                }
            }
            return false;
        }
        // The same instance compares equal without looking at any field.
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the fixed session type, so Integer.hashCode(2) is 2 and the starting
        // value is 62.
        int hashCode = Integer.hashCode(2) * 31;
        int hashCode2 = (this.outputConfigurations.hashCode() + hashCode) * 31;
        // The executor and callbacks are compared by reference in equals, so identical references
        // always give identical hashes here, which keeps equals and hashCode consistent.
        int hashCode3 = (this.executor.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.stateCallback.hashCode() + hashCode3) * 31;
        int hashCode5 = HashMixer.mix(this.sessionTemplateId, hashCode4, 31);
        int hashCode6 = (this.sessionParameters.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.extensionMode.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.extensionStateCallback.hashCode() + hashCode7) * 31;
        RenderContract renderContract = this.postviewOutputConfiguration;
        // A null postview adds 0, and this last term is not multiplied by 31.
        return hashCode8 + (renderContract == null ? 0 : renderContract.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads ExtensionSessionConfigData and includes sessionType=2 as a literal,
        // since no field holds it.
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", extensionMode=" + this.extensionMode + ", extensionStateCallback=" + this.extensionStateCallback + ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ")";
    }
}
