/*
 * Composable that draws a titled slider row. A title row is faded by a fixed alpha, and below it a
 * slider's alpha animates toward 1 or 0 depending on a visibility flag. It follows the Compose
 * restart-group protocol: it packs three-bit change slots per parameter, then runs or skips its
 * body. It then registers an ImageWidgetRestarter so recomposition can call it again. Bit n of i3
 * marks parameter n as left at its default.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class ImageWidgets {
    /**
     * str, str2 and unaryFunction must be non-null, because the getClass calls throw
     * NullPointerException first. Defaults flagged in i3 are f3 = 1.0 (bit 16), z2 = true (bit
     * 32), z3 = true (bit 256) and list = null (bit 1024).
     */
    public static final void imageWidget(String str, ImageKernel kernel, float f2, String str2, float f3, boolean z2, UnaryFunction unaryFunction, Supplier2 supplier2, boolean z3, boolean z4, List list, Composer composer, int i2, int i3) {
        str.getClass();
        str2.getClass();
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(274874431);
        // Change flags for the parameters; bits in i3 mark parameters left at their defaults.
        int changed = ((i2 & 6) == 0 ? i2 | (composerImpl.changed(str) ? 4 : 2) : i2)
                | (composerImpl.changed(kernel) ? 32 : 16)
                | (composerImpl.changed(f2) ? 256 : 128)
                | (composerImpl.changed(str2) ? 2048 : 1024);
        int i4 = i3 & 16;
        // A defaulted parameter gets the fixed pattern 6 in its slot instead of a changed()
        // comparison, so it never forces the body to run by itself.
        if (i4 != 0) {
            changed |= 24576;
        } else {
            changed |= composerImpl.changed(f3) ? 16384 : 8192;
        }
        int i5 = i3 & 32;
        if (i5 != 0) {
            changed |= 196608;
        } else if ((i2 & 196608) == 0) {
            changed |= composerImpl.changed(z2) ? 131072 : 65536;
        }
        changed |= composerImpl.changedInstance(unaryFunction) ? 1048576 : 524288;
        if ((i2 & 12582912) == 0) {
            changed |= composerImpl.changedInstance(supplier2) ? 8388608 : 4194304;
        }
        int i6 = i3 & 256;
        if (i6 != 0) {
            changed |= 100663296;
        } else if ((i2 & 100663296) == 0) {
            changed |= composerImpl.changed(z3) ? 67108864 : 33554432;
        }
        // z4's slot is always fixed, so the incoming z4 never decides whether the body runs.
        changed |= 805306368;
        int i7 = i3 & 1024;
        int changed1;
        if (i7 != 0) {
            changed1 = 6;
        } else {
            changed1 = composerImpl.changed(list) ? 4 : 2;
        }
        changed1 |= 28080;
        List list2;
        // The body runs when bit 0 is set or any masked slot lacks its low bit. For example, if
        // str differs, its slot holds 4 and bit 1 of changed is clear. The masked value then no
        // longer equals 306783378, and the body executes.
        if (composerImpl.shouldExecute((changed & 306783379) != 306783378 || (changed1 & 9363) != 9362, changed & 1)) {
            if (i4 != 0) {
                f3 = 1.0f;
            }
            if (i5 != 0) {
                z2 = true;
            }
            if (i6 != 0) {
                z3 = true;
            }
            if (i7 != 0) {
                list2 = null;
            } else {
                list2 = list;
            }
            ReactiveKernel reactiveKernel = ReactiveKernels.kernel;
            Modifier.Companion companion = Modifier.Companion;
            // Full-width title row with padding arguments 16 and 0, faded by f3.
            Modifier modifierWithAlpha = ThrowableFormatter.withAlpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 0.0f, 2), f3);
            // Shifting by 6 moves str2's slot (bits 10–12) into bits 4–6 and f2's slot (bits 7–9)
            // into bits 1–3. These match the parameter positions of titleRow and valueSlider.
            int i8 = changed >> 6;
            TitleRow.titleRow(str, str2, modifierWithAlpha, composerImpl, (changed & 14) | (i8 & 112));
            // The animated value moves toward 1 when z2 is true and toward 0 otherwise, and
            // reading it here makes the slider's alpha follow the animation.
            androidx.compose.runtime.State stateValue = ConvolutionBuffer.animatedValue(z2 ? 1.0f : 0.0f, null, null, null, composerImpl, 0, 30);
            Modifier modifierWithAlpha2 = ThrowableFormatter.withAlpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), ((Number) stateValue.getValue()).floatValue());
            // The flag words repack the caller's slots for f2, unaryFunction, z3, kernel,
            // supplier2 and list into valueSlider's parameter order. All other slots are fixed
            // constants.
            renrevik.feature.image.basic.widget.ValueSlider.valueSlider(f2, unaryFunction, modifierWithAlpha2, true, z3, kernel, 0.0f, supplier2, null, list2, null, null, null, composerImpl, (i8 & 14) | ((changed >> 15) & 112) | 3072 | ((changed >> 12) & 57344) | ((changed << 12) & 458752) | 1572864 | (changed & 29360128) | ((changed1 << 27) & 1879048192), 3504, 1280);
            // z4 becomes true whenever the body runs, and that value is what the restarter
            // captures.
            z4 = true;
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, list passes through and no defaults are applied, so the restarter keeps the
            // caller's values.
            list2 = list;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter gets the resolved f3, z2, z3 and list but the original i2 and i3, so a
            // restart re-applies the same default bits.
            ImageWidgetRestarter restarter = new ImageWidgetRestarter(str, kernel, f2, str2, f3, z2, unaryFunction, supplier2, z3, z4, list2, i2, i3);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
