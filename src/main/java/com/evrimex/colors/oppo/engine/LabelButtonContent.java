/*
 * Composable body that places an optional label in a box filling the available height, aligned
 * center-start. It settles the string's change bits, asks the composer whether to run, then opens
 * one layout node and writes its slots. It emits the label text only when the string is non-empty,
 * with each case under its own replace group. When the composer declines, it skips to the group
 * end and keeps the last output.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.text.TextStyle;

public final class LabelButtonContent implements Function4 {
    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CompositionOwner compositionOwner = (CompositionOwner) obj;
        String str2 = (String) obj2;
        ComposerRef composerRef = (ComposerRef) obj3;
        // The flags unbox from an Integer, so a null flags argument throws NullPointerException.
        int intValue = (Integer) obj4;
        // When neither bit of 48 is set, the string's change state is computed: 32 if it changed,
        // 16 if not.
        if ((intValue & 48) == 0) {
            // For example, flags 0 with a changed string become 32, and with an unchanged string
            // become 16.
            intValue |= ((ComposerImpl) composerRef).changed(str2) ? 32 : 16;
        }
        // z is false only when bits 16 and 128 are set and bit 1 is clear, as in 144 or 208.
        boolean z = (intValue & 145) != 144;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerRef;
        if (composerImpl.shouldExecute(z, i)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0f);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenterStart(), false);
            // The key hash and locals are read before startNode and written to the node only after
            // it is created or reused.
            int i3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            Supplier2 supplier2 = ComposeActions.nodeFactory;
            composerImpl.startNode();
            // A new node is created while inserting; otherwise the existing node is reused, and
            // the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            // Slots are written in a fixed order, with applyKeyHash reconciled after the hash and
            // before the modifier.
            ComposeUtils.set(composerImpl, ComposeActions.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl, ComposeActions.setLocals, locals);
            Integer valueOf = Integer.valueOf(i3);
            ComposeUtils.set(composerImpl, ComposeActions.setKeyHash, valueOf);
            ComposeUtils.reconcile(composerImpl, ComposeActions.applyKeyHash);
            ComposeUtils.set(composerImpl, ComposeActions.setModifier, modifier);
            // Each branch opens and closes its own replace group with a distinct key, so switching
            // between empty and non-empty text swaps the whole group.
            if (str2.length() > 0) {
                composerImpl.startReplaceGroup(2042120944);
                ProvidableCompositionLocal theme = SelectionComposableKt.theme;
                // Uses the theme's text color at 0.8 alpha.
                long color = ColorUtils.withAlpha(0.8f,
                        ((ThemeValues) composerImpl.consume(theme)).colors.textColor);
                // The style is a copy of the theme's body style with 11 sp and 13 sp values passed
                // in.
                TextStyle style = TextStyleSpec.copy(((ThemeValues) composerImpl.consume(theme)).typography.bodyStyle, 0L,
                        Codec.sp(11), null, null, 0L, null, null, Codec.sp(13), null,
                        null, 16646141);
                // The string's change bits are shifted into the text call's first slot: 32 >> 3 &
                // 14 gives 4, and 4 | 48 gives 52.
                TextComposable.text(str2,
                        LayoutSizes.widthIn(companion, 0.0f, 140.0f, 1),
                        color, 0L, null, null, null, 0L, null, TextAligns.of(5), 0L, 2, false, 1, 0, style, composerImpl,
                        intValue >> 3 & 14 | 48, 24960, 109560);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2042825202);
                // The empty branch emits nothing but still closes its group, so the composer sees
                // a matched start and end.
                composerImpl.endReplaceGroup();
            }
            // Closes the node opened by startNode.
            composerImpl.endNode();
        } else {
            // When execution is skipped, the earlier output of this group is kept.
            composerImpl.skipToGroupEnd();
        }
        // The unit result is returned both when the body runs and when it is skipped.
        return UnitValue.INSTANCE;
    }
}
