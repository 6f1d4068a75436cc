/*
 * Bundles several Compose content lambdas into one Function2 whose invoke switches on kind. The
 * constructors spread the captured values over first to fourth and flag, and invoke casts them
 * back to the types its branch needs. Kinds 0 to 4, 7 and the default hand these values to another
 * composable with fixed changed flags. Kinds 5 and 6 build a layout node inline, using p1 as the
 * Composer and p2 as the changed mask. Kind 8 instead treats p1 as a PointerInputChange and p2 as
 * a Color, and moves a text selection handle during a drag. Every branch returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.io.Serializable;

import renrevik.ui.image.colors.lut.presentation.mvi.FilmPresetItem;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.input.pointer.PointerInputChange;

// Several two-argument lambdas merged into one class; kind selects the body.
public final class KindContentLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 8 have their own cases, and any other value falls to the
     * default branch. The type and meaning of first to fourth depend on it, so each constructor's
     * assignments must match the casts in its kind's branch.
     */
    public final byte kind;
    /**
     * Read as a Modifier by every branch except kind 5, which reads it as the subtitle String, and
     * kind 8, which reads it as the drag start OffsetHolder.
     */
    public final Object first;
    /**
     * Holds each kind's main item, read as obj4 in invoke. By kind it is a ToggleItem, a text, a
     * FilmPresetItem, a Bitmap, a HapticFeedback, the first text, the drag delta OffsetHolder, a
     * MotionCropAction2 or a TuningCategory.
     */
    public final Object second;
    /**
     * Read as obj3 in invoke. It is the second callback in kinds 0, 1 and 7, and a Bitmap in kind
     * 2. It is the text in kind 3, the second text in kind 4, the title in kind 5, the third text
     * in kind 6, the SelectionHandle in kind 8, and an UnaryFunction in the default branch.
     */
    public final Object third;
    /**
     * Passed unchanged to every delegating composable. In kinds 5 and 6 it chooses content and
     * styles, and in kind 8 it chooses which end of the selection follows the drag.
     */
    public final boolean flag;
    /**
     * Read as obj2 in invoke. It is the click callback, or the first of two callbacks, in most
     * kinds. It is the Context in kind 5, the second text in kind 6 and the TextSelectionState in
     * kind 8.
     */
    public final Object fourth;

    /**
     * Builds kind 3. The changed argument is not stored, because invoke computes the flags it
     * passes on.
     */
    public KindContentLambda(Modifier modifier, Bitmap bitmap, String text, boolean flag, Supplier2 onClick,
            int changed) {
        kind = 3;
        this.first = modifier;
        this.second = bitmap;
        this.third = text;
        this.flag = flag;
        this.fourth = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        // Kinds 5 and 6 read this copy as z and the other branches read this.flag, but both hold
        // the same value for the whole call.
        boolean z = this.flag;
        // Every branch returns this one instance, so callers get no result that depends on kind.
        UnitValue unitValue = UnitValue.INSTANCE;
        // The locals do not follow field order: obj is first, obj4 is second, obj3 is third and
        // obj2 is fourth. Keep this mapping in mind when matching a constructor to a branch.
        Object obj = this.first;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        switch (b) {
            case 0:
                {
                    ToggleItem item = (ToggleItem) obj4;
                    Supplier2 onFirstClick = (Supplier2) obj2;
                    Supplier2 onSecondClick = (Supplier2) obj3;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // In this and similar branches p2 is only checked to be an Integer, so null or
                    // another type throws. Its value is ignored, and the flags passed on come from
                    // getTouched(1) instead, or getTouched(385) in kind 7 and the default branch.
                    int changedFlags = FlagColorBox.getTouched(1);
                    // The first callback comes from fourth and the second from third. Both are
                    // Supplier2, so swapping the constructor arguments would still compile but
                    // would swap the handlers.
                    ParticlesHost.ReceiverRotate(item, this.flag, onFirstClick, onSecondClick, modifier, composer,
                            changedFlags);
                    return unitValue;
                }
            case 1:
                {
                    String text = (String) obj4;
                    Supplier2 onFirstClick = (Supplier2) obj2;
                    Supplier2 onSecondClick = (Supplier2) obj3;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = FlagColorBox.getTouched(1);
                    // Argument order matches kind 0: text, flag, the callback from fourth, then
                    // the one from third, then the modifier.
                    PremiumLockedChipJKt.PremiumLockedChip(text, this.flag, onFirstClick, onSecondClick, modifier,
                            composer, changedFlags);
                    return unitValue;
                }
            case 2:
                {
                    FilmPresetItem item = (FilmPresetItem) obj4;
                    Bitmap bitmap = (Bitmap) obj3;
                    Supplier2 onClick = (Supplier2) obj2;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = FlagColorBox.getTouched(1);
                    // The Bitmap read from third sits between the flag and the click callback, as
                    // the kind-2 constructor's extra argument.
                    PcsDateSelectorSection.PcsDateSelectorSection(item, this.flag, bitmap, onClick, modifier, composer,
                            changedFlags);
                    return unitValue;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) obj;
                    Bitmap bitmap = (Bitmap) obj4;
                    String text = (String) obj3;
                    Supplier2 onClick = (Supplier2) obj2;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = FlagColorBox.getTouched(1);
                    // The kind-3 constructor stores modifier, bitmap, text and onClick in the same
                    // order this call takes them.
                    FilterComposables.Filter(modifier, bitmap, text, this.flag, onClick, composer, changedFlags);
                    return unitValue;
                }
            case 4:
                {
                    String firstText = (String) obj4;
                    String secondText = (String) obj3;
                    Supplier2 onClick = (Supplier2) obj2;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = FlagColorBox.getTouched(1);
                    // Here the flag comes before the two texts, unlike the other delegates where
                    // the item leads.
                    EffectRenderer.renderArray(this.flag, firstText, secondText, onClick, modifier, composer,
                            changedFlags);
                    return unitValue;
                }
            case 5:
                {
                    HapticFeedback hapticView = (HapticFeedback) obj4;
                    Context context = (Context) obj2;
                    String title = (String) obj3;
                    String subtitle = (String) obj;
                    Composer composerHandle = (Composer) p1;
                    // Unlike the delegating kinds, 5 and 6 use p2's actual value as the changed
                    // mask instead of a fixed getTouched result.
                    int changedFlags = (Integer) p2;
                    // Flags 2 or 6 have low bits equal to 2 and give false, while 0, 1 or 3 give
                    // true. changedBit is just bit 0, so 3 gives 1 and 2 gives 0. shouldRestart
                    // makes the final call.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int changedBit = changedFlags & 1;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(shouldCompose, changedBit)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new ErrorReporter4((byte) 25));
                        Alignment.Companion.getClass();
                        // The measure policy combines the arrangement with start horizontal
                        // alignment, and it is the first value the setters below write into the
                        // node.
                        ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 6);
                        // Long.hashCode XORs the two 32-bit halves, so a textColor of
                        // 0x0000000100000002 gives 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Both the locals and the materialized modifier are read before startNode,
                        // so the setters have their values ready once the node exists.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        NodeFactory.Companion.getClass();
                        Supplier2 nodeConstructor = NodeAppliers.constructor;
                        // A new node is emitted only while inserting; otherwise the existing one
                        // is reused. This must come before the setters below, which write into
                        // that node in a fixed order: measure policy, locals, key hash, then
                        // modifier.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeAppliers.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, NodeAppliers.setCompositionLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, NodeAppliers.setCompositeKeyHash, keyHashValue);
                        NodeUpdater.applyKeyHash(composer, NodeAppliers.applyKeyHash);
                        NodeUpdater.set(composer, NodeAppliers.setModifier, materialized);
                        RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(16.0F);
                        ThemeKey colorsKey = ThemeLocals.colors;
                        // Both boxes use corner 16, 0.35 with the background color and 0.4 with
                        // the border color, each read from the theme. Keep the two sets equal if
                        // the boxes should match.
                        long background = ValueHolder4.color(0.35F,
                                ((ThemeColors) composer.consume(colorsKey)).palette.backgroundColor);
                        BorderStroke border = ComposeLayout.border(1.0F,
                                ValueHolder4.color(0.4F,
                                ((ThemeColors) composer.consume(colorsKey)).palette.borderColor));
                        // The first box is full width and has no click handling. Its content is a
                        // TextPairContent built from title, subtitle and z, wrapped by
                        // rememberComposableLambda under a fixed key so that its slot stays the
                        // same across recompositions.
                        ShapedBoxes.box(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), roundedCornerShape, background, 0L, 0.0F, 0.0F, border,
                                ComposableLambdaKt.rememberComposableLambda(-1239978403, true, new TextPairContent(title, subtitle, z),
                                composer, 54), composer, 12582918, 56);
                        // The second box reads the same shape and theme colors again instead of
                        // reusing the first box's values.
                        RoundedCornerShape roundedCornerShape2 = RoundedShapes.rounded(16.0F);
                        long background2 = ValueHolder4.color(0.35F,
                                ((ThemeColors) composer.consume(colorsKey)).palette.backgroundColor);
                        BorderStroke border2 = ComposeLayout.border(1.0F,
                                ValueHolder4.color(0.4F,
                                ((ThemeColors) composer.consume(colorsKey)).palette.borderColor));
                        // Unlike the first box, this one is clipped to the same rounding before
                        // clickable is applied.
                        Modifier clipped = ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), RoundedShapes.rounded(16.0F));
                        // The non-short-circuit | runs both changed() calls every time. With ||
                        // the context check would be skipped whenever hapticView changed.
                        boolean changed = composer.changed(hapticView) | composer.changed(context);
                        // The click handler is rebuilt only when hapticView or context changed, or
                        // when the slot is still empty. Otherwise the stored instance is reused,
                        // so the same object is passed on each recomposition.
                        Object nextSlot = composer.rememberedValue();
                        remember: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (nextSlot != Composer.Companion.getEmpty()) {
                                    break remember;
                                }
                            }
                            // Built from the current hapticView and context, so the stored handler
                            // always matches the values that were last compared.
                            nextSlot = new LutPathCopier(hapticView, context, (byte) 0);
                            composer.updateRememberedValue(nextSlot);
                        }
                        // The second box uses the remembered handler for clicks and a
                        // ProgressLabelSource over the same hapticView and context as its content.
                        ShapedBoxes.box(FoundationModifiers.clickable(clipped, false,
                                null, null, (Supplier2) nextSlot, 15), roundedCornerShape2, background2, 0L, 0.0F, 0.0F,
                                border2,
                                ComposableLambdaKt.rememberComposableLambda(274215252, true,
                                new ProgressLabelSource(hapticView, context, (byte) 23), composer, 54),
                                composer, 12582912, 56);
                        // Closes the node opened by startNode, so both boxes are emitted as its
                        // children.
                        composer.endNode();
                    } else {
                        // When no restart is needed, the whole body is skipped, including the
                        // remembered handler.
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) obj;
                    String firstText = (String) obj4;
                    String secondText = (String) obj2;
                    // The third text is read from third and the second from fourth, so the display
                    // order first, second, third matches the kind-6 constructor's arguments.
                    String thirdText = (String) obj3;
                    Composer composerHandle = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int changedBit = changedFlags & 1;
                    Composer composer = (Composer) composerHandle;
                    // Uses the same restart test as kind 5, and a skipped call leaves the
                    // previously emitted row in place.
                    if (composer.shouldExecute(shouldCompose, changedBit)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        // The modifier passed in is widened to full width and padded 16
                        // horizontally and 8 vertically before it becomes the node's modifier.
                        Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), 16.0F, 8.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // The row packs its children from the start and centres them vertically,
                        // and the three weighted texts then share its width.
                        RowMeasurePolicy measurePolicy = RowPolicyFactory.measure(Arrangement.INSTANCE.getStart(),
                                verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        NodeFactory.Companion.getClass();
                        Supplier2 nodeConstructor = NodeAppliers.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeAppliers.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, NodeAppliers.setCompositionLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, NodeAppliers.setCompositeKeyHash, keyHashValue);
                        NodeUpdater.applyKeyHash(composer, NodeAppliers.applyKeyHash);
                        NodeUpdater.set(composer, NodeAppliers.setModifier, materialized);
                        // Each style choice sits in its own group, with a distinct key per branch,
                        // so the highlight and default paths are kept in separate groups. Every
                        // startGroup pairs with an endGroup(false) before the text is shown.
                        TextStyle firstStyle;
                        // z picks the highlight style here and again before each of the other two
                        // texts, and each choice is made inside its own replace group.
                        if (z) {
                            composer.startReplaceGroup(-267424884);
                            firstStyle = ComposeGraphicsUtils.typography(composer).highlightStyle;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-267423061);
                            firstStyle = ComposeGraphicsUtils.typography(composer).defaultStyle;
                            composer.endReplaceGroup();
                        }
                        FontWeight.Companion.getClass();
                        // The flag also switches the weight to emphasized for all three texts,
                        // together with the highlight style.
                        TextWeight firstWeight = z ? TextWeight.emphasized : FontWeight.Companion.getNormal();
                        Modifier.Companion companion = Modifier.Companion;
                        EditorTab rowScope = EditorTab.INSTANCE;
                        // The weights 0.3, 0.35 and 0.35 add up to 1.0; keep the sum when changing
                        // one of them.
                        Modifier firstModifier = rowScope.weight(0.3F, companion, true);
                        TextOverflowValue.Companion.getClass();
                        // The first text gets the 0.3 weight, and the texts are placed left to
                        // right in argument order.
                        AlertDialogHost.show(firstText, firstModifier, 0L, 0L, null, firstWeight, null, 0L, null, null,
                                0L, 2, false, 1, 0, firstStyle, composer, 0, 24960, 110524);
                        TextStyle secondStyle;
                        if (z) {
                            composer.startReplaceGroup(-267411892);
                            secondStyle = ComposeGraphicsUtils.typography(composer).highlightStyle;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-267410069);
                            secondStyle = ComposeGraphicsUtils.typography(composer).defaultStyle;
                            composer.endReplaceGroup();
                        }
                        TextWeight secondWeight = z ? TextWeight.emphasized : FontWeight.Companion.getNormal();
                        // The second and third calls differ from the first only in their weight
                        // and in one numeric argument, 2 instead of 1.
                        AlertDialogHost.show(secondText, rowScope.weight(0.35F, companion, true), 0L, 0L, null,
                                secondWeight, null, 0L, null, null, 0L, 2, false, 2, 0, secondStyle, composer, 0, 24960,
                                110524);
                        TextStyle thirdStyle;
                        if (z) {
                            composer.startReplaceGroup(-267398868);
                            thirdStyle = ComposeGraphicsUtils.typography(composer).highlightStyle;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-267397045);
                            thirdStyle = ComposeGraphicsUtils.typography(composer).defaultStyle;
                            composer.endReplaceGroup();
                        }
                        TextWeight thirdWeight = z ? TextWeight.emphasized : FontWeight.Companion.getNormal();
                        AlertDialogHost.show(thirdText, rowScope.weight(0.35F, companion, true), 0L, 0L, null,
                                thirdWeight, null, 0L, null, null, 0L, 2, false, 2, 0, thirdStyle, composer, 0, 24960,
                                110524);
                        // Ends the row node after all three texts have been emitted into it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 7:
                {
                    Supplier2 onFirstClick = (Supplier2) obj2;
                    Supplier2 onSecondClick = (Supplier2) obj3;
                    MotionCropAction2 cropAction = (MotionCropAction2) obj4;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = FlagColorBox.getTouched(385);
                    // The two callbacks reach crop in the order fourth, then third, which matches
                    // the kind-7 constructor.
                    renrevik.ui.motion.editor.template.crop.MotionCrop.crop(this.flag, onFirstClick, onSecondClick,
                            cropAction, modifier, composer, changedFlags);
                    return unitValue;
                }
            case 8:
                {
                    OffsetHolder dragDelta = (OffsetHolder) obj4;
                    TextSelectionState selectionState = (TextSelectionState) obj2;
                    SelectionHandle handle = (SelectionHandle) obj3;
                    OffsetHolder dragStart = (OffsetHolder) obj;
                    PointerInputChange change = (PointerInputChange) p1;
                    // In this kind the arguments are pointer-event data: p1 is the change and p2 a
                    // Color that is unboxed before being combined.
                    Color colorValue = (Color) p2;
                    // Every event folds its value into dragDelta before anything else, even when
                    // no layout is available, so later events build on the running total.
                    dragDelta.value = ColorValue.collide(dragDelta.value, ColorValue.unbox(colorValue));
                    // The holder and value state are read before the null check, so a
                    // TextSelectionState without them fails even when there is no layout.
                    LayoutHolder layoutHolder = selectionState.layoutHolder;
                    TextValueState valueState = selectionState.valueState;
                    TextLayoutSnapshot layoutResult = layoutHolder.getLayoutResult();
                    // Without a layout result no offsets can be computed, and the selection is
                    // left as is.
                    if (layoutResult != null) {
                        MultiParagraphLayout layout = layoutResult.layout;
                        // The handle goes to dragStart combined with the accumulated delta, not to
                        // the raw pointer position.
                        selectionState.setDragPosition(handle, ColorValue.collide(dragStart.value, dragDelta.value));
                        // When flag is true the selection start follows the drag and the end keeps
                        // its current value; when false it is the other way round.
                        boolean startHandle = this.flag;
                        int startOffset;
                        if (startHandle) {
                            // The moving end comes from layout.offsetAt applied to the drag offset
                            // that setDragPosition just updated.
                            startOffset = layout.offsetAt(selectionState.dragOffset());
                        } else {
                            long selection = valueState.currentValue().selection;
                            PackedRangeCompanion rangeCompanion = PackedRange.Companion;
                            // The selection packs the start in the upper 32 bits and the end in
                            // the lower 32, so 0x0000000500000009 means start 5 and end 9.
                            startOffset = (int) (selection >> 32);
                        }
                        int endOffset;
                        if (startHandle) {
                            long selection = valueState.currentValue().selection;
                            PackedRangeCompanion rangeCompanion = PackedRange.Companion;
                            endOffset = (int) (selection & 0xffffffffL);
                        } else {
                            endOffset = layout.offsetAt(selectionState.dragOffset());
                        }
                        // Read before computeSelection, so the collapse check compares against the
                        // selection as it was before this event.
                        long previousSelection = valueState.currentValue().selection;
                        TextValue currentValue = valueState.currentValue();
                        SelectionAdjustment.Companion.getClass();
                        HapticFeedbackType.Companion.getClass();
                        HapticConstants hapticConstants = new HapticConstants(9);
                        // startHandle tells computeSelection which end is moving. The result is a
                        // packed long that is then tested with isCollapsed.
                        long newSelection = selectionState.computeSelection(currentValue, startOffset, endOffset,
                                startHandle, SelectionAdjustments.defaultAdjustment, false, false, hapticConstants);
                        // Applies the new selection unless it would turn a non-collapsed selection
                        // into a collapsed one. An already collapsed selection is always updated.
                        if (PackedRange.isCollapsed(previousSelection) || !PackedRange.isCollapsed(newSelection)) {
                            valueState.updateSelection(newSelection);
                        }
                    }
                    return unitValue;
                }
            // Reached for every kind outside 0 to 8.
            default:
                {
                    // The UnaryFunction from third is passed as onValueChange, ahead of the click
                    // callback from fourth.
                    TuningCategory category = (TuningCategory) obj4;
                    UnaryFunction onValueChange = (UnaryFunction) obj3;
                    Supplier2 onClick = (Supplier2) obj2;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changedFlags = FlagColorBox.getTouched(385);
                    // Like kind 7, this branch passes getTouched(385) rather than getTouched(1).
                    TuningSliderPanel.show(category, this.flag, onValueChange, onClick, modifier, composer, changedFlags);
                    return unitValue;
                }
        }
    }

    /**
     * Builds kind 6. The second text goes to fourth and the third text to third, matching the
     * reads in that branch.
     */
    public KindContentLambda(Modifier modifier, boolean flag, String firstText, String secondText,
            String thirdText) {
        kind = 6;
        this.first = modifier;
        this.flag = flag;
        this.second = firstText;
        this.fourth = secondText;
        this.third = thirdText;
    }

    /**
     * Values must match the casts in the chosen kind's branch, or invoke throws
     * ClassCastException.
     */
    public KindContentLambda(Object receiver, Object detail, Object extra, Serializable modifier, boolean flag,
            byte kind) {
        // For kind 5, receiver is the HapticFeedback, detail the Context, extra the title and the
        // Serializable argument the subtitle String. For kind 8, receiver is the drag delta,
        // detail the TextSelectionState, extra the SelectionHandle and the last object the drag
        // start.
        this.kind = kind;
        second = receiver;
        fourth = detail;
        third = extra;
        first = modifier;
        this.flag = flag;
    }

    /**
     * Fits kinds 0 and 1, which read third and fourth as two Supplier2 callbacks. The changed
     * argument is not stored.
     */
    public KindContentLambda(Object item, boolean flag, Supplier2 onFirstClick, Supplier2 onSecondClick,
            Modifier modifier, int changed, byte kind) {
        // onFirstClick goes to fourth and onSecondClick to third, so in invoke obj2 is the first
        // callback and obj3 the second.
        this.kind = kind;
        second = item;
        this.flag = flag;
        fourth = onFirstClick;
        third = onSecondClick;
        first = modifier;
    }

    /**
     * Fits kind 2 and the default branch, which read third as a Bitmap or as an UnaryFunction and
     * read fourth as the click callback.
     */
    public KindContentLambda(Object item, boolean flag, Object extra, Supplier2 onClick, Modifier modifier,
            int changed, byte kind) {
        // Nothing is checked here. Pairing an extra of the wrong type with a kind only fails with
        // ClassCastException when invoke runs.
        this.kind = kind;
        second = item;
        this.flag = flag;
        third = extra;
        fourth = onClick;
        first = modifier;
    }

    /**
     * Builds kind 7. The first callback is stored in fourth and the second in third, so invoke
     * passes them to crop in their original order, and changed is not stored.
     */
    public KindContentLambda(boolean flag, Supplier2 onFirstClick, Supplier2 onSecondClick,
            MotionCropAction2 cropAction, Modifier modifier, int changed) {
        kind = 7;
        this.flag = flag;
        this.fourth = onFirstClick;
        this.third = onSecondClick;
        this.second = cropAction;
        this.first = modifier;
    }

    /**
     * Builds kind 4. firstText goes to second and secondText to third, matching the obj4 and obj3
     * reads in that branch, and changed is not stored.
     */
    public KindContentLambda(boolean flag, String firstText, String secondText, Supplier2 onClick,
            Modifier modifier, int changed) {
        kind = 4;
        this.flag = flag;
        this.second = firstText;
        this.third = secondText;
        this.fourth = onClick;
        this.first = modifier;
    }
}
