/*
 * Draws the cinemagraph editing toolbar as two nested Compose rows. A full-width, padded outer row
 * holds the buttons from ToolButtons.build, then a weighted, scrollable inner row. The inner row
 * holds six mode buttons (animate, anchor, geometry, freeze, unfreeze, remove), a thin themed
 * divider, and speed and loop buttons. Each button shows an icon and a string resource, is flagged
 * when its mode equals the current CinemagraphMode, and receives a remembered action wrapping
 * unaryFunction with its own byte tag. The function follows Compose's restart-group protocol, so
 * Compose can rerun it through ToolbarContent with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;

public abstract class CinemagraphToolbar
{
    /**
     * Composable body. n carries the caller's change and force bits, and this method adds its own
     * per-parameter bits to them. composer is cast straight to ComposerImpl, so it must be the
     * composer Compose passes in.
     */
    public static final void toolbar(final Modifier modifier, final CinemagraphMode cinemagraphMode, final UnaryFunction unaryFunction, final Action action, final Composer composer, final int n) {
        // Each getClass call only forces a NullPointerException for a null required argument,
        // before any group is opened.
        cinemagraphMode.getClass();
        unaryFunction.getClass();
        action.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // Opens the restart group closed by endRestartGroup below. Both calls run on the execute
        // path and on the skip path, which keeps the composer's group stack balanced.
        composerImpl.startRestartGroup(-335275138);
        // Each parameter has a three-bit slot: 16/32 for the mode, 128/256 for unaryFunction and
        // 1024/2048 for action, where the higher value means it changed since the last
        // composition. The mode is compared by ordinal and the two callbacks by instance.
        final int n2 = n | (composerImpl.changed(cinemagraphMode.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(unaryFunction) ? 256 : 128) | (composerImpl.changedInstance(action) ? 2048 : 1024);
        // The body runs unless bit 0 (force) is clear and every slot reads unchanged. Example: n =
        // 2 with nothing changed gives 2|16|128|1024 = 0x492, so the body is skipped. A changed
        // mode gives 2|32|128|1024, which masks to 0x482 and differs, so the body runs.
        if (composerImpl.shouldExecute((n2 & 0x493) != 0x492, n2 & 0x1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Outer row modifier: the caller's modifier, then full width, then padding with 16 and
            // 12.
            final Modifier anamorphicGrid = LayoutPaddings.padding(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 16.0f, 12.0f);
            Alignment.Companion.getClass();
            final BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Start-arranged row policy with vertically centred children; the same vertical
            // alignment is reused for the inner row.
            final RowMeasurePolicy anamorphic = RowLayouts.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            // The composite key hash, current composition locals and materialized modifier are
            // captured before the node opens, then written into it by the setters below.
            final int anamorphicBuffer = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap anamorphicBuffer2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier anamorphicBinder = ComposedModifierKt.materializeModifier(composerImpl, anamorphicGrid);
            ComposeUiNode.Companion.getClass();
            final Action function1 = SetFocus.SET_ACTION;
            // Opens the outer layout node. While inserting, a new node is created with SET_ACTION;
            // otherwise the existing node at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function1);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 setPolicy = SetFocus.SET_POLICY;
            // Writes the measure policy, composition locals, key hash, state flags and modifier
            // into the current node through the SetFocus setters, which are reused for the inner
            // row.
            ComposeUtils.update(composerImpl, setPolicy, anamorphic);
            final Function2 setArrangement = SetFocus.SET_ARRANGEMENT;
            ComposeUtils.update(composerImpl, setArrangement, anamorphicBuffer2);
            final Integer hashValue = anamorphicBuffer;
            final Function2 setHash = SetFocus.SET_HASH;
            ComposeUtils.update(composerImpl, setHash, hashValue);
            final NodeStateSetter setFlags = SetFocus.SET_FLAGS;
            ComposeUtils.updateState(composerImpl, setFlags);
            final Function2 setModifier = SetFocus.SET_MODIFIER;
            ComposeUtils.update(composerImpl, setModifier, anamorphicBinder);
            // Renders the leading buttons into the outer row. Shifting n2 right by 9 and masking
            // with 0xE moves the action slot (bits 10-12) into bits 1-3, the callee's first
            // parameter slot; for example, 2048 becomes 4.
            ToolButtons.build(action, composerImpl, n2 >> 9 & 0xE);
            // Scroll state remembered across recompositions, starting at offset 0.
            final ContentMeasurer anamorphicBuffer3 = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            final Modifier baseModifier = Modifier.Companion;
            // The inner row takes the remaining width through weight 1 with fill enabled, and
            // scrolls with the remembered state.
            final Modifier anamorphic2 = FoundationModifiers.scroll(baseModifier.then(new LayoutWeightElement(1.0f, true)), anamorphicBuffer3, false);
            // Inner row policy built from an ArrangementTarget with 16, again centred vertically.
            final RowMeasurePolicy anamorphic3 = RowLayouts.measurePolicy(new ArrangementTarget(16.0f, true, new DbCodecSelector((byte)25)), verticalAlignment, composerImpl, 54);
            final int anamorphicBuffer4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap anamorphicBuffer5 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier anamorphicBinder2 = ComposedModifierKt.materializeModifier(composerImpl, anamorphic2);
            // Opens the inner node inside the outer one; it stays open until the first of the two
            // closing endNode calls.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function1);
            }
            else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, setPolicy, anamorphic3);
            ComposeUtils.update(composerImpl, setArrangement, anamorphicBuffer5);
            // applyHash writes the inner key hash and state flags in one call, instead of the
            // separate update and updateState calls used for the outer node.
            NodeHelpers.applyHash(anamorphicBuffer4, composerImpl, setHash, composerImpl, setFlags);
            ComposeUtils.update(composerImpl, setModifier, anamorphicBinder2);
            // Bits 7-9 of the change flags track whether the mode callback changed.
            final int functionBits = n2 & 0x380;
            // Slots.EMPTY is what rememberedValue returns when nothing has been stored in this
            // slot yet, as on first composition.
            final Object empty = Slots.EMPTY;
            final MappedArray animateIcon = (MappedArray)CinemagraphIcons.animateIcon.getValue();
            final String stringResource = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_animate, composerImpl, 0);
            // Selected flag for this button; at most one of the eight flags is true, because they
            // compare against distinct constants.
            final boolean b = cinemagraphMode == CinemagraphMode.ANIMATE;
            // 256 in this slot means unaryFunction is a new instance, so the stored action must be
            // rebuilt to capture it.
            final boolean changed = functionBits == 256;
            // Each rememberedValue call moves on to the next slot in this group, so the eight
            // buttons must keep this order on every composition or their stored actions get
            // swapped.
            Object rememberedValue = composerImpl.rememberedValue();
            Label_animate: {
                // Reuses the stored action unless the callback changed or nothing was stored yet,
                // so the same action instance survives ordinary recompositions.
                if (!changed) {
                    Composer.Companion.getClass();
                    if (rememberedValue != empty) {
                        break Label_animate;
                    }
                }
                // Wraps unaryFunction with a byte tag that differs per button, and stores the
                // result for later compositions.
                rememberedValue = new ProcessCallbackDispatch(unaryFunction, (byte)24);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Draws the button with its icon, label, stored action and selected flag.
            ToolButtons.button(0, null, composerImpl, (Action)rememberedValue, animateIcon, stringResource, b);
            final MappedArray anchorIcon = (MappedArray)CinemagraphIcons.anchorIcon.getValue();
            final String stringResource2 = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_anchor, composerImpl, 0);
            final boolean b2 = cinemagraphMode == CinemagraphMode.ANCHOR;
            final boolean changed2 = functionBits == 256;
            Object rememberedValue2 = composerImpl.rememberedValue();
            Label_anchor: {
                if (!changed2) {
                    Composer.Companion.getClass();
                    if (rememberedValue2 != empty) {
                        break Label_anchor;
                    }
                }
                rememberedValue2 = new ProcessCallbackDispatch(unaryFunction, (byte)25);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ToolButtons.button(0, null, composerImpl, (Action)rememberedValue2, anchorIcon, stringResource2, b2);
            final MappedArray geometryIcon = (MappedArray)CinemagraphIcons.geometryIcon.getValue();
            final String stringResource3 = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_geometry, composerImpl, 0);
            final boolean b3 = cinemagraphMode == CinemagraphMode.GEOMETRY;
            final boolean changed3 = functionBits == 256;
            Object rememberedValue3 = composerImpl.rememberedValue();
            Label_geometry: {
                if (!changed3) {
                    Composer.Companion.getClass();
                    if (rememberedValue3 != empty) {
                        break Label_geometry;
                    }
                }
                rememberedValue3 = new ProcessCallbackDispatch(unaryFunction, (byte)26);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ToolButtons.button(0, null, composerImpl, (Action)rememberedValue3, geometryIcon, stringResource3, b3);
            final MappedArray freezeIcon = (MappedArray)CinemagraphIcons.freezeIcon.getValue();
            final String stringResource4 = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_freeze, composerImpl, 0);
            final boolean b4 = cinemagraphMode == CinemagraphMode.FREEZE;
            final boolean changed4 = functionBits == 256;
            Object rememberedValue4 = composerImpl.rememberedValue();
            Label_freeze: {
                if (!changed4) {
                    Composer.Companion.getClass();
                    if (rememberedValue4 != empty) {
                        break Label_freeze;
                    }
                }
                rememberedValue4 = new ProcessCallbackDispatch(unaryFunction, (byte)27);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ToolButtons.button(0, null, composerImpl, (Action)rememberedValue4, freezeIcon, stringResource4, b4);
            final MappedArray unfreezeIcon = (MappedArray)CinemagraphIcons.unfreezeIcon.getValue();
            final String stringResource5 = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_unfreeze, composerImpl, 0);
            final boolean b5 = cinemagraphMode == CinemagraphMode.UNFREEZE;
            final boolean changed5 = functionBits == 256;
            Object rememberedValue5 = composerImpl.rememberedValue();
            Label_unfreeze: {
                if (!changed5) {
                    Composer.Companion.getClass();
                    if (rememberedValue5 != empty) {
                        break Label_unfreeze;
                    }
                }
                rememberedValue5 = new ProcessCallbackDispatch(unaryFunction, (byte)28);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            ToolButtons.button(0, null, composerImpl, (Action)rememberedValue5, unfreezeIcon, stringResource5, b5);
            final MappedArray removeIcon = (MappedArray)CinemagraphIcons.removeIcon.getValue();
            final String stringResource6 = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_remove, composerImpl, 0);
            final boolean b6 = cinemagraphMode == CinemagraphMode.REMOVE;
            final boolean changed6 = functionBits == 256;
            Object rememberedValue6 = composerImpl.rememberedValue();
            Label_remove: {
                if (!changed6) {
                    Composer.Companion.getClass();
                    if (rememberedValue6 != empty) {
                        break Label_remove;
                    }
                }
                rememberedValue6 = new ProcessCallbackDispatch(unaryFunction, (byte)29);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            ToolButtons.button(0, null, composerImpl, (Action)rememberedValue6, removeIcon, stringResource6, b6);
            // A 1 by 24 box filled with the theme's divider colour and default shape sits between
            // the first six buttons and the speed and loop buttons.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.height(LayoutSizes.width(baseModifier, 1.0f), 24.0f), ((ThemeValues)composerImpl.consume(SelectionComposableKt.THEME_KEY)).colors.dividerColor, ShapeDefaults.DEFAULT_SHAPE), composerImpl, 0);
            final MappedArray speedIcon = (MappedArray)CinemagraphIcons.speedIcon.getValue();
            final String stringResource7 = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_speed, composerImpl, 0);
            final boolean b7 = cinemagraphMode == CinemagraphMode.SPEED;
            final boolean changed7 = functionBits == 256;
            Object rememberedValue7 = composerImpl.rememberedValue();
            Label_speed: {
                if (!changed7) {
                    Composer.Companion.getClass();
                    if (rememberedValue7 != empty) {
                        break Label_speed;
                    }
                }
                // Speed and loop use EditorActionDispatcher with tags 0 and 1 instead of
                // ProcessCallbackDispatch, but follow the same caching rule.
                rememberedValue7 = new EditorActionDispatcher(unaryFunction, (byte)0);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            ToolButtons.button(0, null, composerImpl, (Action)rememberedValue7, speedIcon, stringResource7, b7);
            final MappedArray loopIcon = (MappedArray)CinemagraphIcons.loopIcon.getValue();
            final String stringResource8 = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_loop, composerImpl, 0);
            final boolean b8 = cinemagraphMode == CinemagraphMode.LOOP;
            final boolean changed8 = functionBits == 256;
            Object rememberedValue8 = composerImpl.rememberedValue();
            Label_loop: {
                if (!changed8) {
                    Composer.Companion.getClass();
                    if (rememberedValue8 != empty) {
                        break Label_loop;
                    }
                }
                rememberedValue8 = new EditorActionDispatcher(unaryFunction, (byte)1);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            ToolButtons.button(0, null, composerImpl, (Action)rememberedValue8, loopIcon, stringResource8, b8);
            // Closes the inner row node, then the outer one, matching the two startReusableNode
            // calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        else {
            // Nothing relevant changed, so the group's previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means Compose may need to rerun this function by itself; the lambda
        // stored in it calls toolbar again.
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures all four arguments and the caller's original n, not n2.
            final ToolbarContent content = new ToolbarContent(modifier, cinemagraphMode, unaryFunction, action, n, (byte)28);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(content);
        }
    }
}
