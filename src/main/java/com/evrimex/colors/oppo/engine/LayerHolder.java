/*
 * Wraps six captured drawing values as a two-argument callback that passes them to
 * anamorphicSynthesizer.anamorphic inside a Compose composition. The constructor used fixes
 * stateId, and stateId picks how invoke reads its two arguments. Form 0 reads a scope plus a
 * changed-flags int and either runs the call inside nested replace groups or skips the group. Form
 * 1 passes the scope straight through with recomputed flags. Both forms return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class LayerHolder implements BinaryLambda {
    public final byte stateId;

    public final Gradient gradient;
    public final BinaryLambda detector;
    public final BinaryLambda engine;
    public final TextStyle style;
    public final long factor;
    public final long filter;

    public LayerHolder(BinaryLambda detector, Gradient gradient, BinaryLambda engine, TextStyle style, long factor, long filter) {
        // Form 0 is the guarded path in invoke, which receives a Scope that is also a Composer and
        // an Integer of changed flags.
        this.stateId = 0;
        this.detector = detector;
        this.gradient = gradient;
        this.engine = engine;
        this.style = style;
        this.factor = factor;
        this.filter = filter;
    }

    public LayerHolder(Gradient gradient, BinaryLambda detector, BinaryLambda engine, TextStyle style, long factor, long filter, int flags) {
        // Form 1 is the forwarding path in invoke; the trailing flags argument is not stored.
        this.stateId = 1;
        this.gradient = gradient;
        this.detector = detector;
        this.engine = engine;
        this.style = style;
        this.factor = factor;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (stateId) {
            case 0: {
                Scope scope = (Scope) obj;
                int changedFlags = (Integer) obj2;
                // Only the low two bits are tested: flags 6 (binary 110) give 2 and so false,
                // while flags 1 give 1 and so true; bit 0 is passed on separately as forceFlag.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = 1 & changedFlags;
                Composer composer = (Composer) scope;
                if (composer.changed(forceFlag, shouldRun)) {
                    StringKey stringKey = Keys.KEY;
                    // The two groups are opened and closed in reverse order so the composer's
                    // group nesting stays balanced around the call.
                    composer.startReplaceGroup(-168956728);
                    composer.startReplaceGroup(-942207887);
                    androidx.compose.material3.anamorphicSynthesizer.anamorphic(gradient, detector, engine, style, factor, filter, composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    // When the composer reports no need to run, the whole group is skipped rather
                    // than re-executed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Scope scope = (Scope) obj;
                // Flag value 1 goes through updateChangedFlags before reaching anamorphic, rather
                // than any caller flags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.material3.anamorphicSynthesizer.anamorphic(gradient, detector, engine, style, factor, filter, scope, updatedFlags);
                return unit;
            }
        }
    }
}
