/*
 * Composes an exposure control bar. It is a full-width, vertically centred row with a leading icon
 * button, a middle slot and a trailing icon button, plus a confirmation AlertDialog. A remembered
 * Boolean state, created false on first composition, is shared by the side-effect action, the
 * leading button's action and both dialog buttons; the dialog is shown while it is true. The
 * side-effect action and both icon-button actions capture hasChanges and block, and they are
 * rebuilt only when one of those two changed. After composing, the restart scope receives an
 * ExposureControlRestart with the same arguments so the runtime can run the call again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

public abstract class ExposureControlKt {
    public static final void ExposureControl(boolean hasChanges, UnaryFunction block, Function3 row, Composer $composer, int $changed, int $default) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(226025462);
        // Each parameter owns a three-bit slot in $dirty, and changed() stores 4 for different or
        // 2 for same. hasChanges uses bits 1–3, and block uses bits 4–6.
        int $dirty = $changed | ($composer2.changed(hasChanges) ? 4 : 2) | ($composer2.changed(block) ? 32 : 16);
        // Bit 4 of $default: the row slot was left out by the caller.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            // The row is compared only when the caller's $changed left its slot (mask 384) empty.
            $dirty |= $composer2.changed(row) ? 256 : 128;
        }
        // Mask 147 takes the "same" bit of all three slots plus force bit 0. A value of 146 means
        // every parameter reported unchanged, so the body is skipped unless bit 0 forces it.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (($default & 4) != 0) {
                // A defaulted row becomes null, which routes the middle slot to the spacer branch
                // below.
                row = null;
            }
            ProvidableCompositionLocal key$iv = ProcessorKeys.Key;
            Object it$iv = $composer2.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            // On first composition the slot holds the Empty sentinel, so the false state is
            // created and stored. Later passes reuse the same holder.
            if (it$iv == obj) {
                Object it$iv2 = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(it$iv2);
                it$iv = it$iv2;
            }
            ValueSetter isDragging$delegate = (ValueSetter) it$iv;
            // This is 1 when hasChanges or block reports "different" (4 or 32), which forces a
            // fresh action even though one is already remembered.
            int $dirty$iv = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 112) == 32 ? 1 : 0);
            Object value$iv = $composer2.rememberedValue();
            if ($dirty$iv != 0 || value$iv == obj) {
                value$iv = new ExposureStateAction(hasChanges, block, isDragging$delegate, (byte) 0);
                $composer2.updateRememberedValue(value$iv);
            }
            EffectHandlers.SideEffect(false, (Action) value$iv, $composer2, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier$iv$iv$iv$iv = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy measurePolicy$iv$iv$iv$iv = RowPolicyFactory.rowMeasurePolicy(RowArrangements.defaultArrangement, vertical, $composer2, 48);
            int compositeKeyHash$iv$iv$iv$iv = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope$iv$iv$iv$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier it$iv$iv$iv$iv = ComposedModifierKt.materializeModifier($composer2, modifier$iv$iv$iv$iv);
            Function0 value$iv$iv$iv$iv$iv = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused, and the setters below apply the measure policy, locals, key hash and
            // modifier to it.
            if ($composer2.getInserting()) {
                $composer2.createNode(value$iv$iv$iv$iv$iv);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setValue($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv$iv$iv$iv);
            ComposeUtils.setValue($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope$iv$iv$iv$iv);
            ComposeUtils.setValue($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash$iv$iv$iv$iv));
            ComposeUtils.setInert($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setValue($composer2, ComposeUiNode.Companion.getSetModifier(), it$iv$iv$iv$iv);
            int $dirty$iv$iv$iv = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 112) == 32 ? 1 : 0);
            Object value$iv$iv = $composer2.rememberedValue();
            if ($dirty$iv$iv$iv != 0 || value$iv$iv == obj) {
                value$iv$iv = new ExposureStateAction(hasChanges, block, isDragging$delegate, (byte) 1);
                $composer2.updateRememberedValue(value$iv$iv);
            }
            // Default mask 62 flags the five arguments between the action and the content, so the
            // null and false values passed there are replaced by IconButton's own defaults.
            IconButtonKt.IconButton((Action) value$iv$iv, null, false, null, null, null, ReflectionHelper2.Content, $composer2, 1572864, 62);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            if (row == null) {
                // No row content given: fill the middle with a weighted element.
                $composer2.startReplaceGroup(-1130894326);
                Modifier modifier$iv = rowScope.weight(1.0f, companion, true);
                androidx.compose.foundation.layout.SpacerKt.Spacer(modifier$iv, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1130827769);
                // The row's change bits are shifted from bits 7–9 into bits 4–6 for the lambda's
                // own flags, and 6 marks the scope argument as static.
                row.invoke(rowScope, $composer2, $dirty >> 3 & 112 | 6);
                $composer2.endReplaceGroup();
            }
            int $dirty$iv2 = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 112) == 32 ? 1 : 0);
            Object value$iv$iv2 = $composer2.rememberedValue();
            if ($dirty$iv2 != 0 || value$iv$iv2 == obj) {
                value$iv$iv2 = new ExposureAction(hasChanges, block, (byte) 0);
                $composer2.updateRememberedValue(value$iv$iv2);
            }
            IconButtonKt.IconButton((Action) value$iv$iv2, null, false, null, null, null, ReflectionHelper2.Alternate, $composer2, 1572864, 62);
            $composer2.endNode();
            // The dialog is shown while the remembered flag is set.
            if (((Boolean) isDragging$delegate.getValue()).booleanValue()) {
                $composer2.startReplaceGroup(-982908235);
                Object value$iv$iv3 = $composer2.rememberedValue();
                // Remembered with no key, because this action captures only the state holder,
                // which is itself remembered for the whole lifetime.
                if (value$iv$iv3 == obj) {
                    value$iv$iv3 = new StateAction(isDragging$delegate, (byte) 12);
                    $composer2.updateRememberedValue(value$iv$iv3);
                }
                // The confirm content receives block and the state, while the dismiss content and
                // the dismiss action receive only the state. Fixed keys keep the same lambda
                // instances across recompositions.
                Dialogs.AlertDialog((Action) value$iv$iv3,
                        ComposableLambdaKt.rememberComposableLambda(-1896175287, true, new ExposureDialogConfirm(block, isDragging$delegate, (byte) 0), $composer2, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(1030331399, true, new DialogDismissButton(isDragging$delegate, (byte) 1), $composer2, 54), null, null,
                        ReflectionHelper2.Buffer, null, 0L, 0L, 0L, 0L, null, $composer2, 1575990, 0, 16308);
                $composer2.endReplaceGroup();
            } else {
                // An empty group keeps the group structure matching whether or not the dialog
                // branch ran.
                $composer2.startReplaceGroup(-982240340);
                $composer2.endReplaceGroup();
            }
        } else {
            // Everything is skipped when nothing changed, leaving the previous output in place.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The runtime returns null when this call needs no restart scope, and in that case no
        // restart object is attached.
        if (endRestartGroup != null) {
            ExposureControlRestart restart = new ExposureControlRestart(hasChanges, block, row, $changed, $default);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
