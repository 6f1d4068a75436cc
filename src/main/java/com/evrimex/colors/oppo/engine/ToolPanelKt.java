/*
 * Composable tool panel and the two dialogs it can raise. ToolPanel remembers four state objects:
 * a dialog flag, the selected stage, a point state and an expanded flag. It draws a 240-wide,
 * end-aligned column whose animated content and clickable box receive those states. After the
 * column it shows a confirm dialog, StageBar and ToolTitle depending on their values. StageBar and
 * ToolTitle take only the value to show plus a dismiss handler bound to the same state object.
 * Each function ends by registering a block with its original arguments, so the composer can rerun
 * it on its own.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;

public abstract class ToolPanelKt {
    /**
     * Renders nothing for StageDefaults.empty, shows the stage dialog for an ActiveStage, and
     * throws a composition error for any other StageItem.
     */
    public static final void StageBar(final StageItem selected, final Supplier2 onSelect, final UnaryFunction content, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2001670937);
        // Only selected and content are compared. onSelect's slot (bits 4-5) comes only from the
        // caller, and ToolPanel sets it to 48, so it always passes the skip test below.
        int compositeKeyHash = changed | (composerImpl.changed(selected) ? 4 : 2) | (composerImpl.changedInstance(content) ? 256 : 128);
        // Mask 147 checks bit 0 and the low state bit of the three slots; 146 means all three
        // report same, which allows the body to be skipped.
        if (composerImpl.shouldExecute((compositeKeyHash & 147) != 146, compositeKeyHash & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            if (Intrinsics.areEqual(selected, StageDefaults.empty)) {
                // The empty case still opens and closes its own keyed group, so each branch keeps
                // a distinct group when the stage switches.
                composerImpl.startReplaceableGroup(-539571779);
                composerImpl.endReplaceGroup();
            } else {
                if (!(selected instanceof ActiveStage)) {
                    throw ResourceUtils.composeError(composerImpl, -539573043, false);
                }
                composerImpl.startReplaceableGroup(-539569391);
                // The confirm lambda binds content to the selected stage and the dismiss lambda
                // wraps onSelect; the stage title and text come from shared singletons.
                IconHelper.render(onSelect, ComposableLambdaKt.rememberComposableLambda(-1825630048, true, new ActionDispatcher(content, selected, (byte) 0), composerImpl, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-1695765470, true, new ClickAction(onSelect, (byte) 12), composerImpl, 54), null,
                        ToolPanelSingletons.stageDialogTitle, ToolPanelSingletons.stageDialogText, null, 0L, 0L, 0L, 0L,
                        null, composerImpl, 1772598, 0, 16276);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Captures the original changed flags, so a restart builds the hash the same way again.
        ToolPanelLambda block = new ToolPanelLambda(selected, onSelect, content, changed, (byte) 0);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
    }

    public static final void ToolPanel(final int title,
                                      final List items,
                                      final UnaryFunction content,
                                      final UnaryFunction onSelect,
                                      final UnaryFunction label,
                                      final UnaryFunction badge,
                                      final UnaryFunction header,
                                      final UnaryFunction footer,
                                      final BinaryLambda onAction,
                                      Composer composer, final int changed) {
        // Every reference parameter must be non-null; getClass throws NullPointerException before
        // any group starts.
        items.getClass();
        content.getClass();
        onSelect.getClass();
        label.getClass();
        badge.getClass();
        header.getClass();
        footer.getClass();
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1282807080);
        // title is compared by value and all eight lambdas by instance, each in its own three-bit
        // slot of the single hash.
        int compositeKeyHash = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(items) ? 32 : 16)
                | (composerImpl.changedInstance(content) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024)
                | (composerImpl.changedInstance(label) ? 16384 : 8192) | (composerImpl.changedInstance(badge) ? 131072 : 65536)
                | (composerImpl.changedInstance(header) ? 1048576 : 524288) | (composerImpl.changedInstance(footer) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onAction) ? 67108864 : 33554432);
        // 38347922 is the sum of the low state bits of all nine slots, so the body is skipped only
        // when every slot reads same and bit 0 is clear.
        if (composerImpl.shouldExecute((compositeKeyHash & 38347923) != 38347922, compositeKeyHash & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Remembered values are matched by call order. The four states are created once, on
            // first composition, and reused afterwards. Adding or removing a remember call before
            // them shifts which slot each one reads.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.create(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The initial values are: dialog hidden, StageDefaults.empty for the stage (so
            // StageBar draws nothing), ColorProcessState.Default for the point state, and the
            // panel expanded.
            ValueSetter dialogState = (ValueSetter) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.create(StageDefaults.empty);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueSetter stageState = (ValueSetter) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory.create(ColorProcessState.Default);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ValueSetter pointState = (ValueSetter) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.create(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ValueSetter expandedState = (ValueSetter) rememberedValue4;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getEnd();
            Modifier.Companion companion = Modifier.Companion;
            // The column is 240 wide, with its children aligned to the end.
            Modifier width = LayoutSizes.width(companion, 240.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicy.columnPolicy(ArrangementDefaults.verticalArrangement, horizontalAlignment, composerImpl, 48);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, width);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = ComposerCompose.nodeFactory;
            // The first composition creates a new layout node and later passes reuse the existing
            // one; the set calls that follow write the measure policy, local map, key hash and
            // modifier into it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposerCompose.policy, columnMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposerCompose.localMap, localMap);
            ComposeUtils.set(composerImpl, ComposerCompose.key, Integer.valueOf(compoundKeyHash));
            ComposeUtils.setEmpty(composerImpl, ComposerCompose.layout);
            ComposeUtils.set(composerImpl, ComposerCompose.modifier, modifier);
            boolean expanded = (Boolean) expandedState.getValue();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getBottom();
            // AnimatedVisibility follows expandedState, and both entering and leaving combine a
            // bottom-aligned transition with a fade. The panel content receives the three state
            // objects that drive the dialogs drawn after the column.
            AnimatedVisibilityKt.AnimatedVisibility(expanded, null,
                    androidx.compose.animation.anamorphicEngine.anamorphicBlock(null, verticalAlignment, 13)
                            .anamorphic(EnterExitTransitions.fadeIn(null, 0.0f, 3)),
                    androidx.compose.animation.anamorphicEngine.anamorphicEngine(null, verticalAlignment, 13)
                            .anamorphic(EnterExitTransitions.fadeOut(null, 0.0f, 3)),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-737351734, true, new PanelContent(items, title, onSelect, badge, dialogState, header, footer, pointState, stageState), composerImpl, 54),
                    composerImpl, 200064, 18);
            // The click handler is remembered without keys, so it is built once around
            // expandedState and never rebuilt.
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new ClickHandler(expandedState, (byte) 17);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Modifier clickable = FoundationModifiers.clickable(companion, false, null, null, (Supplier2) rememberedValue5, 15);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            // The box uses the theme's container shape, the surface color at 0.9 alpha and a 0.5
            // outline border; its content lambda is also bound to expandedState.
            ShapedBoxes.render(clickable, ((ThemeValues) composerImpl.consume(themeKey)).shapes.containerShape,
                    ColorUtils.withAlpha(0.9f, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), 0L, 0.0f, 4.0f,
                    BorderFactory.border(0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                    ComposableLambdaKt.rememberComposableLambda(346687783, true, new ValueAction(expandedState, (byte) 10), composerImpl, 54), composerImpl, 12804096, 8);
            // The dialogs below are emitted after endNode, so they are siblings of the column, not
            // its children.
            composerImpl.endNode();
            // Each branch opens a group with its own key, which keeps the remember slots inside
            // the dialog apart from the branch that has none.
            if ((Boolean) dialogState.getValue()) {
                composerImpl.startReplaceableGroup(526017151);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new ClickHandler(dialogState, (byte) 19);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Supplier2 onDismiss = (Supplier2) rememberedValue6;
                // Mask 896 is content's slot (bits 7-9), and 256 means it was reported changed;
                // the callback bound to content and dialogState is rebuilt only then or on first
                // use.
                boolean contentChanged = (compositeKeyHash & 896) == 256;
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (contentChanged || rememberedValue7 == empty) {
                    rememberedValue7 = new StateCallback(content, dialogState, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                ConfirmDialog.render(6, null, composerImpl, onDismiss, (UnaryFunction) rememberedValue7);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(526242986);
                composerImpl.endReplaceGroup();
            }
            // StageBar is called on every pass, even for StageDefaults.empty, and decides for
            // itself whether to draw.
            StageItem stageItem = (StageItem) stageState.getValue();
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new ClickHandler(stageState, (byte) 20);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            Supplier2 onStageDismiss = (Supplier2) rememberedValue8;
            // Mask 57344 is label's slot (bits 13-15), and 16384 means changed. Passing 48 marks
            // StageBar's onSelect slot as unchanged, which holds because onStageDismiss is
            // remembered once.
            boolean labelChanged = (compositeKeyHash & 57344) == 16384;
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (labelChanged || rememberedValue9 == empty) {
                rememberedValue9 = new StateCallback(label, stageState, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            StageBar(stageItem, onStageDismiss, (UnaryFunction) rememberedValue9, composerImpl, 48);
            ColorPointHelper colorPointHelper = (ColorPointHelper) pointState.getValue();
            // Only a ShowKey point state opens the title dialog, seeded with its title.
            if (colorPointHelper instanceof ShowKey) {
                composerImpl.startReplaceableGroup(526655441);
                ShowKey showKey = (ShowKey) colorPointHelper;
                String title2 = showKey.title;
                // Mask 234881024 is onAction's slot (bits 25-27), and 67108864 means changed; the
                // action is also rebuilt when the point state object itself differs.
                boolean actionChanged = (compositeKeyHash & 234881024) == 67108864;
                boolean changedPoint = composerImpl.changedInstance(colorPointHelper) | actionChanged;
                Object rememberedValue10 = composerImpl.rememberedValue();
                if (changedPoint || rememberedValue10 == empty) {
                    rememberedValue10 = new ViewBinderAction(onAction, showKey, pointState, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue10);
                }
                UnaryFunction unaryFunction = (UnaryFunction) rememberedValue10;
                Object rememberedValue11 = composerImpl.rememberedValue();
                if (rememberedValue11 == empty) {
                    rememberedValue11 = new ClickHandler(pointState, (byte) 21);
                    composerImpl.updateRememberedValue(rememberedValue11);
                }
                // 384 fills both state bits of ToolTitle's onDismiss slot, so that slot always
                // passes the skip test.
                ToolTitle(384, composerImpl, (Supplier2) rememberedValue11, unaryFunction, title2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(526986986);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Stores the original arguments and flags, so the composer can restart ToolPanel without
        // its caller.
        ToolPanelScope block = new ToolPanelScope(title, items, content, onSelect, label, badge, header, footer, onAction, changed);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
    }

    /**
     * The bit slots follow title (0), content (1) and onDismiss (2), not the Java parameter order.
     */
    public static final void ToolTitle(final int changed, final Composer composer, final Supplier2 onDismiss, final UnaryFunction content, final String title) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1568015161);
        int compositeKeyHash = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(content) ? 32 : 16);
        if (composerImpl.shouldExecute((compositeKeyHash & 147) != 146, compositeKeyHash & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // titleState is seeded from title only on first composition. A later title passed
            // while the group stays in place does not reset it; e.g. first "A" then "B" keeps "A"
            // until the group leaves the composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = StateFactory.create(title);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter titleState = (ValueSetter) rememberedValue;
            // The confirm lambda gets content and titleState, the dismiss lambda wraps onDismiss,
            // and the body lambda is bound to titleState; all three go to IconHelper with the name
            // dialog title.
            LambdaHolder composableLambda = ComposableLambdaKt.rememberComposableLambda(-1343867009, true, new TitleConfirmButton(content, titleState, (byte) 6), composerImpl, 54);
            LambdaHolder composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-773595203, true, new ClickAction(onDismiss, (byte) 11), composerImpl, 54);
            LambdaHolder composableLambda3 = ComposableLambdaKt.rememberComposableLambda(81812506, true, new ValueAction(titleState, (byte) 9), composerImpl, 54);
            IconHelper.render(onDismiss, composableLambda, null, composableLambda2, null, ToolPanelSingletons.nameDialogTitle, composableLambda3, null, 0L, 0L,
                    0L, 0L, null, composerImpl, 1772598, 0, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        PageLambda block = new PageLambda(title, content, onDismiss, changed, (byte) 6);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
    }
}
