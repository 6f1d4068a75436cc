/*
 * Prepares a mutable config for stream sharing. The constructor checks and fills in the target
 * class, capture type and target name, and build turns the config into a new
 * StreamSharingProvider.
 */
package com.evrimex.colors.oppo.engine;

import java.util.UUID;

public final class SharedStreamProvider implements SharedStateOwner.Builder {
    public final MutableConfig delegate;

    public SharedStreamProvider(MutableConfig config) {
        this.delegate = config;
        ConfigOption targetClassOption = TargetOptions.targetClass;
        Class cls = (Class) config.retrieveOption(targetClassOption, null);
        // A target class set beforehand must be SharedStreamTarget, and any other class raises a
        // failure before the config is changed.
        if (cls != null && !cls.equals(SharedStreamTarget.class)) {
            Failures.raise("Invalid target class configuration for ", this, ": ", cls);
            throw null;
        }
        config.insertOption(SharedStateOwner.captureType, UseCase.STREAM_SHARING);
        config.insertOption(targetClassOption, SharedStreamTarget.class);
        ConfigOption targetNameOption = TargetOptions.targetName;
        // A name is generated only when none is set, keeping any caller's name. The generated name
        // joins the class's canonical name, a dash and a random UUID.
        if (config.retrieveOption(targetNameOption, null) == null) {
            config.insertOption(targetNameOption, SharedStreamTarget.class.getCanonicalName() + '-' + UUID.randomUUID());
        }
    }

    @Override // com.evrimex.colors.oppo.engine.SharedStateOwner.Builder
    public final ResampleSamplerAlias getMutableConfig() {
        return this.delegate;
    }

    @Override // com.evrimex.colors.oppo.engine.SharedStateOwner.Builder
    public final SharedStateOwner build() {
        return new StreamSharingProvider(Collections2.copyOf(this.delegate));
    }
}
