/*
 * Composable body that draws a button row. When the composer reports that the group must run, it
 * builds a modifier with StringResolver.withShadow from the circle shape and hands it, with the
 * stored settings and duration, to ButtonRow.render; otherwise it skips the group. The receiver
 * must be a ComposerImpl and flags an Integer, or the casts fail. Each path returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;

public final class ButtonRowLambda implements BinaryLambda {
    /**
     * Chooses the switch branch in invoke; case 0 and every other value run the same steps.
     */
    public final byte mode;
    /**
     * Settings and duration are set once in the constructor and passed unchanged to every
     * ButtonRow.render call.
     */
    public final EffectSettings settings;
    public final long duration;

    public ButtonRowLambda(EffectSettings settings, long duration, byte mode) {
        this.mode = mode;

        this.settings = settings;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object receiver, Object flags) {
        byte mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;
        boolean disabled = false;
        switch (mode) {
            case 0:
                {
                    Composer operator = (Composer) receiver;
                    int intValue = (Integer) flags;
                    // Low two bits equal to 2 make enabled false, anything else makes it true; for
                    // example flags 2 gives false with bit 0, and flags 3 gives true with bit 1.
                    boolean enabled = (intValue & 3) != 2 ? true : disabled;
                    int bit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) operator;
                    // The row is drawn only when the composer says this group has work to do.
                    if (composer.shouldExecute(enabled, bit)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                        ColorValue.Companion.getClass();
                        // The modifier is rebuilt on each run from Modifier.Companion, the circle
                        // shape and 8.0F.
                        Modifier modifier = StringResolver.withShadow(companion, 8.0F, shape, 0L, -72057594037927936L, 12);
                        ButtonRow.render(settings, null, modifier, duration, composer, 48, 0);
                    } else {
                        // Skipping to the group end keeps the content composed earlier instead of
                        // drawing the row again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same steps as case 0, so any mode value renders the same row.
            default:
                {
                    Composer operator = (Composer) receiver;
                    int intValue = (Integer) flags;
                    boolean enabled = (intValue & 3) != 2 ? true : disabled;
                    int bit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) operator;
                    if (composer.shouldExecute(enabled, bit)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                        ColorValue.Companion.getClass();
                        Modifier modifier = StringResolver.withShadow(companion, 8.0F, shape, 0L, -72057594037927936L, 12);
                        ButtonRow.render(settings, null, modifier, duration, composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
