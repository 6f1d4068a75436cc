/*
 * Packs a kind byte and four untyped captured values into one two-argument callable that the
 * Compose runtime invokes with a Composer and an int of change flags. invoke switches on the kind,
 * casts the four slots to the types that branch expects, and then either forwards them to a
 * screen-level composable or emits layout nodes itself. The inline branches all follow one node
 * sequence: compute the measure policy, composite key hash, current locals and materialized
 * modifier; call startReusableNode; call createNode when inserting or useNode otherwise; install
 * those four values; emit the children; and close with endNode. Callbacks are cached in composer
 * slots and rebuilt only when their keyed inputs change or the slot still holds the empty
 * sentinel. Kind 21 is the exception: its two arguments are strings, and it launches a coroutine
 * instead of drawing.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

import renrevik.core.service.ui.mine.MineViewModel;
import renrevik.ui.camera.colors.ui.CameraColorsPanels;
import renrevik.ui.image.aigc.viewmodel.ImageAigcViewModel;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData;
import renrevik.ui.image.editor.ui.EditorPanels;
import renrevik.ui.image.frame.frame.ImageFrameViewModel;
import renrevik.ui.image.tools.gradient.GradientScreens;
import renrevik.ui.image.tools.metadata.batch.BatchMetadataViewModel;
import renrevik.ui.image.tools.pickcolor.PickColorViewModel;
import renrevik.ui.motion.editor.cinemagraph.domain.model.LoopMode;
import renrevik.ui.motion.editor.template.editor.TemplateEditorScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A single class serves every kind, so the meaning of each slot changes from kind to kind. A
 * constructor must pair a kind with slot values of the types that invoke's matching case casts to.
 * Otherwise the first invoke throws ClassCastException rather than drawing anything.
 */
public final class ScreenLambda implements BinaryLambda {
    /**
     * Branch selector read once per invoke. Values 0 to 28 reach their own case. Any other value,
     * which the explicit-kind constructors can pass, falls through to the default pick-color row.
     */
    public final byte kind;
    /**
     * The four slots are final and typed Object. Each case reads all four into locals before use,
     * and a slot can hold null only where that case never dereferences it.
     */
    public final Object engine;
    public final Object detector;
    public final Object estimator;
    public final Object collector;

    /**
     * Builds kind 16, which invoke forwards to the stitch screen as modifier, tracker, item list
     * and view model, in that order. The int argument is not stored.
     */
    public ScreenLambda(Modifier engine, TrackerHandle detector, List estimator, StitchViewModel collector,
            int flags) {
        this.kind = 16;
        this.engine = engine;
        this.detector = detector;
        this.estimator = estimator;
        this.collector = collector;
    }

    /**
     * Builds kind 19, the LUT dialog: engine is its modifier, estimator its text, detector the
     * dismiss callback and collector the confirm callback.
     */
    public ScreenLambda(Modifier engine, String estimator, Supplier2 detector, UnaryFunction collector, int flags) {
        this.kind = 19;
        this.engine = engine;
        this.estimator = estimator;
        this.detector = detector;
        this.collector = collector;
    }

    /**
     * Builds kind 1, the filter bar. The state supplies the filter list, the selection and
     * canApply. The scope and the two callbacks go into the remembered click actions.
     */
    public ScreenLambda(FilterBarState engine, UnaryFunction collector, ActionScope estimator, Supplier2 detector) {
        this.kind = 1;
        this.engine = engine;
        this.collector = collector;
        this.estimator = estimator;
        this.detector = detector;
    }

    /**
     * Builds kind 21. The generator, callback and target string are fixed here, while the name and
     * description arrive as the two invoke arguments and are passed to the coroutine that invoke
     * launches.
     */
    public ScreenLambda(CoroutineScope engine, LutGenerator estimator, UnaryFunction collector, String detector) {
        this.kind = 21;
        this.engine = engine;
        this.estimator = estimator;
        this.collector = collector;
        this.detector = detector;
    }

    /**
     * Builds kind 13. invoke passes detector first as the back callback, then the view model, the
     * prompt string and the content block to the image generation screen.
     */
    public ScreenLambda(Supplier2 detector, ImageAigcViewModel engine, String estimator, ContentBlock collector,
            int flags) {
        this.kind = 13;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.collector = collector;
    }

    /**
     * Builds kind 5, a single button whose cached click action bundles the pick callback, the
     * option list, the controller and the pick state.
     */
    public ScreenLambda(UnaryFunction collector, List estimator, PipelineController engine, ValueSetter detector) {
        this.kind = 5;
        this.collector = collector;
        this.estimator = estimator;
        this.engine = engine;
        this.detector = detector;
    }

    /**
     * Builds kind 12, which invoke hands to ContentHost.content with the surface, the settings
     * holder, the dismiss callback and the modifier.
     */
    public ScreenLambda(PixelSurface estimator, DisplaySettingsHolder collector, Supplier2 detector, Modifier engine,
            int flags) {
        this.kind = 12;
        this.estimator = estimator;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
    }

    /**
     * The next five constructors take the kind as an argument. They differ only in parameter order
     * and static types, so callers can fill the same slots from differently typed values. The
     * chosen kind must name a case whose casts accept what was stored.
     */
    public ScreenLambda(Object engine, UnaryFunction collector, UnaryFunction estimator, ResultHolder4 detector,
            int flags, byte kind) {
        this.kind = kind;
        this.engine = engine;
        this.collector = collector;
        this.estimator = estimator;
        this.detector = detector;
    }

    public ScreenLambda(Object estimator, Object detector, Modifier engine, Object collector, int flags, byte kind) {
        this.kind = kind;
        this.estimator = estimator;
        this.detector = detector;
        this.engine = engine;
        this.collector = collector;
    }

    public ScreenLambda(Object engine, Object estimator, UnaryFunction collector, ResultHolder4 detector, int flags,
            byte kind) {
        this.kind = kind;
        this.engine = engine;
        this.estimator = estimator;
        this.collector = collector;
        this.detector = detector;
    }

    public ScreenLambda(Object estimator, Object detector, ResultHolder4 collector, Modifier engine, int flags,
            byte kind) {
        this.kind = kind;
        this.estimator = estimator;
        this.detector = detector;
        this.collector = collector;
        this.engine = engine;
    }

    public ScreenLambda(Object engine, Object estimator, Object detector, Object collector, byte kind) {
        this.kind = kind;
        this.engine = engine;
        this.estimator = estimator;
        this.detector = detector;
        this.collector = collector;
    }

    /**
     * Builds kind 26. engine holds the status string and estimator the view model; the callbacks
     * go to detector and collector.
     */
    public ScreenLambda(String engine, Supplier2 detector, UnaryFunction collector, MineViewModel estimator,
            int flags) {
        this.kind = 26;
        this.engine = engine;
        this.detector = detector;
        this.collector = collector;
        this.estimator = estimator;
    }

