/*
 * Draws a text transform panel by emitting Compose UI nodes through the composer by hand. The
 * panel is a full-width column with a header row (a title group and two icon buttons), a row of
 * style and alignment chips, and three slider rows for scale (0.2 to 5.0), rotation (-180 to 180)
 * and opacity (0.05 to 1.0). Each slider row ends in a clickable value badge that runs a reset
 * action. The drawing instance holds a HapticFeedback, and the restart instance holds a Modifier
 * and passes every field back to TransformPanels.build. Every click handler is kept in the
 * composer's slot table and rebuilt only when its inputs change, so the order of rememberedValue
 * and changed calls must stay the same between compositions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import renrevik.feature.image.basic.widget.ImageWidgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.foundation.BorderStroke;

/**
 * Composable body of the text transform panel. Kind 0 renders the panel itself,
 * any other kind re-invokes {@link TransformPanels#build} for recomposition.
 */
public final class ImageTransformPanel implements BinaryLambda {
    /**
     * Chooses the branch in invoke. The first constructor sets 0 and the second sets 1, and any
     * value other than 0 goes to the default branch.
     */
    public final byte kind;
    /**
     * Holds a HapticFeedback when kind is 0 and a Modifier when kind is 1. invoke casts it by
     * kind, so pairing a kind with the wrong operand type would throw ClassCastException.
     */
    public final Object operand;
    /**
     * Wrapped, together with the HapticFeedback, into the click action of the first header icon
     * button. A change in the identity of this value rebuilds that action.
     */
    public final Supplier2 scaleValue;
    /**
     * Plays the same role for the second header icon button, under a different ClickAction byte
     * tag.
     */
    public final Supplier2 scaleAction;
    /**
     * Selected state of the "B" chip. Clicks on that chip go through boldAction, not through this
     * flag.
     */
    public final boolean boldChecked;
    public final Supplier2 boldAction;
    /**
     * Selected state of the "I" chip. Clicks on that chip go through italicAction.
     */
    public final boolean italicChecked;
    public final Supplier2 italicAction;
    /**
     * Compared against fixed codes to decide which alignment chip shows as selected: 1 or 5
     * selects left, 3 selects center, and 2 or 6 selects right. Any other value, such as 4, leaves
     * all three chips unselected.
     */
    public final int alignment;
    /**
     * Shared by all three alignment chips. Each chip wraps it in its own AlignAction with a
     * different byte tag.
     */
    public final UnaryFunction alignFrame;
    /**
     * Current position of the scale slider and the number shown in its badge. The rotation and
     * opacity fields below follow the same value, frame and slot pattern.
     */
    public final float scale;
    /**
     * Passed to both the scale slider and the scale reset action, so dragging and resetting go
     * through the same callback.
     */
    public final UnaryFunction scaleFrame;
    /**
     * Passed to the scale slider and to the scale reset action, alongside scaleFrame.
     */
    public final Supplier2 scaleSlot;
    public final float rotation;
    public final UnaryFunction rotationFrame;
    public final Supplier2 rotationSlot;
    public final float opacity;
    public final UnaryFunction opacityFrame;
    public final Supplier2 opacitySlot;

    /**
     * Creates the drawing variant. Each argument is stored unchanged, and kind is fixed at 0, so
     * invoke takes the rendering branch.
     */
    public ImageTransformPanel(HapticFeedback operand, Supplier2 scaleValue, Supplier2 scaleAction, boolean boldChecked,
            Supplier2 boldAction, boolean italicChecked, Supplier2 italicAction, int alignment,
            UnaryFunction alignFrame, float scale, UnaryFunction scaleFrame, Supplier2 scaleSlot,
            float rotation, UnaryFunction rotationFrame, Supplier2 rotationSlot, float opacity,
            UnaryFunction opacityFrame, Supplier2 opacitySlot) {
        this.kind = (byte)0;
        this.operand = operand;
        this.scaleValue = scaleValue;
        this.scaleAction = scaleAction;
        this.boldChecked = boldChecked;
        this.boldAction = boldAction;
        this.italicChecked = italicChecked;
        this.italicAction = italicAction;
        this.alignment = alignment;
        this.alignFrame = alignFrame;
        this.scale = scale;
        this.scaleFrame = scaleFrame;
        this.scaleSlot = scaleSlot;
        this.rotation = rotation;
        this.rotationFrame = rotationFrame;
        this.rotationSlot = rotationSlot;
        this.opacity = opacity;
        this.opacityFrame = opacityFrame;
        this.opacitySlot = opacitySlot;
    }

