/*
 * Builds, as a Compose content lambda taking a scope, a composer and change flags, the editing
 * panel for one markup layer: a divider, a row of icon buttons, an alpha slider, a rotation slider
 * and a horizontally scrolling list of eight blend options. The layer comes from the constructor
 * or, when that is null, from the layerState holder; with neither, only an empty replace group is
 * emitted. Every click, slider and list callback is kept in the composer's remembered slots and
 * rebuilt only when the inputs it captures change, so the order of remembered-value reads must
 * stay the same in every composition. Each section's alpha is read from its own ValueHolder4
 * field, and UI nodes are opened with startReusableNode and closed in strictly nested order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;

import renrevik.ui.image.editor.layers.model.LayerType;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.StrokeCap;

/**
 * Content of the layer properties panel: action buttons, opacity and rotation sliders
 * and the blend mode picker for the selected layer.
 */
public final class LayerToolbar implements Function3 {
    /**
     * Layer given at construction. When it is null, invoke reads the current layer from
     * $layerState on each composition.
     */
    public final UiMarkupLayer $layer;
    /**
     * Fallback source of the layer, read through getValue only when $layer is null.
     */
    public final ValueSetter $layerState;
    /**
     * Holds a Number used as the alpha of both the divider and the action button row.
     */
    public final ValueHolder4 $alphaState;
    /**
     * Layer list captured by every button, slider and blend-list lambda. A change to it, as seen
     * by composer.changed, makes each of those lambdas be rebuilt.
     */
    public final List $layers;
    /**
     * Passed into the first button's LayerActionLambda. That button exists only for text and
     * picture layers.
     */
    public final UnaryFunction $shadowFunction;
    /**
     * Passed into the second button's LayerActionLambda. The second to fifth buttons are shown for
     * every layer type.
     */
    public final UnaryFunction $highlightFunction;
    public final UnaryFunction $sharpenFunction;
    public final UnaryFunction $vignetteFunction;
    public final UnaryFunction $grainFunction;
    /**
     * Holds a Number used as the alpha of the opacity slider row.
     */
    public final ValueHolder4 $lookupAlphaState;
    /**
     * Shared by the alpha slider's change lambda and the blend list's content lambda. A new
     * instance rebuilds both.
     */
    public final UnaryFunction $mixFunction;
    /**
     * Captured by the alpha and rotation update lambdas, both finish lambdas and the blend list
     * content, so all of them act through the same setter.
     */
    public final ValueSetter $offsetSetter;
    /**
     * Holds a Number used as the alpha of the rotation slider row.
     */
    public final ValueHolder4 $contrastState;
    /**
     * Captured only by the rotation slider's change lambda.
     */
    public final BinaryLambda $mapper;
    /**
     * Captured only by the rotation slider's finish lambda. A new instance, by changedInstance, is
     * the only thing that rebuilds that lambda.
     */
    public final Supplier2 $matrixSupplier;
    /**
     * Holds a Number used as the alpha of the blend mode column.
     */
    public final ValueHolder4 $hueState;

