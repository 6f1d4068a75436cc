/*
 * Composable content lambda that takes a Composer and a changed-flags Integer and draws one small
 * piece of UI from a single float value. The mode chooses the piece. Mode 0 is a Close icon whose
 * size comes from value. Modes 1, 4, 5 and the default format value as text. Modes 2 and 3 hand
 * value to ValueBadge.show and ValueLabel.show. Most branches follow the same pattern: they check
 * whether to execute and compose only when the composer allows it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

public final class LabelLambda implements BinaryLambda {
    public final float value;
    public final byte mode;

    public LabelLambda(float f, byte b) {
        this.mode = b;
        this.value = f;
    }

    /**
     * The int argument is ignored, so this behaves the same as the two-argument constructor.
     */
    public LabelLambda(float f, int i, byte b) {
        this.mode = b;
        this.value = f;
    }

    // The mode selects which value label is composed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        boolean z = false;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The branch composes unless the low two flag bits equal 2, and it always composes
                // when bit 0 forces it. Otherwise skipToGroupEnd keeps the earlier output.
                boolean z1 = (flags & 3) != 2 ? true : z;
                int i = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z1, i)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Here value is a size passed to MeasureUtils.size, not a number to show. The
                    // flags 48 and 8 are passed to the icon as given.
                    IconComposable.icon(IconVectors.close(), "Close",
                            MeasureUtils.size(Modifier.Companion, value), 0L, composerImpl, 48, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean z1 = (flags & 3) != 2 ? true : z;
                int i = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z1, i)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Treats value as a fraction. It is multiplied by 100 (0.25 becomes 25.0) and
                    // passed to MeasureUtils.round, and then a percent sign is appended.
                    String text = StringUtils.concat(MeasureUtils.round(value * 100.0F), "%");
                    androidx.compose.runtime.ProvidableCompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
                    // The theme is read through the ThemeLocals.LocalAppTheme composition local.
                    // The label style is copied with FontWeightSpec.LABEL_WEIGHT, and the text
                    // uses the secondaryText color with 10 by 4 padding. This differs from the
                    // badge branches below.
                    TextStyle labelStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.labelStyle;
                    FontWeight.Companion.getClass();
                    TextStyle style = TextStyleSpec.copyWith(labelStyle, 0L, 0L, FontWeightSpec.LABEL_WEIGHT, null, 0L,
                            null, null, 0L, null, null, 16777211);
                    long color = ((AppTheme) composerImpl.consume(themeLocal)).colors.secondaryText;
                    TextComposable.text(text, PaddingKt.padding(Modifier.Companion, 10.0F, 4.0F), color, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 1, 0, style, composerImpl, 48, 27648, 106488);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ValueBadge.show(value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same as mode 2, except the flags handed on are updateChangedFlags(7).
                ValueLabel.show(value, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean z1 = (flags & 3) != 2 ? true : z;
                int i = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z1, i)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Locale.ROOT keeps a dot as the decimal separator on every device locale. For
                    // example, 1.5 gives "1.5x" and 2 gives "2.0x".
                    String text = String.format(Locale.ROOT, "%.1fx",
                            Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
                    // Modes 4, 5 and the default share the same badge look: 11.5sp text,
                    // BADGE_WEIGHT, the theme's primaryText color and 8 by 3 padding. Only the
                    // text differs between them.
                    long fontSize = TextUnitKt.getSp(11.5);
                    FontWeight.Companion.getClass();
                    FontWeightSpec weight = FontWeightSpec.BADGE_WEIGHT;
                    long color = ((AppTheme) composerImpl.consume(ThemeLocals.LocalAppTheme)).colors.primaryText;
                    TextAlignSpec.Companion.getClass();
                    TextComposable.text(text, PaddingKt.padding(Modifier.Companion, 8.0F, 3.0F), color, fontSize,
                            null, weight, null, 0L, null, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, composerImpl,
                            1597488, 0, 261032);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean z1 = (flags & 3) != 2 ? true : z;
                int i = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z1, i)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The value is passed to MeasureUtils.round without scaling, and a degree sign
                    // is appended.
                    String text = StringUtils.concat(MeasureUtils.round(value), "\u00b0");
                    long fontSize = TextUnitKt.getSp(11.5);
                    FontWeight.Companion.getClass();
                    FontWeightSpec weight = FontWeightSpec.BADGE_WEIGHT;
                    long color = ((AppTheme) composerImpl.consume(ThemeLocals.LocalAppTheme)).colors.primaryText;
                    TextAlignSpec.Companion.getClass();
                    TextComposable.text(text, PaddingKt.padding(Modifier.Companion, 8.0F, 3.0F), color, fontSize,
                            null, weight, null, 0L, null, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, composerImpl,
                            1597488, 0, 261032);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean z1 = (flags & 3) != 2 ? true : z;
                int i = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z1, i)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // This builds the same percent text as mode 1 but uses the badge styling, not
                    // the theme label style.
                    String text = StringUtils.concat(MeasureUtils.round(value * 100.0F), "%");
                    long fontSize = TextUnitKt.getSp(11.5);
                    FontWeight.Companion.getClass();
                    FontWeightSpec weight = FontWeightSpec.BADGE_WEIGHT;
                    long color = ((AppTheme) composerImpl.consume(ThemeLocals.LocalAppTheme)).colors.primaryText;
                    TextAlignSpec.Companion.getClass();
                    TextComposable.text(text, PaddingKt.padding(Modifier.Companion, 8.0F, 3.0F), color, fontSize,
                            null, weight, null, 0L, null, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, composerImpl,
                            1597488, 0, 261032);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
