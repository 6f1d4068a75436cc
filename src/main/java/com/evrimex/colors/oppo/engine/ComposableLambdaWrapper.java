package com.evrimex.colors.oppo.engine;

/**
 * Both kind branches run identical code, so kind does not change behavior.
 */
public final class ComposableLambdaWrapper implements SuspendFunction {
    public final byte kind;
    public final long key;
    public final TextStyleSpec style;
    public final SuspendFunction content;

    public ComposableLambdaWrapper(long key, TextStyleSpec style, SuspendFunction content, byte kind) {
        this.kind = kind;
        this.key = key;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object contentEmitter, Object flags) {
        Composer composer = (Composer) contentEmitter;
        int i = (Integer) flags;
        switch (this.kind) {
            case 0: {
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body is skipped only when the low two flag bits are exactly 2, meaning
                // unchanged and not forced.
                if (composerImpl.shouldExecute(i2, (i & 3) != 2)) {
                    ProcessorKey2 processorKey2 = ComposerKeys.groupKey;
                    // Flags 0 are passed on, so the callee gets no change information from here.
                    androidx.compose.material3.internal.anamorphicModifier.anamorphicBlock(key, style, content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                int i3 = i & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(i3, (i & 3) != 2)) {
                    ProcessorKey2 processorKey22 = ComposerKeys.groupKey;
                    androidx.compose.material3.internal.anamorphicModifier.anamorphicBlock(key, style, content, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
