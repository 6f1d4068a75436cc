/*
 * Runs one of three composable bodies chosen by kind, each reading its inputs from the four
 * captured slots plus the receiver, composer and changed flags passed to invoke. Kind 0 renders
 * item content: it registers a disposable effect for the item, records the item scope's state in
 * the registry under the first slot, and renders the content with a remembered holder of the
 * scope. Kind 1 lays out a padded column with a centered title, a spacer, a message text and a row
 * of two equal-width buttons. The first button dispatches through the context and packet holder,
 * and the second calls onSecondary. Any other kind returns a draw modifier, but only while the
 * window and the editor are focused, the selection is collapsed and a color is set; it keeps a
 * ToggleStateHolder keyed on a composition-local flag. Every body depends on the composer seeing
 * the same sequence of remembered slots and groups on each pass.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.foundation.BorderStroke;

/**
 * Composable lambda taking three arguments; {@link #kind} selects which body runs.
 */
public final class QuadCaptureLambda implements Function3 {

    /**
     * Values other than 0 and 1, such as 2 or -1, all run the default modifier body.
     */
    public final byte kind;
    /**
     * The four slots are untyped because each kind reads them as different types. Only invoke
     * gives them their roles.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the four slots unchanged. invoke casts them to different types for each kind, so a
     * value stored under the wrong kind fails there with ClassCastException.
     */
    public QuadCaptureLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The arguments are the receiver, the composer and the boxed changed flags. Kinds 0 and 1
     * return UnitValue.INSTANCE, and every other kind returns a Modifier.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // This is the composer's marker for an unfilled remembered slot. Each rememberedValue
        // result below is compared against it, so the value is built on first composition.
        EmptyMarker emptyMarker = Markers.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // For kind 0, second is the transition, third the registry, fourth the content and
                // receiver the item scope. first stays untyped because it is used only as a map
                // and effect key.
                ItemTransition transition = (ItemTransition) second;
                ContentRegistry registry = (ContentRegistry) third;
                RenderUnit content = (RenderUnit) fourth;
                ItemScope scope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if changedArg is null.
                int changed = (Integer) changedArg;
                // When bits 2 and 4 are both clear, the receiver's state is still unknown, so the
                // composer is asked. Bit 8 picks which comparison is used. A result of 4 marks the
                // scope as different and 2 marks it as the same.
                if ((changed & 6) == 0) {
                    // For example, changed 0 with a changed scope becomes 4, and with an unchanged
                    // scope it becomes 2. A caller value that already has bit 2 or 4 set is kept.
                    changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(scope)
                            : ((ComposerImpl) composer).changed(scope)) ? 4 : 2;
                }
                // The body can be skipped only when the masked value is exactly 18, meaning the
                // scope is the same (2), bit 16 is set and bit 1 is clear. For example, 0x12 may
                // skip, while 0x16 (scope changed) or 0x13 (bit 1 set) runs.
                boolean shouldUpdate = (changed & 0x13) != 18;
                // Every Composer passed here must be a ComposerImpl, since the body calls its slot
                // methods directly. Any other implementation throws ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldUpdate, changed & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // The disposer is rebuilt when transition, first or registry changes, or when
                    // the slot is still empty. Otherwise the same instance is passed to
                    // registerEffect.
                    boolean invalid = composerImpl.changed(transition) | composerImpl.changed(first)
                            | composerImpl.changed(registry);
                    // rememberedValue and updateValue work on the composer's next slot. The
                    // disposer slot and the scope-holder slot are told apart only by call order,
                    // so that order must stay the same on every pass.
                    Object disposer = composerImpl.rememberedValue();
                    // The disposer captures transition, first and registry, which is why those
                    // three are the invalidation keys. Kind byte 1 selects its body.
                    if (invalid || disposer == emptyMarker) {
                        disposer = new DisposeLambda(transition, first, registry, (byte) 1);
                        // updateValue writes into the slot just read by rememberedValue, so the
                        // next pass reads this disposer back.
                        composerImpl.updateValue(disposer);
                    }
                    // DisposableEffect reruns only when scope or first changes. A disposer rebuilt
                    // for a new transition or registry takes effect only at the next key change.
                    EffectsKt.DisposableEffect(scope, first, (UnaryFunction) disposer, composerImpl, 0);
                    EntryMap entries = registry.entries;
                    // This runs on every pass that isn't skipped, so the entry under first is
                    // overwritten with the scope's current state. If the key repeats, only the
                    // last state is kept.
                    entries.put(first, ((ItemScopeImpl) scope).state);
                    Object scopeHolder = composerImpl.rememberedValue();
                    // This slot is never invalidated. The holder wraps whichever scope was present
                    // when the slot was first filled.
                    if (scopeHolder == emptyMarker) {
                        scopeHolder = new ItemScopeHolder(scope);
                        composerImpl.updateValue(scopeHolder);
                    }
                    // The content gets 0 as its changed flags, so it decides its own skipping. It
                    // receives the remembered holder rather than the scope itself.
                    content.render((ItemScopeHolder) scopeHolder, first, composerImpl, 0);
                } else {
                    // Nothing changed, so the composer jumps past this group's slots.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                // For kind 1, first is the message text, second and third feed the first button's
                // click, and fourth is the second button's click.
                ScalarHolder message = (ScalarHolder) first;
                Context context = (Context) second;
                PacketHolder packetHolder = (PacketHolder) third;
                Supplier2 onSecondary = (Supplier2) fourth;
                // receiver is cast to Patch only for the null check below, and the body never
                // reads it otherwise.
                Patch patch = (Patch) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Throws NullPointerException on a null receiver before any composer work happens.
                patch.getClass();
                // In the check below, intValue 16 lets the composer skip, while 0, 1 or 17 runs
                // the body.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mask 17 covers bits 1 and 16. The body is skipped only when the result is
                // exactly 16.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // Full width comes first, then LayoutPaddings.padding with 24 and 24, so the
                    // padding sits inside the full-width bounds.
                    Modifier columnModifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 24.0f,
                            24.0f);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    // Children stack through Arrangements.COLUMN with start alignment, except the
                    // title, which centers itself.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyHolder.policy(Arrangements.COLUMN,
                            horizontal, composerImpl, 0);
                    // The key hash, local scope and materialized modifier are read before
                    // startNode and are written into the new or reused node right after it.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                            columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // One node factory serves both the column and the nested row.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node. It is closed by the second end(true) at the bottom,
                    // after the row node opened below has been closed.
                    composerImpl.startNode();
                    // Inserting is true on first composition, when a new node is created. On later
                    // passes the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These five setter keys are kept in locals because the row node below writes
                    // through the same ones.
                    Function2 cellKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The row block below repeats these slot writes in the same order: policy,
                    // local scope, key hash, range, modifier.
                    SlotWriter.write(composerImpl, cellKey, columnMeasurePolicy);
                    Function2 bufferKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    SlotWriter.write(composerImpl, bufferKey, localScope);
                    Integer keyHashValue = keyHash;
                    Function2 channelKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    SlotWriter.write(composerImpl, channelKey, keyHashValue);
                    Function1 codecRange = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    SlotWriter.writeRange(composerImpl, codecRange);
                    Function2 blockKey = ComposeUiNode.Companion.getSetModifier();
                    SlotWriter.write(composerImpl, blockKey, columnMaterialized);
                    TextStyle titleStyle = ChannelSenderKt.raster(composerImpl).channel;
                    ColorScheme.Companion.getClass();
                    ColorScheme colorScheme = ColorScheme.DEFAULT;
                    long titleColor = ChannelSenderKt.patch(composerImpl).holder;
                    BiasAlignment.Horizontal titleAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    // HorizontalAlignElement centers only this text inside the start-aligned
                    // column.
                    ButtonDefaults.render("欢迎使用本产品！", companion.then(new HorizontalAlignElement(titleAlignment)),
                            titleColor, 0L, null, colorScheme, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composerImpl, 1572870, 0, 131000);
                    // A gap of 18 separates the title from the message.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                            LayoutSizes.height(companion, 18.0f),
                            composerImpl, 0);
                    TextStyle bodyStyle = ChannelSenderKt.raster(composerImpl).engine;
                    // The message comes from the first slot and uses the body style and the kernel
                    // color, unlike the title.
                    ButtonDefaults.renderIcon(message, null, ChannelSenderKt.patch(composerImpl).kernel, 0L, null, 0L,
                            Codec.of(22), 0, false, 0, 0, null, null, bodyStyle, composerImpl, 0, 48, 260090);
                    Modifier rowModifier = CanvasPathHelpers.buffer(companion, 24.0f, composerImpl, companion, 1.0f);
                    // Row children are spaced 12 apart and aligned to the top.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                            new SpacedArrangement(12.0f, true, new DbCodecSelector((byte) 25)),
                            (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                            rowModifier);
                    // The row opens while the column node is still open, so it becomes the
                    // column's last child.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The row uses the same setter keys as the column.
                    SlotWriter.write(composerImpl, cellKey, rowMeasurePolicy);
                    SlotWriter.write(composerImpl, bufferKey, rowLocalScope);
                    // Does in one call the CHANNEL write and CODEC range write that the column
                    // block does separately.
                    NodeUpdater.writeKeyHash(rowKeyHash, composerImpl, channelKey, composerImpl, codecRange);
                    // The row modifier is written last, matching the column's order.
                    SlotWriter.write(composerImpl, blockKey, rowMaterialized);
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Both buttons get weight 1.0f, capped at Float.MAX_VALUE, so they split the
                    // row's remaining width evenly. With 300 units left, each button takes 150.
                    float weight = Float.MAX_VALUE;
                    // fill true makes the button take its whole share of the width. The height of
                    // 48 matches the second button.
                    Modifier outlinedModifier = LayoutSizes.height(
                            companion.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f,
                                    true)), 48.0f);
                    // 24 is half of the 48 button height, so each short side is fully rounded.
                    RoundedCornerShape shape = RoundedShapes.rounded(24.0f);
                    // The outline is 1 wide, in the patch color at 60 percent alpha.
                    BorderStroke stroke = ComposeGraphicsUtils.channel(1.0f,
                            ColorUtils.withAlpha(0.6f, ChannelSenderKt.patch(composerImpl).patch));
                    // The outlined button uses the shared GuidedDefaults.PADDING content padding.
                    PaddingValues padding = GuidedDefaults.PADDING;
                    ButtonColors buttonColors = GuidedDefaults.create(0L, ChannelSenderKt.patch(composerImpl).kernel,
                            0L, composerImpl, 13);
                    // Rebuilt only when context or packetHolder changes, so the first button keeps
                    // the same click instance otherwise. onSecondary is passed straight to the
                    // second button without being remembered.
                    boolean invalid = composerImpl.changed(context) | composerImpl.changed(packetHolder);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == emptyMarker) {
                        // Kind byte 9 selects the DispatchingInvoker body that uses context and
                        // packetHolder.
                        onClick = new DispatchingInvoker(context, packetHolder, (byte) 9);
                        composerImpl.updateValue(onClick);
                    }
                    ButtonRenderer.render((Supplier2) onClick, outlinedModifier, false, shape, buttonColors, stroke,
                            null, ComposeGraphicsUtils.DEFAULT_CELL, composerImpl, 805306368, 420);
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    weight = !(1.0f > Float.MAX_VALUE) ? 1.0f : weight;
                    // This button's weighted modifier of height 48 is also wrapped by
                    // anamorphicCodec.anamorphic, which the first button's modifier is not.
                    ButtonRenderer.renderAt(onSecondary,
                            androidx.compose.ui.platform.anamorphicCodec.anamorphic(
                                    LayoutSizes.height(
                                            companion.then(new LayoutWeightElement(weight, true)), 48.0f)),
                            false, RoundedShapes.rounded(24.0f),
                            GuidedDefaults.createFilled(ChannelSenderKt.patch(composerImpl).accent,
                                    ChannelSenderKt.patch(composerImpl).onAccent, 0L, 0L, composerImpl, 12),
                            null, null, null, ComposeGraphicsUtils.DEFAULT_CHANNEL, composerImpl, 805306368, 484);
                    // Closes the row node and then the column node. Each startNode above needs
                    // exactly one end(true).
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // This skips both nodes and every slot of this body.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // For the default kind, first is the color, second the editor focus holder, third
                // the text state and fourth the offset mapping used by the draw block.
                SolidColor solidColor = (SolidColor) first;
                EditorStateHolder editorStateHolder = (EditorStateHolder) second;
                TextFieldState2 textFieldState = (TextFieldState2) third;
                OffsetMapping coordinateMapper = (OffsetMapping) fourth;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This group is closed by the final end(false). Each inner branch opens and closes
                // its own group, so both paths leave the same nesting.
                composerImpl.startReplaceGroup(-84507373);
                boolean stringKey = ComposerKt.isTraceInProgress();
                // A new ToggleStateHolder is created whenever the flag flips. This also
                // invalidates the effect and the draw block keyed on it.
                boolean booleanValue = ((Boolean) composerImpl.consume(LocalKeys.FLAG_KEY)).booleanValue();
                boolean flagChanged = composerImpl.changed(booleanValue);
                // This is the first remembered slot of the outer group. It comes before the branch
                // groups, so both branches find it at the same position.
                Object rememberedValue = composerImpl.rememberedValue();
                if (flagChanged || rememberedValue == emptyMarker) {
                    rememberedValue = new ToggleStateHolder(booleanValue);
                    composerImpl.updateValue(rememberedValue);
                }
                ToggleStateHolder stateHolder = (ToggleStateHolder) rememberedValue;
                // Any packed color value other than 16L counts as a color to draw.
                boolean hasColor = solidColor.getValue_0d7_KjU() != 16L;
                // result is assigned in both branches, and the outer replace group is still closed
                // before it is returned.
                Modifier result;
                // All four conditions must hold for the draw modifier. If any fails, the plain
                // Modifier.Companion_2 is returned and nothing extra is drawn.
                if (((ContainerSize) composerImpl.consume(LocalKeys.WINDOW_KEY)).isWindowFocused()
                        && editorStateHolder.hasFocus() && PackedTextRange.isCollapsed(textFieldState.selection)
                        && hasColor) {
                    // The two branches use different group keys, so switching branch drops the
                    // other branch's slots. Coming back here finds empty slots and rebuilds the
                    // effect and the draw block.
                    composerImpl.startReplaceGroup(-707487962);
                    // scalar and the selection become the effect keys, and the condition has
                    // already checked that the selection is collapsed.
                    ScalarHolder scalarHolder = textFieldState.scalar;
                    long selection = textFieldState.selection;
                    // LaunchedEffect cancels and relaunches its coroutine when a key changes, so
                    // any change to scalar or to the selection restarts the effect.
                    PackedTextRange packedTextRange = new PackedTextRange(selection);
                    boolean holderChanged = composerImpl.changed(stateHolder);
                    Object effect = composerImpl.rememberedValue();
                    if (holderChanged || effect == emptyMarker) {
                        // null and kind byte 15 select the ToggleEffect body, which captures only
                        // stateHolder.
                        effect = new ToggleEffect(stateHolder, null, (byte) 15);
                        composerImpl.updateValue(effect);
                    }
                    // The effect is keyed on the text's scalar holder and the current collapsed
                    // selection.
                    EffectsKt.LaunchedEffect(scalarHolder, packedTextRange, (BinaryLambda) effect, composerImpl, 0);
                    boolean invalid = composerImpl.changed(stateHolder) | composerImpl.changed(coordinateMapper)
                            | composerImpl.changed(textFieldState) | composerImpl.changed(editorStateHolder)
                            | composerImpl.changed(solidColor);
                    // Rebuilt whenever any of the five captured values changes, so drawing never
                    // uses a stale state, mapper, text state or color.
                    Object drawBlock = composerImpl.rememberedValue();
                    if (invalid || drawBlock == emptyMarker) {
                        DrawLambda drawLambda = new DrawLambda(stateHolder, coordinateMapper, textFieldState,
                                editorStateHolder, solidColor, (byte) 4);
                        composerImpl.updateValue(drawLambda);
                        drawBlock = drawLambda;
                    }
                    // drawWithContent lets the draw block decide when the original content is
                    // drawn, so the block can paint over or under it.
                    result = DrawModifierKt.drawWithContent(modifier,
                            (UnaryFunction) drawBlock);
                    composerImpl.endReplaceGroup();
                } else {
                    // This empty group has its own key, so the composer notices a branch switch
                    // even though this branch remembers nothing.
                    composerImpl.startReplaceGroup(-705473241);
                    composerImpl.endReplaceGroup();
                    // No draw modifier is added here. The incoming modifier reaches the result
                    // only through drawWithContent in the other branch.
                    result = Modifier.Companion;
                }
                composerImpl.endReplaceGroup();
                return result;
            }
        }
    }
}
