/*
 * Renders Compose UI by hand through ComposerImpl calls, and `mode` picks which of four bodies
 * `invoke` emits. Mode 0 and any unlisted mode draw a compact row of two icon buttons. Mode 2
 * draws a rounded surface, and its content is a new instance of this class in mode 1, built from
 * the same flags and suppliers. Mode 1 draws that dialog's content: an icon badge, a title and a
 * message, followed by buttons that depend on `flag1` and `flag2`. Every body begins and ends its
 * layout nodes in matched pairs, and it skips its group when the composer reports no work.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Each instance holds one mode and the two flags and two callbacks for that mode. The same fields
 * play different roles per mode: they are the enabled states and click handlers in the button
 * rows, and apply, video and dismiss inputs in the dialog content.
 */
public final class BatchApplySampler
        implements BinaryLambda {
    /**
     * Chosen at construction and never changed; `invoke` switches on it, so 0, 1 and 2 have their
     * own bodies and every other value uses the default row.
     */
    public final byte mode;
    /**
     * Click handler of the first button in the rows; in mode 1 it is the dismiss or "go adjust"
     * action.
     */
    public final Supplier2 first;
    /**
     * Enabled state of the first row button; in mode 1 it decides whether the apply buttons or the
     * "nothing to apply" message appear.
     */
    public final boolean flag1;
    /**
     * Click handler of the second button in the rows; in mode 1 it is combined with `first` into
     * the select action.
     */
    public final Supplier2 second;
    /**
     * Enabled state of the second row button; in mode 1 it switches the message and button texts
     * between the video and image variants.
     */
    public final boolean flag2;

    /**
     * Stores all five values unchanged, and only the parameter order differs from the other
     * constructor. Mode 2 uses this form to build its mode 1 content.
     */
    public BatchApplySampler(boolean flag1,
                             boolean flag2,
                             Supplier2 first,
                             Supplier2 second,
                             byte mode) {
        this.mode = mode;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields as the other constructor, with the suppliers and flags interleaved in the
     * parameter list.
     */
    public BatchApplySampler(Supplier2 first,
                             boolean flag1,
                             Supplier2 second,
                             boolean flag2,
                             byte mode) {
        this.mode = mode;
        this.first = first;
        this.flag1 = flag1;
        this.second = second;
        this.flag2 = flag2;
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2) {
        byte mode;
        int i;
        Modifier.Companion companion;
        boolean shouldRun;
        Composer composer;
        ComposerImpl composerImpl;
        StringKey stringKey;
        boolean firstChecked;
        boolean secondChecked;
        mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        // mode selects which composable body this instance renders
        switch (mode) {
            case 0:
                composer = (Composer) obj;
                // Only the low two flag bits decide whether to run. For example, 2 gives i = 2 and
                // shouldRun false, while 3 gives i = 3 and shouldRun true.
                i = (((Integer) obj2).intValue()) & 3;
                shouldRun = false;
                if (i != 2) {
                    shouldRun = true;
                }
                composerImpl = (ComposerImpl) composer;
                // When this is false, the else branch calls `skipToGroupEnd` so the composer keeps
                // the previously emitted content instead of rebuilding the row.
                if (composerImpl.shouldExecute(
                        shouldRun,
                        ((Integer) obj2).intValue() & 1)) {
                    stringKey = ScopeKeys.DEFAULT;
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    companion = Modifier.Companion;
                    // Inner spacing of 4 horizontally and 2 vertically around the whole row, given
                    // in the same units as the 34 button size below.
                    Modifier modifier = LayoutPaddings.padding(companion,
                            4.0f,
                            2.0f);
                    // The row lays out its children using the default horizontal arrangement and
                    // centres them vertically.
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementDefaults.HORIZONTAL,
                            alignment,
                            composerImpl,
                            54);
                    // The composite key hash, local map and materialized modifier are all read
                    // before `startNode`, so they belong to the position where the node is about
                    // to be emitted.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap arrangementState = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    NodeFactory.Companion.getClass();
                    Supplier2 supplier2 = NodeSetters.CONSTRUCTOR;
                    // On first composition the node is created from `CONSTRUCTOR`; on later passes
                    // the existing node is reused. The setters below then update it in either
                    // case.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier2);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written onto the current
                    // node. `KEY_HASH_ACTION` runs right after the key hash is set.
                    ComposeUtils.setNodeValue(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeUtils.setNodeValue(composerImpl, NodeSetters.SET_LOCALS, arrangementState);
                    ComposeUtils.setNodeValue(composerImpl, NodeSetters.SET_KEY_HASH, Integer.valueOf(hashCode));
                    ComposeUtils.applyNodeAction(composerImpl, NodeSetters.KEY_HASH_ACTION);
                    ComposeUtils.setNodeValue(composerImpl, NodeSetters.SET_MODIFIER, modifier2);
                    Modifier modifier3 = LayoutSizes.size(companion,
                            34.0f);
                    firstChecked = flag1;
                    // `flag1` is passed both as IconButton's third argument, which is `enabled`,
                    // and into the icon content, so one value drives the button state and its
                    // icon.
                    IconButtonKt.IconButton(first,
                            modifier3,
                            firstChecked,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                    -439391717, true,
                                    new FlagIconContent(
                                            (byte) 2,
                                            firstChecked),
                                    composerImpl, 54),
                            composerImpl,
                            1572912,
                            56);
                    // A 1-wide, 16-high spacer separates the two buttons, giving a thin gap
                    // between them.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(
                            LayoutSizes.width(companion,
                                    1.0f),
                            1.0f,
                            16.0f),
                            composerImpl, 0);
                    Modifier modifier4 = LayoutSizes.size(companion,
                            34.0f);
                    secondChecked = flag2;
                    // Mirrors the first button, using `second` as the click handler and `flag2` as
                    // the enabled state and icon input.
                    IconButtonKt.IconButton(second,
                            modifier4,
                            secondChecked,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                    1167511172, true,
                                    new FlagIconContent(
                                            (byte) 3,
                                            secondChecked),
                                    composerImpl, 54),
                            composerImpl,
                            1572912,
                            56);
                    // Closes the row node opened by `startNode` above, after both buttons and the
                    // spacer have been emitted as its children.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                composer = (Composer) obj;
                i = (((Integer) obj2).intValue()) & 3;
                shouldRun = false;
                if (i != 2) {
                    shouldRun = true;
                }
                composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(
                        shouldRun,
                        ((Integer) obj2).intValue() & 1)) {
                    stringKey = ScopeKeys.DEFAULT;
                    companion = Modifier.Companion;
                    // `fillMaxWidth` is applied before the 32 padding, so the padding is taken
                    // inside the full width rather than added to it.
                    Modifier modifier5 = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                    1.0f),
                            32.0f);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal alignment2 = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    // The dialog content is a column whose children are centred horizontally under
                    // the default vertical arrangement.
                    ColumnMeasurePolicy measurePolicy2 = ColumnPolicyHolder.columnMeasurePolicy(ArrangementDefaults.VERTICAL,
                            alignment2,
                            composerImpl,
                            48);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap arrangementState2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ComposedModifierKt.materializeModifier(composerImpl, modifier5);
                    NodeFactory.Companion.getClass();
                    Supplier2 supplier22 = NodeSetters.CONSTRUCTOR;
                    // Opens the outer column node. The badge, title, text and buttons below are
                    // emitted inside it until the final `endNode`.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier22);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters are kept in locals because this branch writes them onto several
                    // nested nodes.
                    Function2 policySetter = NodeSetters.SET_MEASURE_POLICY;
                    ComposeUtils.setNodeValue(composerImpl, policySetter, measurePolicy2);
                    Function2 localsSetter = NodeSetters.SET_LOCALS;
                    ComposeUtils.setNodeValue(composerImpl, localsSetter, arrangementState2);
                    Function2 keyHashSetter = NodeSetters.SET_KEY_HASH;
                    ComposeUtils.setNodeValue(composerImpl, keyHashSetter, Integer.valueOf(hashCode2));
                    Function1 keyHashAction = NodeSetters.KEY_HASH_ACTION;
                    ComposeUtils.applyNodeAction(composerImpl, keyHashAction);
                    Function2 modifierSetter = NodeSetters.SET_MODIFIER;
                    ComposeUtils.setNodeValue(composerImpl, modifierSetter, modifier7);
                    // The badge is a 56-size circle filled with the theme accent colour at 10%
                    // alpha.
                    Modifier modifier8 = FoundationModifiers.background(LayoutSizes.size(companion,
                            56.0f),
                            ColorValue.withAlpha(0.1f,
                                    ChannelSenderKt.colors(composerImpl).accent),
                            RoundedCornerShapeKt.getCircleShape());
                    // The badge box centres its single child, the icon.
                    MeasurePolicy alignment3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap arrangementState3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier9 = ComposedModifierKt.materializeModifier(composerImpl, modifier8);
                    // Opens a nested node for the badge box, using the same node constructor as
                    // the column.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier22);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeValue(composerImpl, policySetter, alignment3);
                    ComposeUtils.setNodeValue(composerImpl, localsSetter, arrangementState3);
                    // The helper receives the key hash together with the setter and action,
                    // covering the same step that the outer node performs with two separate calls.
                    KeyHashSupport.setKeyHash(hashCode3, composerImpl, keyHashSetter, composerImpl, keyHashAction);
                    ComposeUtils.setNodeValue(composerImpl, modifierSetter, modifier9);
                    // A 28-size batch icon tinted with the accent colour sits inside the 56
                    // circle.
                    ButtonRow.icon(AppIcons.batchIcon(),
                            null,
                            LayoutSizes.size(companion,
                                    28.0f),
                            ChannelSenderKt.colors(composerImpl).accent,
                            composerImpl,
                            432,
                            0);
                    CanvasPathHelpers.endNodeWithSpacer(composerImpl, true, companion, 24.0f, composerImpl);
                    // The fixed title uses the theme's title style and foreground colour.
                    TextStyle textStyleSpec = ChannelSenderKt.typography(composerImpl).title;
                    TextBlocks.text("批量应用配方",
                            null,
                            ChannelSenderKt.colors(composerImpl).foreground,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyleSpec,
                            composerImpl,
                            6,
                            0,
                            131066);
                    // Adds a vertical gap of 16 between the title and the message.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                            16.0f),
                            composerImpl, 0);
                    // Within this content, `flag1` means there are global adjustments to apply,
                    // `flag2` picks the video wording over the image wording, and `first` closes
                    // or redirects.
                    boolean canApply = flag1;
                    boolean isVideo = flag2;
                    Supplier2 dismiss = first;
                    if (canApply) {
                        // The two branches use different replace-group keys, so switching `flag1`
                        // replaces the group's contents instead of reusing the slots of the other
                        // branch.
                        composerImpl.startReplaceGroup(501862581);
                        String str;
                        // Only the media word in the explanation changes with `flag2`; both
                        // versions say that local mask adjustments are left out of batch
                        // processing.
                        if (isVideo) {
                            str = "将当前的全局色彩与影调配方，批量混合应用到其他视频上并直接保存至图库。\n\n（为保证效果，局部蒙版调整不会参与批量处理）";
                        } else {
                            str = "将当前的全局色彩与影调配方，批量混合应用到其他图像上并直接保存至图库。\n\n（为保证效果，局部蒙版调整不会参与批量处理）";
                        }
                        TextStyle textStyleSpec2 = ChannelSenderKt.typography(composerImpl).body;
                        // The body text is drawn in the foreground colour at 70% alpha, so it
                        // looks dimmer than the title.
                        TextBlocks.text(str,
                                null,
                                ColorValue.withAlpha(0.7f,
                                        ChannelSenderKt.colors(composerImpl).foreground),
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                FieldFormatter.textAlign(TextAlignment.Companion,
                                        3),
                                0L,
                                0,
                                false,
                                0,
                                0,
                                textStyleSpec2,
                                composerImpl,
                                0,
                                0,
                                130042);
                        // The button row starts below a 32 spacer and fills the available width.
                        Modifier modifier11 = CanvasPathHelpers.spacerThenFill(companion, 32.0f, composerImpl, companion, 1.0f);
                        // The button row spaces its children by 16 and aligns them to the top.
                        RowMeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(
                                new SpacedArrangement(16.0f,
                                        true,
                                        new DbCodecSelector((byte) 25)),
                                (BiasAlignment.Vertical) Alignment.Companion.getTop(),
                                composerImpl,
                                6);
                        int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap arrangementState4 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier12 = ComposedModifierKt.materializeModifier(composerImpl, modifier11);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(supplier22);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.setNodeValue(composerImpl, policySetter, measurePolicy3);
                        ComposeUtils.setNodeValue(composerImpl, localsSetter, arrangementState4);
                        KeyHashSupport.setKeyHash(hashCode4, composerImpl, keyHashSetter, composerImpl, keyHashAction);
                        ComposeUtils.setNodeValue(composerImpl, modifierSetter, modifier12);
                        if (!(1.0f > 0.0d)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The secondary button calls `dismiss` directly. With weight 1 and fill,
                        // it shares the row width equally with the primary button.
                        DialogButtons.secondaryButton(dismiss,
                                companion.then(new LayoutWeightElement(1.0f,
                                        true)),
                                composerImpl,
                                6);
                        // The primary button label names videos or images according to `flag2`.
                        String str2;
                        if (isVideo) {
                            str2 = "选择视频";
                        } else {
                            str2 = "选择图片";
                        }
                        // The click action is rebuilt only when `second` or `dismiss` is a
                        // different instance, or when nothing has been stored yet. Otherwise the
                        // stored action is reused, so the button does not see a new lambda on
                        // every recomposition.
                        boolean changedInstance = composerImpl.changedInstance(second) | composerImpl.changedInstance(dismiss);
                        Object remembered = composerImpl.rememberedValue();
                        if (!changedInstance) {
                            Composer.Companion.getClass();
                        }
                        if (changedInstance ||
                                remembered == Composer.Companion.getEmpty()) {
                            // The action holds both callbacks, so one press can involve selecting
                            // media and closing the dialog.
                            remembered = new SelectClickAction(second,
                                    dismiss,
                                    (byte) 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        if (!(1.0f > 0.0d)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The primary button uses the remembered action and the same weight 1 as
                        // the secondary button, so the two split the row evenly.
                        DialogButtons.primaryButton(str2,
                                (Supplier2) remembered,
                                companion.then(new LayoutWeightElement(1.0f,
                                        true)),
                                composerImpl,
                                0,
                                0);
                        // Closes the button row node, and then the replace group opened for this
                        // branch is ended.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // This branch is shown when there is nothing to apply. It uses its own
                        // group key and draws only a message and one button.
                        composerImpl.startReplaceGroup(503174501);
                        String str3;
                        // The message asks the user to adjust exposure and colour on the current
                        // video or image first, choosing the wording by `flag2`.
                        if (isVideo) {
                            str3 = "暂无可用的全局调节参数。\n\n请先对当前视频进行曝光、色彩等基础属性调节，再使用此批量功能。";
                        } else {
                            str3 = "暂无可用的全局调节参数。\n\n请先对当前图片进行曝光、色彩等基础属性调节，再使用此批量功能。";
                        }
                        TextStyle textStyleSpec3 = ChannelSenderKt.typography(composerImpl).body;
                        TextBlocks.text(str3,
                                null,
                                ColorValue.withAlpha(0.7f,
                                        ChannelSenderKt.colors(composerImpl).foreground),
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                FieldFormatter.textAlign(TextAlignment.Companion,
                                        3),
                                0L,
                                0,
                                false,
                                0,
                                0,
                                textStyleSpec3,
                                composerImpl,
                                0,
                                0,
                                130042);
                        // This single button reuses `first` as its handler, so "go adjust" runs
                        // the same callback as dismissing the dialog.
                        DialogButtons.primaryButton("去调节",
                                dismiss,
                                CanvasPathHelpers.spacerThenFill(companion, 32.0f, composerImpl, companion, 1.0f),
                                composerImpl,
                                390,
                                0);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer column node opened at the start of this branch, after
                    // whichever branch ran.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            // Mode 2 is the dialog shell: a fixed-size, rounded surface whose content is this
            // class re-created in mode 1.
            case 2:
                composer = (Composer) obj;
                i = (((Integer) obj2).intValue()) & 3;
                shouldRun = false;
                if (i != 2) {
                    shouldRun = true;
                }
                composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(
                        shouldRun,
                        ((Integer) obj2).intValue() & 1)) {
                    stringKey = ScopeKeys.DEFAULT;
                    // Sizes the surface with the values 280 and 340 through the shown helper.
                    Modifier modifier13 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicIndex(Modifier.Companion,
                            280.0f,
                            340.0f);
                    // The surface corners are rounded with radius 24.
                    RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(24.0f);
                    ProvidableCompositionLocal themeLocal = SelectionComposableKt.THEME_LOCAL;
                    // The container colour comes from the Material colour scheme, while the
                    // content colour is read from the theme composition local. The content lambda
                    // wraps a mode 1 instance built from the same flags and suppliers, so the
                    // dialog shows exactly this instance's inputs.
                    ShapedBoxes.surface(modifier13,
                            roundedCornerShape,
                            ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                            ((ThemeValues) composerImpl.consume(themeLocal)).palette.foreground,
                            0.0f,
                            8.0f,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                    -342670817, true,
                                    new BatchApplySampler(flag1,
                                            flag2,
                                            first,
                                            second,
                                            (byte) 1),
                                    composerImpl, 54),
                            composerImpl,
                            12779526,
                            80);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            // Any mode other than 0, 1 or 2 lands here. It is a tighter version of the mode 0 row,
            // with a divider in place of the spacer.
            default:
                composer = (Composer) obj;
                i = (((Integer) obj2).intValue()) & 3;
                shouldRun = false;
                if (i != 2) {
                    shouldRun = true;
                }
                composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(
                        shouldRun,
                        ((Integer) obj2).intValue() & 1)) {
                    stringKey = ScopeKeys.DEFAULT;
                    companion = Modifier.Companion;
                    // Uses padding of 6 horizontally and 2 vertically, wider than mode 0's 4.
                    Modifier modifier14 = LayoutPaddings.padding(companion,
                            6.0f,
                            2.0f);
                    // Unlike mode 0, the buttons are separated by an explicit spaced arrangement
                    // of 4.
                    SpacedArrangement arrangement = new SpacedArrangement(4.0f,
                            true,
                            new DbCodecSelector((byte) 25));
                    Alignment.Companion.getClass();
                    RowMeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(arrangement,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(),
                            composerImpl,
                            54);
                    int hashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap arrangementState5 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier15 = ComposedModifierKt.materializeModifier(composerImpl, modifier14);
                    NodeFactory.Companion.getClass();
                    Supplier2 supplier23 = NodeSetters.CONSTRUCTOR;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(supplier23);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.setNodeValue(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy4);
                    ComposeUtils.setNodeValue(composerImpl, NodeSetters.SET_LOCALS, arrangementState5);
                    ComposeUtils.setNodeValue(composerImpl, NodeSetters.SET_KEY_HASH, Integer.valueOf(hashCode5));
                    ComposeUtils.applyNodeAction(composerImpl, NodeSetters.KEY_HASH_ACTION);
                    ComposeUtils.setNodeValue(composerImpl, NodeSetters.SET_MODIFIER, modifier15);
                    Modifier modifier16 = LayoutSizes.size(companion,
                            32.0f);
                    firstChecked = flag1;
                    // The buttons here are 32 in size instead of 34. Their icon content gets its
                    // own byte modes, so the icons can differ from those in the mode 0 row.
                    IconButtonKt.IconButton(first,
                            modifier16,
                            firstChecked,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                    -1474886636, true,
                                    new FlagIconContent(
                                            (byte) 25,
                                            firstChecked),
                                    composerImpl, 54),
                            composerImpl,
                            1572912,
                            56);
                    // The divider is 1 wide and 12 high, shorter than the 16 spacer in mode 0.
                    Modifier dividerModifier = LayoutSizes.width(LayoutSizes.height(companion,
                            12.0f),
                            1.0f);
                    ColorValue.Companion.getClass();
                    // The divider colour is the given colour value with 20% alpha applied.
                    ComposeModifiers.divider(dividerModifier,
                            0.0f,
                            ColorValue.withAlpha(0.2f,
                                    -4294967296L),
                            composerImpl,
                            390,
                            2);
                    Modifier modifier17 = LayoutSizes.size(companion,
                            32.0f);
                    secondChecked = flag2;
                    // The second button again pairs `second` with `flag2`, both as the enabled
                    // state and as the icon input.
                    IconButtonKt.IconButton(second,
                            modifier17,
                            secondChecked,
                            null,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                    -143284341, true,
                                    new FlagIconContent(
                                            (byte) 26,
                                            secondChecked),
                                    composerImpl, 54),
                            composerImpl,
                            1572912,
                            56);
                    // Closes the row node, so the two buttons and the divider are its only
                    // children.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