    /**
     * Creates the restart variant with kind 1. The parameter order matches the leading arguments
     * of TransformPanels.build, which the default branch passes back in this same order. The
     * trailing int is not stored.
     */
    public ImageTransformPanel(float scale, float rotation, boolean boldChecked, boolean italicChecked,
            int alignment, float opacity, UnaryFunction alignFrame, Supplier2 scaleValue, UnaryFunction scaleFrame,
            Supplier2 scaleAction, Supplier2 boldAction, Supplier2 italicAction, UnaryFunction rotationFrame,
            UnaryFunction opacityFrame, Supplier2 scaleSlot, Supplier2 rotationSlot, Supplier2 opacitySlot,
            Modifier operand, int flags) {
        this.kind = (byte)1;
        this.scale = scale;
        this.rotation = rotation;
        this.boldChecked = boldChecked;
        this.italicChecked = italicChecked;
        this.alignment = alignment;
        this.opacity = opacity;
        this.alignFrame = alignFrame;
        this.scaleValue = scaleValue;
        this.scaleFrame = scaleFrame;
        this.scaleAction = scaleAction;
        this.boldAction = boldAction;
        this.italicAction = italicAction;
        this.rotationFrame = rotationFrame;
        this.opacityFrame = opacityFrame;
        this.scaleSlot = scaleSlot;
        this.rotationSlot = rotationSlot;
        this.opacitySlot = opacitySlot;
        this.operand = operand;
    }

