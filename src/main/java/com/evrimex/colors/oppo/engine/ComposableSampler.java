/*
 * Runs a composable content lambda with a long key in one of four modes. Mode 0 provides the key
 * as a ColorValue for the contentColor local around content. Modes 1 and 2 pass key and content to
 * anamorphicBuffer after the skip check. Any other mode calls anamorphicBuffer with no skip check,
 * using updateChangedFlags(1) as its flags.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSampler
implements BinaryLambda {
    public final byte mode;
    public final long key;
    public final BinaryLambda content;

    /**
     * The int argument is ignored; this constructor always sets mode 3, which reaches the default
     * branch.
     */
    public ComposableSampler(long key, BinaryLambda content, int ignored) {
        mode = 3;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        BinaryLambda content = this.content;
        long key = this.key;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) flagsArg;
        switch (mode) {
            case 0: {
                int flags = integer;
                // Only flags whose low two bits equal 2 make active false, so flags 2 allows a
                // skip while 0, 1 or 3 force execution.
                boolean active = (flags & 3) != 2;
                int skipFlag = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(active, skipFlag)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    // The key is wrapped in a ColorValue and provided for the contentColor local
                    // while content runs.
                    ComposeGraphicsUtils.provideLocal(LocalDefaults.contentColor.withValue(new ColorValue(key)),
                            content, impl, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                int flags = integer;
                boolean active = (flags & 3) != 2;
                int skipFlag = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(active, skipFlag)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    // Modes 1 and 2 run identical steps.
                    androidx.compose.material3.internal.anamorphicModifier.anamorphicBuffer(key,
                            content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                int flags = integer;
                boolean active = (flags & 3) != 2;
                int skipFlag = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(active, skipFlag)) {
                    boolean traceKey = ComposerKt.isTraceInProgress();
                    androidx.compose.material3.internal.anamorphicModifier.anamorphicBuffer(key,
                            content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // A null flags argument throws NullPointerException here; the value is not
                // otherwise used.
                integer.getClass();
                androidx.compose.material3.internal.anamorphicModifier.anamorphicBuffer(key,
                        content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            }
        }
    }

    /**
     * Takes the mode as given, so any byte other than 0, 1 and 2 reaches the default branch.
     */
    public ComposableSampler(long key, BinaryLambda content, byte mode) {
        this.mode = mode;
        this.key = key;
        this.content = content;
    }
}
