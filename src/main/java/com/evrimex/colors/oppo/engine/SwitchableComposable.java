/*
 * Four-argument Compose lambda that renders a ContentUnit inside a scope. $r8$classId 0 expects a
 * LazyAnimationModifiers scope and any other value a LazyItemScope. Both branches only type-check
 * the index argument. Each computes the scope's changed bits, skips when the composer allows, and
 * otherwise calls content.compose with the scope and those bits.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SwitchableComposable implements Function4 {
    /**
     * Sets which scope type invoke casts the first argument to; a scope of the other type throws
     * ClassCastException.
     */
    public final byte $r8$classId;
    public final ContentUnit content;

    public SwitchableComposable(ContentUnit contentUnit, byte classId) {
        this.$r8$classId = classId;
        this.content = contentUnit;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                LazyAnimationModifiers lazyAnimationModifiers = (LazyAnimationModifiers) scopeArg;
                ((Integer) indexArg).getClass();
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // With bits 1 and 2 clear, the composer decides: 4 if the scope instance differs
                // from the last composition, 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(lazyAnimationModifiers) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first flag is false only for bits 1 and 7 set with bit 0 clear (for example
                // 130), which allows skipping.
                if (!composerImpl.shouldExecute((changed & 131) != 130, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unitValue;
                }
                boolean processorKey = ComposerKt.isTraceInProgress();
                // changed & 14 keeps bits 1 to 3, the scope's state. For example, changed 261
                // passes 4.
                this.content.compose(lazyAnimationModifiers, composerImpl, changed & 14);
                return unitValue;
            }
            default: {
                // Same steps as branch 0, with a LazyItemScope as the scope.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                ((Integer) indexArg).getClass();
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(itemScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute((changed & 131) != 130, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unitValue;
                }
                boolean processorKey = ComposerKt.isTraceInProgress();
                this.content.compose(itemScope, composerImpl, changed & 14);
                return unitValue;
            }
        }
    }
}
