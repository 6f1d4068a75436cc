/*
 * Renders one of many Jetpack Compose bodies from a single three-argument function object, chosen
 * by a byte kind that is fixed at construction. Each constructor stores up to four captured values
 * in first through fourth. invoke reads kind, casts those fields to what that body needs, and
 * treats its three arguments as a scope or padding value, the Composer and a changed-flags
 * integer. Kind 9 is the exception: it takes a pan offset, a zoom factor and a rotation delta and
 * updates four float cells without composing anything. Most bodies check the flags to run or skip,
 * emit layout nodes by hand, and cache callbacks with rememberedValue so they are rebuilt only
 * when their keyed inputs change.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.tooling.PreviewActivity;

import coil3.compose.AsyncImagePainter;
import coil3.compose.ConstraintsSizeResolver;

import java.util.List;

import renrevik.core.service.ui.mine.MineViewModel;
import renrevik.feature.image.basic.widget.LabeledSlider;
import renrevik.ui.image.aigc.vm.AnimeViewModel;
import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.clone.ui.ImageCloneUiState;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState;
import renrevik.ui.image.editor.layers.model.LayerType;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;
import renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable bodies shared by several screens; {@link #kind} selects which body {@link #invoke} runs.
 */
public final class ImageLayerContent implements Function3 {

    /**
     * Selects the body run by invoke. Kinds 3, 8, 11, 12, 14 and 15 go to the private build
     * methods and 5 goes to the clone screen. Kinds 0 to 2, 4, 6, 7, 9, 10 and 13 are handled
     * inline. Any other byte value falls to the default branch, which draws the image preview
     * overlay.
     */
    public final byte kind;
    /**
     * These four captured inputs have no fixed type. Each body casts them to what it needs, so an
     * object of the wrong class for a given kind fails with ClassCastException when invoke runs,
     * not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * In this general constructor the third argument lands in fourth and the fourth in third. For
     * the default preview body the order is therefore (uri, loaded, onClose, label, kind), because
     * that branch reads onClose from fourth and label from third.
     */
    public ImageLayerContent(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
    }

    /**
     * Builds a kind 11 tag row. results goes to first, selectedIndex to second, prompt to fourth
     * and statusMessage to third, which is the layout buildTagRow expects when it casts them back.
     */
    public ImageLayerContent(String prompt, String statusMessage, Object[] results, IntegerValueSource selectedIndex) {
        this.kind = 11;
        this.fourth = prompt;
        this.third = statusMessage;
        this.first = results;
        this.second = selectedIndex;
    }

    /**
     * Builds a kind 12 animated panel. buildAnimationPanel compares current with target by
     * equality to decide whether this entry is the selected one, and passes label to the semantics
     * setup.
     */
    public ImageLayerContent(SelectionValue current, SelectionValue target, PanelState panelState, String label) {
        this.kind = 12;
        this.first = current;
        this.second = target;
        this.third = panelState;
        this.fourth = label;
    }

    /**
     * Builds the kind 8 account content. buildMineContent reads uiState through getValue on every
     * pass, and label is passed on to the details section drawn after the main column.
     */
    public ImageLayerContent(MineViewModel viewModel, String label, UnaryFunction onAction, ValueSetter uiState) {
        this.kind = 8;
        this.first = viewModel;
        this.fourth = label;
        this.second = onAction;
        this.third = uiState;
    }

