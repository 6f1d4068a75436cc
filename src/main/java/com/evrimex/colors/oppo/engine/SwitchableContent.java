/*
 * Renders the bodies of several Compose screens through one Function3: the byte `kind` fixed at
 * construction picks which body `invoke` runs, and five untyped fields carry that body's view
 * model, URIs, callbacks and state holders. Each body receives a scope or state object, the
 * Composer and change flags, and uses the flags with `shouldExecute` to decide whether to compose;
 * otherwise it skips to the group end. Bodies emit layout nodes by hand (start, create or reuse,
 * write slots, end) and cache callbacks in composer slots, rebuilding them when their keys change.
 * Conditional dialogs and sheets sit in replace groups, so slot order stays the same across
 * recompositions.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;

import java.util.List;

import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.core.service.ui.register.RegisterViewModel;
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData;
import renrevik.ui.image.colors.core.model.lut.LutExtractionStep;
import renrevik.ui.image.editor.ui.stack.ImageStackViewModel;
import renrevik.ui.image.tools.format.ImageFormatViewModel;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;
import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;
import renrevik.ui.image.tools.watermark.WatermarkViewModel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable content bodies of several screens; {@link #kind} selects which one {@link #invoke} renders.
 */
public final class SwitchableContent implements Function3 {
    /**
     * Selects the branch of `invoke`. Values 0 to 11 have explicit cases; any other value,
     * including the 12 set by the watermark constructor, runs the default branch. Cases 5, 6, 8
     * and 10 are forwarded to the private render methods.
     */
    public final byte kind;
    /**
     * `first` through `fifth` have no fixed meaning. Each branch casts them to its own types, so a
     * value stored in the wrong slot for its kind fails with a ClassCastException only when that
     * branch first runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the default-branch content. `flagState` goes into `fifth` and `uiState` into
     * `fourth`, which is the order the default branch reads them back in.
     */
    public SwitchableContent(WatermarkViewModel viewModel, Uri uri, Context context,
            ValueSetter flagState, ValueSetter uiState) {
        // 12 has no case label, so `invoke` sends this instance to the default branch.
        kind = 12;
        this.first = viewModel;
        this.second = uri;
        this.third = context;
        this.fifth = flagState;
        this.fourth = uiState;
    }

