/*
 * Packs five composable bodies into one two-argument callable. Each constructor spreads its
 * arguments over nine Object slots and fixes caseIndex; invoke casts the slots back and runs the
 * matching body with the Composer and the boxed changed-flags Integer it receives. Cases 0, 2 and
 * 4 forward straight to another composable (layer list, popout grid, tyndall preset) with constant
 * flags. Case 1 draws a bordered card, and case 3 builds a tyndall parameter panel inline by
 * emitting nested layout nodes. Slot meaning changes per constructor, so a constructor and its
 * branch in invoke must agree on which slot holds which argument.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.feature.image.basic.widget.BasicWidgets;
import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.popoutgrid.model.PopoutTransformState;
import renrevik.ui.image.popoutgrid.ui.PopoutGridComposables;
import renrevik.ui.image.tyndall.engine.TyndallPresetParams;
import renrevik.ui.image.tyndall.engine.TyndallPresetType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements BinaryLambda {

    /** Selects which composable content {@link #invoke} renders. */
    public final byte caseIndex;

    /**
     * The slots have no fixed meaning. For example, first is a String in cases 0 and 1, a Bitmap
     * in case 2, a Supplier2 in case 3 and TyndallPresetParams in case 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds a Function3 in case 2 and a Supplier2 or UnaryFunction in the others, so it is
     * declared as Object like the other slots.
     */
    public final Object sixth;
    public final Object seventh;
    /**
     * Holds a Modifier in cases 0, 1, 2 and 4; in case 3 it carries the TyndallPresetParams
     * instead.
     */
    public final Object eighth;
    /**
     * Holds a CacheKeyPurger in case 0, a String in case 1, a RectF in case 2, a ValueSetter in
     * case 3 and a Supplier2 in case 4. Case 3 reads it as the selected-tab state.
     */
    public final Object ninth;

    // PopoutGrid constructor
    public ComposeContentLambda(Bitmap bitmap, Bitmap bitmap2, List list, PopoutLayoutType popoutLayoutType,
                         PopoutTransformState popoutTransformState, Function3 gestureHandler, MomentsBackgroundMode momentsBackgroundMode,
                         Modifier modifier, RectF rectF, int changed) {
        // The trailing changed argument is not stored; invoke passes a constant through
        // updateChangedFlags instead.
        this.caseIndex = 2;
        this.first = bitmap;
        this.second = bitmap2;
        this.third = list;
        this.fourth = popoutLayoutType;
        this.fifth = popoutTransformState;
        this.sixth = gestureHandler;
        this.seventh = momentsBackgroundMode;
        this.eighth = modifier;
        this.ninth = rectF;
    }

    /**
     * Card constructor for case 1. The four strings, the haptic feedback and both Supplier2 values
     * are later handed together to CardContentLambda, while modifier and shape style the
     * surrounding box.
     */
    public ComposeContentLambda(Modifier modifier, RoundedCornerShape shape,
                         String str, String str2, HapticFeedback hapticView,
                         Supplier2 supplier2, Supplier2 ptrSupplierToByteSupplier2,
                         String str3, String str4) {
        this.caseIndex = 1;
        this.eighth = modifier;
        this.third = shape;
        this.first = str;
        this.second = str2;
        this.fourth = hapticView;
        this.fifth = supplier2;
        this.sixth = ptrSupplierToByteSupplier2;
        this.seventh = str3;
        this.ninth = str4;
    }

    /**
     * Layer-list constructor for case 0. The trailing n is not stored, just like changed in the
     * popout-grid constructor.
     */
    public ComposeContentLambda(List progressBarDelegates,
                                String str,
                                BinaryLambda composeContentLambda,
                                UnaryFunction unaryFunction3,
                                UnaryFunction unaryFunction2,
                                UnaryFunction unaryFunction22,
                                UnaryFunction unaryFunction23,
                                CacheKeyPurger compositionLocalKey,
                                Modifier modifier, int n) {
        this.caseIndex = 0;
        this.third = progressBarDelegates;
        this.first = str;
        this.second = composeContentLambda;
        this.fourth = unaryFunction3;
        this.fifth = unaryFunction2;
        this.sixth = unaryFunction22;
        this.seventh = unaryFunction23;
        this.ninth = compositionLocalKey;
        this.eighth = modifier;
    }

    /**
     * Parameter-panel constructor for case 3. first becomes the close action, second the apply
     * action and ninth the tab selection. fifth to seventh become the brightness, beam-angle and
     * custom-colour setters.
     */
    public ComposeContentLambda(TyndallPresetType tyndallPresetType, UnaryFunction unaryFunction4, Supplier2 supplier_1, Supplier2 supplier2, ValueSetter mutableState, TyndallPresetParams tyndallPresetParams, UnaryFunction function1A, UnaryFunction function1B, UnaryFunction function1C) {
        this.caseIndex = 3;
        this.third = tyndallPresetType;
        this.fourth = unaryFunction4;
        this.first = supplier_1;
        this.second = supplier2;
        this.ninth = mutableState;
        this.eighth = tyndallPresetParams;
        this.fifth = function1A;
        this.sixth = function1B;
        this.seventh = function1C;
    }

    /**
     * Case 4 constructor. The default branch of invoke reads the slots back in exactly this
     * argument order, so reordering either side breaks the call to tyndallPreset. n is not stored.
     */
    public ComposeContentLambda(TyndallPresetType tyndallPresetType,
                         TyndallPresetParams tyndallPresetParams,
                         UnaryFunction unaryFunction5, UnaryFunction function1A,
                         UnaryFunction function1B, UnaryFunction function1C,
                         Supplier2 supplier_2, Supplier2 supplier2,
                         Modifier modifier, int n) {
        this.caseIndex = 4;
        this.third = tyndallPresetType;
        this.first = tyndallPresetParams;
        this.fourth = unaryFunction5;
        this.fifth = function1A;
        this.sixth = function1B;
        this.seventh = function1C;
        this.second = supplier_2;
        this.ninth = supplier2;
        this.eighth = modifier;
    }

    /**
     * aObject must be a Composer and bObject a boxed Integer. A wrong type fails with
     * ClassCastException, and a null bObject fails on getClass or unboxing. Every branch returns
     * UnitValue.UNIT unless case 3 throws.
     */
    @Override
    public final Object invoke(Object aObject, Object bObject) {

        UnitValue unit = UnitValue.UNIT;

        // Constructors only set caseIndex to 0 through 4, so the default branch is reached only
        // for case 4.
        switch (caseIndex) {
            case 0: {
                List list = (List) this.third;
                String str = (String) this.first;
                BinaryLambda composeContentLambda = (BinaryLambda) this.second;
                UnaryFunction unaryFunction3 = (UnaryFunction) this.fourth;
                UnaryFunction unaryFunction2 = (UnaryFunction) this.fifth;
                UnaryFunction popTypeEnum = (UnaryFunction) this.sixth;
                UnaryFunction unaryFunction23 = (UnaryFunction) this.seventh;
                CacheKeyPurger compositionLocalKey = (CacheKeyPurger) this.ninth;
                Modifier modifier = (Modifier) this.eighth;
                // The Integer is touched only so that a wrong or null argument fails here. Its
                // bits are not forwarded: renderList gets a constant passed through
                // updateChangedFlags.
                Composer composer = (Composer) aObject;
                ((Integer) bObject).getClass();
                LayerListComposables.renderList(list, str, composeContentLambda, unaryFunction3, unaryFunction2, popTypeEnum, unaryFunction23, compositionLocalKey, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(119013377));
                return unit;
            }

            case 1: {
                Modifier modifier = (Modifier) this.eighth;
                RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.third;
                String str = (String) this.first;
                String str2 = (String) this.second;
                HapticFeedback hapticView = (HapticFeedback) this.fourth;
                Supplier2 supplier_2 = (Supplier2) this.fifth;
                Supplier2 supplier_3 = (Supplier2) this.sixth;
                String str3 = (String) this.seventh;
                String str4 = (String) this.ninth;
                Composer composer2 = (Composer) aObject;
                int changed = (Integer) bObject;
                // shouldRun is false only when the two low bits equal 2. For example, changed 2 or
                // 6 gives false, and 0, 1 or 3 gives true. The low bit is passed to shouldExecute
                // as well, and when it declines, the else branch skips the whole group.
                boolean shouldRun = (changed & 3) != 2;
                Composer core = (Composer) composer2;
                if (core.shouldExecute(shouldRun, changed & 1)) {
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    // The modifier is full width, then padded, then bordered at 0.5 in the theme
                    // border colour. Passing the same RoundedCornerShape to border and to box
                    // keeps the outline and the fill on the same corners.
                    Modifier modifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
                    ColorKey colorKey = ThemeKey.KEY;
                    // The box is filled with the colour scheme's primary. Its body is a remembered
                    // composable lambda wrapping CardContentLambda under a fixed key, so the
                    // content keeps its identity across recompositions.
                    ShapedBoxes.box(StreamCloser.border(modifier2, 0.5F, ((ThemeValues) core.consume(colorKey)).colors.borderColor, roundedCornerShape), roundedCornerShape, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(core, 6)), 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-1512778679, true, new CardContentLambda(str, str2, hapticView, supplier_2, supplier_3, str3, str4), core, 54), core, 12607488, 104);
                } else {
                    core.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                Bitmap originalBitmap = (Bitmap) this.first;
                Bitmap edgeLayer = (Bitmap) this.second;
                List phoneLabelItems = (List) this.third;
                PopoutLayoutType presetType = (PopoutLayoutType) this.fourth;
                PopoutTransformState transformState = (PopoutTransformState) this.fifth;
                Function3 gestureState = (Function3) this.sixth;
                MomentsBackgroundMode backgroundMode = (MomentsBackgroundMode) this.seventh;
                Modifier modifier = (Modifier) this.eighth;
                RectF popoutArea = (RectF) this.ninth;
                Composer composer3 = (Composer) aObject;
                ((Integer) bObject).getClass();
                // Forwards all nine slots unchanged. gestureState is the Function3 from sixth, and
                // the incoming flags are replaced by a constant as in case 0.
                PopoutGridComposables.popoutGrid(originalBitmap, edgeLayer, phoneLabelItems, presetType, transformState, gestureState, backgroundMode, modifier, popoutArea, composer3, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return unit;
            }

            case 3: {
                // Builds an outer column containing a preset row, then a row, then a fixed-height
                // box. The row holds an inner row of tab chips plus an apply icon, followed by a
                // close box. The box shows the editor for the selected tab.
                TyndallPresetType presetType = (TyndallPresetType) this.third;
                UnaryFunction presetThumbnailProvider = (UnaryFunction) this.fourth;
                Supplier2 closeLensKitDialog = (Supplier2) this.first;
                Supplier2 applyPresetToBase = (Supplier2) this.second;
                // The selected tab is read both to mark the active chip and to pick the box
                // content, and it is handed to each chip's BranchInvoker. An ordinal the box
                // branch does not handle throws.
                ObservableValue selectedTab = (ValueSetter) this.ninth;
                TyndallPresetParams tyndallPresetParams = (TyndallPresetParams) this.eighth;
                UnaryFunction setBrightness = (UnaryFunction) this.fifth;
                UnaryFunction setBeamAngle = (UnaryFunction) this.sixth;
                UnaryFunction setCustomColor = (UnaryFunction) this.seventh;

                Composer composer = (Composer) aObject;
                int changed = (Integer) bObject;
                // Same skip test as case 1. For example, changed 6 skips, while 7 runs because its
                // low bits are 3.
                boolean shouldRun = (changed & 3) != 2;
                int forceBit = changed & 1;
                Composer core = (Composer) composer;
                if (core.shouldExecute(shouldRun, forceBit)) {
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier tabModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 10.0F, 0.0F, 6.0F, 5);
                    // The column spaces its children 8 apart. The same SpacedArrangement form is
                    // used below with 10 for the preset row and 6 for the tab chips.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new DbCodecSelector((byte) 25));

                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), core, 6);

                    // The hash, composition locals and materialized modifier are captured before
                    // the node starts, then written into it right after it is created or reused.
                    int hash = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap rangeResampler = core.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(core, tabModifier);

                    IndexKernel.Companion.getClass();
                    Supplier2 ptrSupplierToNodeSupplier = IndexKeys.SUPPLIER;

                    // Emit the layout node, then apply its policy, locals, hash and modifier.
                    core.startReusableNode();
                    // getInserting is true when this position has no node yet, so createNode
                    // builds one from the supplier. Otherwise useNode takes over the existing
                    // node.
                    if (core.getInserting()) {
                        core.createNode(ptrSupplierToNodeSupplier);
                    } else {
                        core.useNode();
                    }

                    // Each node in this case receives the same writes in the same order: policy,
                    // locals, hash, range, then modifier. The two rows do the hash and range steps
                    // through HashUtils.updateHash.
                    IndexHolder colPolicyIndex = IndexKeys.POLICY;
                    ComposeUtils.set(core, colPolicyIndex, columnPolicy);
                    IndexHolder rangeResamplerIndex = IndexKeys.RESAMPLER;
                    ComposeUtils.set(core, rangeResamplerIndex, rangeResampler);
                    Integer hashValue = hash;
                    IndexHolder hashIndex = IndexKeys.HASH;
                    ComposeUtils.set(core, hashIndex, hashValue);
                    SpectrumRange s3 = IndexKeys.RANGE;
                    ComposeUtils.setRange(core, s3);
                    IndexHolder modifierIndex = IndexKeys.MODIFIER;
                    ComposeUtils.set(core, modifierIndex, materialized);

                    Modifier topRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    PaddingSpec padding = LayoutPaddings.paddingValues(2, 12.0F);
                    SpacedArrangement vSpacer = new SpacedArrangement(10.0F, true, new DbCodecSelector((byte) 25));
                    // The preset-row content is rebuilt only when the preset ordinal or the
                    // thumbnail-provider instance changes, or when nothing has been stored yet.
                    // Otherwise the labelled block breaks out and reuses the stored
                    // ActionDispatcher2.
                    boolean prevKey = core.changed(presetType.ordinal()) | core.changedInstance(presetThumbnailProvider);
                    Object next = core.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    presetRow: {
                        if (!prevKey) {
                            Composer.Companion.getClass();
                            if (next != emptyMarker) {
                                break presetRow;
                            }
                        }
                        next = new ActionDispatcher2(presetType, presetThumbnailProvider, (byte) 9);
                        core.updateRememberedValue(next);
                    }

                    // The remembered dispatcher becomes the content of contentLayout, which is
                    // laid out full width with the padding and 10-unit spacing built above.
                    ContentLayout.contentLayout(topRowModifier, null, padding, vSpacer, null, null, false, null, null, (UnaryFunction) next, core, 24966, 0, 1002);

                    Modifier tabsRowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 12.0F, 0.0F, 2);
                    BiasAlignment.Vertical hCenterAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    SpacedArrangement tabCardSpacer = new SpacedArrangement(6.0F, true, new DbCodecSelector((byte) 25));

                    // The outer row starts its children at the leading edge and centres them
                    // vertically. The inner row nested inside it spaces the chips 6 apart.
                    RowMeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(ArrangementKeys.START, hCenterAlignment, core, 54);

                    int chipRowHash = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap chipRowRangeResampler = core.getCurrentCompositionLocalMap();
                    Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(core, tabsRowModifier);

                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(ptrSupplierToNodeSupplier);
                    } else {
                        core.useNode();
                    }

                    ComposeUtils.set(core, colPolicyIndex, chipRowPolicy);
                    ComposeUtils.set(core, rangeResamplerIndex, chipRowRangeResampler);
                    HashUtils.updateHash(chipRowHash, core, hashIndex, core, s3);
                    ComposeUtils.set(core, modifierIndex, chipRowMaterialized);

                    RowMeasurePolicy chipRowPolicy2 = RowKt.rowMeasurePolicy(tabCardSpacer, hCenterAlignment, core, 54);
                    int colorChipRowHash = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap colorChipRowRes = core.getCurrentCompositionLocalMap();
                    // The inner row gets the bare Modifier.Companion, so it takes only the size
                    // its chips and icon need.
                    Modifier materializedColorChip = ComposedModifierKt.materializeModifier(core, companion);
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(ptrSupplierToNodeSupplier);
                    } else {
                        core.useNode();
                    }
                    ComposeUtils.set(core, colPolicyIndex, chipRowPolicy2);
                    ComposeUtils.set(core, rangeResamplerIndex, colorChipRowRes);
                    HashUtils.updateHash(colorChipRowHash, core, hashIndex, core, s3);
                    ComposeUtils.set(core, modifierIndex, materializedColorChip);

                    // The loop runs inside its own replace group, so the number of chips cannot
                    // shift the slot positions of the icon, the close box and the editor box that
                    // follow.
                    core.startReplaceGroup(-872736889);
                    for (TabType tabType : (Iterable<TabType>) TabType.ENTRIES) {

                        // A chip is active when its enum constant is identical to the current
                        // selection.
                        boolean isActiveTab = ((TabType) selectedTab.getValue()) == tabType;

                        MaterialTheme tabTheme = MaterialTheme.INSTANCE;
                        ColorKey colorKey = ThemeKey.KEY;
                        long selectedBorderColor = ((ThemeValues) core.consume(colorKey)).colors.selectedColor;
                        ColorUtils.Companion.getClass();
                        long tabColor = ColorUtils.copyAlpha(0.85F, -4294967296L);

                        long activeBorderColor1 = isActiveTab ? selectedBorderColor : tabColor;
                        // Active chips use the theme selectedColor and inactive ones a fixed
                        // colour at 0.85 alpha. animateColor moves between the two, so switching
                        // tabs changes the colour gradually rather than in one step.
                        ColorState state13 = ColorAnimations.animateColor(activeBorderColor1, StreamCloser.animationSpec(180, 0, null, 6), "param_tab_color", core, 432, 8);

                        Modifier materializedTab = ClipKt.clip(Modifier.Companion, RoundedShapes.rounded(12.0F));
                        // The click handler for this chip is rebuilt only when the tab ordinal at
                        // this slot changes or nothing has been stored yet.
                        boolean tabChanged = core.changed(tabType.ordinal());
                        Object nextTab = core.rememberedValue();
                        tabClick: {
                            if (!tabChanged) {
                                Composer.Companion.getClass();
                                if (nextTab != emptyMarker) {
                                    break tabClick;
                                }
                            }
                            nextTab = new BranchInvoker(tabType, selectedTab, (byte) 25);
                            core.updateRememberedValue(nextTab);
                        }

                        // clip is applied before clickable, so the click area follows the 12-unit
                        // rounded corners of the chip.
                        Modifier materializedTab2 = FoundationModifiers.clickable(materializedTab, false, null, null, (Supplier2) nextTab, 15);
                        RoundedCornerShape tabShape = RoundedShapes.rounded(12.0F);
                        long bgColor;
                        // The two colour sources sit in separate replace groups with distinct
                        // keys, which keeps the slot table consistent when isActiveTab flips for a
                        // chip.
                        if (isActiveTab) {
                            core.startReplaceGroup(1554043071);
                            bgColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(core, 6));
                            core.endReplaceGroup();
                        } else {
                            core.startReplaceGroup(1554044731);
                            bgColor = ((ThemeValues) core.consume(colorKey)).colors.unselectedColor;
                            core.endReplaceGroup();
                        }

                        // The chip body is a remembered TabColorLambda that receives the tab, its
                        // active flag and the animated colour state.
                        ShapedBoxes.box(materializedTab2, tabShape, bgColor, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(1111104272, true, new TabColorLambda(tabType, isActiveTab, state13, (byte) 24), core, 54), core, 12582912, 120);
                    }

                    core.endReplaceGroup();

                    Modifier.Companion companion1 = Modifier.Companion;
                    Modifier iconModifier = LayoutSizes.size(companion1, 28.0F);
                    // The 28-unit icon calls applyPresetToBase and is the last child of the inner
                    // row.
                    PortalBoundary.iconBlock(applyPresetToBase, iconModifier, false, null, null, null, StaticComposables.ICON_CONTENT, core, 1572912, 60);

                    // Closes the inner row. The close box below belongs to the outer row, which
                    // the next endNode closes.
                    core.endNode();

                    Modifier m6 = ClipKt.clip(companion1, RoundedShapes.rounded(14.0F));
                    // The close box runs closeLensKitDialog on click. It is filled with the theme
                    // textColor and outlined at width 1 in selectedColor at 0.4 alpha.
                    Modifier m7 = FoundationModifiers.clickable(m6, false, null, null, closeLensKitDialog, 15);
                    RoundedCornerShape shape2 = RoundedShapes.rounded(14.0F);
                    MaterialTheme boxTheme = MaterialTheme.INSTANCE;
                    ColorKey colorKey = ThemeKey.KEY;
                    ShapedBoxes.box(m7, shape2, ((ThemeValues) core.consume(colorKey)).colors.textColor, 0L, 0.0F, 0.0F,
                            BorderStrokes.create(1.0F, ColorUtils.copyAlpha(0.4F, ((ThemeValues) core.consume(colorKey)).colors.selectedColor)),
                            StaticComposables.BOX_CONTENT, core, 12582912, 56);

                    core.endNode();

                    // The editor box is full width, 36 high and padded, and it centres its single
                    // child.
                    Modifier modifierEnd = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1, 1.0F), 36.0F), 12.0F, 0.0F, 2);
                    Alignment.Companion.getClass();
                    IntrinsicMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int boxHash = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap boxContextResampler = core.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(core, modifierEnd);
                    IndexKernel.Companion.getClass();

                    Supplier2 ptrSupplierToNodeSupplier2 = IndexKeys.SUPPLIER;

                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(ptrSupplierToNodeSupplier2);
                    } else {
                        core.useNode();
                    }

                    ComposeUtils.set(core, IndexKeys.POLICY, boxMeasurePolicy);
                    ComposeUtils.set(core, IndexKeys.RESAMPLER, boxContextResampler);
                    Integer boxHashValue = boxHash;
                    ComposeUtils.set(core, IndexKeys.HASH, boxHashValue);
                    ComposeUtils.setRange(core, IndexKeys.RANGE);
                    ComposeUtils.set(core, IndexKeys.MODIFIER, boxMaterialized);

                    // The selected ordinal picks the editor. 0 gives a brightness slider over 0 to
                    // 1, and 1 gives a beam-angle slider over 15 to 180 (for example 90 degrees
                    // sits mid-range). 2 gives a colour swatch fed by the hex value. Any other
                    // ordinal throws.
                    int index = ((TabType) selectedTab.getValue()).ordinal();
                    if (index == 0) {
                        core.startReplaceGroup(1823880780);
                        float brightness = tyndallPresetParams.getBrightness();
                        SliderRange sliderRange = new SliderRange(0.0F, 1.0F);
                        Modifier m8 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1, 1.0F);
                        // The slider's second UnaryFunction is remembered once with no keys. Each
                        // slider branch lives in its own replace group, so the brightness editor
                        // keeps a ModeSwitchFunction built with 0 and the beam-angle editor one
                        // built with 1.
                        Object setPrevious45 = core.rememberedValue();
                        Composer.Companion.getClass();
                        if (setPrevious45 == emptyMarker) {
                            setPrevious45 = new ModeSwitchFunction((byte) 0);
                            core.updateRememberedValue(setPrevious45);
                        }
                        // The slider receives the current brightness, its range and setBrightness,
                        // which it calls with new values.
                        BasicWidgets.slider(brightness, 196992, 80, m8, sliderRange, core, null, setBrightness, (UnaryFunction) setPrevious45);
                        core.endReplaceGroup();
                    } else if (index == 1) {
                        core.startReplaceGroup(1824396651);
                        float beamAngleDeg = tyndallPresetParams.getBeamAngleDeg();
                        SliderRange sliderRange = new SliderRange(15.0F, 180.0F);
                        Modifier m8 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1, 1.0F);
                        Object setPrevious45 = core.rememberedValue();
                        Composer.Companion.getClass();
                        if (setPrevious45 == emptyMarker) {
                            setPrevious45 = new ModeSwitchFunction((byte) 1);
                            core.updateRememberedValue(setPrevious45);
                        }
                        BasicWidgets.slider(beamAngleDeg, 196992, 80, m8, sliderRange, core, null, setBeamAngle, (UnaryFunction) setPrevious45);
                        core.endReplaceGroup();
                    } else if (index == 2) {
                        core.startReplaceGroup(1824876810);
                        // The swatch shows the stored hex colour and reports a new choice through
                        // setCustomColor.
                        TyndallComposables.colorSwatch(tyndallPresetParams.getColorHex(), setCustomColor, null, core, 0);
                        core.endReplaceGroup();
                    } else {
                        // Reached only for an ordinal other than 0, 1 or 2; it throws the
                        // exception built from the composer and a fixed mark.
                        throw AndroidxComposeAlignment.composerExceptionWithMark(core, -1880830358, false);
                    }

                    // The first endNode closes the editor box and the second closes the outer
                    // column. Together with the two endNode calls above, this matches the four
                    // startReusableNode calls of this case.
                    core.endNode();
                    core.endNode();
                } else {
                    core.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                Composer composer4 = (Composer) aObject;
                ((Integer) bObject).getClass();

                // Reads the slots back in the case 4 constructor's argument order and passes a
                // constant through updateChangedFlags instead of the incoming flags.
                TyndallComposables.tyndallPreset((TyndallPresetType) this.third,
                        (TyndallPresetParams) this.first, (UnaryFunction) this.fourth,
                        (UnaryFunction) this.fifth, (UnaryFunction) this.sixth,
                        (UnaryFunction) this.seventh, (Supplier2) this.second,
                        (Supplier2) this.ninth, (Modifier) this.eighth,
                        composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