    /**
     * Returns UnitValue.INSTANCE on every path. composerArg must be a Composer (cast further to
     * ComposerImpl in the drawing branch) and changedArg must be an Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object operand = this.operand;
        switch (kind) {
            case 0:
                {
                    HapticFeedback view = (HapticFeedback) operand;
                    Composer composerInterface = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The two low bits of the changed mask decide whether the body may be skipped.
                    // For example, changed = 2 gives (2 & 3) = 2, so shouldRun is false and
                    // forceFlag is 0, which lets the composer skip. changed = 3 gives shouldRun
                    // true and forceFlag 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerInterface;
                    // When shouldExecute returns false, nothing below runs. The else branch calls
                    // skipToGroupEnd, which leaves the nodes from the last composition in place.
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        ScopeInstance columnScope = ScopeInstances.INSTANCE;
                        Modifier.Companion companion = Modifier.Companion;
                        // The outer column fills the full width, and padding is wrapped around
                        // that width modifier.
                        Modifier panelModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 14.0F, 8.0F);
                        ErrorReporter4 columnAlignment = new ErrorReporter4((byte) 25);
                        FloatTarget columnSpacing = new FloatTarget(4.0F, true, columnAlignment);
                        Alignment.Companion.getClass();
                        // Column children are aligned to the start edge horizontally. Spacing
                        // comes from a FloatTarget built from 4.0F.
                        ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnSpacing,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 6);
                        // The composite key hash is read before the node is opened, so it reflects
                        // this column's position in the composition. Each later node reads its own
                        // hash at the same point.
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeConstructor = UiNodeOps.CONSTRUCTOR;
                        // Opens the column node. createNode runs only while the composer is
                        // inserting new content; otherwise useNode reuses the existing node. Eight
                        // nodes are opened in this branch and each is closed by its own endNode,
                        // so adding or removing one on only one side would unbalance the tree.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The four node setters are fetched once here and reused for every later
                        // node.
                        Function2 setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                        // Every node gets its properties in the same order: measure policy,
                        // composition locals, key hash followed by its update hook, then the
                        // materialized modifier.
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = UiNodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        Integer keyHash = columnKeyHash;
                        Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHash);
                        Function1 keyHashUpdate = UiNodeOps.KEY_HASH_UPDATE;
                        // Runs the key-hash update hook after the hash is set, completing the
                        // key-hash step for the column.
                        NodeUpdater.update(composer, keyHashUpdate);
                        Function2 setModifier = UiNodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnNodeModifier);
                        Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // SpaceBetween with two children pushes the title group to the start edge
                        // and the button group to the end edge. Both are centered vertically.
                        RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                                centerVertically, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
                        NodeUpdater.set(composer, setLocals, headerLocals);
                        // applyKeyHash receives the same setter and update hook that the column
                        // used inline just above, so each row records its key hash the same way.
                        KeyHashes.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, headerNodeModifier);
                        ErrorReporter4 titleAlignment = new ErrorReporter4((byte) 25);
                        // The title row places the icon and the text side by side, with spacing
                        // built from 6.0F.
                        RowMeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(new FloatTarget(6.0F, true, titleAlignment),
                                centerVertically, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                        // The title row gets only the bare companion modifier, so it takes its
                        // size from its children.
                        Modifier titleNodeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, titlePolicy);
                        NodeUpdater.set(composer, setLocals, titleLocals);
                        KeyHashes.applyKeyHash(titleKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, titleNodeModifier);
                        // The title icon is drawn at size 15 with a null description and tinted
                        // with the theme's iconTint.
                        ImageVector titleIcon = TitleIcon.get();
                        long iconTint = ThemeColors.current(composer).iconTint;
                        IconViews.icon(titleIcon, null,
                                LayoutSizes.size(companion, 15.0F),
                                iconTint, composer, 432, 0);
                        // The title text comes from a string resource and is drawn at 12 sp,
                        // medium weight, in the theme's textColor.
                        String title = UiResources.string(composer,
                                com.evrimex.colors.R.string.image_text_replace_transform_title);
                        long titleSize = TextUnitKt.getSp(12);
                        FontWeight.Companion.getClass();
                        FontWeight titleWeight = FontWeight.Companion.getMedium();
                        TextViews.text(title, null, ThemeColors.current(composer).textColor, titleSize,
                                null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262058);
                        // Closes the title row, so the button row that follows becomes the
                        // header's second child.
                        composer.endNode();
                        ErrorReporter4 buttonsAlignment = new ErrorReporter4((byte) 25);
                        RowMeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(new FloatTarget(2.0F, true, buttonsAlignment),
                                centerVertically, composer, 54);
                        int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsNodeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
                        NodeUpdater.set(composer, setLocals, buttonsLocals);
                        KeyHashes.applyKeyHash(buttonsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, buttonsNodeModifier);
                        // Uses | rather than || so that both changed calls always run. Each
                        // changed call reads and records a slot, and skipping one would shift
                        // every later rememberedValue onto the wrong slot.
                        boolean firstChangedInstance = composer.changedInstance(view);
                        Supplier2 scaleValue = this.scaleValue;
                        boolean firstChanged = firstChangedInstance | composer.changed(scaleValue);
                        // rememberedValue returns the next slot's stored object.
                        // Composer.Companion.getEmpty() marks a slot that has never been written.
                        Object firstClick = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The stored action is reused only when neither input changed and the slot
                        // already holds an action. Otherwise a new ClickAction is built and
                        // stored. On the first composition the slot is empty, so the action is
                        // built. A later pass with the same view and scaleValue keeps the old
                        // instance, and IconButton receives the same lambda object.
                        firstRemember: {
                            if (!firstChanged) {
                                Composer.Companion.getClass();
                                if (firstClick != empty) {
                                    break firstRemember;
                                }
                            }
                            // The byte tag is 26 here and 27 for the second button, so the two
                            // header actions are distinct ClickAction instances over different
                            // callbacks.
                            firstClick = new ClickAction(view, scaleValue, (byte) 26);
                            composer.updateRememberedValue(firstClick);
                        }
                        // Both header buttons are 26 in size. They differ only in their click
                        // action and in their content: START_CONTENT here, END_CONTENT for the
                        // second button.
                        IconButtonKt.IconButton((Supplier2) firstClick,
                                LayoutSizes.size(companion, 26.0F),
                                false, null, null, null, HeaderButtons.START_CONTENT, composer, 1572912, 60);
                        boolean secondChangedInstance = composer.changedInstance(view);
                        Supplier2 scaleAction = this.scaleAction;
                        boolean secondChanged = secondChangedInstance | composer.changed(scaleAction);
                        Object secondClick = composer.rememberedValue();
                        secondRemember: {
                            if (!secondChanged) {
                                Composer.Companion.getClass();
                                if (secondClick != empty) {
                                    break secondRemember;
                                }
                            }
                            secondClick = new ClickAction(view, scaleAction, (byte) 27);
                            composer.updateRememberedValue(secondClick);
                        }
                        IconButtonKt.IconButton((Supplier2) secondClick,
                                LayoutSizes.size(companion, 26.0F),
                                false, null, null, null, HeaderButtons.END_CONTENT, composer, 1572912, 60);
                        // Closes the button row. The next endNode closes the header row, so the
                        // style row becomes a direct child of the column.
                        composer.endNode();
                        composer.endNode();
                        // The style row fills the width at a fixed height of 32, and its chips are
                        // spaced by a FloatTarget built from 6.0F.
                        Modifier styleModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 32.0F);
                        ErrorReporter4 styleAlignment = new ErrorReporter4((byte) 25);
                        RowMeasurePolicy stylePolicy = RowKt.rowMeasurePolicy(new FloatTarget(6.0F, true, styleAlignment),
                                centerVertically, composer, 54);
                        int styleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap styleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier styleNodeModifier = ComposedModifierKt.materializeModifier(composer, styleModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, stylePolicy);
                        NodeUpdater.set(composer, setLocals, styleLocals);
                        KeyHashes.applyKeyHash(styleKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, styleNodeModifier);
                        RowWeights rowScope = RowWeights.INSTANCE;
                        Modifier boldModifier = rowScope.weight(1.0F, companion, true);
                        boolean boldChangedInstance = composer.changedInstance(view);
                        Supplier2 boldAction = this.boldAction;
                        boolean boldChanged = boldChangedInstance | composer.changed(boldAction);
                        Object boldRemembered = composer.rememberedValue();
                        boldRemember: {
                            if (!boldChanged) {
                                Composer.Companion.getClass();
                                if (boldRemembered != empty) {
                                    break boldRemember;
                                }
                            }
                            // Byte tags 24 and 25 keep the bold and italic ClickActions apart even
                            // though both use the same HapticFeedback.
                            boldRemembered = new ClickAction(view, boldAction, (byte) 24);
                            composer.updateRememberedValue(boldRemembered);
                        }
                        Supplier2 boldClick = (Supplier2) boldRemembered;
                        // The bold and italic chips pass opposite pairs of trailing boolean flags,
                        // (true, false) here and (false, true) for "I", with different change
                        // masks.
                        TransformPanels.toggleChip("B", boldChecked, boldClick, boldModifier, true, false, composer, 24582, 32);
                        Modifier italicModifier = rowScope.weight(1.0F, companion, true);
                        boolean italicChangedInstance = composer.changedInstance(view);
                        Supplier2 italicAction = this.italicAction;
                        boolean italicChanged = italicChangedInstance | composer.changed(italicAction);
                        Object italicRemembered = composer.rememberedValue();
                        italicRemember: {
                            if (!italicChanged) {
                                Composer.Companion.getClass();
                                if (italicRemembered != empty) {
                                    break italicRemember;
                                }
                            }
                            italicRemembered = new ClickAction(view, italicAction, (byte) 25);
                            composer.updateRememberedValue(italicRemembered);
                        }
                        Supplier2 italicClick = (Supplier2) italicRemembered;
                        TransformPanels.toggleChip("I", italicChecked, italicClick, italicModifier, false, true, composer, 196614, 16);
                        // Each alignment label is read from its own string resource during
                        // composition.
                        String alignLeft = UiResources.string(composer,
                                com.evrimex.colors.R.string.image_text_replace_align_left);
                        TextAlignment.Companion.getClass();
                        int alignment = this.alignment;
                        // Left counts as selected for alignment codes 5 or 1. For example,
                        // alignment = 1 makes only this chip selected, because the center check
                        // needs 3 and the right check needs 2 or 6.
                        boolean leftSelected = alignment == 5 || alignment == 1;
                        boolean leftChangedInstance = composer.changedInstance(view);
                        UnaryFunction alignFrame = this.alignFrame;
                        // All three alignment chips are keyed on the same view and alignFrame.
                        // Each still makes its own changed calls, because every remember block
                        // reads its own slots.
                        boolean leftChanged = leftChangedInstance | composer.changed(alignFrame);
                        Object leftClick = composer.rememberedValue();
                        leftRemember: {
                            if (!leftChanged) {
                                Composer.Companion.getClass();
                                if (leftClick != empty) {
                                    break leftRemember;
                                }
                            }
                            // Tags 11, 12 and 13 distinguish left, center and right. All three
                            // wrap the same alignFrame, so the selection reaches the caller
                            // through one callback.
                            leftClick = new AlignAction(view, alignFrame, (byte) 11);
                            composer.updateRememberedValue(leftClick);
                        }
                        TransformPanels.toggleChip(alignLeft, leftSelected, (Supplier2) leftClick, rowScope.weight(1.3F, companion, true), false,
                                false, composer, 0, 48);
                        String alignCenter = UiResources.string(composer,
                                com.evrimex.colors.R.string.image_text_replace_align_center);
                        boolean centerSelected = alignment == 3;
                        // The center and right chips inline the same two changed calls, still
                        // joined with |, so the slot sequence matches the left chip's.
                        boolean centerChanged = composer.changedInstance(view) | composer.changed(alignFrame);
                        Object centerClick = composer.rememberedValue();
                        centerRemember: {
                            if (!centerChanged) {
                                Composer.Companion.getClass();
                                if (centerClick != empty) {
                                    break centerRemember;
                                }
                            }
                            centerClick = new AlignAction(view, alignFrame, (byte) 12);
                            composer.updateRememberedValue(centerClick);
                        }
                        TransformPanels.toggleChip(alignCenter, centerSelected, (Supplier2) centerClick, rowScope.weight(1.3F, companion, true), false,
                                false, composer, 0, 48);
                        String alignRight = UiResources.string(composer,
                                com.evrimex.colors.R.string.image_text_replace_align_right);
                        // Right counts as selected for codes 6 or 2. For example, alignment = 6
                        // selects right only.
                        boolean rightSelected = alignment == 6 || alignment == 2;
                        boolean rightChanged = composer.changedInstance(view) | composer.changed(alignFrame);
                        Object rightClick = composer.rememberedValue();
                        rightRemember: {
                            if (!rightChanged) {
                                Composer.Companion.getClass();
                                if (rightClick != empty) {
                                    break rightRemember;
                                }
                            }
                            rightClick = new AlignAction(view, alignFrame, (byte) 13);
                            composer.updateRememberedValue(rightClick);
                        }
                        TransformPanels.toggleChip(alignRight, rightSelected, (Supplier2) rightClick, rowScope.weight(1.3F, companion, true), false,
                                false, composer, 0, 48);
                        // Closes the style row. The three slider rows that follow are each 34 high
                        // and are arranged from the start edge.
                        composer.endNode();
                        Modifier scaleRowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 34.0F);
                        // One start arrangement is shared by the scale, rotation and opacity rows.
                        // Each row passes 48 as its mask, where the header-style rows pass 54.
                        RowArrangement start = Arrangement.INSTANCE.getStart();
                        RowMeasurePolicy scalePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int scaleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scaleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier scaleNodeModifier = ComposedModifierKt.materializeModifier(composer, scaleRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, scalePolicy);
                        NodeUpdater.set(composer, setLocals, scaleLocals);
                        KeyHashes.applyKeyHash(scaleKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, scaleNodeModifier);
                        // The zoom icon is built once and cached
                        ImageVector zoomIcon = ClipboardUtils.zoomIn;
                        // Builds the icon only when the static cache is null. It is a 24 by 24
                        // vector made of two filled paths that share one fill colour constant.
                        if (zoomIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ZoomIn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            UiResources.ensureDefaults();
                            ColorValues.Companion.getClass();
                            SolidColor lensFill = new SolidColor(-72057594037927936L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            PathBuilder2 lensPath = new PathBuilder2((byte) 2);
                            // The first subpath traces an outer circle of radius 6.5 around (9.5,
                            // 9.5), spanning 3.0 to 16.0 on both axes. It then runs a handle from
                            // near (15.5, 14) out toward (20.49, 19).
                            lensPath.moveTo(15.5F, 14.0F);
                            lensPath.horizontalLineToRelative(-0.79F);
                            lensPath.lineToRelative(-0.28F, -0.27F);
                            lensPath.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                            lensPath.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                            lensPath.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                            lensPath.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                            lensPath.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                            lensPath.lineToRelative(0.27F, 0.28F);
                            lensPath.verticalLineToRelative(0.79F);
                            lensPath.lineToRelative(5.0F, 4.99F);
                            PathHelpers.lineToThenRelative(lensPath, 20.49F, 19.0F, -4.99F, -5.0F);
                            // A second subpath inside the same path traces an inner circle of
                            // radius 4.5 around the same centre, passing through (9.5, 14), (5,
                            // 9.5), (9.5, 5) and (14, 9.5).
                            lensPath.moveTo(9.5F, 14.0F);
                            lensPath.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                            lensPath.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                            lensPath.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                            lensPath.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                            lensPath.close();
                            ImageVectorBuilder.addPath(builder, lensPath.nodes, 0, lensFill, null, 1.0F, 0, 2, 1.0F, 14336);
                            SolidColor plusFill = Brushes.solidColor(-72057594037927936L, null);
                            PathBuilder2 plusPath = new PathBuilder2((byte) 2);
                            // Traces a plus sign with bars one unit thick, spanning x from 7 to 12
                            // and y from 7 to 12. For example, the horizontal bar runs from (7, 9)
                            // to (12, 10). Both bars cross at (9.5, 9.5), the lens centre.
                            plusPath.moveTo(12.0F, 10.0F);
                            plusPath.horizontalLineToRelative(-2.0F);
                            plusPath.verticalLineToRelative(2.0F);
                            plusPath.horizontalLineTo(9.0F);
                            plusPath.verticalLineToRelative(-2.0F);
                            plusPath.horizontalLineTo(7.0F);
                            plusPath.verticalLineTo(9.0F);
                            plusPath.horizontalLineToRelative(2.0F);
                            plusPath.verticalLineTo(7.0F);
                            plusPath.horizontalLineToRelative(1.0F);
                            plusPath.verticalLineToRelative(2.0F);
                            plusPath.horizontalLineToRelative(2.0F);
                            plusPath.verticalLineToRelative(1.0F);
                            plusPath.close();
                            ImageVectorBuilder.addPath(builder, plusPath.nodes, 0, plusFill, null, 1.0F, 0, 2, 1.0F, 14336);
                            zoomIcon = builder.build();
                            // The built icon is stored in the static cache, so every later
                            // composition skips the construction above.
                            ClipboardUtils.zoomIn = zoomIcon;
                        }
                        String scaleLabel = UiResources.string(composer,
                                com.evrimex.colors.R.string.image_text_replace_transform_scale);
                        long scaleTint = ThemeColors.current(composer).labelTint;
                        // The scale and rotation icons use a string resource as their description
                        // and are tinted with the theme's labelTint.
                        IconViews.icon(zoomIcon, scaleLabel,
                                LayoutSizes.size(companion, 18.0F),
                                scaleTint, composer, 384, 0);
                        // Bounds for the scale slider. The rotation range is symmetric about zero,
                        // and the opacity range starts above zero.
                        ClosedFloatingPointRange scaleRange = RangesKt.rangeTo(0.2F, 5.0F);
                        // The slider takes the remaining width through weight 1.0, with padding
                        // built from 6.0F and 0.0F around it.
                        Modifier scaleSliderModifier = LayoutPaddings.padding(rowScope.weight(1.0F,
                                companion, true), 6.0F, 0.0F, 2);
                        // The finish callback is remembered with no keys. The first composition
                        // stores a JvmInline8 and every later one reuses it, because it is rebuilt
                        // only while the slot is empty.
                        Object scaleFinished = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (scaleFinished == empty) {
                            scaleFinished = new JvmInline8((byte) 17);
                            composer.updateRememberedValue(scaleFinished);
                        }
                        UnaryFunction scaleDone = (UnaryFunction) scaleFinished;
                        float scale = this.scale;
                        Supplier2 scaleSlot = this.scaleSlot;
                        UnaryFunction scaleFrame = this.scaleFrame;
                        // The slider receives the current value, its range, the slot and frame
                        // callbacks, and the remembered finish callback. The same pattern repeats
                        // for rotation and opacity.
                        ImageWidgets.slider(scale, 196608, 64,
                                scaleSliderModifier, scaleRange, composer, scaleSlot, scaleFrame, scaleDone);
                        RoundedCornerShape scaleShape = RoundedShapes.rounded(8.0F);
                        long scaleSurface = ThemeColors.current(composer).surfaceColor;
                        BorderStroke scaleBorder = Strokes.stroke(0.5F, ThemeColors.current(composer).outlineColor);
                        // The clip uses the same 8 rounding as the surface shape, so the clickable
                        // area matches the rounded badge.
                        Modifier scaleClip = ModifierClips.clip(companion,
                                RoundedShapes.rounded(8.0F));
                        // The reset action is keyed on three inputs: view, frame and slot. All
                        // three changed calls always run, because they are joined with |.
                        boolean scaleResetChanged = composer.changedInstance(view) | composer.changed(scaleFrame)
                                | composer.changed(scaleSlot);
                        Object scaleReset = composer.rememberedValue();
                        if (scaleResetChanged || scaleReset == empty) {
                            // ResetAction tags 0, 1 and 2 mark the scale, rotation and opacity
                            // rows. Each pairs that row's frame and slot callbacks with the view.
                            scaleReset = new ResetAction(view, scaleFrame, scaleSlot, (byte) 0);
                            composer.updateRememberedValue(scaleReset);
                        }
                        // The badge is a bordered surface (0.5 stroke in outlineColor, on
                        // surfaceColor) whose content is a ValueLabel over the current value. The
                        // ValueLabel is remembered under a fixed integer key that is different for
                        // each row, so the three labels stay separate.
                        Surfaces.surface(FoundationModifiers.clickable(scaleClip, false,
                                null, null, (Supplier2) scaleReset, 15), scaleShape, scaleSurface, 0L, 0.0F, 0.0F, scaleBorder,
                                ComposableLambdas.remember(-1667961154, new ValueLabel(scale, (byte) 4), composer), composer,
                                12804096, 8);
                        // Closes the scale row. The rotation row repeats the same build with its
                        // own range, tags and label key.
                        composer.endNode();
                        Modifier rotationRowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 34.0F);
                        RowMeasurePolicy rotationPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        ScopeInstance rowScopeInstance = ScopeInstances.INSTANCE;
                        int rotationKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rotationLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rotationNodeModifier = ComposedModifierKt.materializeModifier(composer, rotationRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rotationPolicy);
                        NodeUpdater.set(composer, setLocals, rotationLocals);
                        KeyHashes.applyKeyHash(rotationKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, rotationNodeModifier);
                        ImageVector rotationIcon = RotationIcon.get();
                        String rotationLabel = UiResources.string(composer,
                                com.evrimex.colors.R.string.image_text_replace_transform_rotation);
                        long rotationTint = ThemeColors.current(composer).labelTint;
                        IconViews.icon(rotationIcon, rotationLabel,
                                LayoutSizes.size(companion, 18.0F),
                                rotationTint, composer, 384, 0);
                        // Rotation is bounded to ±180 either way, so a full turn is reachable in
                        // both directions from zero.
                        ClosedFloatingPointRange rotationRange = RangesKt.rangeTo(-180.0F, 180.0F);
                        Modifier rotationSliderModifier = LayoutPaddings.padding(rowScope.weight(1.0F,
                                companion, true), 6.0F, 0.0F, 2);
                        Object rotationFinished = composer.rememberedValue();
                        if (rotationFinished == empty) {
                            rotationFinished = new JvmInline8((byte) 18);
                            composer.updateRememberedValue(rotationFinished);
                        }
                        UnaryFunction rotationDone = (UnaryFunction) rotationFinished;
                        float rotation = this.rotation;
                        Supplier2 rotationSlot = this.rotationSlot;
                        UnaryFunction rotationFrame = this.rotationFrame;
                        ImageWidgets.slider(rotation, 196608, 64,
                                rotationSliderModifier, rotationRange, composer, rotationSlot, rotationFrame, rotationDone);
                        RoundedCornerShape rotationShape = RoundedShapes.rounded(8.0F);
                        long rotationSurface = ThemeColors.current(composer).surfaceColor;
                        BorderStroke rotationBorder = Strokes.stroke(0.5F, ThemeColors.current(composer).outlineColor);
                        Modifier rotationClip = ModifierClips.clip(companion,
                                RoundedShapes.rounded(8.0F));
                        boolean rotationResetChanged = composer.changedInstance(view) | composer.changed(rotationFrame)
                                | composer.changed(rotationSlot);
                        Object rotationReset = composer.rememberedValue();
                        if (rotationResetChanged || rotationReset == empty) {
                            rotationReset = new ResetAction(view, rotationFrame, rotationSlot, (byte) 1);
                            composer.updateRememberedValue(rotationReset);
                        }
                        Surfaces.surface(FoundationModifiers.clickable(rotationClip, false,
                                null, null, (Supplier2) rotationReset, 15), rotationShape, rotationSurface, 0L, 0.0F, 0.0F, rotationBorder,
                                ComposableLambdas.remember(-1139720705, new ValueLabel(rotation, (byte) 5), composer), composer,
                                12804096, 8);
                        composer.endNode();
                        Modifier opacityRowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 34.0F);
                        RowMeasurePolicy opacityPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int opacityKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap opacityLocals = composer.getCurrentCompositionLocalMap();
                        Modifier opacityNodeModifier = ComposedModifierKt.materializeModifier(composer, opacityRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, opacityPolicy);
                        NodeUpdater.set(composer, setLocals, opacityLocals);
                        KeyHashes.applyKeyHash(opacityKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, opacityNodeModifier);
                        ImageVector opacityIcon = OpacityIcon.get();
                        long opacityTint = ThemeColors.current(composer).labelTint;
                        // The opacity icon receives a fixed string literal as its description
                        // instead of a string resource, and passes mask 432 where the other slider
                        // icons pass 384.
                        IconViews.icon(opacityIcon, "\u4e0d\u900f\u660e\u5ea6",
                                LayoutSizes.size(companion, 18.0F),
                                opacityTint, composer, 432, 0);
                        // The lower bound of 0.05 keeps the slider from reaching zero opacity.
                        ClosedFloatingPointRange opacityRange = RangesKt.rangeTo(0.05F, 1.0F);
                        Modifier opacitySliderModifier = LayoutPaddings.padding(rowScope.weight(1.0F,
                                companion, true), 6.0F, 0.0F, 2);
                        Object opacityFinished = composer.rememberedValue();
                        if (opacityFinished == empty) {
                            opacityFinished = new JvmInline8((byte) 19);
                            composer.updateRememberedValue(opacityFinished);
                        }
                        UnaryFunction opacityDone = (UnaryFunction) opacityFinished;
                        float opacity = this.opacity;
                        Supplier2 opacitySlot = this.opacitySlot;
                        UnaryFunction opacityFrame = this.opacityFrame;
                        ImageWidgets.slider(opacity, 196608, 64,
                                opacitySliderModifier, opacityRange, composer, opacitySlot, opacityFrame, opacityDone);
                        RoundedCornerShape opacityShape = RoundedShapes.rounded(8.0F);
                        long opacitySurface = ThemeColors.current(composer).surfaceColor;
                        BorderStroke opacityBorder = Strokes.stroke(0.5F, ThemeColors.current(composer).outlineColor);
                        Modifier opacityClip = ModifierClips.clip(companion,
                                RoundedShapes.rounded(8.0F));
                        boolean opacityResetChanged = composer.changedInstance(view) | composer.changed(opacityFrame)
                                | composer.changed(opacitySlot);
                        Object opacityReset = composer.rememberedValue();
                        if (opacityResetChanged || opacityReset == empty) {
                            opacityReset = new ResetAction(view, opacityFrame, opacitySlot, (byte) 2);
                            composer.updateRememberedValue(opacityReset);
                        }
                        Surfaces.surface(FoundationModifiers.clickable(opacityClip, false,
                                null, null, (Supplier2) opacityReset, 15), opacityShape, opacitySurface, 0L, 0.0F, 0.0F, opacityBorder,
                                ComposableLambdas.remember(-611480256, new ValueLabel(opacity, (byte) 6), composer), composer,
                                12804096, 8);
                        // Closes the opacity row and then the outer column, which balances the
                        // eight startReusableNode calls above.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Skips the whole remembered group when the composer reports no change,
                        // leaving the existing nodes untouched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Restart path: the Modifier stored by the second constructor is passed back
                    // unchanged.
                    Modifier modifier = (Modifier) operand;
                    Composer composerInterface = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The changed mask comes from the constant 1 rather than from changedArg. The
                    // incoming Integer is only checked to be non-null.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Passes every field back in the restart constructor's parameter order, so
                    // TransformPanels.build receives the same values the panel was built with.
                    TransformPanels.build(this.scale, this.rotation, boldChecked, italicChecked,
                            this.alignment, this.opacity, this.alignFrame, this.scaleValue,
                            this.scaleFrame, this.scaleAction, this.boldAction, this.italicAction,
                            this.rotationFrame, this.opacityFrame, this.scaleSlot, this.rotationSlot,
                            this.opacitySlot, modifier, composerInterface, flags);
                    return unit;
                }
        }
    }
}
