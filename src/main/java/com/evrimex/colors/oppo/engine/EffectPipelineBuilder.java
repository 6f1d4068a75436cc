/*
 * Builds a DeviceIdHolder from a viewport config, a list of use cases and a list of effects, after
 * checking them. Callers set the public fields first and then call build. build throws when no use
 * case was added. When more than one effect is present, it reports an error and returns null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.core.util.Preconditions;

public final class EffectPipelineBuilder {

    public ViewportConfig aspectRatio;

    public final ArrayList useCases = new ArrayList();
    public final ArrayList effects = new ArrayList();
    /**
     * Fixed-size list of five ids, passed to TargetFormats.validate once for each effect.
     */
    public static final List allowedIds = Arrays.asList(new Integer[]{1, 2, 4, 3, 7});

    public final DeviceIdHolder build() {
        EffectPipelineBuilder builder = this;

        // Throws IllegalArgumentException with this message before any effect is looked at.
        Preconditions.checkArgument(
            !builder.useCases.isEmpty(),
            "UseCase must not be empty."
        );

        Iterable effectInfos = builder.effects;
        int cameraEffectCount = 0;

        // Only a single effect may carry targets.
        for (Object effectInfo : effectInfos) {
            ((EffectEntry) effectInfo).getClass();

            TargetFormats.validate(allowedIds);

            // The count is zero only on the first pass, so the second effect lands here. For
            // example, with two effects the first raises the count to 1, and the second reports
            // the count and returns null without building a holder.
            if (cameraEffectCount > 0) {
                Locale locale = Locale.US;
                ErrorHelper.report(EngineHelpers.concat(
                    "More than one effects has targets ",
                    TargetFormats.describe(cameraEffectCount),
                    "."
                ));
                return null;
            }

            cameraEffectCount++;
        }

        return new DeviceIdHolder(
            builder.aspectRatio,
            builder.useCases,
            builder.effects,
            (byte) 25
        );
    }
}