    /**
     * Stores every argument as given, with no null checks; invoke tolerates a null layer but
     * dereferences the other fields without checks.
     */
    public LayerToolbar(UiMarkupLayer layer, ValueSetter layerState, ValueHolder4 alphaState, List layers,
            UnaryFunction shadowFunction, UnaryFunction highlightFunction, UnaryFunction sharpenFunction,
            UnaryFunction vignetteFunction, UnaryFunction grainFunction, ValueHolder4 lookupAlphaState,
            UnaryFunction mixFunction, ValueSetter offsetSetter, ValueHolder4 contrastState, BinaryLambda mapper,
            Supplier2 matrixSupplier, ValueHolder4 hueState) {
        this.$layer = layer;
        this.$layerState = layerState;
        this.$alphaState = alphaState;
        this.$layers = layers;
        this.$shadowFunction = shadowFunction;
        this.$highlightFunction = highlightFunction;
        this.$sharpenFunction = sharpenFunction;
        this.$vignetteFunction = vignetteFunction;
        this.$grainFunction = grainFunction;
        this.$lookupAlphaState = lookupAlphaState;
        this.$mixFunction = mixFunction;
        this.$offsetSetter = offsetSetter;
        this.$contrastState = contrastState;
        this.$mapper = mapper;
        this.$matrixSupplier = matrixSupplier;
        this.$hueState = hueState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Scope scope = (Scope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Fails with a NullPointerException on a null scope before any group is started. The scope
        // is not used after this.
        scope.getClass();
        // Tests the bit pair 0x11 of the flags. For example, changed = 16 gives 16, so dirty is
        // false; changed = 17 gives 17, so dirty is true and forced is 1. shouldExecute then
        // decides whether to compose or to skip.
        boolean dirty = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, forced)) {
            RuntimeMarker runtimeMarker = RuntimeMarkers.DEFAULT;
            UiMarkupLayer layer = this.$layer;
            // Prefers the layer fixed at construction and falls back to the holder's current
            // value.
            if (layer == null) {
                layer = (UiMarkupLayer) $layerState.getValue();
            }
            // Both branches open a replace group with a distinct key, so the slot table stays
            // consistent when a layer appears or disappears between compositions.
            if (layer == null) {
                composerImpl.startReplaceGroup(2109583586);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2109583587);
                // Keys the group by the layer's id, so remembered lambdas and node state follow a
                // given layer rather than its position.
                composerImpl.startMovableGroup(994238381, layer.getId());
                Modifier.Companion companion = Modifier.Companion;
                Modifier columnModifier = LayoutPaddings.padding(companion, 0.0F,
                        16.0F, 0.0F, 0.0F, 13);
                Alignment.Companion.getClass();
                BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                // The outer column stacks its children from the top and aligns them to the start.
                ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement, startAlignment,
                        composerImpl, 0);
                // The composite key hash is taken before the node starts and stored on it through
                // keyHashSlot just below.
                int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                        columnModifier);
                ComposeUiNode.Companion.getClass();
                Supplier2 nodeConstructor = UiNodeOps.constructor;
                // While the composer is inserting, a new node is created from the shared
                // constructor. Otherwise the existing node at this position is reused and only its
                // properties are updated.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeProperty setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                // Measure policy, composition locals, key hash and modifier are pushed to the node
                // through NodeUpdater.set. The same sequence repeats for each row and column
                // below.
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                NodeProperty setLocalValues = UiNodeOps.setLocalValues;
                NodeUpdater.set(composerImpl, setLocalValues, columnLocals);
                Integer columnKeyHashBoxed = columnKeyHash;
                NodeProperty keyHashSlot = UiNodeOps.keyHashSlot;
                NodeUpdater.set(composerImpl, keyHashSlot, columnKeyHashBoxed);
                NodeKeyHashSetter setKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.applyKeyHash(composerImpl, setKeyHash);
                NodeProperty setModifier = UiNodeOps.setModifier;
                NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
                Modifier dividerPadding = LayoutPaddings.padding(companion, 0.0F,
                        0.0F, 0.0F, 16.0F, 7);
                ValueHolder4 alphaState = this.$alphaState;
                // The divider fades with $alphaState and uses the theme's outline color at 0.5
                // alpha.
                Modifier dividerModifier = AlphaModifiers.alpha(dividerPadding,
                        ((Number) alphaState.getValue()).floatValue());
                MaterialTheme localTheme = MaterialTheme.INSTANCE;
                Dividers.horizontalDivider(dividerModifier, 0.0F,
                        ColorValue.withAlpha(0.5F,
                        ColorSchemeRoles.outline(localTheme.getColorScheme(composerImpl, 6))), composerImpl, 0, 2);
                // The button row fills the full width, spaces its buttons evenly and fades with
                // the same $alphaState value as the divider.
                Modifier buttonRowModifier = AlphaModifiers.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                        1.0F), ((Number) alphaState.getValue()).floatValue());
                RowMeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(),
                        (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
                int buttonRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap buttonRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                        buttonRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
                NodeUpdater.set(composerImpl, setLocalValues, buttonRowLocals);
                // One helper call that combines storing the key hash and applying setKeyHash, as
                // done separately for the outer column.
                ComposeHelpers.updateKeyHash(buttonRowKeyHash, composerImpl, keyHashSlot, composerImpl, setKeyHash);
                NodeUpdater.set(composerImpl, setModifier, buttonRowMaterialized);
                boolean isText = layer.getType() instanceof LayerType.Text;
                List layers = this.$layers;
                // Sentinel that rememberedValue returns for a slot that has never been written.
                // Comparing against it detects the first composition.
                Object empty = Composer.Companion.getEmpty();
                // The first action is only offered for text and picture layers
                if (!isText && !(layer.getType() instanceof LayerType.Picture)) {
                    // The empty group keeps the slot indexes of later buttons in the same place
                    // whether or not the first button is shown.
                    composerImpl.startReplaceGroup(-289133467);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-289558229);
                    // The checks are combined with the non-short-circuit |, so every changed call
                    // runs and records its new value in the slot table. Using || would skip calls
                    // and misalign later slots.
                    boolean shadowChanged = composerImpl.changed(layers) | composerImpl.changed(layer);
                    UnaryFunction shadowFunction = this.$shadowFunction;
                    boolean shadowInvalid = shadowChanged | composerImpl.changedInstance(shadowFunction);
                    Object shadowClick = composerImpl.rememberedValue();
                    // A break keeps the cached click lambda. Falling through builds a new one and
                    // writes it back into the same slot.
                    shadowRemember: {
                        if (!shadowInvalid) {
                            Composer.Companion.getClass();
                            if (shadowClick != empty) {
                                break shadowRemember;
                            }
                        }
                        // Captures the layer list, the layer and the function. The byte argument
                        // selects one of the lambda's behaviours.
                        shadowClick = new LayerActionLambda(layers, layer, shadowFunction, (byte) 4);
                        composerImpl.updateRememberedValue(shadowClick);
                    }
                    // The click lambda is cast to Supplier2 for IconButton. Its icon content comes
                    // from a prebuilt LayerPanelIcons entry rather than a per-layer lambda.
                    IconButtonKt.IconButton((Supplier2) shadowClick, null, false, null, null, null,
                            LayerPanelIcons.shadowIcon, composerImpl, 1572864, 62);
                    composerImpl.endReplaceGroup();
                }
                // From here on, each button follows the same pattern: change checks on layers,
                // layer and function, then a cached LayerActionLambda with its own byte tag.
                boolean highlightChanged = composerImpl.changed(layers) | composerImpl.changed(layer);
                UnaryFunction highlightFunction = this.$highlightFunction;
                boolean highlightInvalid = highlightChanged | composerImpl.changedInstance(highlightFunction);
                Object highlightClick = composerImpl.rememberedValue();
                highlightRemember: {
                    if (!highlightInvalid) {
                        Composer.Companion.getClass();
                        if (highlightClick != empty) {
                            break highlightRemember;
                        }
                    }
                    highlightClick = new LayerActionLambda(layers, layer, highlightFunction, (byte) 0);
                    composerImpl.updateRememberedValue(highlightClick);
                }
                // The icon content is a remembered composable lambda under a fixed key, wrapping
                // LayerIconContent that captures the layer, so the icon can depend on it.
                IconButtonKt.IconButton((Supplier2) highlightClick, null, false, null, null, null,
                        ComposableLambdas.rememberLambda(-1273587777, new LayerIconContent(layer, (byte) 1),
                        composerImpl), composerImpl, 1572864, 62);
                boolean sharpenChanged = composerImpl.changed(layers) | composerImpl.changed(layer);
                UnaryFunction sharpenFunction = this.$sharpenFunction;
                boolean sharpenInvalid = sharpenChanged | composerImpl.changedInstance(sharpenFunction);
                Object sharpenClick = composerImpl.rememberedValue();
                sharpenRemember: {
                    if (!sharpenInvalid) {
                        Composer.Companion.getClass();
                        if (sharpenClick != empty) {
                            break sharpenRemember;
                        }
                    }
                    sharpenClick = new LayerActionLambda(layers, layer, sharpenFunction, (byte) 1);
                    composerImpl.updateRememberedValue(sharpenClick);
                }
                // Same pattern as the second button, with byte tag 2 passed to LayerIconContent.
                IconButtonKt.IconButton((Supplier2) sharpenClick, null, false, null, null, null,
                        ComposableLambdas.rememberLambda(1534310376, new LayerIconContent(layer, (byte) 2),
                        composerImpl), composerImpl, 1572864, 62);
                boolean vignetteChanged = composerImpl.changed(layers) | composerImpl.changed(layer);
                UnaryFunction vignetteFunction = this.$vignetteFunction;
                boolean vignetteInvalid = vignetteChanged | composerImpl.changedInstance(vignetteFunction);
                Object vignetteClick = composerImpl.rememberedValue();
                vignetteRemember: {
                    if (!vignetteInvalid) {
                        Composer.Companion.getClass();
                        if (vignetteClick != empty) {
                            break vignetteRemember;
                        }
                    }
                    vignetteClick = new LayerActionLambda(layers, layer, vignetteFunction, (byte) 2);
                    composerImpl.updateRememberedValue(vignetteClick);
                }
                // The fourth and fifth buttons use static icons from LayerPanelIcons and byte tags
                // 2 and 3 on their click lambdas.
                IconButtonKt.IconButton((Supplier2) vignetteClick, null, false, null, null, null,
                        LayerPanelIcons.vignetteIcon, composerImpl, 1572864, 62);
                boolean grainChanged = composerImpl.changed(layers) | composerImpl.changed(layer);
                UnaryFunction grainFunction = this.$grainFunction;
                boolean grainInvalid = grainChanged | composerImpl.changedInstance(grainFunction);
                Object grainClick = composerImpl.rememberedValue();
                grainRemember: {
                    if (!grainInvalid) {
                        Composer.Companion.getClass();
                        if (grainClick != empty) {
                            break grainRemember;
                        }
                    }
                    grainClick = new LayerActionLambda(layers, layer, grainFunction, (byte) 3);
                    composerImpl.updateRememberedValue(grainClick);
                }
                IconButtonKt.IconButton((Supplier2) grainClick, null, false, null, null, null,
                        LayerPanelIcons.grainIcon, composerImpl, 1572864, 62);
                // Called with true and a 12.0F value after the last action button and before the
                // opacity row's node is started.
                LayoutSteps.endNodeAndSpacer(composerImpl, true, companion, 12.0F, composerImpl);
                BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                // The opacity row starts its children at the row's start, centers them vertically
                // and fades with $lookupAlphaState.
                Modifier opacityRowModifier = AlphaModifiers.alpha(companion,
                        ((Number) $lookupAlphaState.getValue()).floatValue());
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                RowMeasurePolicy opacityRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically,
                        composerImpl, 48);
                int opacityRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap opacityRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier opacityRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                        opacityRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, opacityRowPolicy);
                NodeUpdater.set(composerImpl, setLocalValues, opacityRowLocals);
                ComposeHelpers.updateKeyHash(opacityRowKeyHash, composerImpl, keyHashSlot, composerImpl, setKeyHash);
                NodeUpdater.set(composerImpl, setModifier, opacityRowMaterialized);
                // Opacity icon is built once and cached
                ImageVector opacityIcon = OpacityIcon.cached;
                if (opacityIcon == null) {
                    ImageVector.Builder builder = VectorIconBuilder.create("Rounded.Opacity", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    VectorDefaults.defaultFillType();
                    Color.Companion.getClass();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    StrokeCap.Companion.getClass();
                    IconPathBuilder path = PathBuilders.startPath(StrokeJoin.Companion, 17.65F, 7.56F, 17.65F,
                            7.56F);
                    path.lineTo(12.7F, 2.69F);
                    path.curveToRelative(-0.39F, -0.38F, -1.01F, -0.38F, -1.4F, 0.0F);
                    path.lineTo(6.35F, 7.56F);
                    path.lineToRelative(0.0F, 0.0F);
                    path.curveTo(4.9F, 8.99F, 4.0F, 10.96F, 4.0F, 13.13F);
                    path.curveTo(4.0F, 17.48F, 7.58F, 21.0F, 12.0F, 21.0F);
                    path.curveToRelative(4.42F, 0.0F, 8.0F, -3.52F, 8.0F, -7.87F);
                    path.curveTo(20.0F, 10.96F, 19.1F, 8.99F, 17.65F, 7.56F);
                    ComposeHelpers.closeAndStartLine(path, 7.75F, 8.99F, 12.0F, 4.81F);
                    path.lineToRelative(4.25F, 4.18F);
                    path.curveToRelative(0.88F, 0.87F, 2.04F, 2.59F, 1.67F, 5.01F);
                    path.horizontalLineTo(6.07F);
                    path.curveTo(5.7F, 11.58F, 6.87F, 9.85F, 7.75F, 8.99F);
                    path.close();
                    // Adds the finished path with a solid fill to the builder. build below turns
                    // it into the immutable vector that gets cached.
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    opacityIcon = OpacityIcon.cached = builder.build();
                }
                // Draws the icon at size 20 with no content description, followed by an 8-wide
                // spacer before the slider.
                IconViews.icon(opacityIcon, null,
                        LayoutSizes.size(companion, 20.0F), 0L,
                        composerImpl, 432, 8);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                        8.0F), composerImpl, 0);
                // Haptic feedback is read from the composition local and passed into the alpha
                // update lambda. It is part of that lambda's invalidation checks, so a new handle
                // rebuilds it.
                HapticFeedbackHandle hapticFeedback = (HapticFeedbackHandle) composerImpl.consume(PlatformLocals.hapticFeedback);
                // The slider shows the layer's stored alpha over the closed range 0 to 1.
                float alpha = layer.getState().getAlpha();
                ClosedFloatingPointRange alphaRange = RangesKt.rangeTo(0.0F, 1.0F);
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill set makes the slider take all the row width left after
                // the icon and spacer. The value is clamped to Float.MAX_VALUE.
                Modifier alphaSliderModifier = companion.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                        ? Float.MAX_VALUE : 1.0F, true));
                boolean alphaChanged = composerImpl.changed(layers) | composerImpl.changed(layer)
                        | composerImpl.changed(hapticFeedback);
                UnaryFunction mixFunction = this.$mixFunction;
                boolean alphaInvalid = alphaChanged | composerImpl.changedInstance(mixFunction);
                Object alphaChange = composerImpl.rememberedValue();
                ValueSetter offsetSetter = this.$offsetSetter;
                // Same keep-or-rebuild block as the buttons, here for the callback that receives
                // each new slider value.
                alphaRemember: {
                    if (!alphaInvalid) {
                        Composer.Companion.getClass();
                        if (alphaChange != empty) {
                            break alphaRemember;
                        }
                    }
                    LayerUpdateLambda alphaUpdate = new LayerUpdateLambda(layers, layer, hapticFeedback, mixFunction,
                            offsetSetter);
                    composerImpl.updateRememberedValue(alphaUpdate);
                    alphaChange = alphaUpdate;
                }
                UnaryFunction alphaCallback = (UnaryFunction) alphaChange;
                Object alphaFinish = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                // The finish lambda captures only offsetSetter and has no change check, so it is
                // created once on the first composition and kept afterwards.
                if (alphaFinish == empty) {
                    alphaFinish = new OffsetResetLambda(offsetSetter, (byte) 2);
                    composerImpl.updateRememberedValue(alphaFinish);
                }
                Supplier2 alphaFinished = (Supplier2) alphaFinish;
                Object alphaFormat = composerImpl.rememberedValue();
                if (alphaFormat == empty) {
                    // Captures nothing, so it is created once and kept as the slider's formatting
                    // callback.
                    alphaFormat = new SliderCallbacks((byte) 28);
                    composerImpl.updateRememberedValue(alphaFormat);
                }
                // Draws the slider with its value, modifier and range, plus the finish, change and
                // format callbacks built above.
                renrevik.feature.image.basic.widget.ValueSlider.render(alpha, 221184, 64, alphaSliderModifier,
                        alphaRange, composerImpl, alphaFinished, alphaCallback, (UnaryFunction) alphaFormat);
                LayoutSteps.endNodeAndSpacer(composerImpl, true, companion, 8.0F, composerImpl);
                // The rotation row repeats the opacity row's layout and fades with $contrastState.
                Modifier rotationRowModifier = AlphaModifiers.alpha(companion,
                        ((Number) $contrastState.getValue()).floatValue());
                RowMeasurePolicy rotationRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically,
                        composerImpl, 48);
                int rotationRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rotationRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rotationRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                        rotationRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, rotationRowPolicy);
                NodeUpdater.set(composerImpl, setLocalValues, rotationRowLocals);
                ComposeHelpers.updateKeyHash(rotationRowKeyHash, composerImpl, keyHashSlot, composerImpl, setKeyHash);
                NodeUpdater.set(composerImpl, setModifier, rotationRowMaterialized);
                // Rotate icon is built once and cached
                ImageVector rotateIcon = RotateRightIcon.cached;
                if (rotateIcon == null) {
                    ImageVector.Builder builder = VectorIconBuilder.create("AutoMirrored.Rounded.RotateRight", 24.0F, 24.0F,
                            24.0F, 24.0F, 0L, 0, true, 96);
                    VectorDefaults.defaultFillType();
                    Color.Companion.getClass();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    StrokeCap.Companion.getClass();
                    IconPathBuilder path = PathBuilders.startPath(StrokeJoin.Companion, 14.83F, 4.83F, 12.7F,
                            2.7F);
                    path.curveToRelative(-0.62F, -0.62F, -1.7F, -0.18F, -1.7F, 0.71F);
                    path.verticalLineToRelative(0.66F);
                    path.curveTo(7.06F, 4.56F, 4.0F, 7.92F, 4.0F, 12.0F);
                    path.curveToRelative(0.0F, 3.64F, 2.43F, 6.71F, 5.77F, 7.68F);
                    path.curveToRelative(0.62F, 0.18F, 1.23F, -0.32F, 1.23F, -0.96F);
                    path.verticalLineToRelative(-0.03F);
                    path.curveToRelative(0.0F, -0.43F, -0.27F, -0.82F, -0.68F, -0.94F);
                    path.curveTo(7.82F, 17.03F, 6.0F, 14.73F, 6.0F, 12.0F);
                    path.curveToRelative(0.0F, -2.97F, 2.16F, -5.43F, 5.0F, -5.91F);
                    path.verticalLineToRelative(1.53F);
                    path.curveToRelative(0.0F, 0.89F, 1.07F, 1.33F, 1.7F, 0.71F);
                    path.lineToRelative(2.13F, -2.08F);
                    path.curveToRelative(0.4F, -0.38F, 0.4F, -1.02F, 0.0F, -1.42F);
                    path.close();
                    path.moveTo(19.67F, 9.76F);
                    path.curveToRelative(-0.16F, -0.55F, -0.38F, -1.08F, -0.66F, -1.59F);
                    path.curveToRelative(-0.31F, -0.57F, -1.1F, -0.66F, -1.56F, -0.2F);
                    path.lineToRelative(-0.01F, 0.01F);
                    path.curveToRelative(-0.31F, 0.31F, -0.38F, 0.78F, -0.17F, 1.16F);
                    path.curveToRelative(0.2F, 0.37F, 0.36F, 0.76F, 0.48F, 1.16F);
                    path.curveToRelative(0.12F, 0.42F, 0.51F, 0.7F, 0.94F, 0.7F);
                    path.horizontalLineToRelative(0.02F);
                    path.curveToRelative(0.65F, 0.0F, 1.15F, -0.62F, 0.96F, -1.24F);
                    path.close();
                    path.moveTo(13.0F, 18.68F);
                    path.verticalLineToRelative(0.02F);
                    path.curveToRelative(0.0F, 0.65F, 0.62F, 1.14F, 1.24F, 0.96F);
                    path.curveToRelative(0.55F, -0.16F, 1.08F, -0.38F, 1.59F, -0.66F);
                    path.curveToRelative(0.57F, -0.31F, 0.66F, -1.1F, 0.2F, -1.56F);
                    path.lineToRelative(-0.02F, -0.02F);
                    path.curveToRelative(-0.31F, -0.31F, -0.78F, -0.38F, -1.16F, -0.17F);
                    path.curveToRelative(-0.37F, 0.21F, -0.76F, 0.37F, -1.16F, 0.49F);
                    path.curveToRelative(-0.41F, 0.12F, -0.69F, 0.51F, -0.69F, 0.94F);
                    path.close();
                    path.moveTo(17.44F, 16.03F);
                    path.curveToRelative(0.46F, 0.46F, 1.25F, 0.37F, 1.56F, -0.2F);
                    path.curveToRelative(0.28F, -0.51F, 0.5F, -1.04F, 0.67F, -1.59F);
                    path.curveToRelative(0.18F, -0.62F, -0.31F, -1.24F, -0.96F, -1.24F);
                    path.horizontalLineToRelative(-0.02F);
                    path.curveToRelative(-0.44F, 0.0F, -0.82F, 0.28F, -0.94F, 0.7F);
                    path.curveToRelative(-0.12F, 0.4F, -0.28F, 0.79F, -0.48F, 1.17F);
                    path.curveToRelative(-0.21F, 0.38F, -0.13F, 0.86F, 0.17F, 1.16F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    rotateIcon = builder.build();
                    RotateRightIcon.cached = rotateIcon;
                }
                IconViews.icon(rotateIcon, null,
                        LayoutSizes.size(companion, 20.0F), 0L,
                        composerImpl, 432, 8);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                        8.0F), composerImpl, 0);
                // The rotation slider shows the layer's stored rotation over the closed range 0 to
                // 360.
                float rotation = layer.getState().getRotation();
                ClosedFloatingPointRange rotationRange = RangesKt.rangeTo(0.0F, 360.0F);
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                Modifier rotationSliderModifier = companion.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                        ? Float.MAX_VALUE : 1.0F, true));
                boolean rotationChanged = composerImpl.changed(layers) | composerImpl.changed(layer);
                BinaryLambda mapper = this.$mapper;
                boolean rotationInvalid = rotationChanged | composerImpl.changedInstance(mapper);
                Object rotationChange = composerImpl.rememberedValue();
                // rotationInvalid is fully computed first, so the short-circuit here cannot skip
                // any changed call. The lambda is rebuilt when an input changed or the slot is
                // still empty.
                if (rotationInvalid || rotationChange == empty) {
                    RotationChangeLambda rotationUpdate = new RotationChangeLambda(layers, layer, mapper,
                            offsetSetter, (byte) 14);
                    composerImpl.updateRememberedValue(rotationUpdate);
                    rotationChange = rotationUpdate;
                }
                UnaryFunction rotationCallback = (UnaryFunction) rotationChange;
                Supplier2 matrixSupplier = this.$matrixSupplier;
                boolean matrixChanged = composerImpl.changedInstance(matrixSupplier);
                Object rotationFinish = composerImpl.rememberedValue();
                // Rebuilt only when the matrix supplier instance changes or on first composition,
                // even though it also captures offsetSetter.
                if (matrixChanged || rotationFinish == empty) {
                    rotationFinish = new RotationResetLambda(matrixSupplier, offsetSetter, (byte) 2);
                    composerImpl.updateRememberedValue(rotationFinish);
                }
                Supplier2 rotationFinished = (Supplier2) rotationFinish;
                Object rotationFormat = composerImpl.rememberedValue();
                // A format callback with its own byte tag, created once like the alpha slider's.
                if (rotationFormat == empty) {
                    rotationFormat = new SliderCallbacks((byte) 29);
                    composerImpl.updateRememberedValue(rotationFormat);
                }
                renrevik.feature.image.basic.widget.ValueSlider.render(rotation, 196608, 64, rotationSliderModifier,
                        rotationRange, composerImpl, rotationFinished, rotationCallback, (UnaryFunction) rotationFormat);
                LayoutSteps.endNodeAndSpacer(composerImpl, true, companion, 8.0F, composerImpl);
                // The blend column stacks a label over the option list and fades with $hueState.
                Modifier blendColumnModifier = AlphaModifiers.alpha(companion,
                        ((Number) $hueState.getValue()).floatValue());
                ColumnMeasurePolicy blendColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement, startAlignment,
                        composerImpl, 0);
                int blendColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap blendColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier blendColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                        blendColumnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, blendColumnPolicy);
                NodeUpdater.set(composerImpl, setLocalValues, blendColumnLocals);
                ComposeHelpers.updateKeyHash(blendColumnKeyHash, composerImpl, keyHashSlot, composerImpl, setKeyHash);
                NodeUpdater.set(composerImpl, setModifier, blendColumnMaterialized);
                // The label uses the theme's labelMedium style and onSurface color, with padding
                // around the text.
                TextStyle labelStyle = localTheme.getTypography(composerImpl, 6).getLabelMedium();
                long labelColor = ColorSchemeRoles.onSurface(localTheme.getColorScheme(composerImpl, 6));
                TextViews.text("\u6df7\u5408\u6a21\u5f0f",
                        LayoutPaddings.padding(companion, 4.0F, 0.0F, 0.0F,
                        4.0F, 6), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        labelStyle, composerImpl, 54, 0, 131064);
                BlendModeValue.Companion.getClass();
                // The array order is the order the list shows the options. Index 0 is filled at
                // creation, and indexes 1 to 7 are filled after all eight options exist.
                BlendOption[] options = new BlendOption[8];
                BlendModeValue normalMode = new BlendModeValue(3);
                options[0] = new BlendOption(normalMode, "\u6b63\u5e38");
                BlendModeValue multiplyMode = new BlendModeValue(24);
                BlendOption multiplyOption = new BlendOption(multiplyMode, "\u6b63\u7247\u53e0\u5e95");
                BlendModeValue screenMode = new BlendModeValue(14);
                BlendOption screenOption = new BlendOption(screenMode, "\u6ee4\u8272");
                BlendModeValue overlayMode = new BlendModeValue(15);
                BlendOption overlayOption = new BlendOption(overlayMode, "\u8986\u76d6");
                BlendModeValue darkenMode = new BlendModeValue(16);
                BlendOption darkenOption = new BlendOption(darkenMode, "\u53d8\u6697");
                BlendModeValue lightenMode = new BlendModeValue(17);
                BlendOption lightenOption = new BlendOption(lightenMode, "\u53d8\u4eae");
                BlendModeValue colorDodgeMode = new BlendModeValue(18);
                BlendOption colorDodgeOption = new BlendOption(colorDodgeMode, "\u989c\u8272\u51cf\u6de1");
                BlendModeValue colorBurnMode = new BlendModeValue(19);
                BlendOption colorBurnOption = new BlendOption(colorBurnMode, "\u989c\u8272\u52a0\u6df1");
                options[1] = multiplyOption;
                options[2] = screenOption;
                options[3] = overlayOption;
                options[4] = darkenOption;
                options[5] = lightenOption;
                options[6] = colorDodgeOption;
                options[7] = colorBurnOption;
                List blendOptions = CollectionsKt.listOf(options);
                // Items are spaced 8 apart, and the remaining alignment comes from an
                // AlignmentLambda with its own byte tag.
                AlignmentLambda itemAlignment = new AlignmentLambda((byte) 25);
                SpacedArrangement itemSpacing = new SpacedArrangement(8.0F, true, itemAlignment);
                Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                // Checks the option list, the layer, the layer list and mixFunction with |, so all
                // four records are kept current before the cached content is reused or replaced.
                boolean listInvalid = composerImpl.changedInstance(blendOptions) | composerImpl.changed(layer)
                        | composerImpl.changed(layers) | composerImpl.changedInstance(mixFunction);
                Object listContent = composerImpl.rememberedValue();
                if (listInvalid || listContent == empty) {
                    // This constructor form takes the options plus the same layer, list, function
                    // and setter. The content lambda builds the lazy row's items and reaches
                    // mixFunction and offsetSetter through it.
                    LayerUpdateLambda blendContent = new LayerUpdateLambda(blendOptions, layer, layers,
                            mixFunction, offsetSetter, (byte) 7);
                    composerImpl.updateRememberedValue(blendContent);
                    listContent = blendContent;
                }
                // Lays the options out in a full-width lazy row with the spacing above. Items come
                // from the remembered content lambda.
                LazyLists.lazyRow(listModifier, null, null, itemSpacing, null, null, false, null, null,
                        (UnaryFunction) listContent, composerImpl, 24582, 0, 1006);
                // Closes the blend column and then the outer column, innermost first, to match the
                // order in which their nodes were started.
                composerImpl.endNode();
                composerImpl.endNode();
                // Closes the two groups opened when a layer was found, so the group nesting
                // matches the null-layer branch.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed, so the composer reuses everything emitted for this group
            // last time.
            composerImpl.skipToGroupEnd();
        }
        // Returns the Kotlin Unit instance, as Function3 requires a result.
        return UnitValue.INSTANCE;
    }
}
