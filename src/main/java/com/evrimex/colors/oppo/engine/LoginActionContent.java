/*
 * Function3 body for composable content, picking one of three blocks by the mode byte given at
 * construction. All modes share one ValueHolder4. Mode 0 and every mode other than 1 draw a padded
 * themed card and nest HolderContent built from the same holder. Mode 1 draws a button label whose
 * text depends on the current login state. Each branch takes the composer from the second argument
 * and change flags from the third, and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.ComposerKt;

public final class LoginActionContent implements Function3 {
    public final byte mode;
    public final ValueHolder4 holder;

    public LoginActionContent(ValueHolder4 valueHolder4, byte b) {
        this.mode = b;
        this.holder = valueHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueHolder4 valueHolder4 = this.holder;
        // The third argument is unboxed to int, so a null here throws before any branch runs.
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composeContext = (Composer) obj2;
                layoutScope.getClass();
                Composer composer = (Composer) composeContext;
                // The content is emitted unless the change flags say it can be skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.THEME_KEY;
                    // Card and border colors come from the ThemeValues read through THEME_KEY at
                    // composition time, so a theme change recolors the card.
                    long j = ((ThemeValues) composer.consume(themeKey)).palette.cardColor;
                    BorderStroke channel = ComposeGraphicsUtils.borderStroke(0.5f, ((ThemeValues) composer.consume(themeKey)).palette.borderColor);
                    // Compared with the default branch, this one uses a 12 radius instead of 8, an
                    // unfaded border, and 4.0f instead of 0.0f in the sixth CardSurface argument.
                    // Its inner content is HolderContent variant 1 rather than variant 4.
                    RoundedCornerShape shapeBinder = RoundedShapes.rounded(12.0f);
                    Modifier paddedModifier = LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 2);
                    CardSurface.compose(paddedModifier, shapeBinder, j, 0L, 0.0f, 4.0f, channel, ComposableLambdaKt.rememberComposableLambda(-2038329017, true, new HolderContent(valueHolder4, (byte) 1), composer, 54), composer, 12804102, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composeContext2 = (Composer) obj2;
                modifierFactory.getClass();
                Composer composer2 = (Composer) composeContext2;
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean stringKey2 = ComposerKt.isTraceInProgress();
                    // The value is read on every invocation, so the label follows the latest
                    // MineUiState.
                    boolean z2 = ((MineUiState) valueHolder4.getValue()).isLoggedIn;
                    // Chooses between two fixed labels: the first when isLoggedIn is true, the
                    // second when it is false.
                    String name = z2 ? "\u9000\u51fa\u767b\u5f55" : "\u7acb\u5373\u767b\u5f55";
                    ColorScheme.Companion.getClass();
                    ButtonDefaults.label(name, null, 0L, 0L, null, ColorScheme.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            // Reached for every mode except 0 and 1.
            default:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composeContext3 = (Composer) obj2;
                layoutScope2.getClass();
                Composer composer3 = (Composer) composeContext3;
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean stringKey3 = ComposerKt.isTraceInProgress();
                    ProvidableCompositionLocal themeKey2 = SelectionComposableKt.THEME_KEY;
                    long j2 = ((ThemeValues) composer3.consume(themeKey2)).palette.cardColor;
                    RoundedCornerShape shapeBinder2 = RoundedShapes.rounded(8.0f);
                    // The border color goes through Color.setAlpha with 0.4 before the 0.5-wide
                    // stroke is built, giving a fainter edge than in mode 0.
                    long patch = Color.setAlpha(0.4f, ((ThemeValues) composer3.consume(themeKey2)).palette.borderColor);
                    BorderStroke channel2 = ComposeGraphicsUtils.borderStroke(0.5f, patch);
                    Modifier paddedModifier2 = LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 2);
                    CardSurface.compose(paddedModifier2, shapeBinder2, j2, 0L, 0.0f, 0.0f, channel2, ComposableLambdaKt.rememberComposableLambda(814490765, true, new HolderContent(valueHolder4, (byte) 4), composer3, 54), composer3, 12804102, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return unitValue;
    }
}
