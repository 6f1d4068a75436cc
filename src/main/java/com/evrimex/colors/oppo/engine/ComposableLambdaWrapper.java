/*
 * Composable lambda taking a Composer and an int of flags, which either provides content with the
 * stored key and text style through ContentColorTextStyle.provide or skips its group. It returns
 * UnitValue.INSTANCE in both cases, and each kind value reaches a branch with the same steps.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

public final class ComposableLambdaWrapper implements Function2 {
    public final byte kind;
    public final long key;
    public final TextStyle style;
    public final Function2 content;

    public ComposableLambdaWrapper(long key, TextStyle style, Function2 content, byte kind) {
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
                // The first shouldExecute argument is false only when the low two flag bits equal
                // 2: flags 2 give false with bit 0 clear, while flags 3 give true with bit 0 set.
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((i & 3) != 2, i2)) {
                    boolean processorKey2 = ComposerKt.isTraceInProgress();
                    ContentColorTextStyle.provide(key, style, content, composerImpl, 0);
                } else {
                    // Skipping leaves the group's earlier composed content in place instead of
                    // calling provide again.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                int i3 = i & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((i & 3) != 2, i3)) {
                    boolean processorKey22 = ComposerKt.isTraceInProgress();
                    ContentColorTextStyle.provide(key, style, content, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