    /**
     * Builds a full-screen box with five children in emission order: a backdrop of the image with
     * a dark overlay, a centred card area, a top bar row, and a bottom card. The two cards share
     * the card state held in `second`. Fields hold the image URI, card state, view model,
     * back-button state and sheet state, in that order. Returns Unit after either composing or
     * skipping.
     */
    private final Object renderTransformPanel(Object receiver, Object hostArg, Object changedArg) {
        Uri imageUri = (Uri) this.first;
        ValueSetter cardState = (ValueSetter) this.second;
        ValueSetter backState = (ValueSetter) this.fourth;
        ImageSqueezerViewModel viewModel = (ImageSqueezerViewModel) this.third;
        ValueSetter sheetState = (ValueSetter) this.fifth;
        // The receiver is used only for the null check below. It is not read for layout, and its
        // change bits are not consulted.
        ValueSource insets = (ValueSource) receiver;
        Composer host = (Composer) hostArg;
        int flags = (Integer) changedArg;
        // `getClass()` on a null reference throws a NullPointerException, so a null receiver fails
        // here before anything is emitted.
        insets.getClass();
        // Bits 0 and 4 decide skipping. For example, flags 16 gives 16 & 0x11 = 16, so there is
        // nothing to render; flags 17 sets the force bit, 17 & 0x11 = 17, so the body runs; flags
        // 0 gives 0, which also runs.
        boolean needsRender = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) host;
        // When `shouldExecute` returns false, the else branch calls `skipToGroupEnd`, and the
        // content composed last time stays in place unchanged.
        if (composer.shouldExecute(needsRender, forceBit)) {
            StringKey marker = ProcessingHolder.processor;
            Modifier modifier = Modifier.Companion;
            // This one fill-max-size modifier is chained onto `Modifier.Companion` for the root,
            // backdrop, image and overlay, so all four cover the whole parent.
            Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootModifier = modifier.then(fillMax);
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // A top-start box policy with `propagateMinConstraints` false. Its children keep their
            // own minimum sizes and stack in emission order, later ones on top.
            Dimension rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // The key hash and the composition-local map are captured before `startNode`, so they
            // describe the position where the node is about to be emitted.
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            IndexedTable rootLocals = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against the current composer before the node starts.
            // Doing this after `startNode` would resolve them in a different group.
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            LayoutNodeOps.Companion.getClass();
            Function0 constructor = LayoutNodeSlots.constructor;
            // On first composition (`getInserting()` true) a new layout node is built with the
            // shared constructor; on later passes the existing node is reused. Each `startNode`
            // here must be paired with exactly one `endNode`.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeSlots.setMeasurePolicy;
            // Writes the measure policy, locals, key hash, deferred-apply holder and modifier into
            // the node in a fixed order. The same setter references are reused for every node
            // below.
            SlotWriter.writeSlot(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = LayoutNodeSlots.setLocals;
            SlotWriter.writeSlot(composer, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = LayoutNodeSlots.setKeyHash;
            SlotWriter.writeSlot(composer, setKeyHash, rootHashValue);
            Function1 applyDeferred = LayoutNodeSlots.applyDeferred;
            SlotWriter.writeHolder(composer, applyDeferred);
            Function2 setModifier = LayoutNodeSlots.setModifier;
            SlotWriter.writeSlot(composer, setModifier, rootMaterialized);
            // The backdrop is a second box nested inside the root and filling it. Its image and
            // overlay are siblings, so the overlay is drawn over the image.
            Modifier backdropModifier = modifier.then(fillMax);
            Dimension backdropPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int backdropHash = Long.hashCode(composer.getCompositeKeyHashCode());
            IndexedTable backdropLocals = composer.getCurrentCompositionLocalMap();
            Modifier backdropMaterialized = ComposedModifierKt.materializeModifier(composer, backdropModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.writeSlot(composer, setMeasurePolicy, backdropPolicy);
            SlotWriter.writeSlot(composer, setLocals, backdropLocals);
            // Does with one call what the root node did with separate writes of `setKeyHash` and
            // `applyDeferred`, using this node's own hash.
            FillerUtils.fillSlot(backdropHash, composer, setKeyHash, composer, applyDeferred);
            SlotWriter.writeSlot(composer, setModifier, backdropMaterialized);
            ScaleMode.Companion.getClass();
            ContentScale crop = ContentScale.Companion.getCrop();
            // Loads `imageUri` with crop scaling into the full-size area passed through
            // `SizeUtils.sized` with 60. No content description is passed.
            coil3.compose.anamorphicEstimator.anamorphic(imageUri, null,
                    SizeUtils.sized(modifier.then(fillMax), 60.0F), null,
                    crop, null, composer, 1573296, 1976);
            Modifier overlayModifier = modifier.then(fillMax);
            ColorValue.Companion.getClass();
            // A full-size box filled at 0.6 alpha with a rectangle shape. Because it is emitted
            // after the image in the same box, it darkens the image.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(overlayModifier,
                    ColorValue.withAlpha(0.6F, -72057594037927936L), ColorSet.rectangle), composer, 6);
            // Closes the backdrop box. The card area that follows becomes the root's next child.
            composer.endNode();
            // The inner padding call sets only a 350 bottom padding; 32 on every side is added
            // outside it. The card is centred in whatever space remains above that bottom gap.
            Modifier cardAreaModifier = LayoutPaddings.padding(LayoutPaddings.padding(modifier.then(fillMax),
                    0.0F, 0.0F, 0.0F, 350.0F, 7), 32.0F);
            Dimension cardAreaPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int cardAreaHash = Long.hashCode(composer.getCompositeKeyHashCode());
            IndexedTable cardAreaLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardAreaMaterialized = ComposedModifierKt.materializeModifier(composer, cardAreaModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.writeSlot(composer, setMeasurePolicy, cardAreaPolicy);
            SlotWriter.writeSlot(composer, setLocals, cardAreaLocals);
            FillerUtils.fillSlot(cardAreaHash, composer, setKeyHash, composer, applyDeferred);
            SlotWriter.writeSlot(composer, setModifier, cardAreaMaterialized);
            ValueSetter cardValue;
            // The card body is a remembered composable lambda over the image URI and the card
            // state. `cardValue` keeps the card state so the bottom sheet card can receive the
            // same holder.
            CardWidgets.card(null, RoundedShapes.rounded(16.0F), 0L, 0L,
                    0.0F, 24.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-1520017837, true, new ScreenLambda(imageUri, cardValue = cardState, (byte) 14), composer, 54),
                    composer, 12779904, 89);
            // Closes the centred card area. The bar row is emitted next as the third child of the
            // root.
            composer.endNode();
            // A full-width row padded with 16 and 24, start-arranged and vertically centred,
            // holding the back button, the title and a trailing spacer.
            Modifier barModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 16.0F, 24.0F), androidx.compose.foundation.layout.anamorphic.anamorphicArray);
            RowMeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
            int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
            IndexedTable barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.writeSlot(composer, setMeasurePolicy, barPolicy);
            SlotWriter.writeSlot(composer, setLocals, barLocals);
            FillerUtils.fillSlot(barHash, composer, setKeyHash, composer, applyDeferred);
            SlotWriter.writeSlot(composer, setModifier, barMaterialized);
            // This callback is remembered with no key. It is created once, when the slot is empty,
            // and keeps the `backState` captured at that moment even if a later instance holds a
            // different one.
            Object backAction = composer.rememberedValue();
            Composer.Companion.getClass();
            if (backAction == ComposeHostDefaults.empty) {
                backAction = new StateLambda(backState, (byte) 17);
                composer.updateRememberedValue(backAction);
            }
            // The back button sits on a circle filled at 0.2 alpha. Its icon content comes from
            // `SqueezerComposables.iconContent`.
            ButtonWidgets.iconButton((Function0) backAction,
                    FoundationModifiers.background(modifier,
                    ColorValue.withAlpha(0.2F, -72057594037927936L),
                    RoundedCornerShapeKt.getCircleShape()), false,
                    ButtonColorDefaults.colors(0L, -4294967296L, 0L, composer, 13), null, null,
                    SqueezerComposables.iconContent, composer, 1572870, 52);
            ProvidableCompositionLocal themeKey = ThemeLocals.current;
            // The title style is read from the theme composition local, so a theme change
            // recomposes this text.
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
            FontWeight.Companion.getClass();
            // The title is a fixed literal, drawn with the title font weight and the theme title
            // style.
            TextWidgets.text("\u4f53\u79ef\u7c89\u788e\u673a", null, -4294967296L, 0L, null, FontWeightValue.titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573254, 0, 131002);
            // A 48 spacer after the title keeps the row's end padded to the width of the back
            // button.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(modifier,
                    48.0F), composer, 0);
            // Closes the bar row.
            composer.endNode();
            BiasAlignment bottomAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // `BoxScopeInstance.align` pins this card to the bottom centre of the root box. Only
            // the top two corners are rounded (28), and the colour is the Material surface colour.
            CardWidgets.card(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier,
                    bottomAlignment),
                    RoundedShapes.rounded(28.0F, 28.0F, 0.0F, 0.0F, 12),
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 8.0F, 16.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(654678294, true, new TripleLambda(viewModel, cardValue, sheetState, (byte) 28), composer, 54),
                    composer, 12804096, 72);
            // Closes the root box opened at the start of the method; every `startNode` in this
            // method is now paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the stack editor: a root box holding a column (square preview, then controls) and a
     * top bar overlaid on it, followed by conditional dialogs. Fields hold the view model, back
     * navigation, picker launcher, UI state and sheet state, in that order. The view model's
     * methods are passed to children as remembered bound references.
     */
    private final Object renderStackPanel(Object receiver, Object hostArg, Object changedArg) {
        ImageStackViewModel viewModel = (ImageStackViewModel) this.first;
        NavigateAction navigateBack = (NavigateAction) this.second;
        PickerLauncher picker = (PickerLauncher) this.third;
        // Read many times below; every `getValue()` call inside composition makes this body
        // recompose when the state changes.
        androidx.compose.runtime.State uiState = (androidx.compose.runtime.State) this.fourth;
        ValueSetter sheetState = (ValueSetter) this.fifth;
        ValueSource insets = (ValueSource) receiver;
        Composer host = (Composer) hostArg;
        int flags = (Integer) changedArg;
        insets.getClass();
        boolean needsRender = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) host;
        if (composer.shouldExecute(needsRender, forceBit)) {
            StringKey marker = ProcessingHolder.processor;
            Modifier modifier = Modifier.Companion;
            Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootModifier = modifier.then(fillMax);
            Alignment.Companion.getClass();
            Dimension rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            IndexedTable rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            LayoutNodeOps.Companion.getClass();
            Function0 constructor = LayoutNodeSlots.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeSlots.setMeasurePolicy;
            SlotWriter.writeSlot(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = LayoutNodeSlots.setLocals;
            SlotWriter.writeSlot(composer, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = LayoutNodeSlots.setKeyHash;
            SlotWriter.writeSlot(composer, setKeyHash, rootHashValue);
            Function1 applyDeferred = LayoutNodeSlots.applyDeferred;
            SlotWriter.writeHolder(composer, applyDeferred);
            Function2 setModifier = LayoutNodeSlots.setModifier;
            SlotWriter.writeSlot(composer, setModifier, rootMaterialized);
            // A top-arranged, start-aligned column that fills the root, holding the preview and
            // the controls.
            Modifier columnModifier = modifier.then(fillMax);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            IndexedTable columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.writeSlot(composer, setMeasurePolicy, columnPolicy);
            SlotWriter.writeSlot(composer, setLocals, columnLocals);
            FillerUtils.fillSlot(columnHash, composer, setKeyHash, composer, applyDeferred);
            SlotWriter.writeSlot(composer, setModifier, columnMaterialized);
            // `ratio(1.0F, …)` on full width makes the preview square: a 360-wide screen gives a
            // 360 by 360 preview.
            Modifier previewModifier = RatioModifiers.ratio(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), true);
            StackScreenState currentState = (StackScreenState) uiState.getValue();
            // Each callback below is rebuilt only when the view model instance changes or its slot
            // is still empty. This keeps references stable across recompositions and never bound
            // to a replaced view model.
            boolean boxSizeChanged = composer.changedInstance(viewModel);
            Object boxSizeRef = composer.rememberedValue();
            Object empty = ComposeHostDefaults.empty;
            // Breaking out of the labelled block keeps the cached value. Falling through creates,
            // stores and uses a new reference. The same shape repeats for every remembered
            // callback in this class.
            rememberBoxSize: {
                if (!boxSizeChanged) {
                    Composer.Companion.getClass();
                    if (boxSizeRef != empty) {
                        break rememberBoxSize;
                    }
                }
                // A one-argument reference bound to the view model's `updateBoxSize`. The preview
                // calls it to report its measured size.
                UnaryFunctionRef ref = new UnaryFunctionRef(1, viewModel, ImageStackViewModel.class, "updateBoxSize",
                        "updateBoxSize-ozmzZPI(J)V", 0, (byte) 22);
                composer.updateRememberedValue(ref);
                boxSizeRef = ref;
            }
            OneArgFunction onBoxSize = (OneArgFunction) (CallableReference) boxSizeRef;
            boolean transformChanged = composer.changedInstance(viewModel);
            Object transformRef = composer.rememberedValue();
            rememberTransform: {
                if (!transformChanged) {
                    Composer.Companion.getClass();
                    if (transformRef != empty) {
                        break rememberTransform;
                    }
                }
                // A three-argument reference to `transformStack`, used by the preview for gesture
                // transforms.
                TernaryFunctionRef ref = new TernaryFunctionRef(3, viewModel, ImageStackViewModel.class,
                        "transformStack", "transformStack-0AR0LA0(FFJ)V", 0);
                composer.updateRememberedValue(ref);
                transformRef = ref;
            }
            renrevik.ui.image.editor.ui.StackEditor.preview(previewModifier, currentState, onBoxSize,
                    (Function3) (CallableReference) transformRef, composer, 0);
            Modifier controlsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // Keyed on the picker launcher rather than the view model, because the pick action
            // closes over the launcher.
            boolean pickerChanged = composer.changedInstance(picker);
            Object pickAction = composer.rememberedValue();
            rememberPick: {
                if (!pickerChanged) {
                    Composer.Companion.getClass();
                    if (pickAction != empty) {
                        break rememberPick;
                    }
                }
                pickAction = new StackPickerLambda(picker, (byte) 11);
                composer.updateRememberedValue(pickAction);
            }
            Function0 onPick = (Function0) pickAction;
            // The controls receive plain values (URI, alpha, zoom, blend mode) taken from the
            // current state, plus one setter reference for each.
            Uri stackUri = ((StackScreenState) uiState.getValue()).stackUri;
            float stackAlpha = ((StackScreenState) uiState.getValue()).stackAlpha;
            float zoom = ((StackScreenState) uiState.getValue()).transform.zoom;
            BlendSetting blendMode = ((StackScreenState) uiState.getValue()).blendMode;
            boolean alphaChanged = composer.changedInstance(viewModel);
            Object alphaRef = composer.rememberedValue();
            rememberAlpha: {
                if (!alphaChanged) {
                    Composer.Companion.getClass();
                    if (alphaRef != empty) {
                        break rememberAlpha;
                    }
                }
                UnaryFunctionRef ref = new UnaryFunctionRef(1, viewModel, ImageStackViewModel.class, "updateStackAlpha",
                        "updateStackAlpha(F)V", 0, (byte) 23);
                composer.updateRememberedValue(ref);
                alphaRef = ref;
            }
            OneArgFunction onAlpha = (OneArgFunction) (CallableReference) alphaRef;
            boolean zoomChanged = composer.changedInstance(viewModel);
            Object zoomRef = composer.rememberedValue();
            rememberZoom: {
                if (!zoomChanged) {
                    Composer.Companion.getClass();
                    if (zoomRef != empty) {
                        break rememberZoom;
                    }
                }
                UnaryFunctionRef ref = new UnaryFunctionRef(1, viewModel, ImageStackViewModel.class, "updateStackZoom",
                        "updateStackZoom(F)V", 0, (byte) 24);
                composer.updateRememberedValue(ref);
                zoomRef = ref;
            }
            OneArgFunction onZoom = (OneArgFunction) (CallableReference) zoomRef;
            boolean blendChanged = composer.changedInstance(viewModel);
            Object blendRef = composer.rememberedValue();
            rememberBlend: {
                if (!blendChanged) {
                    Composer.Companion.getClass();
                    if (blendRef != empty) {
                        break rememberBlend;
                    }
                }
                UnaryFunctionRef ref = new UnaryFunctionRef(1, viewModel, ImageStackViewModel.class, "updateBlendMode",
                        "updateBlendMode(Lomnius/ui/image/editor/ui/stack/StackBlendMode;)V", 0, (byte) 25);
                composer.updateRememberedValue(ref);
                blendRef = ref;
            }
            renrevik.ui.image.editor.ui.StackEditor.controls(controlsModifier, onPick, stackUri,
                    stackAlpha, zoom, blendMode, onAlpha, onZoom, (OneArgFunction) (CallableReference) blendRef, composer, 6);
            // Closes the column. The bar row that follows is a sibling in the root box, so it is
            // laid out over the top of the preview.
            composer.endNode();
            Modifier barModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(modifier,
                    androidx.compose.foundation.layout.anamorphic.anamorphicArray), 1.0F), 20.0F, 12.0F);
            BiasAlignment.Vertical centerVertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical, composer, 54);
            int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
            IndexedTable barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.writeSlot(composer, setMeasurePolicy, barPolicy);
            SlotWriter.writeSlot(composer, setLocals, barLocals);
            FillerUtils.fillSlot(barHash, composer, setKeyHash, composer, applyDeferred);
            SlotWriter.writeSlot(composer, setModifier, barMaterialized);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // Both bar buttons use the theme accent colour at 0.2 alpha as their background and
            // the theme content colour for the icon.
            long backBackground = ColorValue.withAlpha(0.2F, ThemeAccess.colors(composer).accent);
            long backContent = ThemeAccess.colors(composer).content;
            // The back button calls `navigateBack` directly, with no remembered wrapper.
            CardWidgets.actionButton(navigateBack,
                    LayoutSizes.size(modifier, 44.0F), false,
                    circle, backBackground, backContent, 0.0F, 0.0F, null, null,
                    StackComposables.primaryIcon, composer, 48, 964);
            TextStyle titleStyle = ThemeAccess.typography(composer).titleStyle;
            FontWeight.Companion.getClass();
            FontWeightValue labelWeight = FontWeightValue.labelWeight;
            TextWidgets.text("\u7167\u7247\u8d34\u56fe", null, ThemeAccess.colors(composer).content, 0L, null,
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            long menuBackground = ColorValue.withAlpha(0.2F, ThemeAccess.colors(composer).accent);
            long menuContent = ThemeAccess.colors(composer).content;
            Modifier menuModifier = LayoutSizes.size(modifier, 44.0F);
            // Remembered with no key. `sheet` is set on both paths so the sheet check further down
            // can read it either way.
            Object menuAction = composer.rememberedValue();
            Composer.Companion.getClass();
            ValueSetter sheet;
            if (menuAction == empty) {
                menuAction = new StateLambda(sheet = sheetState, (byte) 18);
                composer.updateRememberedValue(menuAction);
            } else {
                sheet = sheetState;
            }
            CardWidgets.actionButton((Function0) menuAction, menuModifier, false, circle, menuBackground, menuContent, 0.0F,
                    0.0F, null, null, StackComposables.secondaryIcon, composer, 54, 964);
            // The first `endNode` closes the bar row; the second closes the root box. The dialogs
            // below are not inside any emitted node.
            composer.endNode();
            composer.endNode();
            ProcessingState processing = ((StackScreenState) uiState.getValue()).processing;
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissRef = composer.rememberedValue();
            if (dismissChanged || dismissRef == empty) {
                NullaryFunctionRef ref = new NullaryFunctionRef(0, viewModel, ImageStackViewModel.class, "dismissProcessing",
                        "dismissProcessing()V", 0, (byte) 1);
                composer.updateRememberedValue(ref);
                dismissRef = ref;
            }
            // The processing dialog is given the state's `processing` value and a reference to the
            // view model's `dismissProcessing`.
            StackProcessingDialog.show(processing, (Function0) (CallableReference) dismissRef, composer, 0);
            // The saved-result dialog has its own replace group. When `saved` is false, the else
            // branch opens and closes an empty group with a different key, so the slots after it
            // stay aligned.
            if (((StackScreenState) uiState.getValue()).saved) {
                composer.startReplaceGroup(-47894375);
                Uri resultUri = ((StackScreenState) uiState.getValue()).savedUri;
                // When no saved URI is recorded, the dialog falls back to the source URI. The
                // dialog therefore gets a null only if both are null.
                if (resultUri == null) {
                    resultUri = ((StackScreenState) uiState.getValue()).sourceUri;
                }
                boolean resetChanged = composer.changedInstance(viewModel);
                Object resetRef = composer.rememberedValue();
                if (resetChanged || resetRef == empty) {
                    NullaryFunctionRef ref = new NullaryFunctionRef(0, viewModel, ImageStackViewModel.class, "resetSavedState",
                            "resetSavedState()V", 0, (byte) 2);
                    composer.updateRememberedValue(ref);
                    resetRef = ref;
                }
                SaveResultDialog.show(resultUri, (Function0) (CallableReference) resetRef, navigateBack, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-47682955);
                composer.endReplaceGroup();
            }
            // The confirm dialog pairs a view-model action with `navigateBack` as its second
            // action, again inside a keyed replace group.
            if (((StackScreenState) uiState.getValue()).dialogVisible) {
                composer.startReplaceGroup(-47642035);
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new StackModelLambda(viewModel, (byte) 7);
                    composer.updateRememberedValue(confirmAction);
                }
                ConfirmDialog.show(null, (Function0) confirmAction, navigateBack, composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-47480587);
                composer.endReplaceGroup();
            }
            // The option sheet appears while the sheet flag is true. Its close action is
            // remembered with no key, while its selection handler is keyed on the view model.
            if ((Boolean) sheet.getValue()) {
                composer.startReplaceGroup(-47435544);
                Object closeSheet = composer.rememberedValue();
                if (closeSheet == empty) {
                    closeSheet = new StateLambda(sheet, (byte) 19);
                    composer.updateRememberedValue(closeSheet);
                }
                Function0 onCloseSheet = (Function0) closeSheet;
                boolean selectChanged = composer.changedInstance(viewModel);
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    onSelect = new OptionSelectLambda(viewModel, (byte) 26);
                    composer.updateRememberedValue(onSelect);
                }
                OptionSheet.show(onCloseSheet, (Function2) onSelect, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-47177035);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows one of three LUT-extraction dialogs depending on the step passed as the receiver:
     * Scanning, Success or Error. Fields hold the coroutine scope, dismiss, save, apply and retry
     * callbacks. Each dialog action is remembered with the scope and its callback as keys.
     */
    private final Object renderLutDialog(Object receiver, Object hostArg, Object changedArg) {
        CoroutineScope scope = (CoroutineScope) this.first;
        Function0 onDismiss = (Function0) this.second;
        OneArgFunction onApply = (OneArgFunction) this.fourth;
        OneArgFunction onSave = (OneArgFunction) this.third;
        Function0 onRetry = (Function0) this.fifth;
        LutExtractionStep step = (LutExtractionStep) receiver;
        Composer host = (Composer) hostArg;
        int flags = (Integer) changedArg;
        step.getClass();
        // When the caller has not said whether the step changed (bits 1 and 2 both clear), the
        // composer is asked: 4 marks it as changed, 2 as the same. Example: flags 0 with an
        // unchanged step becomes 2.
        if ((flags & 6) == 0) {
            flags |= ((Composer) host).changed(step) ? 4 : 2;
        }
        // Continuing the example, 2 & 0x13 = 2, which is not 18, so the body runs. Only flags with
        // bits 1 and 4 set and the force bit clear, such as 18, allow a skip.
        boolean needsRender = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        Composer composer = (Composer) host;
        if (composer.shouldExecute(needsRender, forceBit)) {
            StringKey marker = ProcessingHolder.processor;
            // Each step type gets its own replace group key, so switching from Scanning to Success
            // discards the old branch's slots instead of reading them as the new ones.
            boolean scanningStep = step instanceof LutExtractionStep.Scanning;
            Object empty = ComposeHostDefaults.empty;
            if (scanningStep) {
                composer.startReplaceGroup(-8456684);
                LutExtractionStep.Scanning scanning = (LutExtractionStep.Scanning) step;
                Bitmap sampleBitmap = scanning.getSampleBitmap();
                List<Integer> dominantColors = scanning.getDominantColors();
                // The non-short-circuit `|` runs both `changed` checks on every pass. Each check
                // reads a slot, so skipping one would shift all the slots after it.
                boolean cancelChanged = composer.changedInstance(scope) | composer.changed(onDismiss);
                Object cancelAction = composer.rememberedValue();
                rememberCancel: {
                    if (!cancelChanged) {
                        Composer.Companion.getClass();
                        if (cancelAction != empty) {
                            break rememberCancel;
                        }
                    }
                    // The cancel action wraps the scope and `onDismiss`. The success and error
                    // branches build their close actions the same way, with other tags.
                    cancelAction = new LutActionLambda(scope, onDismiss, (byte) 21);
                    composer.updateRememberedValue(cancelAction);
                }
                LutDialogs.scanning(sampleBitmap, dominantColors, (Function0) cancelAction, composer, 0);
                composer.endReplaceGroup();
            } else if (step instanceof LutExtractionStep.Success) {
                composer.startReplaceGroup(-7947633);
                // A successful step supplies its extracted data. The apply and save handlers below
                // are one-argument callbacks wrapped together with the scope.
                ExtractedLutDialogData data = ((LutExtractionStep.Success) step).getData();
                boolean applyChanged = composer.changedInstance(scope) | composer.changed(onApply);
                Object applyAction = composer.rememberedValue();
                rememberApply: {
                    if (!applyChanged) {
                        Composer.Companion.getClass();
                        if (applyAction != empty) {
                            break rememberApply;
                        }
                    }
                    applyAction = new LutResultLambda(scope, onApply, (byte) 3);
                    composer.updateRememberedValue(applyAction);
                }
                OneArgFunction applyCallback = (OneArgFunction) applyAction;
                boolean saveChanged = composer.changedInstance(scope) | composer.changed(onSave);
                Object saveAction = composer.rememberedValue();
                rememberSave: {
                    if (!saveChanged) {
                        Composer.Companion.getClass();
                        if (saveAction != empty) {
                            break rememberSave;
                        }
                    }
                    saveAction = new LutResultLambda(scope, onSave, (byte) 4);
                    composer.updateRememberedValue(saveAction);
                }
                OneArgFunction saveCallback = (OneArgFunction) saveAction;
                boolean closeChanged = composer.changedInstance(scope) | composer.changed(onDismiss);
                Object closeAction = composer.rememberedValue();
                rememberClose: {
                    if (!closeChanged) {
                        Composer.Companion.getClass();
                        if (closeAction != empty) {
                            break rememberClose;
                        }
                    }
                    closeAction = new LutActionLambda(scope, onDismiss, (byte) 22);
                    composer.updateRememberedValue(closeAction);
                }
                LutDialogs.success(data, applyCallback, saveCallback, (Function0) closeAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                // A step that is none of the three known types makes `invalidBranch` produce an
                // exception, which is thrown.
                if (!(step instanceof LutExtractionStep.Error)) {
                    throw CompositionErrors.invalidBranch(composer, -1801388913, false);
                }
                composer.startReplaceGroup(-7104898);
                // The error message is shown next to a retry action built from the scope and
                // `onRetry`, and a close action built from the scope and `onDismiss`.
                String message = ((LutExtractionStep.Error) step).getMessage();
                boolean retryChanged = composer.changedInstance(scope) | composer.changed(onRetry);
                Object retryAction = composer.rememberedValue();
                rememberRetry: {
                    if (!retryChanged) {
                        Composer.Companion.getClass();
                        if (retryAction != empty) {
                            break rememberRetry;
                        }
                    }
                    retryAction = new LutActionLambda(scope, onRetry, (byte) 23);
                    composer.updateRememberedValue(retryAction);
                }
                Function0 retryCallback = (Function0) retryAction;
                boolean closeChanged = composer.changedInstance(scope) | composer.changed(onDismiss);
                Object closeAction = composer.rememberedValue();
                rememberClose: {
                    if (!closeChanged) {
                        Composer.Companion.getClass();
                        if (closeAction != empty) {
                            break rememberClose;
                        }
                    }
                    closeAction = new LutActionLambda(scope, onDismiss, (byte) 24);
                    composer.updateRememberedValue(closeAction);
                }
                LutDialogs.error(message, retryCallback, (Function0) closeAction, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the registration form as a single column: back button, two headings, mobile and code
     * fields, two password fields kept in sync through effects, a submit button and the privacy
     * row. A processing dialog follows outside the column. Fields hold the view model, back and
     * success callbacks, state, and the policy-link callback.
     */
    private final Object renderRegisterForm(Object receiver, Object hostArg, Object changedArg) {
        RegisterViewModel viewModel = (RegisterViewModel) this.first;
        Function0 onBack = (Function0) this.second;
        ValueSetter uiState = (ValueSetter) this.fourth;
        Function0 onSuccess = (Function0) this.third;
        OneArgFunction onPolicyClick = (OneArgFunction) this.fifth;
        ValueSource insets = (ValueSource) receiver;
        Composer host = (Composer) hostArg;
        int flags = (Integer) changedArg;
        insets.getClass();
        boolean needsRender = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) host;
        if (composer.shouldExecute(needsRender, forceBit)) {
            StringKey marker = ProcessingHolder.processor;
            Modifier modifier = Modifier.Companion;
            Modifier rootModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Alignment.Companion.getClass();
            // Despite the variable name, this is the start alignment, so every child is placed at
            // the left of the column.
            BiasAlignment.Horizontal centerHorizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontal, composer, 0);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            IndexedTable rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            LayoutNodeOps.Companion.getClass();
            Function0 constructor = LayoutNodeSlots.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node writes here use the `LayoutNodeSlots` setters directly, in the same order
            // as the other nodes in this class.
            SlotWriter.writeSlot(composer, LayoutNodeSlots.setMeasurePolicy, columnPolicy);
            SlotWriter.writeSlot(composer, LayoutNodeSlots.setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            SlotWriter.writeSlot(composer, LayoutNodeSlots.setKeyHash, rootHashValue);
            SlotWriter.writeHolder(composer, LayoutNodeSlots.applyDeferred);
            SlotWriter.writeSlot(composer, LayoutNodeSlots.setModifier, rootMaterialized);
            // The back button calls `onBack` directly; its icon comes from
            // `RegisterComposables.backIcon`.
            ButtonWidgets.iconButton(onBack,
                    androidx.compose.foundation.layout.anamorphic.anamorphicMapper(modifier,
                    androidx.compose.foundation.layout.anamorphic.anamorphicArray), false, null, null, null,
                    RegisterComposables.backIcon, composer, 1572864, 60);
            long welcomeSize = TextUnitKt.getSp(48);
            FontWeight.Companion.getClass();
            FontWeightValue headlineWeight = FontWeightValue.headlineWeight;
            TextAlign.Companion.getClass();
            ColorValue.Companion.getClass();
            // Both headings use a 48 sp size, headline weight, alignment value 1 and the same
            // fixed colour. They are padded only on the start side by 16.
            TextWidgets.text("Welcome",
                    LayoutPaddings.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F,
                    14), -52842236773138432L, welcomeSize, TextAligns.of(1), headlineWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597878, 0, 262024);
            long registerSize = TextUnitKt.getSp(48);
            TextWidgets.text("Register",
                    LayoutPaddings.padding(modifier, 16.0F, 0.0F, 0.0F, 0.0F,
                    14), -52842236773138432L, registerSize, TextAligns.of(1), headlineWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597878, 0, 262024);
            // The mobile field shows the state's `mobile` value and reports edits through a
            // reference to the view model's `mobileOnChange`. The verify-code field follows the
            // same pattern.
            String mobile = ((RegisterState) uiState.getValue()).mobile;
            boolean mobileChanged = composer.changedInstance(viewModel);
            Object mobileRef = composer.rememberedValue();
            Object empty = ComposeHostDefaults.empty;
            rememberMobile: {
                if (!mobileChanged) {
                    Composer.Companion.getClass();
                    if (mobileRef != empty) {
                        break rememberMobile;
                    }
                }
                UnaryMethodRef ref = new UnaryMethodRef(1, viewModel, RegisterViewModel.class, "mobileOnChange",
                        "mobileOnChange(Ljava/lang/String;)V", 0, (byte) 15);
                composer.updateRememberedValue(ref);
                mobileRef = ref;
            }
            CallableReference mobileCallback = (CallableReference) mobileRef;
            Object keyboardCompanion = KeyboardConfig.Companion;
            KeyboardTypeValue.Companion.getClass();
            KeyboardConfig mobileKeyboard = new KeyboardConfig(4, 0, 123);
            RoundedCornerShape mobileShape = RoundedShapes.rounded(16.0F);
            // The inner padding call adds 16 on top only. The outer call adds horizontal padding
            // of 16, so fields stack with a 16 gap and stay inset from the screen edges.
            Modifier mobileModifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
            TextFields.outlined(mobile, (OneArgFunction) mobileCallback, mobileModifier, false, null, RegisterComposables.mobileFieldIcon, null, null, null,
                    null, null, false, null, mobileKeyboard, null, true, 0, 0, mobileShape, null, composer, 1573248, 12779520, 6127544);
            String verifyCode = ((RegisterState) uiState.getValue()).verifyCode;
            boolean codeChanged = composer.changedInstance(viewModel);
            Object codeRef = composer.rememberedValue();
            rememberCode: {
                if (!codeChanged) {
                    Composer.Companion.getClass();
                    if (codeRef != empty) {
                        break rememberCode;
                    }
                }
                UnaryMethodRef ref = new UnaryMethodRef(1, viewModel, RegisterViewModel.class, "verifyMobileOnChange",
                        "verifyMobileOnChange(Ljava/lang/String;)V", 0, (byte) 16);
                composer.updateRememberedValue(ref);
                codeRef = ref;
            }
            CallableReference codeCallback = (CallableReference) codeRef;
            KeyboardConfig codeKeyboard = new KeyboardConfig(4, 0, 123);
            RoundedCornerShape codeShape = RoundedShapes.rounded(16.0F);
            Modifier codeModifier = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
            TextFields.outlined(verifyCode, (OneArgFunction) codeCallback, codeModifier, false, null, RegisterComposables.codeFieldIcon, null, null,
                    null, null, null, false, null, codeKeyboard, null, true, 0, 0, codeShape, null, composer, 1573248, 12779520, 6127544);
            // The password field keeps its own editable text state, seeded from the state's
            // `password` when it is remembered.
            EditableText passwordState = TextFieldStates.rememberState(((RegisterState) uiState.getValue()).password, composer);
            CharSequence passwordText = passwordState.snapshot().text;
            // The sync callback is rebuilt when the text state, the UI state holder or the view
            // model changes. All three checks run because of the non-short-circuit `|`.
            boolean passwordChanged = composer.changed(passwordState) | composer.changed(uiState)
                    | composer.changedInstance(viewModel);
            Object passwordSync = composer.rememberedValue();
            rememberPasswordSync: {
                if (!passwordChanged) {
                    Composer.Companion.getClass();
                    if (passwordSync != empty) {
                        break rememberPasswordSync;
                    }
                }
                passwordSync = new FieldSyncLambda(passwordState, viewModel, uiState, null, (byte) 0);
                composer.updateRememberedValue(passwordSync);
            }
            // The effect is keyed on the current text. Each edit cancels the running sync
            // coroutine and starts a new one with the latest text.
            Effects.launched(composer, (Function2) passwordSync, passwordText);
            RoundedCornerShape passwordShape = RoundedShapes.rounded(16.0F);
            SecureTextFields.field(passwordState,
                    LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), false, null, null, RegisterComposables.passwordFieldIcon, 0,
                    '\0', null, passwordShape, null, null, composer, 196656);
            EditableText confirmState = TextFieldStates.rememberState(((RegisterState) uiState.getValue()).passwordConfirm, composer);
            CharSequence confirmText = confirmState.snapshot().text;
            boolean confirmChanged = composer.changed(confirmState) | composer.changed(uiState)
                    | composer.changedInstance(viewModel);
            Object confirmSync = composer.rememberedValue();
            // `state` is assigned on both paths so the code after the block can read the UI state
            // through it. It refers to the same holder as `uiState`.
            androidx.compose.runtime.State state;
            rememberConfirmSync: {
                if (!confirmChanged) {
                    Composer.Companion.getClass();
                    if (confirmSync != empty) {
                        state = uiState;
                        break rememberConfirmSync;
                    }
                }
                // Built like the password sync, but with tag 1 and the confirm-field text state.
                FieldSyncLambda sync = new FieldSyncLambda(confirmState, viewModel, uiState, null, (byte) 1);
                state = uiState;
                composer.updateRememberedValue(sync);
                confirmSync = sync;
            }
            Effects.launched(composer, (Function2) confirmSync, confirmText);
            RoundedCornerShape confirmShape = RoundedShapes.rounded(16.0F);
            SecureTextFields.field(confirmState,
                    LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), false, null, null, RegisterComposables.confirmFieldIcon, 0,
                    '\0', null, confirmShape, null, null, composer, 196656);
            // Keyed on both the view model and `onSuccess`, because the submit action closes over
            // both.
            boolean submitChanged = composer.changedInstance(viewModel) | composer.changed(onSuccess);
            Object submitAction = composer.rememberedValue();
            rememberSubmit: {
                if (!submitChanged) {
                    Composer.Companion.getClass();
                    if (submitAction != empty) {
                        break rememberSubmit;
                    }
                }
                submitAction = new RegisterSubmitLambda(viewModel, onSuccess, (byte) 4);
                composer.updateRememberedValue(submitAction);
            }
            Buttons.filled((Function0) submitAction,
                    LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), false, null, null, null, null, null,
                    RegisterComposables.submitContent, composer, 805306416, 508);
            // A 24 spacer separates the submit button from the privacy row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 24.0F), composer, 0);
            boolean privacyAccepted = ((RegisterState) state.getValue()).privacyAccepted;
            boolean privacyChanged = composer.changedInstance(viewModel);
            Object privacyRef = composer.rememberedValue();
            rememberPrivacy: {
                if (!privacyChanged) {
                    Composer.Companion.getClass();
                    if (privacyRef != empty) {
                        break rememberPrivacy;
                    }
                }
                UnaryMethodRef ref = new UnaryMethodRef(1, viewModel, RegisterViewModel.class, "privacyOnChange",
                        "privacyOnChange(Z)V", 0, (byte) 17);
                composer.updateRememberedValue(ref);
                privacyRef = ref;
            }
            // The privacy row reports toggles through `privacyOnChange` and passes `onPolicyClick`
            // straight through for link taps.
            PrivacyAgreement.row(privacyAccepted, (OneArgFunction) (CallableReference) privacyRef, onPolicyClick, composer, 0);
            // Closes the form column. The processing dialog below is composed outside it.
            composer.endNode();
            ProcessingState processing = ((RegisterState) state.getValue()).processing;
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissRef = composer.rememberedValue();
            rememberDismiss: {
                if (!dismissChanged) {
                    Composer.Companion.getClass();
                    if (dismissRef != empty) {
                        break rememberDismiss;
                    }
                }
                dismissRef = new NullaryFunctionRef(0, viewModel, RegisterViewModel.class, "dismissProcessing",
                        "dismissProcessing()V", 0, (byte) 14);
                composer.updateRememberedValue(dismissRef);
            }
            ProcessingDialog.show(processing, (Function0) (CallableReference) dismissRef, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on `kind`. The receiver, composer and change flags are passed into the chosen
     * body. Every branch returns Unit except kind 11, which returns whatever its delegate returns.
     */
    @Override
    public final Object invoke(Object receiver, Object hostArg, Object changedArg) {
        // The fields are copied into locals once, so the inline cases cast those locals rather
        // than reading the fields again.
        byte kind = this.kind;
        Object empty = ComposeHostDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Beauty editor body inside a box-with-constraints scope. It tracks the
                    // container size in pixels, starts a view-model effect keyed on that size, and
                    // shows the preview and control panel. A face-switch button is added when more
                    // than one face is detected.
                    BeautyViewModel viewModel = (BeautyViewModel) first;
                    BackHandle backHandle = (BackHandle) second;
                    androidx.compose.runtime.State uiState = (androidx.compose.runtime.State) fourth;
                    androidx.compose.runtime.State processTypeState = (androidx.compose.runtime.State) third;
                    androidx.compose.runtime.State modeState = (androidx.compose.runtime.State) fifth;
                    ConstraintScope scope = (ConstraintScope) receiver;
                    Composer host = (Composer) hostArg;
                    int flags = (Integer) changedArg;
                    scope.getClass();
                    // `dirty` is `flags` with the scope's change bits filled in when the caller
                    // left them unknown. Its bits 1 to 3 are later forwarded to the panel.
                    int dirty = (flags & 6) == 0 ? flags | (((Composer) host).changed(scope) ? 4 : 2)
                            : flags;
                    boolean needsRender = (dirty & 0x13) != 18;
                    int forceBit = dirty & 1;
                    Composer composer = (Composer) host;
                    if (composer.shouldExecute(needsRender, forceBit)) {
                        StringKey marker = ProcessingHolder.processor;
                        // Density converts the constraint dimensions to pixels; a density change
                        // recomposes this body through the composition local.
                        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                        androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
                        float width = constraints.anamorphicBinder();
                        float height = constraints.anamorphicArray();
                        // The packed pixel size is recomputed only when the width or height value
                        // changes, or on first composition.
                        boolean sizeChanged = composer.changed(width) | composer.changed(height);
                        Object sizeValue = composer.rememberedValue();
                        rememberSize: {
                            if (!sizeChanged) {
                                Composer.Companion.getClass();
                                if (sizeValue != empty) {
                                    break rememberSize;
                                }
                            }
                            // width in the high 32 bits, height in the low 32 bits
                            long packed = (long) (int) density.toPx_0680j_4(constraints.anamorphicBinder()) << 32
                                    | (int) density.toPx_0680j_4(constraints.anamorphicArray()) & 0xffffffffL;
                            // With density 2 and constraints of 100 by 50, the pixels are 200 and
                            // 100, so the packed value is 200 × 2^32 + 100 = 858993459300. The
                            // `int` casts drop fractional pixels.
                            PackedSize size = new PackedSize(packed);
                            composer.updateRememberedValue(size);
                            sizeValue = size;
                        }
                        PackedSize containerSize = (PackedSize) sizeValue;
                        long containerPacked = containerSize.value;
                        boolean effectChanged = composer.changedInstance(viewModel);
                        Object effect = composer.rememberedValue();
                        rememberEffect: {
                            if (!effectChanged) {
                                Composer.Companion.getClass();
                                if (effect != empty) {
                                    break rememberEffect;
                                }
                            }
                            effect = new BeautyEffectLambda(viewModel, null, (byte) 1);
                            composer.updateRememberedValue(effect);
                        }
                        // The effect restarts whenever the packed container size changes, and is
                        // rebuilt when the view model instance changes.
                        Effects.launched(composer, (Function2) effect, containerSize);
                        // Collects the view model's current-bitmap stream as a State. Each new
                        // bitmap recomposes the body and reaches the preview.
                        androidx.compose.runtime.State bitmapState = ComposeHelpers.collect(viewModel.getCurrentBitmap(), composer, 0);
                        BeautyUiState currentUiState = (BeautyUiState) uiState.getValue();
                        BeautyProcessType processType = (BeautyProcessType) processTypeState.getValue();
                        BeautyMode mode = (BeautyMode) modeState.getValue();
                        Bitmap bitmap = (Bitmap) bitmapState.getValue();
                        boolean updateChanged = composer.changedInstance(viewModel);
                        Object updateCandidate = composer.rememberedValue();
                        Object updateRef;
                        BeautyViewModel model;
                        rememberUpdate: {
                            if (!updateChanged) {
                                Composer.Companion.getClass();
                                if (updateCandidate != empty) {
                                    updateRef = updateCandidate;
                                    model = viewModel;
                                    break rememberUpdate;
                                }
                            }
                            updateRef = new UnaryBoundRef(1, model = viewModel, BeautyViewModel.class, "updateControllerState",
                                    "updateControllerState(Lomnius/ui/image/beauty/ui/beauty/model/BeautyProcessType;)V",
                                    0, (byte) 3);
                            composer.updateRememberedValue(updateRef);
                        }
                        OneArgFunction onUpdate = (OneArgFunction) (CallableReference) updateRef;
                        // `model` is assigned on both paths of the previous block, so every later
                        // callback binds to the same view model instance.
                        boolean faceChanged = composer.changedInstance(model);
                        Object faceAction = composer.rememberedValue();
                        rememberFace: {
                            if (!faceChanged) {
                                Composer.Companion.getClass();
                                if (faceAction != empty) {
                                    break rememberFace;
                                }
                            }
                            faceAction = new BeautyPairLambda(model, (byte) 0);
                            composer.updateRememberedValue(faceAction);
                        }
                        Function2 onFace = (Function2) faceAction;
                        boolean selectChanged = composer.changedInstance(model);
                        Object selectRef = composer.rememberedValue();
                        rememberSelect: {
                            if (!selectChanged) {
                                Composer.Companion.getClass();
                                if (selectRef != empty) {
                                    break rememberSelect;
                                }
                            }
                            UnaryBoundRef ref = new UnaryBoundRef(1, model, BeautyViewModel.class,
                                    "selectFace", "selectFace(I)V", 0, (byte) 4);
                            composer.updateRememberedValue(ref);
                            selectRef = ref;
                        }
                        // The preview receives the current UI state, process type, mode and
                        // bitmap, plus callbacks for controller updates, face-pair events and face
                        // selection.
                        BeautyPreview.show(currentUiState, processType, mode, bitmap, onUpdate, onFace,
                                (OneArgFunction) (CallableReference) selectRef, composer, 0);
                        boolean resetChanged = composer.changedInstance(model);
                        Object resetAction = composer.rememberedValue();
                        rememberReset: {
                            if (!resetChanged) {
                                Composer.Companion.getClass();
                                if (resetAction != empty) {
                                    break rememberReset;
                                }
                            }
                            resetAction = new BeautyActionLambda(model, (byte) 0);
                            composer.updateRememberedValue(resetAction);
                        }
                        Function0 onReset = (Function0) resetAction;
                        boolean compareChanged = composer.changedInstance(model);
                        Object compareRef = composer.rememberedValue();
                        rememberCompare: {
                            if (!compareChanged) {
                                Composer.Companion.getClass();
                                if (compareRef != empty) {
                                    break rememberCompare;
                                }
                            }
                            UnaryBoundRef ref = new UnaryBoundRef(1, model, BeautyViewModel.class,
                                    "toggleCompare", "toggleCompare(Z)V", 0, (byte) 5);
                            composer.updateRememberedValue(ref);
                            compareRef = ref;
                        }
                        OneArgFunction onCompare = (OneArgFunction) (CallableReference) compareRef;
                        BeautyProcessType panelProcessType = (BeautyProcessType) processTypeState.getValue();
                        boolean controllerChanged = composer.changedInstance(model);
                        Object controllerRef = composer.rememberedValue();
                        rememberController: {
                            if (!controllerChanged) {
                                Composer.Companion.getClass();
                                if (controllerRef != empty) {
                                    break rememberController;
                                }
                            }
                            UnaryBoundRef ref = new UnaryBoundRef(1, model, BeautyViewModel.class,
                                    "updateControllerState",
                                    "updateControllerState(Lomnius/ui/image/beauty/ui/beauty/model/BeautyProcessType;)V",
                                    0, (byte) 6);
                            composer.updateRememberedValue(ref);
                            controllerRef = ref;
                        }
                        // `dirty & 0xe` passes only the scope's change bits (1 to 3) to the panel,
                        // so it can skip when the scope is unchanged. Example: dirty 4 gives 4;
                        // dirty 19 gives 2.
                        renrevik.ui.image.beauty.ui.beauty.BeautyPanel.panel(scope, backHandle, onReset, onCompare, panelProcessType,
                                (OneArgFunction) (CallableReference) controllerRef, composer, dirty & 0xe);
                        // The result is 1 when the current process type is Face or Makeup, and 0
                        // otherwise.
                        int faceRelated = !((BeautyProcessType) processTypeState.getValue() instanceof BeautyProcessType.Face)
                                && !((BeautyProcessType) processTypeState.getValue() instanceof BeautyProcessType.Makeup) ? 0 : 1;
                        BeautyUiState.ImageState imageState = ((BeautyUiState) uiState.getValue()).getImageState();
                        FaceLandmarkerResult faceLandmarkerResult;
                        List<List<NormalizedLandmark>> landmarks;
                        int faceCount;
                        // A missing image state, missing landmarker result or missing landmark
                        // list each count as zero faces. Otherwise the count is the number of
                        // landmark lists, one per face.
                        if (imageState != null && (faceLandmarkerResult = imageState.getFaceLandmarkerResult()) != null
                                && (landmarks = faceLandmarkerResult.faceLandmarks()) != null) {
                            faceCount = landmarks.size();
                        } else {
                            faceCount = 0;
                        }
                        // The switch button appears only for face or makeup processing with at
                        // least two faces while face-selection mode is off. For example, two faces
                        // in Face mode, not selecting, shows the button.
                        if (faceRelated != 0 && faceCount > 1 && !((BeautyUiState) uiState.getValue()).isFaceSelectionMode()) {
                            composer.startReplaceGroup(1207504041);
                            boolean switchChanged = composer.changedInstance(model);
                            Object switchAction = composer.rememberedValue();
                            rememberSwitch: {
                                if (!switchChanged) {
                                    Composer.Companion.getClass();
                                    if (switchAction != empty) {
                                        break rememberSwitch;
                                    }
                                }
                                switchAction = new BeautyActionLambda(model, (byte) 1);
                                composer.updateRememberedValue(switchAction);
                            }
                            Function0 onSwitchFace = (Function0) switchAction;
                            Modifier.Companion companion = Modifier.Companion;
                            Alignment.Companion.getClass();
                            // The button is aligned to the bottom-end of the constraints box, with
                            // 16 padding on its end and bottom.
                            FaceSwitchButton.show(onSwitchFace,
                                    LayoutPaddings.padding(constraints.align(companion,
                                    (BiasAlignment) Alignment.Companion.getBottomEnd()), 0.0F, 0.0F, 16.0F, 16.0F,
                                    3), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1207825015);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Gradient list item. A composable label provider, the selection scope, a
                    // modifier, item content and a click handler are passed with the item state to
                    // `GradientItems.item`.
                    Function2 labelProvider = (Function2) first;
                    SelectionScope selectionScope = (SelectionScope) second;
                    Modifier modifier = (Modifier) fourth;
                    Function3 content = (Function3) third;
                    Function0 onClick = (Function0) fifth;
                    ItemState itemState = (ItemState) receiver;
                    Composer host = (Composer) hostArg;
                    int flags = (Integer) changedArg;
                    if ((flags & 6) == 0) {
                        // Same change inference as elsewhere, here for the item state.
                        flags |= ((Composer) host).changed(itemState) ? 4 : 2;
                    }
                    boolean needsRender = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) host;
                    if (composer.shouldExecute(needsRender, forceBit)) {
                        StringKey marker = ProcessingHolder.processor;
                        // The label is produced by invoking the provider as a composable with
                        // flags 0 inside this group.
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A blank label is reported through `Requirements.fail` with the message
                        // shown, before the item is built.
                        if (Texts.isBlank(label)) {
                            Requirements.fail("Label must not be blank");
                        }
                        // The selection scope is only null-checked; `selected` is passed as true
                        // regardless of its contents.
                        selectionScope.getClass();
                        Boolean selected = Boolean.TRUE;
                        // Moves the item state's change bits from positions 1 to 3 up to 10 to 12,
                        // the slot for the fourth argument of `item`. Example: flags 4 gives 4 <<
                        // 9 = 0x800, and 0x800 & 0x1c00 = 0x800.
                        Integer itemFlags = flags << 9 & 0x1c00;
                        GradientItems.INSTANCE.item(modifier, label, selected, itemState, content, onClick, composer, itemFlags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Gradient stop bars. For each position/colour pair in `stops`, one bar is
                    // drawn at its index, with callbacks to change, select, clear the selection or
                    // remove that stop.
                    Iterable stops = (List) first;
                    Function2 onStopChange = (Function2) second;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    OneArgFunction onRemove = (OneArgFunction) third;
                    ValueSetter selectedIndex = (ValueSetter) fifth;
                    ConstraintScope constraintScope = (ConstraintScope) receiver;
                    Composer host = (Composer) hostArg;
                    int flags = (Integer) changedArg;
                    constraintScope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) host).changed(constraintScope) ? 4 : 2;
                    }
                    boolean needsRender = (flags & 0x13) != 18;
                    Composer composer = (Composer) host;
                    if (composer.shouldExecute(needsRender, flags & 1)) {
                        StringKey marker = ProcessingHolder.processor;
                        // Maximum width in dp from the constraint scope, shared by every bar so
                        // positions map onto the same span.
                        float maxWidth = DpValues.value(LayoutPaddings.constraints(constraintScope));
                        int index = 0;
                        for (Object item : stops) {
                            int nextIndex = index + 1;
                            // Guards against the running index overflowing past Int.MAX_VALUE when
                            // iterating an Iterable of unknown size.
                            if (index < 0) {
                                CollectionErrors.indexOverflow();
                                throw null;
                            }
                            Pair stop = (Pair) item;
                            float position = ((Number) stop.getFirst()).floatValue();
                            long color = ColorValue.unbox(stop.getSecond());
                            // A movable group keyed by the index. A bar's slots follow its index
                            // rather than its emission position.
                            composer.startMovableGroup(1572997991, index);
                            Integer selected = (Integer) selectedIndex.getValue();
                            // A bar counts as selected only when the stored selection is non-null
                            // and equals this index. A null selection leaves every bar unselected.
                            boolean isSelected = selected != null && selected.intValue() == index;
                            // Keyed on both the stop-change callback and the index, since the
                            // wrapper forwards edits with this index attached.
                            boolean changeChanged = composer.changed(onStopChange) | composer.changed(index);
                            Object changeAction = composer.rememberedValue();
                            rememberChange: {
                                if (!changeChanged) {
                                    Composer.Companion.getClass();
                                    if (changeAction != empty) {
                                        break rememberChange;
                                    }
                                }
                                changeAction = new IndexedCallbackLambda(onStopChange, index, (byte) 0);
                                composer.updateRememberedValue(changeAction);
                            }
                            OneArgFunction onChange = (OneArgFunction) changeAction;
                            // Selection is keyed on the index and the coroutine scope, both of
                            // which the selection action captures along with the selection holder.
                            boolean selectChanged = composer.changed(index) | composer.changedInstance(scope);
                            Object selectAction = composer.rememberedValue();
                            rememberSelect: {
                                if (!selectChanged) {
                                    Composer.Companion.getClass();
                                    if (selectAction != empty) {
                                        break rememberSelect;
                                    }
                                }
                                selectAction = new IndexedSelectLambda(index, scope, selectedIndex, (byte) 2);
                                composer.updateRememberedValue(selectAction);
                            }
                            Function0 onSelect = (Function0) selectAction;
                            // The clear action has no key. It is created once per bar slot and
                            // closes over the selection holder captured at that time.
                            Object clearAction = composer.rememberedValue();
                            Composer.Companion.getClass();
                            if (clearAction == empty) {
                                clearAction = new StateFlagLambda(selectedIndex, (byte) 4);
                                composer.updateRememberedValue(clearAction);
                            }
                            Function0 onClear = (Function0) clearAction;
                            boolean removeChanged = composer.changed(onRemove) | composer.changed(index);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                // The remove action is keyed on `onRemove` and the index, so a bar
                                // that moves to a new index gets a callback carrying the new
                                // index.
                                removeAction = new IndexedValueLambda((byte) 2, index, onRemove);
                                composer.updateRememberedValue(removeAction);
                            }
                            renrevik.ui.image.tools.gradient.GradientBar.bar(color, position, isSelected, maxWidth,
                                    onChange, onSelect, onClear, (Function0) removeAction, composer, 1572864);
                            composer.endReplaceGroup();
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Format-conversion screen. It has the same backdrop, centred card, top bar
                    // and bottom card layout as `renderTransformPanel`, but the card area reserves
                    // 300 at the bottom and colours come from the theme. It then adds back
                    // handling, an exit confirmation, a download banner and a processing dialog.
                    BackHandle backHandle = (BackHandle) first;
                    ImageFormatViewModel viewModel = (ImageFormatViewModel) second;
                    Uri uri = (Uri) third;
                    androidx.compose.runtime.State uiState = (androidx.compose.runtime.State) fourth;
                    ValueSetter exitState = (ValueSetter) fifth;
                    ValueSource insets = (ValueSource) receiver;
                    Composer host = (Composer) hostArg;
                    int flags = (Integer) changedArg;
                    insets.getClass();
                    boolean needsRender = (flags & 0x11) != 16;
                    Composer composer = (Composer) host;
                    if (composer.shouldExecute(needsRender, flags & 1)) {
                        StringKey marker = ProcessingHolder.processor;
                        Modifier modifier = Modifier.Companion;
                        Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Modifier rootModifier = modifier.then(fillMax);
                        Alignment.Companion.getClass();
                        BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
                        Dimension rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment,
                                false);
                        int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        IndexedTable rootLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                        LayoutNodeOps.Companion.getClass();
                        Function0 constructor = LayoutNodeSlots.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = LayoutNodeSlots.setMeasurePolicy;
                        SlotWriter.writeSlot(composer, setMeasurePolicy, rootPolicy);
                        Function2 setLocals = LayoutNodeSlots.setLocals;
                        SlotWriter.writeSlot(composer, setLocals, rootLocals);
                        Integer rootHashValue = rootHash;
                        Function2 setKeyHash = LayoutNodeSlots.setKeyHash;
                        SlotWriter.writeSlot(composer, setKeyHash, rootHashValue);
                        Function1 applyDeferred = LayoutNodeSlots.applyDeferred;
                        SlotWriter.writeHolder(composer, applyDeferred);
                        Function2 setModifier = LayoutNodeSlots.setModifier;
                        SlotWriter.writeSlot(composer, setModifier, rootMaterialized);
                        Modifier backdropModifier = modifier.then(fillMax);
                        Dimension backdropPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment,
                                false);
                        int backdropHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        IndexedTable backdropLocals = composer.getCurrentCompositionLocalMap();
                        Modifier backdropMaterialized = ComposedModifierKt.materializeModifier(composer, backdropModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SlotWriter.writeSlot(composer, setMeasurePolicy, backdropPolicy);
                        SlotWriter.writeSlot(composer, setLocals, backdropLocals);
                        FillerUtils.fillSlot(backdropHash, composer, setKeyHash, composer, applyDeferred);
                        SlotWriter.writeSlot(composer, setModifier, backdropMaterialized);
                        ScaleMode.Companion.getClass();
                        ContentScale crop = ContentScale.Companion.getCrop();
                        coil3.compose.anamorphicEstimator.anamorphic(uri, null,
                                SizeUtils.sized(modifier.then(fillMax), 60.0F), null,
                                crop, null, composer, 1573296, 1976);
                        // The overlay uses the theme's overlay colour at 0.6 alpha.
                        androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(modifier.then(fillMax),
                                ColorValue.withAlpha(0.6F, ThemeAccess.colors(composer).overlay),
                                ColorSet.rectangle), composer, 0);
                        composer.endNode();
                        Modifier cardAreaModifier = LayoutPaddings.padding(LayoutPaddings.padding(modifier.then(fillMax),
                                0.0F, 0.0F, 0.0F, 300.0F, 7), 32.0F);
                        Dimension cardAreaPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int cardAreaHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        IndexedTable cardAreaLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cardAreaMaterialized = ComposedModifierKt.materializeModifier(composer, cardAreaModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SlotWriter.writeSlot(composer, setMeasurePolicy, cardAreaPolicy);
                        SlotWriter.writeSlot(composer, setLocals, cardAreaLocals);
                        FillerUtils.fillSlot(cardAreaHash, composer, setKeyHash, composer, applyDeferred);
                        SlotWriter.writeSlot(composer, setModifier, cardAreaMaterialized);
                        RoundedCornerShape cardShape = RoundedShapes.rounded(16.0F);
                        ColorValue.Companion.getClass();
                        // The centred card shows the URI with the current format state; the bottom
                        // card, built further down, receives the view model and the same state.
                        CardWidgets.card(null, cardShape, 0L, 0L, 0.0F, 24.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(1759120562, true, new ScreenLambda(uri, uiState, (byte) 8), composer, 54), composer, 12779904, 89);
                        composer.endNode();
                        Modifier barModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), 16.0F, 24.0F), androidx.compose.foundation.layout.anamorphic.anamorphicArray);
                        RowMeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                        int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        IndexedTable barLocals = composer.getCurrentCompositionLocalMap();
                        Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SlotWriter.writeSlot(composer, setMeasurePolicy, barPolicy);
                        SlotWriter.writeSlot(composer, setLocals, barLocals);
                        FillerUtils.fillSlot(barHash, composer, setKeyHash, composer, applyDeferred);
                        SlotWriter.writeSlot(composer, setModifier, barMaterialized);
                        // Unkeyed like the other flag actions. `exit` is assigned on both paths
                        // and later drives the back handler and the confirmation dialog.
                        Object backAction = composer.rememberedValue();
                        Composer.Companion.getClass();
                        ValueSetter exit;
                        if (backAction == empty) {
                            backAction = new StateFlagLambda(exit = exitState, (byte) 24);
                            composer.updateRememberedValue(backAction);
                        } else {
                            exit = exitState;
                        }
                        ButtonWidgets.iconButton((Function0) backAction,
                                FoundationModifiers.background(modifier,
                                ColorValue.withAlpha(0.2F, ThemeAccess.colors(composer).overlay),
                                RoundedCornerShapeKt.getCircleShape()), false,
                                ButtonColorDefaults.colors(0L, ThemeAccess.colors(composer).accent, 0L, composer, 13), null,
                                null, FormatComposables.iconContent, composer, 1572870, 52);
                        // Both header texts come from string resources. The second uses the
                        // secondary content colour and body style.
                        String title = Resources.string(composer, com.evrimex.colors.R.string.image_tools_format_factory);
                        long titleColor = ThemeAccess.colors(composer).accent;
                        TextStyle titleStyle = ThemeAccess.typography(composer).titleStyle;
                        FontWeight.Companion.getClass();
                        FontWeightValue titleWeight = FontWeightValue.titleWeight;
                        TextWidgets.text(title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        TextWidgets.text(Resources.string(composer,
                                com.evrimex.colors.R.string.image_tools_export), null,
                                ThemeAccess.colors(composer).secondaryContent, 0L, null, titleWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodyStyle, composer, 1572864, 0,
                                131002);
                        composer.endNode();
                        BiasAlignment bottomAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
                        CardWidgets.card(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier,
                                bottomAlignment),
                                RoundedShapes.rounded(28.0F, 28.0F, 0.0F,
                                0.0F, 12), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 8.0F, 16.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(455223887, true, new ScreenLambda(viewModel, uiState, (byte) 7), composer, 54), composer, 12804096, 72);
                        composer.endNode();
                        // The system back handler gets its own unkeyed action on the same exit
                        // flag.
                        Object backHandlerAction = composer.rememberedValue();
                        if (backHandlerAction == empty) {
                            backHandlerAction = new StateFlagLambda(exit, (byte) 25);
                            composer.updateRememberedValue(backHandlerAction);
                        }
                        ComposeHelpers.backHandler(false, (Function0) backHandlerAction, composer, 48, 1);
                        // While the exit flag is true, a confirmation dialog shows with an action
                        // on the exit flag and the back handle as its second action.
                        if ((Boolean) exit.getValue()) {
                            composer.startReplaceGroup(-552497915);
                            Object dismissExit = composer.rememberedValue();
                            if (dismissExit == empty) {
                                dismissExit = new StateFlagLambda(exit, (byte) 26);
                                composer.updateRememberedValue(dismissExit);
                            }
                            ConfirmDialog.show(null, (Function0) dismissExit, backHandle, composer, 48, 1);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-552393166);
                            composer.endReplaceGroup();
                        }
                        // After a download the success banner covers the screen. Its dismiss
                        // action resets the view model's download-success state.
                        if (((FormatState) uiState.getValue()).downloaded) {
                            composer.startReplaceGroup(-552336281);
                            boolean resetChanged = composer.changedInstance(viewModel);
                            Object resetRef = composer.rememberedValue();
                            if (resetChanged || resetRef == empty) {
                                ImageFormatViewModel model;
                                // The temporary `model` is assigned back to `viewModel`, so the
                                // dismiss reference below binds to the same instance.
                                resetRef = new NullaryMethodRef(0, model = viewModel, ImageFormatViewModel.class,
                                        "resetDownloadSuccess", "resetDownloadSuccess()V", 0, (byte) 19);
                                viewModel = model;
                                composer.updateRememberedValue(resetRef);
                            }
                            CallableReference resetCallback = (CallableReference) resetRef;
                            DownloadSuccessBanner.show(modifier.then(fillMax), (Function0) resetCallback, composer, 6, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-552192782);
                            composer.endReplaceGroup();
                        }
                        ProcessingState processing = ((FormatState) uiState.getValue()).processing;
                        boolean dismissChanged = composer.changedInstance(viewModel);
                        Object dismissRef = composer.rememberedValue();
                        if (dismissChanged || dismissRef == empty) {
                            dismissRef = new NullaryMethodRef(0, viewModel, ImageFormatViewModel.class, "dismissProcessDialog",
                                    "dismissProcessDialog()V", 0, (byte) 20);
                            composer.updateRememberedValue(dismissRef);
                        }
                        ProcessingDialog.show(processing, (Function0) (CallableReference) dismissRef, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Resolution screen: a column with a weighted preview area holding the image
                    // at its own aspect ratio, then the controls panel. Processing, confirmation,
                    // saved-result and option-sheet dialogs follow.
                    ImageResolutionViewModel viewModel = (ImageResolutionViewModel) first;
                    BackHandle backHandle = (BackHandle) second;
                    Uri uri = (Uri) third;
                    androidx.compose.runtime.State uiState = (androidx.compose.runtime.State) fourth;
                    ValueSetter sheetState = (ValueSetter) fifth;
                    ValueSource insets = (ValueSource) receiver;
                    Composer host = (Composer) hostArg;
                    int flags = (Integer) changedArg;
                    insets.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) host).changed(insets) ? 4 : 2;
                    }
                    boolean needsRender = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) host;
                    if (composer.shouldExecute(needsRender, forceBit)) {
                        StringKey marker = ProcessingHolder.processor;
                        Modifier modifier = Modifier.Companion;
                        // Only the top padding comes from the insets. The bottom inset is not
                        // applied here.
                        Modifier rootModifier = LayoutPaddings.padding(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                0.0F, insets.topInset(), 0.0F, 0.0F, 13);
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal centerHorizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                centerHorizontal, composer, 0);
                        int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        IndexedTable rootLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                        LayoutNodeOps.Companion.getClass();
                        Function0 constructor = LayoutNodeSlots.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = LayoutNodeSlots.setMeasurePolicy;
                        SlotWriter.writeSlot(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = LayoutNodeSlots.setLocals;
                        SlotWriter.writeSlot(composer, setLocals, rootLocals);
                        Integer rootHashValue = rootHash;
                        Function2 setKeyHash = LayoutNodeSlots.setKeyHash;
                        SlotWriter.writeSlot(composer, setKeyHash, rootHashValue);
                        Function1 applyDeferred = LayoutNodeSlots.applyDeferred;
                        SlotWriter.writeHolder(composer, applyDeferred);
                        Function2 setModifier = LayoutNodeSlots.setModifier;
                        SlotWriter.writeSlot(composer, setModifier, rootMaterialized);
                        // The weight of 1 with `fill` true lets the preview area take all the
                        // column height left after the controls; 16 padding surrounds it.
                        Modifier previewAreaModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F).then(new LayoutWeightElement(1.0F, true)), 16.0F);
                        Dimension previewAreaPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int previewAreaHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        IndexedTable previewAreaLocals = composer.getCurrentCompositionLocalMap();
                        Modifier previewAreaMaterialized = ComposedModifierKt.materializeModifier(composer, previewAreaModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SlotWriter.writeSlot(composer, setMeasurePolicy, previewAreaPolicy);
                        SlotWriter.writeSlot(composer, setLocals, previewAreaLocals);
                        FillerUtils.fillSlot(previewAreaHash, composer, setKeyHash, composer, applyDeferred);
                        SlotWriter.writeSlot(composer, setModifier, previewAreaMaterialized);
                        ResolutionState state = (ResolutionState) uiState.getValue();
                        int imageHeight = state.imageHeight;
                        // The aspect ratio is width divided by height, so 4000 by 3000 gives about
                        // 1.333. A zero height falls back to 1.0 instead of dividing by zero.
                        Modifier previewModifier = AnimationSpecFactory.border(ClipKt.clip(renrevik.core.basic.extension.ModifierExt.ratio(modifier,
                                imageHeight != 0 ? (float) state.imageWidth / imageHeight : 1.0F),
                                RoundedShapes.rounded(8.0F)), 1.0F,
                                ColorValue.withAlpha(0.1F,
                                ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6))),
                                RoundedShapes.rounded(8.0F));
                        ScaleMode.Companion.getClass();
                        // Fit scaling shows the whole image inside the ratio box, clipped to 8
                        // rounded corners with a thin outline at 0.1 alpha.
                        coil3.compose.anamorphicEstimator.anamorphic(uri, "Image Preview", previewModifier, null,
                                ContentScale.Companion.getFit(), null, composer, 1572912, 1976);
                        composer.endNode();
                        Modifier controlsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F);
                        ResolutionState controlsState = (ResolutionState) uiState.getValue();
                        Object openSheet = composer.rememberedValue();
                        Composer.Companion.getClass();
                        if (openSheet == empty) {
                            openSheet = new StateLambda(sheetState, (byte) 14);
                            composer.updateRememberedValue(openSheet);
                        }
                        // The controls panel gets the view model itself plus an unkeyed action
                        // that opens the sheet.
                        ResolutionControls.panel(controlsModifier, controlsState, viewModel, (Function0) openSheet, composer,
                                ImageResolutionViewModel.$stable << 6 | 0xc06);
                        composer.endNode();
                        ProcessingState processing = ((ResolutionState) uiState.getValue()).processing;
                        boolean dismissChanged = composer.changedInstance(viewModel);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new ResolutionActionLambda(viewModel, (byte) 2);
                            composer.updateRememberedValue(dismissAction);
                        }
                        ProcessingDialog.show(processing, (Function0) dismissAction, composer, 0);
                        if (((ResolutionState) uiState.getValue()).confirmVisible) {
                            composer.startReplaceGroup(-437502848);
                            boolean cancelChanged = composer.changedInstance(viewModel);
                            Object cancelAction = composer.rememberedValue();
                            if (cancelChanged || cancelAction == empty) {
                                cancelAction = new ResolutionActionLambda(viewModel, (byte) 3);
                                composer.updateRememberedValue(cancelAction);
                            }
                            Function0 onCancel = (Function0) cancelAction;
                            // The leave action is keyed on `changed(backHandle)` rather than an
                            // instance check, and wraps the back handle.
                            boolean leaveChanged = composer.changed(backHandle);
                            Object leaveAction = composer.rememberedValue();
                            if (leaveChanged || leaveAction == empty) {
                                leaveAction = new TrackerActionLambda(backHandle, (byte) 1);
                                composer.updateRememberedValue(leaveAction);
                            }
                            ConfirmDialog.show(null, onCancel, (Function0) leaveAction, composer, 0, 1);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-437301038);
                            composer.endReplaceGroup();
                        }
                        // The saved dialog is shown only for a non-null saved URI; the value is
                        // read again and null-checked before use.
                        if (((ResolutionState) uiState.getValue()).savedUri != null) {
                            composer.startReplaceGroup(-437254786);
                            Uri savedUri = ((ResolutionState) uiState.getValue()).savedUri;
                            savedUri.getClass();
                            boolean closeChanged = composer.changedInstance(viewModel);
                            Object closeAction = composer.rememberedValue();
                            if (closeChanged || closeAction == empty) {
                                closeAction = new ResolutionActionLambda(viewModel, (byte) 0);
                                composer.updateRememberedValue(closeAction);
                            }
                            Function0 onClose = (Function0) closeAction;
                            boolean leaveChanged = composer.changed(backHandle);
                            Object leaveAction = composer.rememberedValue();
                            if (leaveChanged || leaveAction == empty) {
                                leaveAction = new TrackerActionLambda(backHandle, (byte) 0);
                                composer.updateRememberedValue(leaveAction);
                            }
                            SaveResultDialog.show(savedUri, onClose, (Function0) leaveAction, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-437051054);
                            composer.endReplaceGroup();
                        }
                        if ((Boolean) sheetState.getValue()) {
                            composer.startReplaceGroup(-437006321);
                            Object closeSheet = composer.rememberedValue();
                            if (closeSheet == empty) {
                                closeSheet = new StateLambda(sheetState, (byte) 13);
                                composer.updateRememberedValue(closeSheet);
                            }
                            Function0 onCloseSheet = (Function0) closeSheet;
                            boolean selectChanged = composer.changedInstance(viewModel);
                            Object onSelect = composer.rememberedValue();
                            if (selectChanged || onSelect == empty) {
                                onSelect = new OptionSelectLambda(viewModel, (byte) 24);
                                composer.updateRememberedValue(onSelect);
                            }
                            OptionSheet.show(onCloseSheet, (Function2) onSelect, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-436757422);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                return renderTransformPanel(receiver, hostArg, changedArg);
            case 6:
                return renderStackPanel(receiver, hostArg, changedArg);
            case 7:
                {
                    // Login screen: animated content switches on the state's page, and a
                    // processing dialog bound to the view model's `dismissProcessing` sits above
                    // it.
                    LoginViewModel viewModel = (LoginViewModel) first;
                    // Stored as a ValueSetter but used only through the read-only State view here.
                    androidx.compose.runtime.State uiState = (ValueSetter) second;
                    Function0 onBack = (Function0) fourth;
                    OneArgFunction onOpenLink = (OneArgFunction) third;
                    Function0 onLoggedIn = (Function0) fifth;
                    ValueSource insets = (ValueSource) receiver;
                    Composer host = (Composer) hostArg;
                    int flags = (Integer) changedArg;
                    insets.getClass();
                    boolean needsRender = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) host;
                    if (composer.shouldExecute(needsRender, forceBit)) {
                        StringKey marker = ProcessingHolder.processor;
                        LoginViewModel model;
                        // `model` is assigned inside the argument list, so it holds the view model
                        // before the dismiss reference below reads it.
                        AnimatedContentKt.AnimatedContent(((LoginState) uiState.getValue()).page,
                                Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1577329994, true, new LoginContentLambda(model = viewModel, onBack, onOpenLink, onLoggedIn, uiState, (byte) 3), composer, 54),
                                composer, 1572912, 60);
                        ProcessingState processing = ((LoginState) uiState.getValue()).processing;
                        boolean dismissChanged = composer.changedInstance(model);
                        Object dismissRef = composer.rememberedValue();
                        rememberDismiss: {
                            if (!dismissChanged) {
                                Composer.Companion.getClass();
                                if (dismissRef != empty) {
                                    break rememberDismiss;
                                }
                            }
                            NullaryFunctionRef ref = new NullaryFunctionRef(0, model, LoginViewModel.class, "dismissProcessing",
                                    "dismissProcessing()V", 0, (byte) 7);
                            composer.updateRememberedValue(ref);
                            dismissRef = ref;
                        }
                        ProcessingDialog.show(processing, (Function0) (CallableReference) dismissRef, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                return renderLutDialog(receiver, hostArg, changedArg);
            case 9:
                {
                    // Metadata editor: a lazy column whose content is rebuilt when the URI, the
                    // state holder or the view model changes. The edit and confirm state holders
                    // are captured alongside them.
                    MetadataEditorViewModel viewModel = (MetadataEditorViewModel) first;
                    Uri uri = (Uri) second;
                    androidx.compose.runtime.State uiState = (androidx.compose.runtime.State) fourth;
                    ValueSetter editState = (ValueSetter) third;
                    ValueSetter confirmState = (ValueSetter) fifth;
                    ValueSource insets = (ValueSource) receiver;
                    Composer host = (Composer) hostArg;
                    int flags = (Integer) changedArg;
                    insets.getClass();
                    if ((flags & 6) == 0) {
                        // The insets' change bits are inferred here because the insets feed the
                        // content padding below.
                        flags |= ((Composer) host).changed(insets) ? 4 : 2;
                    }
                    boolean needsRender = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) host;
                    if (composer.shouldExecute(needsRender, forceBit)) {
                        StringKey marker = ProcessingHolder.processor;
                        Modifier listModifier = LayoutPaddings.padding(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                16.0F, 0.0F, 2);
                        // The top padding is the top inset plus 16: a 24 inset gives 40. The
                        // bottom padding equals the bottom inset, so the last items can scroll
                        // clear of it.
                        InsetPadding contentPadding = LayoutPaddings.paddingValues(0.0F,
                                insets.topInset() + 16.0F + 0.0F, 0.0F, insets.bottomInset(), 5);
                        // Items are separated by 12, with the alignment supplied by `AlignLambda`.
                        SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignLambda((byte) 25));
                        boolean contentChanged = composer.changedInstance(uri) | composer.changed(uiState) | composer.changedInstance(viewModel);
                        Object listContent = composer.rememberedValue();
                        rememberContent: {
                            if (!contentChanged) {
                                Composer.Companion.getClass();
                                if (listContent != empty) {
                                    break rememberContent;
                                }
                            }
                            MetadataListContent content = new MetadataListContent(uri, uiState, viewModel, editState, confirmState);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        LazyLists.column(listModifier, null, contentPadding, false, spacing, null, null, false, null, null,
                                (OneArgFunction) listContent, composer, 24582, 1002);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                return renderRegisterForm(receiver, hostArg, changedArg);
            case 11:
                // Delegates to a static function of `SharedTransitionScopeImpl`, passing all five
                // fields plus the receiver modifier, composer and flags, and returns its result
                // instead of Unit.
                return SharedTransitionScopeImpl.anamorphicGrid((SharedElementData) first,
                        (TransitionHandle) second, (BoundsHandle) fourth,
                        (androidx.compose.animation.anamorphicOffset) third,
                        (SharedTransitionScope.anamorphicBinder) fifth, (Modifier) receiver, (Composer) hostArg,
                        (Integer) changedArg);
            default:
                {
                    // Watermark screen. The insets become padding on a full-size layout hosting
                    // the watermark preview, and a processing dialog follows it.
                    WatermarkViewModel viewModel = (WatermarkViewModel) first;
                    Uri uri = (Uri) second;
                    Context context = (Context) third;
                    ValueSetter flagState = (ValueSetter) fifth;
                    androidx.compose.runtime.State uiState = (androidx.compose.runtime.State) fourth;
                    ValueSource insets = (ValueSource) receiver;
                    Composer host = (Composer) hostArg;
                    int flags = (Integer) changedArg;
                    insets.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) host).changed(insets) ? 4 : 2;
                    }
                    boolean needsRender = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) host;
                    if (composer.shouldExecute(needsRender, forceBit)) {
                        StringKey marker = ProcessingHolder.processor;
                        // The insets are applied as padding on all sides of the full-size content.
                        ScreenLayouts.content(androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                insets), null, false,
                                ComposableLambdaKt.rememberComposableLambda(-670949600, true,
                                new renrevik.ui.image.tools.watermark.WatermarkPreview(uri, viewModel, context, flagState, uiState), composer, 54), composer,
                                3072, 6);
                        ProcessingState processing = ((WatermarkState) uiState.getValue()).processing;
                        boolean dismissChanged = composer.changedInstance(viewModel);
                        Object dismissAction = composer.rememberedValue();
                        rememberDismiss: {
                            if (!dismissChanged) {
                                Composer.Companion.getClass();
                                if (dismissAction != empty) {
                                    break rememberDismiss;
                                }
                            }
                            // The dismiss action is rebuilt when the view model instance changes.
                            dismissAction = new WatermarkActionLambda(viewModel, (byte) 22);
                            composer.updateRememberedValue(dismissAction);
                        }
                        ProcessingDialog.show(processing, (Function0) dismissAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Parameter order is first, second, fourth, third, fifth. Callers must pass the value meant
     * for `fourth` in the third position and the one meant for `third` in the fourth.
     */
    public SwitchableContent(Object firstValue, Object secondValue, Object fourthValue, Object thirdValue, Object fifthValue, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        fourth = fourthValue;
        third = thirdValue;
        fifth = fifthValue;
    }

    /**
     * Takes the values in plain first-to-fifth order, and types the last two as ValueSetter for
     * kinds whose `fourth` and `fifth` hold mutable state.
     */
    public SwitchableContent(Object firstValue, Object secondValue, Object thirdValue, ValueSetter fourthState, ValueSetter fifthState, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthState;
        fifth = fifthState;
    }
}
