/*
 * Configures a registry for image analysis and exposes it two ways: read-only through lookup, and
 * as a new AnalysisSession through stage. The constructor first rejects a registry whose stream
 * entry names any class other than ImageAnalysisUseCase. It then writes the use-case and stream
 * entries. A stage identifier is added only when the registry lacks one, so both methods
 * afterwards read the same completed internalRegistry.
 */
package com.evrimex.colors.oppo.engine;

import java.util.UUID;

public final class AnalysisPipelineProvider implements SharedStateOwner.Provider {

    public final Registry internalRegistry;

    public AnalysisPipelineProvider() {
        this(Registry.create());
    }

    public AnalysisPipelineProvider(final Registry providedRegistry) {
        internalRegistry = providedRegistry;

        // 验证目标类配置
        final Class<?> targetClazz = (Class<?>) providedRegistry.get(TargetOptionKeys.STREAM, null);
        if (targetClazz != null && !targetClazz.equals(ImageAnalysisUseCase.class)) {
            Failures.fail("Invalid target class configuration for ", this, ": ", targetClazz);
            throw null;
        }

        // 设置用例类型和目标类
        providedRegistry.put(SharedStateOwner.USE_CASE, UseCase.IMAGE_ANALYSIS);
        providedRegistry.put(TargetOptionKeys.STREAM, ImageAnalysisUseCase.class);

        // 生成唯一的阶段标识符
        final Key stageKey = TargetOptionKeys.STAGE;
        // A stage id the caller supplied is kept. Otherwise one is generated as the canonical
        // class name, a hyphen and a random UUID.
        if (providedRegistry.get(stageKey, null) == null) {
            final String uniqueStageId = ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            providedRegistry.put(stageKey, uniqueStageId);
        }
    }

    @Override
    public final ReadableRegistry lookup() {
        return internalRegistry;
    }

    @Override
    public final SharedStateOwner stage() {
        // Each call builds a new session around RegistryWrappers.wrap of the same registry rather
        // than reusing an earlier one.
        return new AnalysisSession(RegistryWrappers.wrap(internalRegistry));
    }
}