    /**
     * Builds kind 27. engine holds a click callback rather than a modifier, and case 27 passes it
     * to the recommendation list third.
     */
    public ScreenLambda(List estimator, UnaryFunction collector, UnaryFunction engine, Supplier2 detector,
            int flags) {
        this.kind = 27;
        this.estimator = estimator;
        this.collector = collector;
        this.engine = engine;
        this.detector = detector;
    }

    // Two images side by side with their captions, separated by a "VS" label.
    private final Object render(Object composerArg, Object changedArg) {
        // Only case 22 reaches this method. It reads engine and detector as the two image URIs and
        // estimator and collector as their captions.
        Uri firstImage = (Uri) this.engine;
        String firstCaption = (String) this.estimator;
        Uri secondImage = (Uri) this.detector;
        String secondCaption = (String) this.collector;
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Compose change flags: when the low two bits equal 2, nothing changed and skipping is
        // allowed. For example, changed = 2 gives needsCompose false, while changed = 1 gives
        // needsCompose true and forceFlag 1. shouldExecute combines both to decide between drawing
        // and skipping.
        boolean needsCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) uiComposer;
        // When shouldExecute returns false, skipToGroupEnd keeps the previously emitted row and
        // its children as they were.
        if (composer.shouldExecute(needsCompose, forceFlag)) {
            TraceToken trace = TraceTokens.DEFAULT;
            Modifier modifier = Modifier.Companion;
            // The outer row fills the full width and has 16 units of padding on every side.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 16.0F);
            // Children of the row are separated by 12 units of space and aligned to the top, so
            // the two columns and the VS label sit 12 apart.
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 25));
            Alignment.Companion.getClass();
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(arrangement,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            // The key hash, locals and materialized modifier are taken before the node is started,
            // so they describe this row's position in the composition.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // On first composition (inserting) a fresh layout node is created; on later passes the
            // existing node is reused. Every startReusableNode here is matched by an endNode
            // further down, and dropping either would unbalance the composer's slot structure.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Each setter installs one value on the node just started: the measure policy, then
            // the locals, then the key hash, and the modifier last.
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Integer keyHash = rowKeyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            NodeUpdater.apply(composer, keyHashUpdate);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            // A layout weight must be above zero. Zero or below would reach Checks.illegalArgument
            // with this message. The ternary caps huge weights at Float.MAX_VALUE, so 1.0 passes
            // through unchanged and both columns share equally the width left after the label and
            // spacing.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier firstColumnModifier = modifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    true));
            // Each column stacks its image, spacer and caption from the top and centres them
            // horizontally.
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy firstColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement,
                    centerHorizontally, composer, 48);
            int firstColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocals firstColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstColumnMaterialized = ComposedModifierKt.materializeModifier(composer,
                    firstColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, firstColumnPolicy);
            NodeUpdater.set(composer, setLocals, firstColumnLocals);
            // Passes the column's key hash with the same setter and update function that the row
            // installed inline.
            ComposeHelpers.updateKeyHash(firstColumnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(composer, setModifier, firstColumnMaterialized);
            ContentScale.Companion.getClass();
            // Crop scaling fills the 80 by 80 box, clipped with 12-unit rounded corners, so images
            // of any aspect ratio end up the same size.
            ContentScale crop = ContentScale.Companion.getCrop();
            // The first image is drawn with a fixed description string, no placeholder, and the
            // flag integers the call expects.
            coil3.compose.anamorphicEstimator.anamorphic(firstImage, "\u56fe\u7247 A",
                    ClipSupport.clip(LayoutSizes.size(modifier,
                    80.0F), RoundedShapes.rounded(12.0F)), null,
                    crop, null, composer, 1572912, 1976);
            // A 4-unit gap separates the image from its caption.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                    4.0F), composer, 0);
            MaterialTheme themeLocal = MaterialTheme.INSTANCE;
            TextStyle firstCaptionStyle = themeLocal.getTypography(composer, 6).getBodySmall();
            TextOverflowKind.Companion.getClass();
            // The caption uses the theme's bodySmall style and the remaining text settings, passed
            // by position.
            TextViews.text(firstCaption, null, 0L, 0L, null, null, null, 0L, null,
                    AlignFactory.create(AlignValue.Companion, 3), 0L, 2, false, 1, 0, firstCaptionStyle, composer, 0,
                    24960, 109566);
            // The first column is closed before the VS label, so the label becomes a direct child
            // of the row between the two columns.
            composer.endNode();
            TextStyle vsStyle = themeLocal.getTypography(composer, 6).getLabelSmall();
            WeightValue.Companion.getClass();
            WeightValue bold = WeightValue.BOLD;
            long vsColor = ColorSchemeRoles.primary(themeLocal.getColorScheme(composer, 6));
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The row aligns its children to the top, but this modifier centres the VS label
            // vertically. It is bold and uses the theme's primary color.
            TextViews.text("VS", modifier.then(new VerticalAlignElement(centerVertically)), vsColor, 0L,
                    null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, vsStyle, composer, 1572870, 0,
                    131000);
            // This is the same positive-weight rule as for the first column. Both columns must
            // keep equal weights, or the comparison will lean to one side.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier secondColumnModifier = modifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    true));
            MeasurePolicy secondColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement,
                    centerHorizontally, composer, 48);
            int secondColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocals secondColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondColumnMaterialized = ComposedModifierKt.materializeModifier(composer,
                    secondColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, secondColumnPolicy);
            NodeUpdater.set(composer, setLocals, secondColumnLocals);
            ComposeHelpers.updateKeyHash(secondColumnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(composer, setModifier, secondColumnMaterialized);
            // The second image uses the same 80-unit rounded crop as the first, so both sides
            // match.
            coil3.compose.anamorphicEstimator.anamorphic(secondImage, "\u56fe\u7247 B",
                    ClipSupport.clip(LayoutSizes.size(modifier,
                    80.0F), RoundedShapes.rounded(12.0F)), null,
                    crop, null, composer, 1572912, 1976);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                    4.0F), composer, 0);
            TextStyle secondCaptionStyle = themeLocal.getTypography(composer, 6).getBodySmall();
            // The second caption mirrors the first. Its alignment value of 3 is built directly
            // instead of through AlignFactory.
            TextViews.text(secondCaption, null, 0L, 0L, null, null, null, 0L, null, new AlignValue(3), 0L, 2,
                    false, 1, 0, secondCaptionStyle, composer, 0, 24960, 109566);
            // The first endNode closes the second column and the next one closes the outer row.
            // Swapping them or dropping one would attach later nodes to the wrong parent.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The result carries no data; callers only need the nodes emitted as a side effect.
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point called by the runtime. For every kind except 21, first is the Composer and
     * second the boxed change flags; for kind 21 both are strings. Every branch returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        // Hoisted because several cases lay out columns from the top.
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        // Sentinel that rememberedValue returns for a slot that has never been written. Each cache
        // check below compares against it to detect first composition.
        Object empty = Composer.Companion.getEmpty();
        UnitValue result = UnitValue.INSTANCE;
        Object collector = this.collector;
        Object detector = this.detector;
        Object estimator = this.estimator;
        Object engine = this.engine;
        switch (kind) {
            // Kind 0 draws a rounded card: corners of 22, the scheme's surface color and a
            // 0.5-unit outline border. Its width is capped at 410 units after padding, and it
            // hosts the list content.
            case 0:
                {
                    Modifier modifier = (Modifier) engine;
                    List list = (List) estimator;
                    Supplier2 onClick = (Supplier2) detector;
                    UnaryFunction onSelect = (UnaryFunction) collector;
                    Composer uiComposer = (Composer) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(needsCompose, forceFlag)) {
                        TraceToken trace = TraceTokens.DEFAULT;
                        RoundedCornerShape shape = RoundedShapes.rounded(22.0F);
                        MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                        long surface = ColorSchemeRoles.surface(themeLocal.getColorScheme(composer, 6));
                        BorderStroke border = Borders.stroke(0.5F,
                                ColorSchemeRoles.outline(themeLocal.getColorScheme(composer, 6)));
                        // The card body comes from CardListContent with the list and both
                        // callbacks, wrapped with a fixed key through ComposableLambdas.remember
                        // so the same lambda slot is found on each recomposition.
                        Surfaces.surface(LayoutSizes.widthIn(LayoutPaddings.padding(modifier,
                                20.0F, 0.0F, 2), 0.0F, 410.0F, 1), shape, surface, 0L, 0.0F, 0.0F, border,
                                ComposableLambdas.remember(2008212625, new CardListContent(list, onClick, onSelect), composer),
                                composer, 12804096, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    // Kind 1 is a column with a horizontally scrolling row of filter chips above a
                    // row holding a square primary button and a wide outlined secondary button.
                    FilterBarState state = (FilterBarState) engine;
                    UnaryFunction onFilterSelected = (UnaryFunction) collector;
                    ActionScope scope = (ActionScope) estimator;
                    Supplier2 onSecondary = (Supplier2) detector;
                    Composer uiComposer = (Composer) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(needsCompose, changed & 1)) {
                        TraceToken trace = TraceTokens.DEFAULT;
                        Modifier.Companion companion = Modifier.Companion;
                        // The column fills the width, passes through the anamorphicMapper
                        // modifier, and gets the padding values given by position.
                        Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 16.0F,
                                0.0F, 12.0F, 5);
                        Alignment.Companion.getClass();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer,
                                columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeConstructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        Integer keyHash = columnKeyHash;
                        Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHash);
                        Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
                        NodeUpdater.apply(composer, keyHashUpdate);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        // The chip row scrolls horizontally from offset 0, uses a scroll state
                        // remembered in this composer, and adds padding after the scroll.
                        Modifier chipRowModifier = LayoutPaddings.padding(FoundationModifiers.scroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), false), 16.0F,
                                0.0F, 2);
                        AlignmentFunction chipAlignment = new AlignmentFunction((byte) 25);
                        // Chips are separated by 12 units and aligned to the top of the row.
                        RowMeasurePolicy chipRowPolicy = RowPolicyFactory.rowMeasurePolicy(new SpacedArrangement(12.0F, true, chipAlignment),
                                (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                        int chipRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals chipRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composer,
                                chipRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, chipRowPolicy);
                        NodeUpdater.set(composer, setLocals, chipRowLocals);
                        ComposeHelpers.updateKeyHash(chipRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, chipRowMaterialized);
                        // The replace group wraps the whole loop, so a change in the number of
                        // filters is handled inside one group.
                        composer.startReplaceGroup(-1928573951);
                        // With an empty filter list no chips are emitted, but the row and its
                        // group are still opened and closed.
                        for (FilterOption filter : (List<FilterOption>) state.filters) {
                            // Each chip's group is keyed by its filter kind's name, so when
                            // filters are reordered, a chip keeps its own remembered click action.
                            composer.startMovableGroup(1362196868, filter.kind.name());
                            // A chip is shown as selected only when state.selected equals this
                            // filter.
                            boolean isSelected = ValueChecks.areEqual(state.selected, filter);
                            // The bitwise OR runs both changed checks, so each input's slot is
                            // updated even when the first already reports a change.
                            boolean inputsChanged = composer.changed(onFilterSelected) | composer.changed(filter);
                            Object onClick = composer.rememberedValue();
                            // The cached click is reused only when neither the callback nor the
                            // filter changed and the slot is filled. On first composition the slot
                            // holds the empty sentinel, so a new FilterClick is built and stored.
                            rememberClick: {
                                if (!inputsChanged) {
                                    Composer.Companion.getClass();
                                    if (onClick != empty) {
                                        break rememberClick;
                                    }
                                }
                                onClick = new FilterClick(onFilterSelected, filter, (byte) 2);
                                composer.updateRememberedValue(onClick);
                            }
                            // The chip receives the filter, the selection flag and the cached
                            // click; no modifier is passed.
                            FilterChips.filterChip(filter, isSelected, (UnaryFunction) onClick, null, composer, 0);
                            // Closes the group opened for this chip before the next filter begins.
                            composer.endReplaceGroup();
                        }
                        // The replace group around the loop closes first, then endNode closes the
                        // chip row, so the button row becomes a sibling of the chip row inside the
                        // column.
                        composer.endReplaceGroup();
                        composer.endNode();
                        AlignmentFunction buttonAlignment = new AlignmentFunction((byte) 25);
                        SpacedArrangement buttonArrangement = new SpacedArrangement(12.0F, true, buttonAlignment);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        Modifier base = Modifier.Companion;
                        // The button row fills the width and takes two padding layers. Its
                        // children are centred vertically and spaced 12 apart.
                        Modifier buttonRowModifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                                1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        RowMeasurePolicy buttonRowPolicy = RowPolicyFactory.rowMeasurePolicy(buttonArrangement,
                                centerVertically, composer, 54);
                        TraceToken buttonTrace = TraceTokens.DEFAULT;
                        int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer,
                                buttonRowModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 buttonRowConstructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(buttonRowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, buttonRowPolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, buttonRowLocals);
                        Integer buttonKeyHash = buttonRowKeyHash;
                        NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, buttonKeyHash);
                        NodeUpdater.apply(composer, NodeSetters.KEY_HASH_UPDATE);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, buttonRowMaterialized);
                        // Both buttons use canApply for their enabled state. When it is false, the
                        // primary border also drops to 0.2 alpha of the outline color.
                        boolean primaryEnabled = state.canApply();
                        RoundedCornerShape primaryShape = RoundedShapes.rounded(12.0F);
                        long primaryBackground = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        long primaryBorderColor;
                        // The two branches read the theme through composable calls, so each gets
                        // its own replace group key to keep the slot layout distinct when canApply
                        // flips.
                        if (state.canApply()) {
                            composer.startReplaceGroup(-658661943);
                            primaryBorderColor = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        } else {
                            composer.startReplaceGroup(-658659987);
                            primaryBorderColor = ColorValue.withAlpha(0.2F,
                                    ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                        }
                        composer.endReplaceGroup();
                        BorderStroke primaryBorder = Borders.stroke(0.5F, primaryBorderColor);
                        // The primary button is a fixed 48 by 48 square, and its layer block is
                        // built from the state.
                        Modifier primarySize = LayoutSizes.size(base,
                                48.0F);
                        // LayerBlock is rebuilt only when the state object changes or the slot is
                        // empty, so the graphics layer follows the current state.
                        boolean stateChanged = composer.changed(state);
                        Object layerBlock = composer.rememberedValue();
                        rememberLayer: {
                            if (!stateChanged) {
                                Composer.Companion.getClass();
                                if (layerBlock != empty) {
                                    break rememberLayer;
                                }
                            }
                            layerBlock = new LayerBlock(state, (byte) 3);
                            composer.updateRememberedValue(layerBlock);
                        }
                        Modifier primaryModifier = GraphicsLayerModifierKt.graphicsLayer(primarySize,
                                (UnaryFunction) layerBlock);
                        // The primary click is keyed on the scope instance and the filter
                        // callback, and a change in either replaces the cached PrimaryClick.
                        boolean primaryInputsChanged = composer.changedInstance(scope) | composer.changed(onFilterSelected);
                        Object onPrimary = composer.rememberedValue();
                        rememberPrimary: {
                            if (!primaryInputsChanged) {
                                Composer.Companion.getClass();
                                if (onPrimary != empty) {
                                    break rememberPrimary;
                                }
                            }
                            onPrimary = new PrimaryClick(scope, onFilterSelected, (byte) 0);
                            composer.updateRememberedValue(onPrimary);
                        }
                        // Clicks are ignored while primaryEnabled is false, and the button's inner
                        // content is built from PrimaryButtonContent over the same state.
                        Surfaces.clickableSurface((Supplier2) onPrimary, primaryModifier, primaryEnabled, primaryShape,
                                primaryBackground, 0L, 0.0F, 0.0F, primaryBorder, null,
                                ComposableLambdas.remember(-370284432, new PrimaryButtonContent(state, (byte) 2), composer),
                                composer, 0, 736);
                        boolean secondaryEnabled = state.canApply();
                        RoundedCornerShape secondaryShape = RoundedShapes.rounded(12.0F);
                        ButtonStyleToken buttonStyle = ButtonStyles.DEFAULTS;
                        // The outlined colors are built from the scheme's onSurface, secondary and
                        // tertiary roles, plus onSurface at 0.38 alpha.
                        ButtonColors secondaryColors = ButtonStyles.outlinedColors(ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                                ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                                ColorValue.withAlpha(0.38F, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                                composer, 0);
                        // Weight 1 lets the secondary button take all the row width the 48-unit
                        // primary square and the spacing leave, at a height of 48.
                        Modifier secondaryModifier = LayoutSizes.height(base.then(new LayoutWeightElement(1.0F,
                                true)), 48.0F);
                        // The secondary click is keyed on the scope and the secondary callback,
                        // separately from the primary click's keys.
                        boolean secondaryInputsChanged = composer.changedInstance(scope) | composer.changed(onSecondary);
                        Object onSecondaryClick = composer.rememberedValue();
                        rememberSecondary: {
                            if (!secondaryInputsChanged) {
                                Composer.Companion.getClass();
                                if (onSecondaryClick != empty) {
                                    break rememberSecondary;
                                }
                            }
                            onSecondaryClick = new SecondaryClick(scope, onSecondary, (byte) 3);
                            composer.updateRememberedValue(onSecondaryClick);
                        }
                        Buttons.outlinedButton((Supplier2) onSecondaryClick, secondaryModifier, secondaryEnabled,
                                secondaryShape, secondaryColors, null, null, null, FilterBarContents.SECONDARY_LABEL,
                                composer, 805306368, 480);
                        // Closes the button row and then the outer column, matching the two nodes
                        // still open in this case.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    // Kind 2 is a box that reports its layout position through a size handler. It
                    // draws the given content and then an overlay that receives a reset action.
                    Modifier modifier = (Modifier) engine;
                    ValueSetter sizeState = (ValueSetter) estimator;
                    ContentBlock content = (ContentBlock) detector;
                    OverlayContent overlay = (OverlayContent) collector;
                    Composer uiComposer = (Composer) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(needsCompose, changed & 1)) {
                        TraceToken trace = TraceTokens.DEFAULT;
                        // The handler is stored only when the slot is empty, with no keys. It
                        // keeps the sizeState captured at first composition for as long as this
                        // slot lives.
                        Object sizeHandler = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (sizeHandler == empty) {
                            sizeHandler = new SizeChangedHandler(sizeState, (byte) 3);
                            composer.updateRememberedValue(sizeHandler);
                        }
                        // onGloballyPositioned calls the handler after each layout with the box's
                        // coordinates.
                        Modifier boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier,
                                (UnaryFunction) sizeHandler);
                        Alignment.Companion.getClass();
                        // Children start at the top-left corner of the box.
                        BoxMeasure boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                true);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeConstructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, boxLocals);
                        Integer keyHash = boxKeyHash;
                        NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHash);
                        NodeUpdater.apply(composer, NodeSetters.KEY_HASH_UPDATE);
                        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, boxMaterialized);
                        // Content is emitted before the overlay, so the overlay is placed after it
                        // in the box and draws on top.
                        content.invoke(composer, 0);
                        // Like the size handler, the reset action is created once per slot and
                        // keeps the first sizeState.
                        Object onReset = composer.rememberedValue();
                        if (onReset == empty) {
                            onReset = new ResetAction(sizeState, (byte) 11);
                            composer.updateRememberedValue(onReset);
                        }
                        overlay.draw((Supplier2) onReset, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    // The delegating cases that follow cast the slots, cast the second argument to
                    // Integer (which throws on null), and pass fixed flags from updateChangedFlags
                    // instead of the incoming value.
                    List list = (List) estimator;
                    Supplier2 onBack = (Supplier2) detector;
                    Modifier modifier = (Modifier) engine;
                    BatchMetadataViewModel model = (BatchMetadataViewModel) collector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    // The batch metadata list receives the list, the back callback, the modifier
                    // and the view model, in that order.
                    BatchMetadataScreens.batchMetadataList(list, onBack, modifier, model, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(7));
                    return result;
                }
            case 4:
                {
                    // Kind 4 passes the camera colors state, its actions, the change callback and
                    // the modifier to the colors panel.
                    CameraColorsState state = (CameraColorsState) estimator;
                    CameraColorsActions actions = (CameraColorsActions) detector;
                    UnaryFunction onChange = (UnaryFunction) collector;
                    Modifier modifier = (Modifier) engine;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    CameraColorsPanels.colorsPanel(state, actions, onChange, modifier, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 5:
                {
                    // Kind 5 draws one button whose click action is cached in the composer.
                    UnaryFunction onPick = (UnaryFunction) collector;
                    List options = (List) estimator;
                    CursorController controller = (CursorController) engine;
                    ValueSetter pickState = (ValueSetter) detector;
                    Composer uiComposer = (Composer) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(needsCompose, changed & 1)) {
                        TraceToken trace = TraceTokens.DEFAULT;
                        // pickState is not among the keys, so a cached PickerAction keeps the
                        // pickState it was built with until the callback, the list instance or the
                        // controller changes.
                        boolean inputsChanged = composer.changed(onPick) | composer.changedInstance(options) | composer.changed(controller);
                        Object onClick = composer.rememberedValue();
                        rememberClick: {
                            if (!inputsChanged) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break rememberClick;
                                }
                            }
                            PickerAction action = new PickerAction(onPick, options, controller, pickState, (byte) 5);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        // The button has no explicit modifier and takes its body from
                        // PickerContents.CONTENT.
                        Buttons.button((Supplier2) onClick, null, false, null, null, null,
                                PickerContents.CONTENT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 6:
                {
                    // Kind 6 passes the icon, label, modifier and trailing content straight to the
                    // settings row.
                    EffectSettings icon = (EffectSettings) estimator;
                    String label = (String) detector;
                    Modifier modifier = (Modifier) engine;
                    ContentBlock trailing = (ContentBlock) collector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    SettingsRows.settingsRow(icon, label, modifier, trailing, uiComposer, RecomposeScopeImplKt.updateChangedFlags(3505));
                    return result;
                }
            case 7:
                {
                    // Kind 7 builds a row: a tinted icon box, a weighted text column with a title,
                    // an optional badge and a subtitle, and a small forward arrow at the end.
                    EffectSettings leadingIcon = (EffectSettings) engine;
                    String subtitle = (String) estimator;
                    String title = (String) detector;
                    String badge = (String) collector;
                    Composer uiComposer = (Composer) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(needsCompose, changed & 1)) {
                        TraceToken trace = TraceTokens.DEFAULT;
                        Modifier.Companion companion = Modifier.Companion;
                        // The row has 16 units of padding, and its children are laid out from the
                        // start and centred vertically.
                        Modifier rowModifier = LayoutPaddings.padding(companion,
                                16.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(startArrangement, centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeConstructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        Integer keyHash = rowKeyHash;
                        Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHash);
                        Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
                        NodeUpdater.apply(composer, keyHashUpdate);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        // The icon box is 44 units square, clipped to 12-unit rounded corners, and
                        // filled with surfaceVariant. The background is painted after the clip, so
                        // it follows the rounded shape.
                        Modifier iconBoxModifier = FoundationModifiers.background(ClipSupport.clip(LayoutSizes.size(companion,
                                44.0F), RoundedShapes.rounded(12.0F)),
                                ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), BasicShapes.RECTANGLE);
                        // The icon is centred inside the box.
                        BoxMeasure iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int iconBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals iconBoxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer,
                                iconBoxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, iconBoxPolicy);
                        NodeUpdater.set(composer, setLocals, iconBoxLocals);
                        ComposeHelpers.updateKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, iconBoxMaterialized);
                        // The icon is 24 units and tinted with the primary color, which leaves a
                        // 10-unit margin on each side of the 44-unit box.
                        IconViews.icon(leadingIcon, null,
                                LayoutSizes.size(companion, 24.0F),
                                ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 432, 0);
                        composer.endNode();
                        // A 14-unit spacer separates the icon box from the text.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                14.0F), composer, 0);
                        // Weight 1 lets the text column fill whatever width the icon box, spacers
                        // and arrow leave, so long titles push against the arrow instead of past
                        // it.
                        Modifier textColumnModifier = ComposeHelpers.weighted(1.0F, true, companion);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals textColumnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer,
                                textColumnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
                        NodeUpdater.set(composer, setLocals, textColumnLocals);
                        ComposeHelpers.updateKeyHash(textColumnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, textColumnMaterialized);
                        // Title and badge share a row, centred vertically.
                        RowMeasurePolicy titleRowPolicy = RowPolicyFactory.rowMeasurePolicy(startArrangement,
                                centerVertically, composer, 48);
                        int titleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals titleRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, titleRowPolicy);
                        NodeUpdater.set(composer, setLocals, titleRowLocals);
                        ComposeHelpers.updateKeyHash(titleRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, titleRowMaterialized);
                        // The title uses titleMedium with semibold weight and the onSurface color.
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                        WeightValue.Companion.getClass();
                        WeightValue semiBold = WeightValue.SEMI_BOLD;
                        TextViews.text(title, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null,
                                semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131002);
                        // With a null badge, nothing is drawn after the title. An empty group
                        // under a different key is still opened, so the slot layout stays
                        // consistent when the badge appears or disappears.
                        if (badge != null) {
                            composer.startReplaceGroup(-1211133596);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                    8.0F), composer, 0);
                            // The badge is a small surface with 6-unit rounded corners on
                            // surfaceVariant, and its text comes from BadgeContent.
                            Surfaces.surface(null,
                                    RoundedShapes.rounded(6.0F),
                                    ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(-2101909050, new BadgeContent(badge, (byte) 2), composer), composer,
                                    12582912, 121);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1210474350);
                            composer.endReplaceGroup();
                        }
                        // Hands the composer, the base modifier and a 4.0 size to
                        // SpacerHelpers.endRowAndSpace before the subtitle is emitted.
                        SpacerHelpers.endRowAndSpace(composer, true, companion, 4.0F, composer);
                        TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        // The subtitle uses bodyMedium in onSurfaceVariant and passes 18 sp as one
                        // of its text settings.
                        TextViews.text(subtitle, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null,
                                0L, null, null, TextUnitKt.getSp(18), 0, false, 0, 0, subtitleStyle, composer,
                                0, 48, 129018);
                        composer.endNode();
                        // An 8-unit spacer separates the text column from the arrow.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                8.0F), composer, 0);
                        // The trailing arrow icon is built once and cached.
                        EffectSettings arrowIcon = ArrowForwardIcon.cached;
                        // The vector is built on the first draw of any kind-7 row and stored in
                        // ArrowForwardIcon.cached, so later rows reuse the same ImageVector.
                        if (arrowIcon == null) {
                            // The vector has a 24 by 24 size and viewport.
                            ImageVector.Builder builder = VectorBuilder.create("AutoMirrored.Filled.ArrowForwardIos", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    true, 96);
                            VectorPaths.prepare();
                            ColorValue.Companion.getClass();
                            SolidColor fill = new SolidColor(-72057594037927936L, null);
                            PathFillKind.Companion.getClass();
                            ArrayList path = ComposeHelpers.newPathList(PathJoinKind.Companion, 32);
                            // Tracing the path from (6.23, 20.23): the relative moves reach (8,
                            // 22), (18, 12), (8, 2), (6.23, 3.77) and (14.46, 12), and Close
                            // returns to the start. The result is a right-pointing chevron about
                            // 1.77 units thick.
                            path.add(new PathNode.MoveTo(6.23F, 20.23F));
                            path.add(new PathNode.RelativeLineTo(1.77F, 1.77F));
                            path.add(new PathNode.RelativeLineTo(10.0F, -10.0F));
                            path.add(new PathNode.RelativeLineTo(-10.0F, -10.0F));
                            path.add(new PathNode.RelativeLineTo(-1.77F, 1.77F));
                            path.add(new PathNode.RelativeLineTo(8.23F, 8.23F));
                            path.add(PathNode.Close.INSTANCE);
                            // Adds the chevron to the builder as one filled path with full fill
                            // and stroke alpha.
                            VectorBuilder.addPath(builder, path, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                            arrowIcon = builder.build();
                            ArrowForwardIcon.cached = arrowIcon;
                        }
                        // The arrow is drawn at 14 units in onSurfaceVariant with 0.4 alpha, so it
                        // reads as secondary to the text.
                        IconViews.icon(arrowIcon, null,
                                LayoutSizes.size(companion, 14.0F),
                                ColorValue.withAlpha(0.4F, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                                composer, 432, 0);
                        // Closes the outer row; the inner box, text column and title row were each
                        // closed earlier.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    // Kind 8 animates between export dialog steps. engine must actually be a
                    // StepState, because the current step is read through that cast.
                    FloatState stepState = (FloatState) engine;
                    ValueSetter dialogState = (ValueSetter) estimator;
                    ExportOptions options = (ExportOptions) detector;
                    ValueSetter progressState = (ValueSetter) collector;
                    Composer uiComposer = (Composer) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(needsCompose, changed & 1)) {
                        TraceToken trace = TraceTokens.DEFAULT;
                        Integer step = ((StepState) stepState).current();
                        // The transition spec has no keys and is created once per slot, so the
                        // same ContentTransition serves every step change.
                        Object transition = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (transition == empty) {
                            transition = new ContentTransition((byte) 24);
                            composer.updateRememberedValue(transition);
                        }
                        // AnimatedContent animates whenever the integer step changes. The body
                        // receives the dialog state, the export options and the progress state,
                        // and the label "export_dialog_content" identifies this animation.
                        AnimatedContentKt.AnimatedContent(step, null, (UnaryFunction) transition, null,
                                "export_dialog_content", null,
                                ComposableLambdas.remember(-1863221695, new ExportDialogBody(dialogState, options, progressState), composer),
                                composer, 1597824, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 9:
                {
                    // Kind 9 passes the font list, the selected font name, the selection callback
                    // and the modifier to the font picker.
                    List fonts = (List) estimator;
                    String selectedFont = (String) detector;
                    UnaryFunction onFontSelected = (UnaryFunction) collector;
                    Modifier modifier = (Modifier) engine;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    FontPickerScreenKt.fontPickerScreen(fonts, selectedFont, onFontSelected, modifier, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(3073));
                    return result;
                }
            case 10:
                {
                    // Kind 10 passes the beauty image state, the bitmap, the action callback and
                    // the overlay lambda to the beauty image screen.
                    BeautyUiState.ImageState imageState = (BeautyUiState.ImageState) engine;
                    Bitmap bitmap = (Bitmap) estimator;
                    UnaryFunction onAction = (UnaryFunction) collector;
                    BinaryLambda overlay = (BinaryLambda) detector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    BeautyImageScreen.imageScreen(imageState, bitmap, onAction, overlay, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 11:
                {
                    // Kind 11 passes the gradient list, the per-item content lambda, the selection
                    // callback and the modifier to the gradient list.
                    List gradients = (List) estimator;
                    BinaryLambda gradientContent = (BinaryLambda) detector;
                    UnaryFunction onGradientSelected = (UnaryFunction) collector;
                    Modifier modifier = (Modifier) engine;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    GradientScreens.gradientList(gradients, gradientContent, onGradientSelected, modifier, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 12:
                {
                    // Kind 12 reads collector as the settings and detector as the dismiss
                    // callback, matching the kind-12 constructor's assignments.
                    PixelSurface surface = (PixelSurface) estimator;
                    DisplaySettingsHolder settings = (DisplaySettingsHolder) collector;
                    Supplier2 onDismiss = (Supplier2) detector;
                    Modifier modifier = (Modifier) engine;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    ContentHost.content(surface, settings, onDismiss, modifier, uiComposer, RecomposeScopeImplKt.updateChangedFlags(3521));
                    return result;
                }
            case 13:
                {
                    // Kind 13 passes the back callback first, which matches the order the kind-13
                    // constructor stores it in detector.
                    Supplier2 onBack = (Supplier2) detector;
                    ImageAigcViewModel viewModel = (ImageAigcViewModel) engine;
                    String prompt = (String) estimator;
                    ContentBlock content = (ContentBlock) collector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    ImageAigcScreenKt.aigcScreen(onBack, viewModel, prompt, content, uiComposer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return result;
                }
            case 14:
                {
                    // Kind 14 passes the title, the navigation object, the modifier and the frame
                    // view model to the frame screen.
                    String title = (String) estimator;
                    Navigation navigation = (Navigation) detector;
                    Modifier modifier = (Modifier) engine;
                    ImageFrameViewModel viewModel = (ImageFrameViewModel) collector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    ImageFrameComposables.frameScreen(title, navigation, modifier, viewModel, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 15:
                {
                    // Kind 15 passes the modifier, the edit state, the result callback and a
                    // three-argument gesture handler to the editor panel.
                    Modifier modifier = (Modifier) engine;
                    EditState editState = (EditState) estimator;
                    UnaryFunction onResult = (UnaryFunction) collector;
                    Function3 gestureHandler = (Function3) detector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    EditorPanels.editorPanel(modifier, editState, onResult, gestureHandler, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 16:
                {
                    // Kind 16 uses the same slot assignments as its constructor: modifier,
                    // tracker, item list, stitch view model.
                    Modifier modifier = (Modifier) engine;
                    TrackerHandle tracker = (TrackerHandle) detector;
                    List items = (List) estimator;
                    StitchViewModel viewModel = (StitchViewModel) collector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    StitchScreenKt.stitchScreen(modifier, tracker, items, viewModel, uiComposer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 17:
                {
                    // Kind 17 combines the padding and insets through anamorphicBuffer, reads the
                    // current color from colorState, and hands both with the content to
                    // anamorphicCollector.
                    ValueSource padding = (ValueSource) engine;
                    InsetSpec insets = (InsetSpec) estimator;
                    BinaryLambda content = (BinaryLambda) detector;
                    ValueHolder4 colorState = (ValueHolder4) collector;
                    Composer uiComposer = (Composer) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(needsCompose, changed & 1)) {
                        TraceToken trace = TraceTokens.DEFAULT;
                        // colorState is read on each execution, so a new color value reaches the
                        // call on the next recomposition of this lambda.
                        androidx.compose.material3.anamorphicMapper.anamorphicCollector(androidx.compose.foundation.layout.anamorphic.anamorphicBuffer(padding,
                                insets), ColorValue.unbox(colorState.getValue()), content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 18:
                {
                    // Kind 18 passes the modifier, the current loop mode, the mode change callback
                    // and the toggle callback to the loop controls.
                    Modifier modifier = (Modifier) engine;
                    LoopMode mode = (LoopMode) estimator;
                    UnaryFunction onModeChanged = (UnaryFunction) collector;
                    Supplier2 onToggle = (Supplier2) detector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    LoopControls.loopControls(modifier, mode, onModeChanged, onToggle, uiComposer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return result;
                }
            case 19:
                {
                    // Kind 19 matches its constructor: the modifier, the text, then dismiss and
                    // confirm.
                    Modifier modifier = (Modifier) engine;
                    String text = (String) estimator;
                    Supplier2 onDismiss = (Supplier2) detector;
                    UnaryFunction onConfirm = (UnaryFunction) collector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    LutDialogsKt.lutDialog(modifier, text, onDismiss, onConfirm, uiComposer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 20:
                {
                    // Kind 20 reads collector as the save callback and estimator as the share
                    // callback, in that order, before passing both to the extraction dialog.
                    ExtractedLutDialogData data = (ExtractedLutDialogData) engine;
                    UnaryFunction onSave = (UnaryFunction) collector;
                    UnaryFunction onShare = (UnaryFunction) estimator;
                    Supplier2 onDismiss = (Supplier2) detector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    LutExtractionDialogKt.extractionDialog(data, onSave, onShare, onDismiss, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 21:
                {
                    // Kind 21 is not composable. Here first and second are the LUT name and
                    // description, not a composer and flags.
                    CoroutineScope scope = (CoroutineScope) engine;
                    LutGenerator generator = (LutGenerator) estimator;
                    UnaryFunction onDone = (UnaryFunction) collector;
                    String target = (String) detector;
                    String name = (String) first;
                    String description = (String) second;
                    // getClass throws NullPointerException on a null name or description before
                    // any coroutine starts.
                    name.getClass();
                    description.getClass();
                    // The save runs as a coroutine on the captured scope with the default start
                    // mode, and invoke returns at once without waiting. The task also receives the
                    // generator, the done callback and the target string.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SaveLutTask(generator, name, description, onDone, target, null)));
                    return result;
                }
            case 22:
                // Kind 22 is drawn by render, which reads the slots as two image URIs and two
                // captions.
                return render(first, second);
            case 23:
                {
                    // Kind 23 passes the metadata category, the expand callback, the selection
                    // callback and the modifier to the category list.
                    MetadataCategory category = (MetadataCategory) estimator;
                    Supplier2 onExpand = (Supplier2) detector;
                    UnaryFunction onSelect = (UnaryFunction) collector;
                    Modifier modifier = (Modifier) engine;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    BmDirectory.categoryList(category, onExpand, onSelect, modifier, uiComposer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return result;
                }
            case 24:
                {
                    // Kind 24 passes the template, the edit and delete callbacks and the modifier
                    // to the template editor.
                    MetadataTemplate template = (MetadataTemplate) estimator;
                    Supplier2 onEdit = (Supplier2) detector;
                    Supplier2 onDelete = (Supplier2) collector;
                    Modifier modifier = (Modifier) engine;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    ActionEmitter.templateEditor(template, onEdit, onDelete, modifier, uiComposer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return result;
                }
            case 25:
                {
                    // Kind 25 passes the tracker with three callbacks, ordered scale change,
                    // remove, add, to the tool panel.
                    TrackerHandle tracker = (TrackerHandle) engine;
                    UnaryFunction onScaleChange = (UnaryFunction) collector;
                    UnaryFunction onRemove = (UnaryFunction) estimator;
                    UnaryFunction onAdd = (UnaryFunction) detector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    MetadataToolComposables.toolPanel(tracker, onScaleChange, onRemove, onAdd, uiComposer,
                            RecomposeScopeImplKt.updateChangedFlags(3505));
                    return result;
                }
            case 26:
                {
                    // Kind 26 reads engine as the status string and estimator as the view model,
                    // matching its constructor.
                    String status = (String) engine;
                    Supplier2 onRefresh = (Supplier2) detector;
                    UnaryFunction onNavigate = (UnaryFunction) collector;
                    MineViewModel viewModel = (MineViewModel) estimator;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    MineScreens.mineContent(status, onRefresh, onNavigate, viewModel, uiComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 27:
                {
                    // Kind 27 passes the recommendation list, the item click callback, the
                    // recommendation click callback held in engine, and the add callback.
                    List recommendations = (List) estimator;
                    UnaryFunction onItemClick = (UnaryFunction) collector;
                    UnaryFunction onRecommendationClick = (UnaryFunction) engine;
                    Supplier2 onAdd = (Supplier2) detector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    TemplateEditorScreens.recommendationList(recommendations, onItemClick, onRecommendationClick, onAdd,
                            uiComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return result;
                }
            case 28:
                {
                    // Kind 28 passes the modifier, the panel settings, the change callback and the
                    // reset callback to the settings panel.
                    Modifier modifier = (Modifier) engine;
                    PanelSettings settings = (PanelSettings) estimator;
                    UnaryFunction onChange = (UnaryFunction) collector;
                    Supplier2 onReset = (Supplier2) detector;
                    Composer uiComposer = (Composer) first;
                    ((Integer) second).getClass();
                    SettingsPanels.settingsPanel(modifier, settings, onChange, onReset, uiComposer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return result;
                }
            default:
                {
                    // The default case handles every other kind. It draws a pick-color row: a
                    // round picker button, a swatch with format and hex labels once a color
                    // exists, and a round save button.
                    TrackerHandle onPick = (TrackerHandle) engine;
                    ValueHolder4 pickedState = (ValueHolder4) estimator;
                    PickColorViewModel model = (PickColorViewModel) detector;
                    ValueSetter messageState = (ValueSetter) collector;
                    Composer uiComposer = (Composer) first;
                    int changed = (Integer) second;
                    boolean needsCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(needsCompose, forceFlag)) {
                        TraceToken trace = TraceTokens.DEFAULT;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier rowModifier = LayoutPaddings.padding(companion,
                                16.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // The row has 16 units of padding. Its children are centred vertically and
                        // spread across the width by Arrangements.ROW_SPREAD.
                        RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(Arrangements.ROW_SPREAD,
                                centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeConstructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        Integer keyHash = rowKeyHash;
                        Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHash);
                        Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
                        NodeUpdater.apply(composer, keyHashUpdate);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        long pickerBackground = ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                        // The picker button has a circular surfaceVariant background and uses
                        // engine directly as its click handler.
                        RoundButtons.button(onPick,
                                FoundationModifiers.background(companion,
                                pickerBackground, circle), false, null, null, null, PickColorContents.PICKER_BUTTON, composer,
                                1572864, 60);
                        // The picked value is read through pickedState on every execution. The
                        // unspecified color marks "nothing picked yet".
                        long pickedColor = ((PickedColor) pickedState.getValue()).color;
                        Color.Companion colorCompanion = Color.Companion;
                        colorCompanion.getClass();
                        // The swatch and its labels are only shown once a color has been picked.
                        if (!PackedValues.equal(pickedColor, ColorValueCompanion.unspecified())) {
                            // The swatch branch and the empty else branch use different group
                            // keys, so the slot layout changes cleanly when the first color is
                            // picked.
                            composer.startReplaceGroup(842300274);
                            AlignmentFunction alignment = new AlignmentFunction((byte) 25);
                            // The swatch and its labels sit 12 units apart and are centred
                            // vertically.
                            RowMeasurePolicy infoRowPolicy = RowPolicyFactory.rowMeasurePolicy(new SpacedArrangement(12.0F, true, alignment),
                                    centerVertically, composer, 54);
                            int infoRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocals infoRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier infoRowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, infoRowPolicy);
                            NodeUpdater.set(composer, setLocals, infoRowLocals);
                            ComposeHelpers.updateKeyHash(infoRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                            NodeUpdater.set(composer, setModifier, infoRowMaterialized);
                            // The swatch is a 48-unit circle filled with the picked color and
                            // ringed by a 2-unit border of the outline color at 0.5 alpha.
                            androidx.compose.foundation.layout.BoxKt.Box(AnimationSpecFactory.border(FoundationModifiers.background(LayoutSizes.size(companion,
                                    48.0F), ((PickedColor) pickedState.getValue()).color, circle), 2.0F,
                                    ColorValue.withAlpha(0.5F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                                    circle), composer, 0);
                            Modifier labelShape = ClipSupport.clip(companion,
                                    RoundedShapes.rounded(8.0F));
                            // The copy action is rebuilt only when the view model instance changes
                            // or on first composition.
                            boolean modelChanged = composer.changedInstance(model);
                            Object onCopy = composer.rememberedValue();
                            rememberCopy: {
                                if (!modelChanged) {
                                    Composer.Companion.getClass();
                                    if (onCopy != empty) {
                                        break rememberCopy;
                                    }
                                }
                                onCopy = new CopyColorAction(model, (byte) 24);
                                composer.updateRememberedValue(onCopy);
                            }
                            // The label column is clipped to 8-unit rounded corners before being
                            // made clickable, so the ripple follows the rounded shape. It gets 4
                            // units of padding inside the click area.
                            Modifier labelModifier = LayoutPaddings.padding(FoundationModifiers.clickable(labelShape,
                                    false, null, null, (Supplier2) onCopy, 15), 4.0F);
                            MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(topArrangement,
                                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocals labelLocals = composer.getCurrentCompositionLocalMap();
                            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, labelModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, labelPolicy);
                            NodeUpdater.set(composer, setLocals, labelLocals);
                            ComposeHelpers.updateKeyHash(labelKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                            NodeUpdater.set(composer, setModifier, labelMaterialized);
                            // The first label shows the picked value's format enum name in
                            // onSurfaceVariant.
                            String formatName = ((PickedColor) pickedState.getValue()).format.name();
                            TextStyle formatStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                            TextViews.text(formatName, null, ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, formatStyle, composer, 0, 0, 131066);
                            String hex = ((PickedColor) pickedState.getValue()).hexString();
                            TextStyle hexStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                            WeightValue.Companion.getClass();
                            WeightValue bold = WeightValue.BOLD;
                            FontFamilies.Companion.getClass();
                            // The hex string is bold and monospaced, so digits of different widths
                            // line up.
                            TextViews.text(hex, null, 0L, 0L, null, bold, FontFamilies.Monospace, 0L, null, null,
                                    0L, 0, false, 0, 0, hexStyle, composer, 1572864, 0, 130878);
                            // Before this call, the label column, the info row and group 842300274
                            // are all still open. The three flags are passed through unchanged.
                            ComposeHelpers.endNodes(composer, true, true, false);
                        } else {
                            composer.startReplaceGroup(844300797);
                            composer.endReplaceGroup();
                        }
                        // The context, scope and clipboard are gathered for the save action
                        // outside the swatch branch, so the save button exists even before a color
                        // is picked.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // The coroutine scope is created once per slot and kept across
                        // recompositions, so work launched by the save action is tied to this
                        // composition rather than to a single pass.
                        Object scopeValue = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (scopeValue == empty) {
                            scopeValue = ScopeHelpers.createScope(composer);
                            composer.updateRememberedValue(scopeValue);
                        }
                        CoroutineScope scope = (CoroutineScope) scopeValue;
                        ClipboardAccess clipboard = (ClipboardAccess) composer.consume(PlatformLocals.CLIPBOARD);
                        long currentColor = ((PickedColor) pickedState.getValue()).color;
                        colorCompanion.getClass();
                        // The color is read again here, and the save button is enabled only when a
                        // color has been picked.
                        boolean hasColor = !PackedValues.equal(currentColor, ColorValueCompanion.unspecified());
                        Modifier saveModifier = FoundationModifiers.background(companion,
                                ColorSchemeRoles.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), circle);
                        // The save action is rebuilt when the scope, clipboard, pickedState holder
                        // or context changes. messageState is not a key, so the first one captured
                        // stays in use until another key changes.
                        boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(clipboard) | composer.changed(pickedState)
                                | composer.changedInstance(context);
                        Object onSave = composer.rememberedValue();
                        // Same cache rule as the other remembered actions, written as a single
                        // condition.
                        if (inputsChanged || onSave == empty) {
                            onSave = new SaveColorAction(scope, context, clipboard, pickedState, messageState, (byte) 3);
                            composer.updateRememberedValue(onSave);
                        }
                        // The save button has a circular primaryContainer background and takes its
                        // body from PickColorContents.ACTION_BUTTON.
                        RoundButtons.button((Supplier2) onSave, saveModifier, hasColor, null, null, null,
                                PickColorContents.ACTION_BUTTON, composer, 1572864, 56);
                        // Closes the outer row, the only node still open in this case at this
                        // point.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