    /**
     * Kind 11: draws one top-start box padded by the incoming PaddingValues and puts the tag row
     * for the currently selected result inside it. The selected result is found by reading the
     * counter held in second as an index into the results array held in first.
     */
    private final Object buildTagRow(Object p0, Object p1, Object p2) {
        String str = (String) this.fourth;
        String str2 = (String) this.third;
        Object[] objArr = (Object[]) this.first;
        IntegerValueSource integerValueSource = (IntegerValueSource) this.second;
        PaddingValues padding = (PaddingValues) p0;
        Composer composerHolder = (Composer) p1;
        int intValue = (Integer) p2;
        int previewMarker = PreviewActivity.attenuatePixel;
        // When bits 1 to 2 are zero, the caller has not said whether padding changed. The code
        // asks the composer and ORs in 4 for changed or 2 for same, so the skip test below has a
        // definite answer.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerHolder).changed(padding) ? 4 : 2;
        }
        // Skips composition when nothing relevant changed.
        boolean shouldRun = (intValue & 0x13) != 18;
        // Bit 0 is handed to shouldExecute together with shouldRun, so that bit alone can make the
        // body run. For example, flags of 16 with unchanged padding become 18, 18 & 0x13 is 18,
        // and shouldRun is false.
        int bit = intValue & 1;
        Composer composer = (Composer) composerHolder;
        if (composer.shouldExecute(shouldRun, bit)) {
            StringKey stringKey = ProcessorHolder.key;
            // The scaffold padding is applied to the box itself, so the tag row is laid out inside
            // the insets rather than under them.
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, padding);
            Alignment.Companion.getClass();
            AlignmentHolder boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            // The composite key hash is taken before the node is emitted. It is then stored on
            // that node through NodeSetters.keyHash so the node can be matched to its place in the
            // composition.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = NodeSetters.factory;
            // Every emitted layout node follows the same sequence: start a reusable node, create
            // it on first insertion or reuse the existing one on recomposition, apply the setters,
            // emit the children, then call endNode. Each start must be matched by exactly one
            // endNode, or later groups are misaligned.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash and
            // its check, then the materialized modifier. They are applied on every pass, and
            // ComposeUtils.set is what compares them with the values already on the node.
            ComposeUtils.set(composer, NodeSetters.measurePolicy, boxPolicy);
            ComposeUtils.set(composer, NodeSetters.localMap, locals);
            ComposeUtils.updateKeyHash(composer, keyHash, NodeSetters.keyHash);
            ComposeUtils.reconcileKeyHash(composer, NodeSetters.keyHashCheck);
            ComposeUtils.set(composer, NodeSetters.modifier, modifier1);
            // The array index comes from the counter's current int. With three results and a
            // counter of 1, the second entry is passed, and a counter outside 0 to length-1 throws
            // ArrayIndexOutOfBoundsException.
            TagViews.tagRow(str, str2, composer, objArr[((CounterState) integerValueSource).intValue()]);
            composer.endNode();
        } else {
            // Skipping keeps the previous output of this group unchanged. This is why every value
            // above is computed only inside the run branch.
            composer.skipToGroupEnd();
        }
        // Every composable body returns the shared Unit instance. Callers use the return only to
        // satisfy Function3.
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 12: wraps caller content in a box whose scale, alpha and semantics follow whether
     * current equals target. Two remembered animatables are driven by launched effects keyed on
     * that selection, and the box reads their values into a graphics layer.
     */
    private final Object buildAnimationPanel(Object p0, Object p1, Object p2) {
        SelectionValue current = (SelectionValue) this.first;
        SelectionValue target = (SelectionValue) this.second;
        PanelState panelState = (PanelState) this.third;
        String str = (String) this.fourth;
        Function2 content = (Function2) p0;
        Composer composerHolder = (Composer) p1;
        int intValue = (Integer) p2;
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerHolder).changedInstance(content) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int bit = intValue & 1;
        Composer composer = (Composer) composerHolder;
        if (composer.shouldExecute(shouldRun, bit)) {
            StringKey stringKey = ProcessorHolder.key;
            // Selection is decided by value equality, not identity, so two distinct but equal
            // selection values count as selected.
            boolean selected = ComposeSupport.areEqual(current, target);
            MotionHandle alphaHandle = Motions.remember(composer, 4);
            boolean changed1 = composer.changed(current) | composer.changedInstance(panelState);
            Object onSelect = composer.rememberedValue();
            Object empty = EmptyMarkers.EMPTY;
            // The cached callback is rebuilt when current or panelState changed, or on the first
            // pass when rememberedValue returns the EMPTY marker. Otherwise the labeled block
            // breaks out and the instance from the last pass is reused.
            l1: {
                if (!changed1) {
                    Composer.Companion.getClass();
                    if (onSelect != empty) {
                        break l1;
                    }
                }
                onSelect = new SelectAction(current, panelState, (byte) 11);
                composer.updateRememberedValue(onSelect);
            }
            Supplier2 selectCallback = (Supplier2) onSelect;
            Object alphaHolder = composer.rememberedValue();
            Composer.Companion.getClass();
            // The alpha animatable is created only once, on the first pass. It starts at 0 when
            // this entry begins selected and at 1 otherwise, and later changes go through
            // FadeEffect rather than a new animatable.
            float f = 1.0F;
            if (alphaHolder == empty) {
                alphaHolder = ComposeSupport.animatable(!selected ? 1.0F : 0.0F);
                composer.updateRememberedValue(alphaHolder);
            }
            Animator alphaAnimator = (Animator) alphaHolder;
            Boolean selectedKey = selected;
            // The fade effect is rebuilt when the animator, the selection, the motion handle or
            // the select callback changes. A stale effect would otherwise keep animating toward an
            // old selection.
            boolean changed2 = composer.changedInstance(alphaAnimator) | composer.changed(selected)
                    | composer.changedInstance(alphaHandle) | composer.changed(selectCallback);
            Object fadeEffect = composer.rememberedValue();
            if (changed2 || fadeEffect == empty) {
                fadeEffect = new FadeEffect(alphaAnimator, selected, alphaHandle, selectCallback, null);
                composer.updateRememberedValue(fadeEffect);
            }
            // The launched effect is keyed on the boxed selection flag. It restarts each time
            // selected flips, and only then.
            SideEffects.launched(composer, (Function2) fadeEffect, selectedKey);
            AnimatedFloat alphaState = alphaAnimator.state;
            MotionHandle scaleHandle = Motions.remember(composer, 1);
            Object scaleHolder = composer.rememberedValue();
            if (scaleHolder == empty) {
                // The scale also starts fixed on the first pass: 0.8 when selected and 1 when not.
                // Because it is remembered without keys, later toggles do not re-create it.
                scaleHolder = ComposeSupport.animatable(selected ? 0.8F : f);
                composer.updateRememberedValue(scaleHolder);
            }
            Animator scaleAnimator = (Animator) scaleHolder;
            Boolean selectedKey2 = selected;
            boolean changed3 = composer.changedInstance(scaleAnimator) | composer.changed(selected)
                    | composer.changedInstance(scaleHandle);
            Object scaleEffect = composer.rememberedValue();
            if (changed3 || scaleEffect == empty) {
                scaleEffect = new ScaleEffect(scaleAnimator, selected, scaleHandle, null);
                composer.updateRememberedValue(scaleEffect);
            }
            SideEffects.launched(composer, (Function2) scaleEffect, selectedKey2);
            AnimatedFloat scaleState = scaleAnimator.state;
            // The same scale value feeds both the X and Y scale, so the box grows and shrinks
            // uniformly, and alpha comes from the fade animatable. Both values are read here, so
            // composition re-runs as they animate.
            Modifier modifier = GraphicsLayers.graphicsLayer(Modifier.Companion,
                    ((Number) scaleState.value.getValue()).floatValue(),
                    ((Number) scaleState.value.getValue()).floatValue(),
                    ((Number) alphaState.value.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, 0.0F,
                    null, false, 0, 0, 1048568);
            // The semantics callback is keyed on selection, label and current. Accessibility text
            // and state therefore follow any change to these three.
            boolean changed4 = composer.changed(selected) | composer.changed(current) | composer.changed(str);
            Object semanticsSetup = composer.rememberedValue();
            if (changed4 || semanticsSetup == empty) {
                semanticsSetup = new SemanticsSetup(selected, str, current);
                composer.updateRememberedValue(semanticsSetup);
            }
            Modifier modifier1 = SemanticsModifiers.semantics(modifier, false, (UnaryFunction) semanticsSetup);
            Alignment.Companion.getClass();
            AlignmentHolder boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, NodeSetters.measurePolicy, boxPolicy);
            ComposeUtils.set(composer, NodeSetters.localMap, locals);
            Integer integer = keyHash;
            ComposeUtils.set(composer, NodeSetters.keyHash, integer);
            ComposeUtils.reconcileKeyHash(composer, NodeSetters.keyHashCheck);
            ComposeUtils.set(composer, NodeSetters.modifier, modifier2);
            // Only bits 1 to 3 of the flags, the part that describes content, are forwarded to the
            // caller's lambda. The scope and forcing bits belong to this lambda, not to content.
            content.invoke(composer, intValue & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 14: shows a loading view while the flag argument is true. Otherwise it shows a centered
     * empty message when the observed template list is empty, or the template list when it has
     * items. Each branch opens its own replace group with a distinct key so the composer can tell
     * the branches apart.
     */
    private final Object buildSettingsTabs(Object p0, Object p1, Object p2) {
        UnaryFunction onSelect = (UnaryFunction) this.first;
        TemplateActions templateActions = (TemplateActions) this.second;
        String str = (String) this.fourth;
        ObservedValue templates = (ObservedValue) this.third;
        boolean booleanValue = (Boolean) p0;
        Composer composerHolder = (Composer) p1;
        int intValue = (Integer) p2;
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerHolder).changed(booleanValue) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int bit = intValue & 1;
        Composer composer = (Composer) composerHolder;
        if (composer.shouldExecute(shouldRun, bit)) {
            StringKey stringKey = ProcessorHolder.key;
            // The flag is the lambda parameter itself, and its change bit was folded into intValue
            // above. A change from true to false therefore always reaches this branch.
            if (booleanValue) {
                composer.startReplaceGroup(837575799);
                LoadingView.show(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(837654198);
                // The observed list is read here and again in the else branch. Both reads happen
                // in one pass, so they see the same snapshot value.
                if (((List) templates.getValue()).isEmpty()) {
                    composer.startReplaceGroup(837685787);
                    Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    Alignment.Companion.getClass();
                    AlignmentHolder boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 nodeFactory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, NodeSetters.measurePolicy, boxPolicy);
                    ComposeUtils.set(composer, NodeSetters.localMap, locals);
                    Integer integer = keyHash;
                    ComposeUtils.set(composer, NodeSetters.keyHash, integer);
                    ComposeUtils.reconcileKeyHash(composer, NodeSetters.keyHashCheck);
                    ComposeUtils.set(composer, NodeSetters.modifier, modifier1);
                    // The empty message is a string resource drawn in the theme's secondary text
                    // color at 14sp, centered in a box that fills the available space.
                    String emptyText = FormatIcons.string(composer, com.evrimex.colors.R.string.motion_editor_template_empty);
                    long secondaryText = ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).colors.secondaryText;
                    IconBlockLayout.Companion.getClass();
                    TextViews.text(emptyText, null, secondaryText, TextUnitKt.getSp(14), null, null, null, 0L,
                            null, new IconBlockLayout(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(838173665);
                    // The list gets the select callback, the template actions and the label string
                    // unchanged from the captured fields.
                    TemplateList.list((List) templates.getValue(), onSelect, templateActions, str, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 15: inside a row scope, fades a colour panel in or out depending on whether the
     * captured process type is the Global variant. The panel body gets the two captured callbacks
     * and the video UI state.
     */
    private final Object buildColorPanel(Object p0, Object p1, Object p2) {
        ColorProcessType colorProcessType = (ColorProcessType) this.first;
        Supplier2 onFirst = (Supplier2) this.second;
        Supplier2 onSecond = (Supplier2) this.fourth;
        VideoColorsUiState videoColorsUiState = (VideoColorsUiState) this.third;
        ModifierFactory rowScope = (ModifierFactory) p0;
        Composer composerHolder = (Composer) p1;
        int intValue = (Integer) p2;
        // Calling getClass on rowScope throws a NullPointerException straight away if the scope is
        // null, before any composition work is done.
        rowScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerHolder).changed(rowScope) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int bit = intValue & 1;
        Composer composer = (Composer) composerHolder;
        if (composer.shouldExecute(shouldRun, bit)) {
            StringKey stringKey = ProcessorHolder.key;
            // Visibility is decided by a type test. Any ColorProcessType other than Global hides
            // the panel, and the switch runs through the fadeIn and fadeOut transitions.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope,
                    colorProcessType instanceof ColorProcessType.Global, null,
                    EnterExitTransitions.fadeIn(null, 0.0F, 3),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3), null,
                    ComposableLambdas.remember(-2099184874, new ColorPanelBody(onFirst, onSecond, videoColorsUiState),
                    composer), composer, intValue & 0xe | 0x186c00, 18);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 8: builds the scrolling account column. It holds an optional notice, an action card, a
     * weighted spacer, a 56dp primary button and, for active accounts, a secondary text button.
     * After the column closes it emits the detail and dialog sections from the same observed UI
     * state.
     */
    private final Object buildMineContent(Object p0, Object p1, Object p2) {
        MineViewModel mineViewModel = (MineViewModel) this.first;
        String str = (String) this.fourth;
        UnaryFunction onAction = (UnaryFunction) this.second;
        ObservedValue uiState = (ObservedValue) this.third;
        PaddingValues padding = (PaddingValues) p0;
        Composer composerHolder = (Composer) p1;
        int intValue = (Integer) p2;
        padding.getClass();
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerHolder).changed(padding) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int bit = intValue & 1;
        Composer composer = (Composer) composerHolder;
        if (composer.shouldExecute(shouldRun, bit)) {
            StringKey stringKey = ProcessorHolder.key;
            Modifier.Companion companion = Modifier.Companion;
            // The modifier chain fills the screen and takes only the top inset from the scaffold
            // padding. It then applies a vertical scroll with a remembered state starting at 0,
            // and finally adds 24dp of bottom padding inside the scrolled content.
            Modifier modifier = LayoutPaddings.padding(FoundationModifiers.scroll(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    0.0F, padding.top(), 0.0F, 0.0F, 13),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Spacings.top,
                    startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, NodeSetters.measurePolicy, policy);
            ComposeUtils.set(composer, NodeSetters.localMap, locals);
            Integer integer = keyHash;
            ComposeUtils.set(composer, NodeSetters.keyHash, integer);
            ComposeUtils.reconcileKeyHash(composer, NodeSetters.keyHashCheck);
            ComposeUtils.set(composer, NodeSetters.modifier, modifier1);
            // When showNotice is set, the notice text is drawn full width with 16dp horizontal and
            // 8dp vertical padding. Otherwise a 16dp spacer keeps the same top gap.
            if (((MineUiState) uiState.getValue()).showNotice) {
                composer.startReplaceGroup(-1527999202);
                String noticeText = ((MineUiState) uiState.getValue()).noticeText;
                MineSections.notice(48,
                        LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                        1.0F), 16.0F, 8.0F), composer, noticeText);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1527741127);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                        16.0F), composer, 0);
                composer.endReplaceGroup();
            }
            Modifier modifier2 = LayoutPaddings.padding(Strings.spacedFullWidth(companion,
                    16.0F, composer, companion, 1.0F), 16.0F, 0.0F, 2);
            RoundedCornerShape shape = RoundedShapes.rounded(24.0F);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
            // The card uses the theme's neutral surface at 40% alpha, 24dp rounded corners and
            // zero elevation. Its content is a remembered lambda that gets onAction and the view
            // model.
            Cards.card(modifier2, shape,
                    CardStyles.colors(ColorValue.withAlpha(0.4F,
                    ((ThemeValues) composer.consume(themeKey)).colors.neutralSurface), 0L, composer, 24576, 14),
                    CardStyles.elevation(0.0F), null,
                    ComposableLambdas.remember(731678414,
                    new MineCardContent(onAction, mineViewModel, (byte) 26), composer), composer, 196614, 16);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer takes the column's leftover height and pushes the following button
            // section down.
            androidx.compose.foundation.layout.SpacerKt.Spacer(companion.then(new LayoutWeightElement(!(1.0F
                    > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true)), composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    32.0F), composer, 0);
            // The primary button is full width, has 16dp side padding and is a fixed 56dp high.
            Modifier modifier3 = LayoutSizes.height(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 56.0F);
            PaddingSpec contentPadding = ButtonSpecs.contentPadding;
            long containerColor;
            // Container and content colors each depend on the active flag. Each branch opens its
            // own group, and a single endReplaceGroup after the if closes whichever group was
            // opened.
            if (((MineUiState) uiState.getValue()).active) {
                composer.startReplaceGroup(920634350);
                containerColor = ((ThemeValues) composer.consume(themeKey)).colors.buttonEnabled;
            } else {
                composer.startReplaceGroup(920635815);
                containerColor = ((ThemeValues) composer.consume(themeKey)).colors.content;
            }
            composer.endReplaceGroup();
            long contentColor;
            if (((MineUiState) uiState.getValue()).active) {
                composer.startReplaceGroup(920638704);
                contentColor = ((ThemeValues) composer.consume(themeKey)).colors.buttonContentEnabled;
            } else {
                composer.startReplaceGroup(920640233);
                contentColor = ((ThemeValues) composer.consume(themeKey)).colors.buttonContentDisabled;
            }
            composer.endReplaceGroup();
            ButtonColors buttonColors = ButtonSpecs.colors(containerColor, contentColor, 0L, 0L, composer, 12);
            RoundedCornerShape shape1 = RoundedShapes.rounded(28.0F);
            ButtonElevation elevation = ButtonSpecs.elevation(30, 0.0F);
            // The click handler is rebuilt when uiState, the view model instance or onAction
            // changes. This keeps the handler from acting through a replaced view model.
            boolean changed1 = composer.changed(uiState) | composer.changedInstance(mineViewModel)
                    | composer.changed(onAction);
            Object onClick = composer.rememberedValue();
            Object empty = EmptyMarkers.EMPTY;
            l1: {
                if (!changed1) {
                    Composer.Companion.getClass();
                    if (onClick != empty) {
                        break l1;
                    }
                }
                onClick = new MineLoginAction(mineViewModel, onAction, uiState, (byte) 8);
                composer.updateRememberedValue(onClick);
            }
            ActionButtons.filled((Supplier2) onClick, modifier3, false, shape1, buttonColors, elevation, null, null,
                    ComposableLambdas.remember(-925580784, new MineButtonLabel(uiState, (byte) 1), composer), composer,
                    805306416, 452);
            // The secondary text button appears only for an active state, centered horizontally
            // with 8dp of top padding. Its navigate callback is keyed on onAction alone.
            if (((MineUiState) uiState.getValue()).active) {
                composer.startReplaceGroup(-1524512167);
                boolean actionChanged = composer.changed(onAction);
                Object onNavigate = composer.rememberedValue();
                l2: {
                    if (!actionChanged) {
                        Composer.Companion.getClass();
                        if (onNavigate != empty) {
                            break l2;
                        }
                    }
                    onNavigate = new NavigateAction(onAction, (byte) 9);
                    composer.updateRememberedValue(onNavigate);
                }
                Supplier2 navigate = (Supplier2) onNavigate;
                BiasAlignment.Horizontal endAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                ActionButtons.text(navigate,
                        LayoutPaddings.padding(companion.then(new HorizontalAlignElement(endAlignment)),
                        0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, null, MineLambdas.secondaryLabel, composer,
                        805306368, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1523857726);
                composer.endReplaceGroup();
            }
            // Closing the column here puts details and dialogs outside it, so they are not part of
            // the scrolling content.
            composer.endNode();
            MineUiState value = (MineUiState) uiState.getValue();
            int flags = MineViewModel.$stable << 3 | 8;
            MineSections.details(value, mineViewModel, str, composer, flags);
            MineSections.dialogs((MineUiState) uiState.getValue(), mineViewModel, onAction, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 3: draws the editor panel for one markup layer, choosing its content from the layer
     * type. An image layer gets a thumbnail card with two actions, background toggle and replace
     * picture. A sticker layer gets a tappable card that opens a file picker. A text layer gets
     * editors for content, font, decorations, size and colors.
     */
    private final Object buildLayerPreview(Object p0, Object p1, Object p2) {
        UiMarkupLayer layer = (UiMarkupLayer) this.first;
        UnaryFunction onLayerChange = (UnaryFunction) this.second;
        UnaryFunction onBackgroundToggle = (UnaryFunction) this.fourth;
        UnaryFunction onToggleFinished = (UnaryFunction) this.third;
        ScopeHolder scope = (ScopeHolder) p0;
        Composer composerHolder = (Composer) p1;
        int intValue = (Integer) p2;
        scope.getClass();
        // The scope argument is not examined here. Only bit 4 and the forcing bit 0 decide whether
        // the body runs.
        boolean shouldRun = (intValue & 0x11) != 16;
        int bit = intValue & 1;
        Composer composer = (Composer) composerHolder;
        if (composer.shouldExecute(shouldRun, bit)) {
            StringKey stringKey = ProcessorHolder.key;
            Modifier modifier = Modifier.Companion;
            // The whole panel scrolls vertically with its own remembered scroll state, padded 24dp
            // horizontally and 8dp vertically.
            Modifier modifier1 = LayoutPaddings.padding(FoundationModifiers.scroll(modifier,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true), 24.0F, 8.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            VerticalSpacing topArrangement = Spacings.top;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(ComposeSupport.keyHashOf(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.measurePolicy;
            ComposeUtils.set(composer, setPolicy, policy);
            Function2 setLocals = NodeSetters.localMap;
            ComposeUtils.set(composer, setLocals, locals);
            Integer integer = keyHash;
            Function2 setHash = NodeSetters.keyHash;
            ComposeUtils.set(composer, setHash, integer);
            KeyHashSetter checkHash = NodeSetters.keyHashCheck;
            ComposeUtils.reconcileKeyHash(composer, checkHash);
            Function2 setModifier = NodeSetters.modifier;
            ComposeUtils.set(composer, setModifier, modifier2);
            // The layer type is read once and kept in type, so every branch and every keyed
            // callback below sees the same instance in this pass.
            LayerType type = layer.getType();
            boolean isImage = type instanceof LayerType.Picture.Image;
            Object empty = EmptyMarkers.EMPTY;
            if (isImage) {
                composer.startReplaceGroup(-2002428897);
                // This contract is created anew on every pass. The remembered launcher is paired
                // with pickCallback, which is rebuilt when onLayerChange, the layer or the type
                // changes, so a picked result updates the current layer.
                PickContentContract contract = new PickContentContract();
                boolean changed1 = composer.changed(onLayerChange) | composer.changedInstance(layer)
                        | composer.changedInstance(type);
                Object pickCallback = composer.rememberedValue();
                l1: {
                    if (!changed1) {
                        Composer.Companion.getClass();
                        if (pickCallback != empty) {
                            break l1;
                        }
                    }
                    LayerType.Picture.Image image = (LayerType.Picture.Image) type;
                    pickCallback = new LayerPictureAction(onLayerChange, layer, image, (byte) 15);
                    composer.updateRememberedValue(pickCallback);
                }
                LauncherHandle launcher = ComposeSupport.rememberLauncher(contract, (UnaryFunction) pickCallback, composer, 0);
                // The image card is clipped to 24dp corners and filled with the card background
                // color, with 16dp of inner padding. Its row spaces the thumbnail and the text
                // column 16dp apart.
                Modifier modifier3 = LayoutPaddings.padding(FoundationModifiers.background(ModifierClips.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(modifier),
                        RoundedShapes.rounded(24.0F)),
                        AnnotationFactory.colors(composer).cardBackground), 16.0F);
                BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                RowMeasurePolicy policy1 = RowPolicyFactory.rowPolicy(Spacings.spacedBy(16.0F),
                        centerVertically, composer, 54);
                int keyHash1 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy1);
                ComposeUtils.set(composer, setLocals, locals1);
                ComposeHelpers.setKeyHashAndCheck(keyHash1, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier4);
                // The local Android Context feeds the image request builder. The request's data is
                // the image layer's own image data.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ImageEditorStateBuilder requestBuilder = new ImageEditorStateBuilder(context);
                requestBuilder.data = ((LayerType.Picture.Image) type).getImageData();
                ImageLoadRequest request = requestBuilder.build();
                ScaleMode.Companion.getClass();
                // The thumbnail is 72dp, clipped to 12dp corners and drawn with Crop, so pictures
                // that are not square fill the tile.
                ContentScale crop = ContentScale.Companion.getCrop();
                coil3.compose.anamorphicEstimator.anamorphic(request, null,
                        ModifierEffects.withEffect(ModifierClips.clip(LayoutSizes.size(modifier,
                        72.0F), RoundedShapes.rounded(12.0F)), composer), null,
                        crop, null, composer, 1572912, 1976);
                MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int keyHash2 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy2);
                ComposeUtils.set(composer, setLocals, locals2);
                ComposeHelpers.setKeyHashAndCheck(keyHash2, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier5);
                TextStyle titleStyle = AnnotationFactory.typography(composer).title;
                FontWeight.Companion.getClass();
                TextViews.text("\u56fe\u5c42\u9884\u89c8", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                // isProcessedByAi picks both the status string and its color, accent or secondary
                // text. The color branches use separate group keys and share one endReplaceGroup
                // after the if.
                String statusText = layer.isProcessedByAi() ? "\u56fe\u7247\u80cc\u666f\u5df2\u79fb\u9664"
                        : "\u539f\u59cb\u56fe\u7247";
                TextStyle captionStyle = AnnotationFactory.typography(composer).caption;
                long statusColor;
                if (layer.isProcessedByAi()) {
                    composer.startReplaceGroup(1440526449);
                    statusColor = AnnotationFactory.colors(composer).accent;
                } else {
                    composer.startReplaceGroup(1440527768);
                    statusColor = AnnotationFactory.colors(composer).secondaryText;
                }
                composer.endReplaceGroup();
                TextViews.text(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 0, 131066);
                // These two endNode calls close the text column first and then the thumbnail row,
                // in the reverse of the order they were opened.
                composer.endNode();
                composer.endNode();
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(modifier,
                        16.0F), composer, 0);
                Modifier modifier6 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(modifier);
                RowMeasurePolicy policy3 = RowPolicyFactory.rowPolicy(Spacings.spacedBy(12.0F),
                        (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                int keyHash3 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy3);
                ComposeUtils.set(composer, setLocals, locals3);
                ComposeHelpers.setKeyHashAndCheck(keyHash3, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier7);
                // The flag is read once for the action row so that background color, callback,
                // icon, tint and label all agree within one pass.
                boolean processedByAi = layer.isProcessedByAi();
                ThemeKeyHolder rowScope = ThemeKeyHolder.INSTANCE;
                // Both action buttons carry weight 1 in the same row, so they split its width
                // equally. Each is clipped to 20dp corners.
                Modifier modifier8 = ModifierClips.clip(ModifierFactory.weight(rowScope, modifier, 1.0F),
                        RoundedShapes.rounded(20.0F));
                long cardColor;
                if (processedByAi) {
                    composer.startReplaceGroup(-1713280443);
                    cardColor = ColorValue.withAlpha(0.4F,
                            AnnotationFactory.colors(composer).accentSurface);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1713033466);
                    cardColor = ColorValue.withAlpha(0.3F,
                            AnnotationFactory.colors(composer).primaryTone);
                    composer.endReplaceGroup();
                }
                Modifier modifier9 = FoundationModifiers.background(modifier8,
                        cardColor);
                // The toggle handler is rebuilt when the flag, either callback or the layer
                // instance changes. It captures the flag value it was built with.
                boolean changed2 = composer.changed(processedByAi) | composer.changed(onBackgroundToggle)
                        | composer.changedInstance(layer) | composer.changed(onToggleFinished);
                Object toggleCallback = composer.rememberedValue();
                l2: {
                    if (!changed2) {
                        Composer.Companion.getClass();
                        if (toggleCallback != empty) {
                            break l2;
                        }
                    }
                    toggleCallback = new BackgroundToggleAction(processedByAi, onBackgroundToggle, layer, onToggleFinished);
                    composer.updateRememberedValue(toggleCallback);
                }
                Modifier modifier10 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier9,
                        false, null, null, (Supplier2) toggleCallback, 15), 12.0F);
                SharedValue rowStart = Spacings.start;
                RowMeasurePolicy policy4 = RowPolicyFactory.rowPolicy(rowStart, centerVertically, composer, 54);
                int keyHash4 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                Modifier modifier11 = ComposedModifierKt.materializeModifier(composer, modifier10);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy4);
                ComposeUtils.set(composer, setLocals, locals4);
                ComposeHelpers.setKeyHashAndCheck(keyHash4, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier11);
                EffectSettings toggleIcon;
                // The restore icon is built from its path on first use and stored in a static
                // cache field. Later passes and other instances reuse the cached vector.
                if (processedByAi) {
                    toggleIcon = RestoreIconCache.cached;
                    if (toggleIcon == null) {
                        // Vector icon is built once and cached.
                        ImageVector.Builder builder = VectorBuilder.create("Rounded.Restore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        FormatIcons.initDefaults();
                        ColorValue.Companion.getClass();
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        LineCaps.Companion.getClass();
                        VectorPath path = PathStarts.moveTo(LineJoins.Companion, 13.25F, 3.0F);
                        path.curveToRelative(-5.09F, -0.14F, -9.26F, 3.94F, -9.26F, 9.0F);
                        path.lineTo(2.2F, 12.0F);
                        path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                        path.lineToRelative(2.79F, 2.8F);
                        path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                        path.lineToRelative(2.79F, -2.8F);
                        path.curveToRelative(0.32F, -0.31F, 0.09F, -0.85F, -0.35F, -0.85F);
                        path.horizontalLineToRelative(-1.8F);
                        path.curveToRelative(0.0F, -3.9F, 3.18F, -7.05F, 7.1F, -7.0F);
                        path.curveToRelative(3.72F, 0.05F, 6.85F, 3.18F, 6.9F, 6.9F);
                        path.curveToRelative(0.05F, 3.91F, -3.1F, 7.1F, -7.0F, 7.1F);
                        path.curveToRelative(-1.61F, 0.0F, -3.1F, -0.55F, -4.28F, -1.48F);
                        path.curveToRelative(-0.4F, -0.31F, -0.96F, -0.28F, -1.32F, 0.08F);
                        path.curveToRelative(-0.42F, 0.43F, -0.39F, 1.13F, 0.08F, 1.5F);
                        path.curveToRelative(1.52F, 1.19F, 3.44F, 1.9F, 5.52F, 1.9F);
                        path.curveToRelative(5.05F, 0.0F, 9.14F, -4.17F, 9.0F, -9.26F);
                        path.curveToRelative(-0.13F, -4.69F, -4.05F, -8.61F, -8.74F, -8.74F);
                        path.close();
                        path.moveTo(12.74F, 8.0F);
                        path.curveToRelative(-0.41F, 0.0F, -0.75F, 0.34F, -0.75F, 0.75F);
                        path.verticalLineToRelative(3.68F);
                        path.curveToRelative(0.0F, 0.35F, 0.19F, 0.68F, 0.49F, 0.86F);
                        path.lineToRelative(3.12F, 1.85F);
                        path.curveToRelative(0.36F, 0.21F, 0.82F, 0.09F, 1.03F, -0.26F);
                        path.curveToRelative(0.21F, -0.36F, 0.09F, -0.82F, -0.26F, -1.03F);
                        path.lineToRelative(-2.88F, -1.71F);
                        path.verticalLineToRelative(-3.4F);
                        path.curveToRelative(0.0F, -0.4F, -0.33F, -0.74F, -0.75F, -0.74F);
                        path.close();
                        // The path is added with the solid color built above, full alpha and a
                        // stroke width of 1.
                        VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                        toggleIcon = builder.build();
                        RestoreIconCache.cached = toggleIcon;
                    }
                } else {
                    toggleIcon = CutoutIcon.get();
                }
                long iconTint;
                if (processedByAi) {
                    composer.startReplaceGroup(283137420);
                    iconTint = AnnotationFactory.colors(composer).accent;
                } else {
                    composer.startReplaceGroup(283138730);
                    iconTint = AnnotationFactory.colors(composer).content;
                }
                composer.endReplaceGroup();
                ButtonRow.icon(toggleIcon, null,
                        LayoutSizes.size(modifier, 20.0F),
                        iconTint, composer, 432, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(modifier,
                        8.0F), composer, 0);
                String toggleLabel = processedByAi ? "\u6062\u590d\u80cc\u666f" : "\u667a\u80fd\u62a0\u56fe";
                TextStyle buttonStyle = AnnotationFactory.typography(composer).button;
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                long labelColor;
                if (processedByAi) {
                    composer.startReplaceGroup(283154828);
                    labelColor = AnnotationFactory.colors(composer).accent;
                } else {
                    composer.startReplaceGroup(283156138);
                    labelColor = AnnotationFactory.colors(composer).content;
                }
                composer.endReplaceGroup();
                TextViews.text(toggleLabel, null, labelColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, buttonStyle, composer, 1572864, 0, 131002);
                composer.endNode();
                Modifier modifier12 = FoundationModifiers.background(ModifierClips.clip(ModifierFactory.weight(rowScope,
                        modifier, 1.0F), RoundedShapes.rounded(20.0F)),
                        AnnotationFactory.colors(composer).buttonSurface);
                // The replace-picture handler depends only on the launcher instance. It is rebuilt
                // only if the launcher is replaced.
                boolean launcherChanged = composer.changedInstance(launcher);
                Object launchCallback = composer.rememberedValue();
                l3: {
                    if (!launcherChanged) {
                        Composer.Companion.getClass();
                        if (launchCallback != empty) {
                            break l3;
                        }
                    }
                    launchCallback = new LaunchAction(launcher, (byte) 2);
                    composer.updateRememberedValue(launchCallback);
                }
                Modifier modifier13 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier12,
                        false, null, null, (Supplier2) launchCallback, 15), 12.0F);
                RowMeasurePolicy policy5 = RowPolicyFactory.rowPolicy(rowStart, centerVertically, composer, 54);
                int keyHash5 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                Modifier modifier14 = ComposedModifierKt.materializeModifier(composer, modifier13);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy5);
                ComposeUtils.set(composer, setLocals, locals5);
                ComposeHelpers.setKeyHashAndCheck(keyHash5, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier14);
                EffectSettings swapIcon = SwapIcon.get();
                long swapTint = AnnotationFactory.colors(composer).secondaryText;
                ButtonRow.icon(swapIcon, null,
                        LayoutSizes.size(modifier, 20.0F),
                        swapTint, composer, 432, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(modifier,
                        8.0F), composer, 0);
                TextStyle buttonStyle1 = AnnotationFactory.typography(composer).button;
                TextViews.text("\u66f4\u6362\u56fe\u7247", null, AnnotationFactory.colors(composer).secondaryText, 0L,
                        null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle1, composer, 1572870,
                        0, 131002);
                // These calls close the replace-picture row and then the two-button row that holds
                // both actions.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (type instanceof LayerType.Picture.Sticker) {
                composer.startReplaceGroup(-1995525352);
                Object expandedHolder = composer.rememberedValue();
                Composer.Companion.getClass();
                if (expandedHolder == empty) {
                    expandedHolder = StateFactory2.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(expandedHolder);
                }
                ValueSetter expanded = (ValueSetter) expandedHolder;
                Modifier modifier3 = ModifierClips.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(modifier),
                        RoundedShapes.rounded(24.0F));
                ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
                Modifier modifier4 = FoundationModifiers.background(modifier3,
                        ((ThemeValues) composer.consume(themeKey)).colors.cardSurface);
                // The open handler is remembered without keys. It captures only the remembered
                // state object, which keeps the same identity across passes.
                Object openPicker = composer.rememberedValue();
                if (openPicker == empty) {
                    openPicker = new StateToggle(expanded, (byte) 5);
                    composer.updateRememberedValue(openPicker);
                }
                Modifier modifier5 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier4,
                        false, null, null, (Supplier2) openPicker, 15), 16.0F);
                BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                RowMeasurePolicy policy1 = RowPolicyFactory.rowPolicy(Spacings.spacedBy(16.0F),
                        centerVertically, composer, 54);
                int keyHash1 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, modifier5);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy1);
                ComposeUtils.set(composer, setLocals, locals1);
                ComposeHelpers.setKeyHashAndCheck(keyHash1, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier6);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ImageEditorStateBuilder requestBuilder = new ImageEditorStateBuilder(context);
                LayerType.Picture.Sticker sticker = (LayerType.Picture.Sticker) type;
                requestBuilder.data = sticker.getImageData();
                ImageLoadRequest request = requestBuilder.build();
                ScaleMode.Companion.getClass();
                ContentScale fit = ContentScale.Companion.getFit();
                // The sticker preview uses Fit at 64dp with 4dp padding, so the whole sticker
                // stays visible instead of being cropped.
                coil3.compose.anamorphicEstimator.anamorphic(request, null,
                        LayoutPaddings.padding(ModifierEffects.withEffect(LayoutSizes.size(modifier,
                        64.0F), composer), 4.0F), null, fit, null, composer, 1572912, 1976);
                MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int keyHash2 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy2);
                ComposeUtils.set(composer, setLocals, locals2);
                ComposeHelpers.setKeyHashAndCheck(keyHash2, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier7);
                TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.title;
                FontWeight.Companion.getClass();
                TextViews.text("\u66ff\u6362\u8d34\u7eb8", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                TextStyle captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.caption;
                TextViews.text("\u70b9\u51fb\u9009\u62e9\u65b0\u8d34\u7eb8", null,
                        ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                composer.endNode();
                // A weight-1 spacer pushes the arrow icon to the row's end edge.
                androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.then(new LayoutWeightElement(1.0F,
                        true)), composer, 0);
                ButtonRow.icon(ArrowIcon.get(), null, null,
                        ((ThemeValues) composer.consume(themeKey)).colors.content, composer, 48, 4);
                composer.endNode();
                // The picker's visibility comes from the expanded flag. The dismiss handler is
                // remembered once, and the pick handler is rebuilt with the layer, the type or
                // onLayerChange.
                boolean booleanValue = (Boolean) expanded.getValue();
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateSetter(expanded, (byte) 19);
                    composer.updateRememberedValue(onDismiss);
                }
                UnaryFunction dismiss = (UnaryFunction) onDismiss;
                boolean changed1 = composer.changed(onLayerChange) | composer.changedInstance(layer)
                        | composer.changedInstance(type);
                Object onPick = composer.rememberedValue();
                if (changed1 || onPick == empty) {
                    onPick = new LayerPictureAction(onLayerChange, layer, sticker, (byte) 14);
                    composer.updateRememberedValue(onPick);
                }
                FilePicker.picker(booleanValue, dismiss, (UnaryFunction) onPick, composer, 48);
                composer.endReplaceGroup();
            } else {
                // Types other than image, sticker or text open and close an empty group and then
                // reach Errors.unexpectedType.
                if (!(type instanceof LayerType.Text)) {
                    composer.startReplaceGroup(-480228241);
                    composer.endReplaceGroup();
                    Errors.unexpectedType();
                    return null;
                }
                // A text layer shows its editors in sections: text field, font style, decorations,
                // size, and text and background colors.
                composer.startReplaceGroup(-1992764864);
                LayerType.Text text = (LayerType.Text) type;
                String content = text.getText();
                RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
                Modifier modifier3 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(modifier);
                boolean changed1 = composer.changed(onLayerChange) | composer.changedInstance(layer)
                        | composer.changedInstance(type);
                Object onTextChange = composer.rememberedValue();
                l4: {
                    if (!changed1) {
                        Composer.Companion.getClass();
                        if (onTextChange != empty) {
                            break l4;
                        }
                    }
                    onTextChange = new TextLayerUpdate(onLayerChange, layer, text, (byte) 0);
                    composer.updateRememberedValue(onTextChange);
                }
                // The field shows the layer's current text. Each edit goes through a
                // TextLayerUpdate built with code 0, and the font and size editors below use codes
                // 1 and 2.
                TextInputs.field(content, (UnaryFunction) onTextChange, modifier3, false, null, null, FieldSlots.label,
                        FieldSlots.placeholder, null, null, null, false, null, null, null, false, 0, 0, shape, null, composer,
                        113246592, 0, 6291064);
                MeasurePolicy policy1 = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(12.0F),
                        startAlignment, composer, 6);
                int keyHash1 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy1);
                ComposeUtils.set(composer, setLocals, locals1);
                ComposeHelpers.setKeyHashAndCheck(keyHash1, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier4);
                ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
                TextStyle sectionStyle = ((ThemeValues) composer.consume(themeKey)).typography.sectionTitle;
                long sectionColor = ((ThemeValues) composer.consume(themeKey)).colors.content;
                FontWeight.Companion.getClass();
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                TextViews.text("\u5b57\u4f53\u6837\u5f0f", null, sectionColor, 0L, null, semiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, sectionStyle, composer, 1572870, 0, 131002);
                FontChoice fontFamily = text.getFontFamily();
                boolean changed2 = composer.changed(onLayerChange) | composer.changedInstance(layer)
                        | composer.changedInstance(type);
                Object onFontChange = composer.rememberedValue();
                l5: {
                    if (!changed2) {
                        Composer.Companion.getClass();
                        if (onFontChange != empty) {
                            break l5;
                        }
                    }
                    onFontChange = new TextLayerUpdate(onLayerChange, layer, text, (byte) 1);
                    composer.updateRememberedValue(onFontChange);
                }
                FontSelector.selector(fontFamily, (UnaryFunction) onFontChange,
                        androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(modifier), composer, 384);
                composer.endNode();
                MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(12.0F),
                        startAlignment, composer, 6);
                int keyHash2 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy2);
                ComposeUtils.set(composer, setLocals, locals2);
                ComposeHelpers.setKeyHashAndCheck(keyHash2, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier5);
                TextStyle sectionStyle1 = ((ThemeValues) composer.consume(themeKey)).typography.sectionTitle;
                TextViews.text("\u6587\u672c\u88c5\u9970", null,
                        ((ThemeValues) composer.consume(themeKey)).colors.content, 0L, null, semiBold, null,
                        0L, null, null, 0L, 0, false, 0, 0, sectionStyle1, composer, 1572870, 0, 131002);
                RowMeasurePolicy policy3 = RowPolicyFactory.rowPolicy(Spacings.spacedBy(8.0F),
                        (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                int keyHash3 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy, policy3);
                ComposeUtils.set(composer, setLocals, locals3);
                ComposeHelpers.setKeyHashAndCheck(keyHash3, composer, setHash, composer, checkHash);
                ComposeUtils.set(composer, setModifier, modifier6);
                composer.startReplaceGroup(-1944252941);
                // One button is drawn per decoration entry, inside a replace group that wraps the
                // whole loop. The set of entries comes from getEntries, so adding a decoration
                // adds a button.
                for (LayerType.Text.Decoration decoration : LayerType.Text.Decoration.getEntries()) {
                    // contains decides the look of the button: primary tone with primary content
                    // when the decoration is active, neutral surface with secondary text when not.
                    boolean contains = text.getDecorations().contains(decoration);
                    long containerColor;
                    if (contains) {
                        composer.startReplaceGroup(1371562634);
                        containerColor = AnnotationFactory.colors(composer).primaryTone;
                    } else {
                        composer.startReplaceGroup(1371564168);
                        containerColor = AnnotationFactory.colors(composer).neutralSurface;
                    }
                    composer.endReplaceGroup();
                    // Both colors are animated rather than set, so toggling a decoration fades the
                    // button between the two schemes.
                    State containerAnim = ColorAnimations.animate(containerColor, null, null, composer, 0, 14);
                    long contentColor;
                    if (contains) {
                        composer.startReplaceGroup(1371570604);
                        contentColor = AnnotationFactory.colors(composer).primaryContent;
                    } else {
                        composer.startReplaceGroup(1371572202);
                        contentColor = AnnotationFactory.colors(composer).secondaryText;
                    }
                    composer.endReplaceGroup();
                    State contentAnim = ColorAnimations.animate(contentColor, null, null, composer, 0, 14);
                    FloatState buttonColors = ButtonStyles.colors(ColorValue.unbox(containerAnim.getValue()),
                            ColorValue.unbox(contentAnim.getValue()), 0L, composer, 12);
                    Modifier buttonModifier = ModifierClips.clip(Modifier.Companion,
                            RoundedShapes.rounded(12.0F));
                    // The key includes the decoration's ordinal, so each button in the loop keeps
                    // a handler tied to its own decoration.
                    boolean changed3 = composer.changed(contains) | composer.changedInstance(type)
                            | composer.changed(decoration.ordinal()) | composer.changed(onLayerChange)
                            | composer.changedInstance(layer);
                    Object onToggle = composer.rememberedValue();
                    l6: {
                        if (!changed3) {
                            Composer.Companion.getClass();
                            if (onToggle != empty) {
                                break l6;
                            }
                        }
                        onToggle = new DecorationToggle(contains, text, decoration, onLayerChange, layer, (byte) 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The label is a remembered composable lambda built from the decoration under
                    // a fixed key. The button's color state comes from the two animated colors.
                    Buttons.button((Supplier2) onToggle, buttonModifier, false, buttonColors, null, null,
                            ComposableLambdas.remember(288036600, new DecorationLabel(decoration, (byte) 12), composer), composer, 1572864,
                            52);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                // The section columns use an 8dp spaced arrangement. The size, font and colour
                // sections open their nodes in the same order they are closed.
                SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 25);
                SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, spacingAlignment);
                Modifier.Companion companion = Modifier.Companion;
                Alignment.Companion.getClass();
                BiasAlignment.Horizontal startAlignment1 = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                MeasurePolicy policy4 = ColumnKt.columnMeasurePolicy(arrangement, startAlignment1, composer, 6);
                int keyHash4 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, companion);
                ComposeUiNode.Companion.getClass();
                Supplier2 nodeFactory2 = NodeSetters.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy2 = NodeSetters.measurePolicy;
                ComposeUtils.set(composer, setPolicy2, policy4);
                Function2 setLocals2 = NodeSetters.localMap;
                ComposeUtils.set(composer, setLocals2, locals4);
                Integer integer1 = keyHash4;
                Function2 setHash2 = NodeSetters.keyHash;
                ComposeUtils.set(composer, setHash2, integer1);
                KeyHashSetter checkHash2 = NodeSetters.keyHashCheck;
                ComposeUtils.reconcileKeyHash(composer, checkHash2);
                Function2 setModifier2 = NodeSetters.modifier;
                ComposeUtils.set(composer, setModifier2, modifier7);
                Modifier modifier8 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(companion);
                RowMeasurePolicy policy5 = RowPolicyFactory.rowPolicy(Spacings.center,
                        (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                int keyHash5 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                Modifier modifier9 = ComposedModifierKt.materializeModifier(composer, modifier8);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy2, policy5);
                ComposeUtils.set(composer, setLocals2, locals5);
                ComposeHelpers.setKeyHashAndCheck(keyHash5, composer, setHash2, composer, checkHash2);
                ComposeUtils.set(composer, setModifier2, modifier9);
                TextStyle sectionStyle2 = AnnotationFactory.typography(composer).sectionTitle;
                long sectionColor1 = AnnotationFactory.colors(composer).content;
                FontWeight.Companion.getClass();
                FontWeight semiBold1 = FontWeight.Companion.getSemiBold();
                TextViews.text("\u5b57\u4f53\u5927\u5c0f", null, sectionColor1, 0L, null, semiBold1, null, 0L,
                        null, null, 0L, 0, false, 0, 0, sectionStyle2, composer, 1572870, 0, 131002);
                // The shown size is the stored fraction times 100, truncated. A size of 0.357
                // shows as 35%, and 1.0 shows as 100%.
                String sizeText = ComposeHelpers.concat((int) (text.getSize() * 100.0F), "%");
                TextStyle buttonStyle = AnnotationFactory.typography(composer).button;
                TextViews.text(sizeText, null, AnnotationFactory.colors(composer).secondaryText, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 131066);
                composer.endNode();
                float size = text.getSize();
                // The slider range is 0.05 to 1.0, so the label above runs from 5% to 100%.
                ClosedFloatingPointRange range = RangesKt.rangeTo(0.05F, 1.0F);
                Modifier modifier10 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(companion);
                boolean changed4 = composer.changed(onLayerChange) | composer.changedInstance(layer)
                        | composer.changedInstance(type);
                Object onSizeChange = composer.rememberedValue();
                l7: {
                    if (!changed4) {
                        Composer.Companion.getClass();
                        if (onSizeChange != empty) {
                            break l7;
                        }
                    }
                    onSizeChange = new TextLayerUpdate(onLayerChange, layer, text, (byte) 2);
                    composer.updateRememberedValue(onSizeChange);
                }
                UnaryFunction sizeCallback = (UnaryFunction) onSizeChange;
                // The finish handler is remembered with no keys, because its only input is a
                // constant code.
                Object onSizeDone = composer.rememberedValue();
                Composer.Companion.getClass();
                if (onSizeDone == empty) {
                    onSizeDone = new NoOpAction((byte) 12);
                    composer.updateRememberedValue(onSizeDone);
                }
                // The slider shows the current size. Each move goes through sizeCallback, which
                // builds the updated text layer from the captured one.
                LabeledSlider.slider(size, 196992, 80, modifier10, range, composer,
                        null, sizeCallback, (UnaryFunction) onSizeDone);
                composer.endNode();
                SpacingAlignment spacingAlignment1 = new SpacingAlignment((byte) 25);
                MeasurePolicy policy6 = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, spacingAlignment1),
                        startAlignment1, composer, 6);
                int keyHash6 = Long.hashCode(ComposeSupport.keyHashOf(composer));
                CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                Modifier modifier11 = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setPolicy2, policy6);
                ComposeUtils.set(composer, setLocals2, locals6);
                ComposeHelpers.setKeyHashAndCheck(keyHash6, composer, setHash2, composer, checkHash2);
                ComposeUtils.set(composer, setModifier2, modifier11);
                TextStyle sectionStyle3 = AnnotationFactory.typography(composer).sectionTitle;
                TextViews.text("\u989c\u8272\u8bbe\u7f6e", null, AnnotationFactory.colors(composer).content, 0L, null,
                        semiBold1, null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle3, composer, 1572870, 0,
                        131002);
                TextStyle labelStyle = AnnotationFactory.typography(composer).label;
                TextViews.text("\u6587\u5b57\u989c\u8272", null, AnnotationFactory.colors(composer).labelText, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                long color_0d7_KjU = text.getColor_0d7_KjU();
                // The text color row offers the converted palette list. The background row below
                // passes null instead of a list.
                List list = ColorLists.toColors((List) TheatreWorker.palette.getValue());
                Modifier modifier12 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(companion);
                Color textColor = ColorValue.box(color_0d7_KjU);
                boolean changed5 = composer.changed(onLayerChange) | composer.changedInstance(layer)
                        | composer.changedInstance(type);
                Object onTextColor = composer.rememberedValue();
                if (changed5 || onTextColor == empty) {
                    onTextColor = new TextColorUpdate(onLayerChange, layer, text);
                    composer.updateRememberedValue(onTextColor);
                }
                // The current color is boxed into a Color for display. The pick handler is rebuilt
                // with the layer, the type or onLayerChange, like the other text editors.
                TheatreWorker.colorRow(modifier12, textColor, (UnaryFunction) onTextColor, list, composer, 6, 0);
                TextStyle labelStyle1 = AnnotationFactory.typography(composer).label;
                TextViews.text("\u80cc\u666f\u989c\u8272", null, AnnotationFactory.colors(composer).labelText, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle1, composer, 6, 0, 131066);
                long backgroundColor_0d7_KjU = text.getBackgroundColor_0d7_KjU();
                Modifier modifier13 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(companion);
                Color backgroundColor = ColorValue.box(backgroundColor_0d7_KjU);
                boolean changed6 = composer.changed(onLayerChange) | composer.changedInstance(layer)
                        | composer.changedInstance(type);
                Object onBackgroundColor = composer.rememberedValue();
                if (changed6 || onBackgroundColor == empty) {
                    onBackgroundColor = new BackgroundColorUpdate(onLayerChange, layer, text);
                    composer.updateRememberedValue(onBackgroundColor);
                }
                TheatreWorker.colorRow(modifier13, backgroundColor, (UnaryFunction) onBackgroundColor, null, composer, 6, 8);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // This final endNode closes the outer scrolling column opened at the top of this
            // method, after whichever type branch ran.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind. Large bodies go to private methods or the clone screen, and the rest run
     * inline from locals copied from the four fields. In every branch p0 is the scope or padding,
     * p1 the Composer and p2 the changed flags, except kind 9, where the arguments are a pan
     * offset, a zoom factor and a rotation delta.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        Object empty = EmptyMarkers.EMPTY;
        // 2 is the flag meaning the parameter is unchanged. It is ORed into intValue when the
        // composer reports that the scope parameter is the same.
        int unchanged = 2;
        UnitValue done = UnitValue.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0: draws a full-size box with a gradient background, and inside it a centered
            // column. The column holds an icon surface and a bottom-aligned row with a title and
            // subtitle column plus a forward arrow.
            case 0:
                {
                    LinearGradient gradient = (LinearGradient) first;
                    EffectSettings icon = (EffectSettings) second;
                    String title = (String) fourth;
                    String subtitle = (String) third;
                    ScopeHolder scope = (ScopeHolder) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        StringKey stringKey = ProcessorHolder.key;
                        Modifier modifier = Modifier.Companion;
                        // The same fillMax modifier is reused for the gradient box and for the
                        // 24dp-padded inner column, so both cover the whole area.
                        Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Modifier modifier1 = FoundationModifiers.background(modifier.then(fillMax),
                                gradient, null, 6);
                        Alignment.Companion.getClass();
                        AlignmentHolder boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.measurePolicy;
                        ComposeUtils.set(composer, setPolicy, boxPolicy);
                        Function2 setLocals = NodeSetters.localMap;
                        ComposeUtils.set(composer, setLocals, locals);
                        Integer integer = keyHash;
                        Function2 setHash = NodeSetters.keyHash;
                        ComposeUtils.set(composer, setHash, integer);
                        KeyHashSetter checkHash = NodeSetters.keyHashCheck;
                        ComposeUtils.reconcileKeyHash(composer, checkHash);
                        Function2 setModifier = NodeSetters.modifier;
                        ComposeUtils.set(composer, setModifier, modifier2);
                        Modifier modifier3 = LayoutPaddings.padding(modifier.then(fillMax),
                                24.0F);
                        BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        SharedValue center = Spacings.center;
                        // Centered vertical arrangement places the icon surface and the bottom row
                        // in the middle of the padded area.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(center, startAlignment,
                                composer, 6);
                        int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setPolicy, policy);
                        ComposeUtils.set(composer, setLocals, locals1);
                        ComposeHelpers.setKeyHashAndCheck(keyHash1, composer, setHash, composer, checkHash);
                        ComposeUtils.set(composer, setModifier, modifier4);
                        RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
                        ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
                        // The icon surface uses the color scheme's scrim at 20% alpha with 16dp
                        // corners. The icon comes from a remembered lambda.
                        long surfaceColor = ColorValue.withAlpha(0.2F,
                                ColorSchemeRoles.scrim(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                        ColorValue.Companion.getClass();
                        Surfaces.surface(null, shape, surfaceColor, -4294967296L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(1442989450, new IconContent(icon, (byte) 0), composer), composer, 12585984,
                                113);
                        Modifier modifier5 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F);
                        // The row is full width and aligns its children to the bottom edge, so the
                        // arrow lines up with the lower text line.
                        RowMeasurePolicy policy1 = RowPolicyFactory.rowPolicy(center,
                                (BiasAlignment.Vertical) Alignment.Companion.getBottom(), composer, 54);
                        int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, modifier5);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setPolicy, policy1);
                        ComposeUtils.set(composer, setLocals, locals2);
                        ComposeHelpers.setKeyHashAndCheck(keyHash2, composer, setHash, composer, checkHash);
                        ComposeUtils.set(composer, setModifier, modifier6);
                        MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(Spacings.top,
                                startAlignment, composer, 0);
                        int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setPolicy, policy2);
                        ComposeUtils.set(composer, setLocals, locals3);
                        ComposeHelpers.setKeyHashAndCheck(keyHash3, composer, setHash, composer, checkHash);
                        ComposeUtils.set(composer, setModifier, modifier7);
                        TextStyle headlineStyle = ((ThemeValues) composer.consume(themeKey)).typography.headline;
                        FontWeight.Companion.getClass();
                        TextViews.text(title, null, -4294967296L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null,
                                0L, 0, false, 0, 0, headlineStyle, composer, 1573248, 0, 131002);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                                4.0F), composer, 0);
                        TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
                        // The subtitle and the arrow use the same base color as the title, at 70%
                        // and 50% alpha, to make them visibly secondary.
                        TextViews.text(subtitle, null, ColorValue.withAlpha(0.7F, -4294967296L), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0,
                                131066);
                        composer.endNode();
                        EffectSettings arrow = ArrowForwardIcon.get();
                        long arrowTint = ColorValue.withAlpha(0.5F, -4294967296L);
                        ButtonRow.icon(arrow, null,
                                LayoutSizes.size(modifier, 24.0F),
                                arrowTint, composer, 3504, 0);
                        // Three nodes are still open at this point: the row, the inner column and
                        // the gradient box. This call is where the branch closes them before
                        // returning.
                        ComposeHelpers.endNodes(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 1: hosts the anime screen in a full-size box with a button pinned top-start
            // over it. It then shows a banner, an optional picker sheet, a preview for a picked
            // URI and a confirm dialog. The sheet and the dialog are each controlled by their own
            // remembered boolean.
            case 1:
                {
                    Supplier2 onBack = (Supplier2) first;
                    AnimeViewModel model = (AnimeViewModel) second;
                    ObservedValue uiData = (ObservedValue) fourth;
                    ValueSetter pickedUri = (ValueSetter) third;
                    PaddingValues padding = (PaddingValues) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    padding.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        StringKey stringKey = ProcessorHolder.key;
                        // Both flags are remembered without keys and start false. They persist
                        // across recompositions of this body.
                        Object sheetHolder = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (sheetHolder == empty) {
                            sheetHolder = StateFactory2.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(sheetHolder);
                        }
                        ValueSetter showSheet = (ValueSetter) sheetHolder;
                        Object dialogHolder = composer.rememberedValue();
                        if (dialogHolder == empty) {
                            dialogHolder = StateFactory2.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(dialogHolder);
                        }
                        ValueSetter showDialog = (ValueSetter) dialogHolder;
                        Modifier modifier = Modifier.Companion;
                        Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Modifier modifier1 = modifier.then(fillMax);
                        Alignment.Companion.getClass();
                        BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopStart();
                        AlignmentHolder boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart,
                                false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, NodeSetters.measurePolicy, boxPolicy);
                        ComposeUtils.set(composer, NodeSetters.localMap, locals);
                        Integer integer = keyHash;
                        ComposeUtils.set(composer, NodeSetters.keyHash, integer);
                        ComposeUtils.reconcileKeyHash(composer, NodeSetters.keyHashCheck);
                        ComposeUtils.set(composer, NodeSetters.modifier, modifier2);
                        AnimeUiData value = (AnimeUiData) uiData.getValue();
                        boolean modelChanged = composer.changedInstance(model);
                        Object eventRef = composer.rememberedValue();
                        if (modelChanged || eventRef == empty) {
                            // The event callback is a reference to the view model's onEvent. It is
                            // rebuilt only when the view model instance changes.
                            eventRef = new EventReference(1, model, AnimeViewModel.class, "onEvent",
                                    "onEvent(Lomnius/ui/image/aigc/vm/AnimeUiEvent;)V", 0, (byte) 1);
                            composer.updateRememberedValue(eventRef);
                        }
                        UnaryFunction onEvent = (UnaryFunction) (FunctionReference) eventRef;
                        Object openDialog = composer.rememberedValue();
                        if (openDialog == empty) {
                            openDialog = new StateAction(showDialog, (byte) 3);
                            composer.updateRememberedValue(openDialog);
                        }
                        AnimeContent.screen(value, onEvent, (Supplier2) openDialog, onBack, modifier.then(fillMax), composer,
                                24960);
                        // The overlay button is aligned top-start inside the box with 8dp of
                        // padding, so it sits above the screen content.
                        Modifier modifier3 = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(modifier,
                                androidx.compose.foundation.layout.anamorphic.anamorphicArray);
                        Modifier modifier4 = LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier3,
                                topStart), 8.0F);
                        Object openSheet = composer.rememberedValue();
                        if (openSheet == empty) {
                            openSheet = new StateAction(showSheet, (byte) 4);
                            composer.updateRememberedValue(openSheet);
                        }
                        Buttons.button((Supplier2) openSheet, modifier4, false, null, null, null, AnimeLambdas.backLabel, composer,
                                1572870, 60);
                        composer.endNode();
                        Object bannerAction = composer.rememberedValue();
                        if (bannerAction == empty) {
                            bannerAction = new StateAction(showSheet, (byte) 5);
                            composer.updateRememberedValue(bannerAction);
                        }
                        // The banner and the button both use StateAction handlers over showSheet.
                        // They differ only in their byte code, whose behavior lives in
                        // StateAction.
                        AnimeHints.banner(false, (Supplier2) bannerAction, composer, 48, 1);
                        // The picker sheet is composed only while showSheet is true. Its close
                        // handler is remembered once on first display.
                        if ((Boolean) showSheet.getValue()) {
                            composer.startReplaceGroup(-1214111469);
                            Object closeSheet = composer.rememberedValue();
                            if (closeSheet == empty) {
                                closeSheet = new StateAction(showSheet, (byte) 6);
                                composer.updateRememberedValue(closeSheet);
                            }
                            AnimeSheets.picker(null, (Supplier2) closeSheet, onBack, composer, 48, 1);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1213956748);
                            composer.endReplaceGroup();
                        }
                        // A null URI draws nothing but still opens and closes a group. This keeps
                        // group positions steady when a URI appears later.
                        Uri uri = (Uri) pickedUri.getValue();
                        if (uri == null) {
                            composer.startReplaceGroup(-1213896144);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1213896143);
                            Object clearUri = composer.rememberedValue();
                            if (clearUri == empty) {
                                clearUri = new StateAction(pickedUri, (byte) 1);
                                composer.updateRememberedValue(clearUri);
                            }
                            AnimePreview.preview(uri, (Supplier2) clearUri, onBack, composer, 48);
                            composer.endReplaceGroup();
                        }
                        // The dialog's confirm handler is rebuilt when the view model changes and
                        // captures showDialog, so confirming can also act on the dialog's state.
                        if ((Boolean) showDialog.getValue()) {
                            composer.startReplaceGroup(-1213661690);
                            Object closeDialog = composer.rememberedValue();
                            if (closeDialog == empty) {
                                closeDialog = new StateAction(showDialog, (byte) 2);
                                composer.updateRememberedValue(closeDialog);
                            }
                            Supplier2 dismiss = (Supplier2) closeDialog;
                            boolean modelChanged2 = composer.changedInstance(model);
                            Object confirm = composer.rememberedValue();
                            if (modelChanged2 || confirm == empty) {
                                confirm = new ActionDispatcher(model, showDialog, (byte) 1);
                                composer.updateRememberedValue(confirm);
                            }
                            AnimeDialogs.confirm(dismiss, (Function2) confirm, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1213340716);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 2: draws a collapsible section. A clickable row with icon, title and rotating
            // expand arrow flips the expanded state, and AnimatedVisibility shows the body below
            // while the state is true.
            case 2:
                {
                    ValueSetter expanded = (ValueSetter) first;
                    EffectSettings icon = (EffectSettings) second;
                    String title = (String) fourth;
                    SectionContent body = (SectionContent) third;
                    ScopeHolder scope = (ScopeHolder) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    scope.getClass();
                    // Unlike the scope-ignoring kinds, this branch checks whether the scope
                    // changed. It needs the scope for the AnimatedVisibility call below.
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composerHolder).changed(scope) ? 4 : unchanged;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int bit = intValue & 1;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, bit)) {
                        StringKey stringKey = ProcessorHolder.key;
                        Modifier modifier = Modifier.Companion;
                        Modifier modifier1 = ModifierClips.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), ShapeProvider.rounded(composer, 12));
                        Object toggle = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (toggle == empty) {
                            // The toggle handler is remembered without keys. It captures only the
                            // expanded state object.
                            toggle = new StateAction(expanded, (byte) 26);
                            composer.updateRememberedValue(toggle);
                        }
                        Modifier modifier2 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier1,
                                false, null, null, (Supplier2) toggle, 15), 16.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // The row spaces its children 16dp apart, centers them vertically, and has
                        // 16dp padding inside its 12dp rounded, clickable area.
                        SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 25);
                        RowMeasurePolicy policy = RowPolicyFactory.rowPolicy(new SpacedArrangement(16.0F, true, spacingAlignment),
                                centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, NodeSetters.measurePolicy, policy);
                        ComposeUtils.set(composer, NodeSetters.localMap, locals);
                        Integer integer = keyHash;
                        ComposeUtils.set(composer, NodeSetters.keyHash, integer);
                        ComposeUtils.reconcileKeyHash(composer, NodeSetters.keyHashCheck);
                        ComposeUtils.set(composer, NodeSetters.modifier, modifier3);
                        ButtonRow.icon(icon, null, null, 0L, composer, 48, 12);
                        FontWeight.Companion.getClass();
                        TextViews.text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1572864, 0, 262078);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.then(new LayoutWeightElement(1.0F,
                                true)), composer, 0);
                        // The arrow rotation animates toward 180 degrees while expanded and toward
                        // 0 while collapsed. For example, collapsing mid-turn animates from the
                        // current angle back to 0.
                        ButtonRow.icon(ButtonStyles.expandIcon(), null,
                                Transforms.rotate(modifier,
                                ((Number) FloatAnimations.animate(((Boolean) expanded.getValue()).booleanValue()
                                ? 180.0F : 0.0F, null, "icon rotate", null, composer, 3072, 22).getValue()).floatValue()), 0L,
                                composer, 48, 8);
                        composer.endNode();
                        // Visibility follows the same expanded state, and the scope's change bits
                        // from intValue are forwarded. The body is a remembered lambda over the
                        // captured section content.
                        AnimatedVisibilityKt.AnimatedVisibility(scope, (Boolean) expanded.getValue(),
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), null,
                                null, null, ComposableLambdas.remember(1092469385, new SectionBody(body, (byte) 0), composer), composer,
                                intValue & 0xe | 0x180180, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                return buildLayerPreview(p0, p1, p2);
            // Kind 4: shows the EXIF frame panel full size. Its dismiss handler acts on
            // showPicker, and its select handler is built from the options, the picker state, the
            // view model and the selection.
            case 4:
                {
                    ExifFrameViewModel model = (ExifFrameViewModel) first;
                    ExifFrameOptions options = (ExifFrameOptions) second;
                    ValueSetter showPicker = (ValueSetter) fourth;
                    ValueSetter selection = (ValueSetter) third;
                    LayoutScope scope = (LayoutScope) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        StringKey stringKey = ProcessorHolder.key;
                        Object dismiss = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (dismiss == empty) {
                            dismiss = new StateToggle(showPicker, (byte) 8);
                            composer.updateRememberedValue(dismiss);
                        }
                        Supplier2 onDismiss = (Supplier2) dismiss;
                        // The select handler is rebuilt when the options or the view model
                        // instance changes. The two state holders keep their identity and are not
                        // keyed.
                        boolean changed1 = composer.changedInstance(options) | composer.changedInstance(model);
                        Object onSelect = composer.rememberedValue();
                        if (changed1 || onSelect == empty) {
                            onSelect = new MultiAction(options, showPicker, model, selection, (byte) 9);
                            composer.updateRememberedValue(onSelect);
                        }
                        ExifPanels.panel(onDismiss, (UnaryFunction) onSelect,
                                Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                0, 0, null, composer, 390, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 5 passes the fields in the order first, second, fourth, third, matching how the
            // general constructor stores its third and fourth arguments.
            case 5:
                return ImageCloneScreenKt.cloneScreenBody((ImageCloneUiState) first,
                        (UnaryFunction) second, (UnaryFunction) fourth, (UnaryFunction) third, (LayoutScope) p0,
                        (Composer) p1, (Integer) p2);
            // Kind 6: while the compare state is loading, shows a centered progress indicator
            // inside the scaffold padding. Otherwise it shows a lazy column whose items are built
            // from both URIs, the state and the view model.
            case 6:
                {
                    MetadataCompareViewModel model = (MetadataCompareViewModel) first;
                    Uri leftUri = (Uri) second;
                    Uri rightUri = (Uri) fourth;
                    ObservedValue uiState = (ObservedValue) third;
                    PaddingValues padding = (PaddingValues) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    padding.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composerHolder).changed(padding) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        StringKey stringKey = ProcessorHolder.key;
                        if (((CompareUiState) uiState.getValue()).loading) {
                            composer.startReplaceGroup(-1514987161);
                            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                    padding);
                            Alignment.Companion.getClass();
                            AlignmentHolder boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                    false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                            ComposeUiNode.Companion.getClass();
                            Supplier2 nodeFactory = NodeSetters.factory;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(composer, NodeSetters.measurePolicy, boxPolicy);
                            ComposeUtils.set(composer, NodeSetters.localMap, locals);
                            Integer integer = keyHash;
                            ComposeUtils.set(composer, NodeSetters.keyHash, integer);
                            ComposeUtils.reconcileKeyHash(composer, NodeSetters.keyHashCheck);
                            ComposeUtils.set(composer, NodeSetters.modifier, modifier1);
                            Progress.indicator(null, 0L, 0.0F, 0, 0.0F, composer, 0, 63);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1514681439);
                            Modifier modifier = LayoutPaddings.padding(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                    16.0F, 0.0F, 2);
                            // The list's padding adds fixed gaps to the scaffold insets. For
                            // example, insets of top 56 and bottom 0 give a content padding of top
                            // 72 and bottom 24.
                            PaddingSpec contentPadding = LayoutPaddings.paddingValues(0.0F,
                                    padding.top() + 16.0F + 0.0F, 0.0F, padding.bottom() + 24.0F + 0.0F, 5);
                            SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 25);
                            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, spacingAlignment);
                            // The item builder is rebuilt when either URI, the state holder or the
                            // view model changes. A comparison of new images then rebuilds its
                            // rows.
                            boolean changed1 = composer.changedInstance(leftUri) | composer.changedInstance(rightUri) | composer.changed(uiState)
                                    | composer.changedInstance(model);
                            Object listContent = composer.rememberedValue();
                            l1: {
                                if (!changed1) {
                                    Composer.Companion.getClass();
                                    if (listContent != empty) {
                                        break l1;
                                    }
                                }
                                MultiAction action = new MultiAction(leftUri, rightUri, uiState, model, (byte) 16);
                                composer.updateRememberedValue(action);
                                listContent = action;
                            }
                            LazyLists.column(modifier, null, contentPadding, false, arrangement, null, null, false, null, null, (UnaryFunction) listContent,
                                    composer, 24582, 1002);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // Kind 7: draws a template sheet column with a title, the template editor wired to
            // onSave, then either an empty message or a labeled lazy list of saved templates.
            case 7:
                {
                    UnaryFunction onSave = (UnaryFunction) first;
                    List templates = (List) second;
                    UnaryFunction onApply = (UnaryFunction) fourth;
                    UnaryFunction onDelete = (UnaryFunction) third;
                    ScopeHolder scope = (ScopeHolder) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        StringKey stringKey = ProcessorHolder.key;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Spacings.top,
                                startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, NodeSetters.measurePolicy, policy);
                        ComposeUtils.set(composer, NodeSetters.localMap, locals);
                        Integer integer = keyHash;
                        ComposeUtils.set(composer, NodeSetters.keyHash, integer);
                        ComposeUtils.reconcileKeyHash(composer, NodeSetters.keyHashCheck);
                        ComposeUtils.set(composer, NodeSetters.modifier, modifier1);
                        ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
                        TextStyle headlineStyle = ((ThemeValues) composer.consume(themeKey)).typography.headline;
                        FontWeight.Companion.getClass();
                        TextViews.text("\u5143\u6570\u636e\u6a21\u677f", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(),
                                null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572870, 0, 131006);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                16.0F), composer, 0);
                        TemplateEditor.editor(0, null, composer, onSave);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                16.0F), composer, 0);
                        // The template list is read as a plain List captured at construction. A
                        // changed list needs a new instance of this object before it shows here.
                        if (templates.isEmpty()) {
                            composer.startReplaceGroup(-170819164);
                            TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
                            long secondaryText = ((ThemeValues) composer.consume(themeKey)).colors.secondaryText;
                            TextViews.text("\u6682\u65e0\u4fdd\u5b58\u7684\u6a21\u677f",
                                    LayoutPaddings.padding(companion, 0.0F,
                                    24.0F, 1), secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, bodyStyle, composer, 54, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-170518433);
                            TextStyle sectionStyle = ((ThemeValues) composer.consume(themeKey)).typography.sectionTitle;
                            TextViews.text("\u5df2\u4fdd\u5b58\u7684\u6a21\u677f", null, 0L, 0L, null,
                                    FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle,
                                    composer, 1572870, 0, 131006);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                    8.0F), composer, 0);
                            SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 25);
                            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, spacingAlignment);
                            PaddingSpec contentPadding = LayoutPaddings.paddingValues(0.0F, 0.0F, 0.0F,
                                    16.0F, 7);
                            // The list builder is keyed on the list instance and both callbacks.
                            // Replacing any of them rebuilds the item lambda.
                            boolean changed1 = composer.changedInstance(templates) | composer.changed(onApply) | composer.changed(onDelete);
                            Object listContent = composer.rememberedValue();
                            l2: {
                                if (!changed1) {
                                    Composer.Companion.getClass();
                                    if (listContent != empty) {
                                        break l2;
                                    }
                                }
                                listContent = new TemplateItems(templates, onApply, onDelete, (byte) 4);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyLists.column(null, null, contentPadding, false, arrangement, null, null, false, null, null, (UnaryFunction) listContent, composer,
                                    24960, 1003);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 8:
                return buildMineContent(p0, p1, p2);
            // Kind 9 is a transform gesture handler, not a composable. It multiplies scale by the
            // zoom factor, adds the rotation delta, and adds the pan offset to both offsets.
            case 9:
                {
                    FloatCell scaleCell = (FloatCell) first;
                    FloatCell rotationCell = (FloatCell) second;
                    FloatCell offsetXCell = (FloatCell) fourth;
                    FloatCell offsetYCell = (FloatCell) third;
                    PanOffset pan = (PanOffset) p0;
                    float zoom = (Float) p1;
                    float rotationDelta = (Float) p2;
                    MutableFloatCell scale = (MutableFloatCell) scaleCell;
                    // Scale is clamped to 0.1 to 6.0. A scale of 5 zoomed by 1.5 would be 7.5 and
                    // is stored as 6, while 0.2 zoomed by 0.4 becomes 0.1.
                    scale.setFloat(RangesKt.coerceIn(scale.getFloat() * zoom, 0.1F, 6.0F));
                    MutableFloatCell rotation = (MutableFloatCell) rotationCell;
                    // Rotation is accumulated without limit, so repeated turns can grow past 360
                    // degrees.
                    rotation.setFloat(rotation.getFloat() + rotationDelta);
                    MutableFloatCell offsetX = (MutableFloatCell) offsetXCell;
                    float currentX = offsetX.getFloat();
                    // The pan offset packs x in the high 32 bits and y in the low 32 bits.
                    offsetX.setFloat(Float.intBitsToFloat((int) (pan.packed >> 32)) + currentX);
                    MutableFloatCell offsetY = (MutableFloatCell) offsetYCell;
                    float currentY = offsetY.getFloat();
                    // The low 32 bits of the packed offset hold the float bits of y. Both offsets
                    // are relative additions, so a pan of (10, -4) moves the stored x by 10 and y
                    // by -4.
                    offsetY.setFloat(Float.intBitsToFloat((int) (pan.packed & 0xffffffffL)) + currentY);
                    return done;
                }
            // Kind 10: draws a spacer at least 100dp wide and 26dp square. It is rotated by a
            // derived progress fraction times 1080 degrees, clickable with a ripple through the
            // shared interaction, and filled with the observed color in the given shape.
            case 10:
                {
                    InteractionRef interaction = (InteractionRef) first;
                    Shape pathProvider = (Shape) second;
                    ObservedValue progress = (ObservedValue) fourth;
                    ObservedValue color = (ObservedValue) third;
                    BoxConstraintsScope boxScope = (BoxConstraintsScope) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    boxScope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composerHolder).changed(boxScope) ? 4 : unchanged;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        StringKey stringKey = ProcessorHolder.key;
                        // The derived state is remembered without keys, so it is built once from
                        // the boxScope and progress captured on the first pass. It recomputes only
                        // when the states it reads change.
                        Object fractionHolder = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (fractionHolder == empty) {
                            fractionHolder = DerivedStates.derived(new ProgressFraction(boxScope, progress, (byte) 0));
                            composer.updateRememberedValue(fractionHolder);
                        }
                        ObservedValue fraction = (ObservedValue) fractionHolder;
                        // The rotation is the fraction times 1080, so a fraction of 0.25 gives 270
                        // degrees and a full fraction gives three full turns.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(FoundationModifiers.background(androidx.compose.foundation.anamorphicFrame.anamorphic(androidx.compose.foundation.anamorphicMatrix.anamorphic(LayoutSizes.size(Transforms.rotate(SizeModifiers.widthIn(Modifier.Companion,
                                100.0F), ((Number) fraction.getValue()).floatValue() * 1080.0F), 26.0F), interaction,
                                Ripples.ripple(false, 24.0F, 0L, null, 252)), interaction),
                                ColorValue.unbox(color.getValue()), pathProvider), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 11:
                return buildTagRow(p0, p1, p2);
            case 12:
                return buildAnimationPanel(p0, p1, p2);
            // Kind 13: gives the Coil size resolver the box's constraints, then draws the painter
            // through the image slot with the captured alignment and content scale.
            case 13:
                {
                    SizeResolverHandle sizeResolver = (SizeResolverHandle) first;
                    AsyncImagePainter painter = (AsyncImagePainter) second;
                    Alignment alignment = (Alignment) fourth;
                    ScaleMode contentScale = (ScaleMode) third;
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composerHolder).changed(constraintsScope) ? 4 : unchanged;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, intValue & 1)) {
                        StringKey stringKey = ProcessorHolder.key;
                        ((ConstraintsSizeResolver) sizeResolver)
                                .setConstraints_BRTryo0(LayoutPaddings.constraints(constraintsScope));
                        // The resolver received the box constraints just above, before the slot is
                        // drawn, so an image request sized by this resolver sees the current box
                        // size.
                        ImageSlotContent slot = new ImageSlotContent(constraintsScope, painter, alignment, contentScale);
                        Integer integer = 0;
                        // The slot content is invoked directly with change flags of 0, so it does
                        // its own change checks.
                        ImageSlots.content.invoke(slot, composer, integer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 14:
                return buildSettingsTabs(p0, p1, p2);
            case 15:
                return buildColorPanel(p0, p1, p2);
            // Default kind: a full-size preview box. It shows the image cropped to fill when
            // loaded and a centered file icon when not. Over it sits a scrim layer with a close
            // button at the top end and a label at the bottom end.
            default:
                {
                    Uri uri = (Uri) first;
                    ObservedValue loaded = (ObservedValue) second;
                    Supplier2 onClose = (Supplier2) fourth;
                    ObservedValue label = (ObservedValue) third;
                    ScopeHolder scope = (ScopeHolder) p0;
                    Composer composerHolder = (Composer) p1;
                    int intValue = (Integer) p2;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int bit = intValue & 1;
                    Composer composer = (Composer) composerHolder;
                    if (composer.shouldExecute(shouldRun, bit)) {
                        StringKey stringKey = ProcessorHolder.key;
                        Modifier modifier = Modifier.Companion;
                        Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Modifier modifier1 = modifier.then(fillMax);
                        Alignment.Companion.getClass();
                        BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopStart();
                        AlignmentHolder boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart,
                                false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeFactory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.measurePolicy;
                        ComposeUtils.set(composer, setPolicy, boxPolicy);
                        Function2 setLocals = NodeSetters.localMap;
                        ComposeUtils.set(composer, setLocals, locals);
                        Integer integer = keyHash;
                        Function2 setHash = NodeSetters.keyHash;
                        ComposeUtils.set(composer, setHash, integer);
                        KeyHashSetter checkHash = NodeSetters.keyHashCheck;
                        ComposeUtils.reconcileKeyHash(composer, checkHash);
                        Function2 setModifier = NodeSetters.modifier;
                        ComposeUtils.set(composer, setModifier, modifier2);
                        // The loaded flag is read once into a local, so the image branch and the
                        // icon branch are chosen from the same value in this pass.
                        boolean booleanValue = (Boolean) loaded.getValue();
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        if (booleanValue) {
                            composer.startReplaceGroup(573032045);
                            ScaleMode.Companion.getClass();
                            ContentScale crop = ContentScale.Companion.getCrop();
                            coil3.compose.anamorphicEstimator.anamorphic(uri, null, modifier.then(fillMax),
                                    null, crop, null, composer, 1573296, 1976);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(573252579);
                            // The file icon is built once, on first need, and then served from its
                            // static cache field.
                            EffectSettings fileIcon = FileIconCache.cached;
                            if (fileIcon == null) {
                                ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Filled.InsertDriveFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                        0, true, 96);
                                FormatIcons.initDefaults();
                                ColorValue.Companion.getClass();
                                SolidColor color = new SolidColor(-72057594037927936L, null);
                                LineCaps.Companion.getClass();
                                VectorPath path = PathStarts.moveTo(LineJoins.Companion, 6.0F, 2.0F);
                                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.lineTo(4.0F, 20.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                                path.lineTo(18.0F, 22.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(20.0F, 8.0F);
                                PathSteps.relativeLines(path, -6.0F, -6.0F, 6.0F, 2.0F);
                                path.moveTo(13.0F, 9.0F);
                                path.lineTo(13.0F, 3.5F);
                                ComposeHelpers.lineSegments(path, 18.5F, 9.0F, 13.0F, 9.0F);
                                VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                                fileIcon = builder.build();
                                FileIconCache.cached = fileIcon;
                            }
                            // The placeholder icon is a square one third of the box width,
                            // centered in the box.
                            ButtonRow.icon(fileIcon, null,
                                    boxScope.anamorphic(LayoutPaddings.aspectRatio(1.0F,
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                    0.33333334F), false), (BiasAlignment) Alignment.Companion.getCenter()), 0L, composer,
                                    48, 8);
                            composer.endReplaceGroup();
                        }
                        // The overlay fills the box with the scheme's scrim at 60% alpha in the
                        // captured shape. The close button and label are children of this overlay.
                        Modifier modifier3 = FoundationModifiers.background(modifier.then(fillMax),
                                ColorValue.withAlpha(0.6F,
                                ColorSchemeRoles.scrim(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                                RoundedColors.shape);
                        AlignmentHolder boxPolicy1 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart,
                                false);
                        int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setPolicy, boxPolicy1);
                        ComposeUtils.set(composer, setLocals, locals1);
                        ComposeHelpers.setKeyHashAndCheck(keyHash1, composer, setHash, composer, checkHash);
                        ComposeUtils.set(composer, setModifier, modifier4);
                        Buttons.button(onClose,
                                boxScope.anamorphic(modifier, (BiasAlignment) Alignment.Companion.getTopEnd()),
                                false, null, null, null, PreviewLambdas.closeIcon, composer, 1572864, 60);
                        // The label text is read from its observed state each pass and drawn at
                        // 10sp with 8dp padding in the bottom-end corner.
                        TextViews.text((String) label.getValue(),
                                LayoutPaddings.padding(boxScope.anamorphic(modifier,
                                (BiasAlignment) Alignment.Companion.getBottomEnd()), 8.0F), 0L,
                                TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null,
                                composer, 24576, 24576, 245740);
                        // These calls close the scrim overlay first and then the outer preview
                        // box.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
