/*
 * Composable lambda body with two shapes, chosen by the mode byte, that both read the same integer
 * selection holder. Mode 0 takes a ModifierFactory2 scope, passes the current selection to
 * alignedBy for a Panel and tints the Panel with the theme's primary color. Every other mode draws
 * a done icon of size 16, a spacer of width 4 and a semi-bold label whose text depends on whether
 * the selection is 0. Each branch first derives a dirty flag from the Compose changed bits and
 * skips to the group end when nothing needs redrawing.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class IconRowContent implements Function3 {
    public final byte mode;
    public final IntegerValueSource selectedIndex;

    public IconRowContent(IntegerValueSource counterState, byte mode) {
        this.mode = mode;
        this.selectedIndex = counterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        IntegerValueSource target = this.selectedIndex;
        switch (mode) {
            case 0: {
                ModifierFactory2 modifier = (ModifierFactory2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                modifier.getClass();
                // When bits 2 and 4 are both clear, the caller did not report the scope's state,
                // so it is compared here. Bit 8 picks changed over changedInstance, and the
                // outcome is recorded as 4 for changed or 2 for same.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changedInstance(modifier)
                            : ((ComposerImpl) composer).changed(modifier)) ? 4 : 2;
                }
                // Only the masked pattern 18 skips: scope marked same (2), bit 16 set and force
                // bit 1 clear. For example, changed = 18 gives 18 & 0x13 = 18, so it is not dirty.
                // With changed = 0 the comparison adds 2 or 4, neither equals 18, so it runs.
                boolean dirty = (changed & 0x13) != 18 ? true : z;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(dirty, flag)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    // Reading the holder here ties this branch to the selection value, which is
                    // handed to alignedBy together with true.
                    Modifier alignedBy = modifier.alignedBy(Modifier.Companion, ((MutableIntState) target).getValue(), true);
                    long primary = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                    RoundedPanelComposables.DEFAULT.Panel(alignedBy, 0.0F, primary, impl, 3072, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ModifierFactory align = (ModifierFactory) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                align.getClass();
                // Skips only when bit 16 is set and bit 1 is clear. Changed = 16 gives 16 & 0x11 =
                // 16 and skips, while 17 carries the force bit and runs.
                boolean dirty = (changed & 0x11) != 16;
                int flag = 1 & changed;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(dirty, flag)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    EffectSettings done = DoneIcon.get();
                    Modifier.Companion companion = Modifier.Companion;
                    IconWidgets.Icon(done, null, LayoutSizes.size(companion, 16.0F), 0L, impl, 432, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 4.0F), impl, 0);
                    int key;
                    int textRes;
                    // A selection of 0 shows the save text; any other value, negatives included,
                    // shows the export-cube text. Each branch passes its own fixed key into
                    // stringResource.
                    if (((MutableIntState) target).getValue() == 0) {
                        key = -895910811;
                        textRes = com.evrimex.colors.R.string.image_lut_btn_save;
                    } else {
                        key = -895814370;
                        textRes = com.evrimex.colors.R.string.image_lut_btn_export_cube;
                    }
                    String stringResource = CanvasPathHelpers.stringResource(impl, key, textRes, impl, false);
                    FontWeight.Companion.getClass();
                    TextWidgets.Label(stringResource, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1572864, 0, 262078);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
