/*
 * Three composable screens that call the Compose runtime directly. Each one opens a restart group,
 * merges its parameters' changed flags into one int, and lets shouldExecute choose between
 * emitting UI and skipping. Afterwards it registers a lambda on the scope so the runtime can
 * recompose that function alone. SelectionScreen passes a list and callbacks to a sheet renderer.
 * ValueScreen lays out a text field beside a Field button that share one remembered string state.
 * DateScreen shows a clickable surface whose content gets a remembered date formatter.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class ComposeScreens {
    /**
     * Bundles the list and the three UnaryFunction callbacks into a ScreenLambda and hands it to
     * AnamorphicRenderer.render, together with onDismiss and a state built from the Hidden and
     * Expanded sheet values.
     */
    public static final void SelectionScreen(final List list, final UnaryFunction unaryFunction, final UnaryFunction imageFrameBox, final UnaryFunction configurableNode, final Supplier2 onDismiss, Modifier modifier, Composer composer, int i) {
        // Calling getClass on each argument throws NullPointerException for a null argument before
        // any group is opened on the composer.
        list.getClass();
        unaryFunction.getClass();
        imageFrameBox.getClass();
        configurableNode.getClass();
        onDismiss.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-247765922);
        // Each checked parameter adds its higher value (4, 32, 256, 2048) when the composer
        // reports it changed and its lower value otherwise; the caller's flags in i are kept and
        // the fixed 0x30000 is or-ed in.
        int i1 = i | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changed(unaryFunction) ? 32 : 16)
                | (composerImpl.changed(imageFrameBox) ? 256 : 128) | (composerImpl.changed(configurableNode) ? 2048 : 1024) | 0x30000;
        // shouldExecute decides from the masked flags and the low bit whether the body runs; on a
        // skip, skipToGroupEnd reuses what is already in the composition.
        if (composerImpl.shouldExecute((0x12493 & i1) != 74898, i1 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            GroupMarker marker = GroupMarkers.DEFAULT;
            AnamorphicRenderer.render(onDismiss, companion, LayerBuilder2.build(ModeLists.listOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), composerImpl, 54, 4), 0.0f, false, RoundedShapes.rounded(24.0f, 24.0f, 0.0f, 0.0f, 12), 0L, 0L, 0L, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1342700352, true, new ScreenLambda(configurableNode, list, unaryFunction, imageFrameBox, (byte) 7), composerImpl, 54), composerImpl, 54, 3072, 8152);
            // The restart lambda receives the modifier as it stands here, so after the body has
            // run it gets Modifier.Companion.
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when there is no scope to update; otherwise the scope stores
        // a ComposeContentLambda2 with the same arguments and the caller's original flags i, which
        // the runtime invokes to redo this group.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier;
            ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2(list, unaryFunction, imageFrameBox, configurableNode, onDismiss, modifier3, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(composeContentLambda2);
        }
    }

    /**
     * Emits a full-width row holding a text field and a Field button, both reading one remembered
     * string state; unaryFunction reaches only the button's ValueSupplier.
     */
    public static final void ValueScreen(final int i, Modifier modifier, Composer composer2, final UnaryFunction unaryFunction) {
        final ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(594273374);
        int i3 = i | (composerImpl.changed(unaryFunction) ? 4 : 2) | 0x30;
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            GroupMarker marker = GroupMarkers.DEFAULT;
            // On the first composition rememberedValue returns the empty marker, so the state is
            // created once with an empty string; later recompositions get the same object back and
            // keep the typed text.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.create("");
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueState = (ValueSetter) rememberedValue;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children are spaced 8.0 apart horizontally and centered vertically.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new InsetsSpec(8.0f, true, new ErrorReporter4((byte) 25)), verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 construct = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and only the setters below run again.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(construct);
            } else {
                composerImpl.useNode();
            }
            // These setters must come after startNode and before the children, because they
            // configure the node that the text field and button are emitted into.
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentState);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeUtils.useKey(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String str = (String) valueState.getValue();
            RoundedCornerShape GenericShape = RoundedShapes.rounded(12.0f);
            Modifier weight = ComposeCells.weight(1.0f, true, companion);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetterFunction(valueState, (byte) 23);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            TextFieldCells.TextField(str, (UnaryFunction) rememberedValue2, weight, false, null, TextStyleDefaults.Default, null, null, null, null, null, false, null, null, null, true, 0, 0, GenericShape, null, composerImpl, 1572912, 12582912, 6160312);
            // changed is true exactly when unaryFunction was flagged with 4, which forces a new
            // ValueSupplier so the button never keeps an earlier callback.
            boolean changed = (i3 & 14) == 4;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new ValueSupplier(unaryFunction, valueState, (byte) 14);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The third argument is true only while the state's text is not empty; for example, it
            // is false right after the first composition, because the state starts as an empty
            // string.
            FieldCells.Field((Supplier2) rememberedValue3, null, !TextUtils2.isEmpty((String) valueState.getValue()), RoundedShapes.rounded(12.0f), null, null, null, null, TextStyleDefaults.Style, composerImpl, 805306368, 498);
            composerImpl.endNode();
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            DispatchLambda2 dispatchLambda2 = new DispatchLambda2(unaryFunction, modifier, i, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(dispatchLambda2);
        }
    }

    public static final void DateScreen(final MetadataTemplate metadataTemplate, final Supplier2 onClick, final Supplier2 imageFrame, Modifier modifier, Composer composer, int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1580685118);
        int i1 = i | (composerImpl.changed(metadataTemplate) ? 4 : 2) | (composerImpl.changed(onClick) ? 32 : 16)
                | (composerImpl.changed(imageFrame) ? 256 : 128) | 0xc00;
        if (composerImpl.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            GroupMarker marker = GroupMarkers.DEFAULT;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The formatter is built once for this slot with the pattern yyyy/MM/dd HH:mm and the
            // default locale of that moment; the remember has no key, so a later locale change
            // does not rebuild it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SimpleDateFormat format = (SimpleDateFormat) rememberedValue;
            // onClick is attached to a full-width modifier, so the whole surface responds to
            // clicks; the surface corners are rounded by 12.0.
            Surfaces.Surface(FoundationModifiers.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, onClick, 15), RoundedShapes.rounded(12.0f), null, null, null, ComposableLambdaKt.rememberComposableLambda(-455395920, true, new DateLambda(imageFrame, metadataTemplate, format, (byte) 20), composerImpl, 54), composerImpl, 196608, 28);
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation the runtime uses this DateScreenWrapper, which holds the three
            // inputs, the modifier and the caller's flags.
            DateScreenWrapper dateScreenWrapper = new DateScreenWrapper(metadataTemplate, onClick, imageFrame, modifier, i, (byte) 24);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(dateScreenWrapper);
        }
    }
}
