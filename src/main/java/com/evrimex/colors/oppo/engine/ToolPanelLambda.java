/*
 * Bundles many small Jetpack Compose callbacks into one two-argument function object, and a byte
 * tag fixed at construction decides which one runs. The constructors store up to three captured
 * values in first, second and third. invoke casts them back to the types its chosen branch
 * expects, so the tag and the stored values must agree or a ClassCastException is thrown. Most
 * branches take a Composer and an Integer of change flags, then either forward to another
 * composable or emit a layout tree node by node. Two branches instead take a compress format and
 * an integer and start a save.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.font.GenericFontFamily;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import renrevik.core.service.ui.feedback.FeedbackViewModel;
import renrevik.ui.image.aigc.vm.DeOldifyViewModel;
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.body.reshape.engine.BodyToolMode;
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;
import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel;
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;
import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.BorderStroke;

/**
 * One immutable callback type serving about thirty unrelated call sites. The kind tag is final, so
 * an instance runs the same switch branch every time it is invoked. Because it implements
 * BinaryLambda, it can be passed wherever a two-argument callback is expected. When it is used as
 * composable content, the first argument is the Composer and the second is the change-flag Integer
 * that Compose passes to every composable lambda. When it is used as a save callback (kinds 16 and
 * 22), the arguments are a Bitmap.CompressFormat and an int instead.
 */
public final class ToolPanelLambda implements BinaryLambda {
    /**
     * Branch selector, read only by the switch in invoke. Each value from 0 through 28 has its own
     * case. Any other byte, including a negative one, falls through to the default branch, which
     * renders a style card. Changing a case number therefore silently reroutes every instance
     * built with that tag.
     */
    public final byte kind;
    /**
     * First captured value. Its runtime type depends on kind: for example a ToolPanelItem for kind
     * 0, a Modifier for kind 2, and the ImageResolutionViewModel for kind 27. Each branch casts it
     * without checking.
     */
    public final Object first;
    /**
     * Second captured value. Like first, its type is set by kind: for example a UnaryFunction for
     * kind 0, a ContentSlot for kind 2, and the ImageResolutionUiState for kind 27.
     */
    public final Object second;
    /**
     * Third captured value. It is often a Supplier2 callback (kinds 0, 5, 13, 27) or a state
     * holder (kinds 2, 8, 12). The constructors do not all fill it from the same parameter
     * position, so check the constructor actually used before adding a new kind.
     */
    public final Object third;

    /**
     * Always builds a kind 27 instance, which invoke routes to renderSecond. That method reads
     * first as the view model, second as the UI state and third as the apply-button callback,
     * exactly as assigned here.
     */
    public ToolPanelLambda(Supplier2 supplier2, ImageResolutionViewModel imageResolutionViewModel, ImageResolutionUiState imageResolutionUiState) {
        this.kind = (byte) 27;
        this.third = supplier2;
        this.first = imageResolutionViewModel;
        this.second = imageResolutionUiState;
    }

    /**
     * The caller supplies the tag. The Supplier2 goes to third, obj to first and the
     * CloseableStore to second, so any kind built this way must read a CloseableStore from second.
     */
    public ToolPanelLambda(Supplier2 supplier2, Object obj, CloseableStore closeableStore, int i, byte b) {
        this.kind = b;
        this.third = supplier2;
        this.first = obj;
        this.second = closeableStore;
    }

    /**
     * The argument order and the storage order differ: obj2 is stored in third and obj3 in second.
     * For kind 8, for example, obj is the confirm callback, obj2 the open state and obj3 the
     * pending state, because invoke reads third as openState and second as pendingState.
     */
    public ToolPanelLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Always builds a kind 25 instance. invoke hands all three values, unchanged and in this
     * order, to panelContent, together with the Composer and the raw flag Integer.
     */
    public ToolPanelLambda(ManagedActivityResultLauncher filePicker, ImagePhotoColorsViewModel imagePhotoColorsViewModel, Supplier2 supplier2) {
        this.kind = (byte) 25;
        this.first = filePicker;
        this.second = imagePhotoColorsViewModel;
        this.third = supplier2;
    }

    /**
     * Unlike the other multi-value constructors, this one stores its values in parameter order:
     * obj in first, the UnaryFunction in second and the Modifier in third. That is the layout read
     * by chip- and card-style kinds such as 3, 4, 6, 7, 15, 17, 23 and the default branch.
     */
    public ToolPanelLambda(Object obj, UnaryFunction unaryFunction, Modifier modifier, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = unaryFunction;
        this.third = modifier;
    }

    /**
     * Stores values the same way as the four-argument constructor: obj2 goes to third and obj3 to
     * second. Callers must pass the values for their kind in the order invoke expects, not in the
     * order the fields are declared.
     */
    public ToolPanelLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The target receives first, then third, then second, so a kind 0 instance must
                // hold the Supplier2 in third and the UnaryFunction in second.
                ToolPanelKt.item((ToolPanelItem) this.first, (Supplier2) this.third, (UnaryFunction) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            case 1:
                // Same argument order as kind 0: the Supplier2 comes from third and the Modifier
                // from second.
                ToolOptionRow.render((ToolOption) this.first, (Supplier2) this.third, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            // Draws the slot content inside a Box whose modifier reports its global position to a
            // SizeObserver bound to sizeState, so each layout pass can update that state.
            case 2: {
                Modifier modifier = (Modifier) this.first;
                ValueSetter sizeState = (ValueSetter) this.third;
                ContentSlot slot = (ContentSlot) this.second;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                // Compose's skip check. The composable may skip only when the low two bits of the
                // flags equal 2, which clears z, and shouldExecute agrees. If it skips,
                // skipToGroupEnd keeps the nodes emitted last time untouched.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(z, intValue & 1)) {
                    // The observer is created only on the first composition, when the slot still
                    // holds the empty marker, and then stored. Later passes get the same instance
                    // back, so onGloballyPositioned keeps receiving an identical callback object
                    // rather than a new one each recomposition.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SizeObserver(sizeState, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier modifier1 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (UnaryFunction) remembered);
                    // Builds a top-start aligned Box policy. The true argument is the
                    // propagate-minimum-constraints flag of Compose's maybeCachedBoxMeasurePolicy,
                    // so the content is measured with the box's minimum size as well as its
                    // maximum.
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), true);
                    // Folds the 64-bit composite key into an int by XOR-ing its upper and lower
                    // halves. For a key of 0x0000000100000002, the halves are 1 and 2, so the
                    // stored hash is 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
                    Supplier2 factory = NodeSetters.factory;
                    // Node emission always starts the same way. startNode opens the node.
                    // createNode builds a new layout node only while the composer is inserting,
                    // which happens on first composition. Otherwise useNode reuses the node
                    // already in the tree, so the setters below update it in place.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are written in this order for every node in this file. Each set call applies
                    // its value only when it differs from the node's current one.
                    ComposeUtils.set(composer, NodeSetters.measurePolicy, boxPolicy);
                    ComposeUtils.set(composer, NodeSetters.locals, locals);
                    Integer integer = hashCode;
                    ComposeUtils.set(composer, NodeSetters.compositeKeyHash, integer);
                    ComposeUtils.apply(composer, NodeSetters.hashApplier);
                    ComposeUtils.set(composer, NodeSetters.modifier, modifier2);
                    // Renders the caller's slot inside the new box. No explicit endNode follows in
                    // this branch, so whatever closes the box must happen inside this call.
                    HashUtils.renderContent(0, slot, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3:
                AtmosphereChips.filterChip((AtmosphereFilterType) this.first, (UnaryFunction) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 4:
                AtmosphereChips.toolChip((AtmosphereTool) this.first, (UnaryFunction) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 5:
                CurvePresetCards.card((CurvePreset) this.first, (Supplier2) this.third, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            case 6:
                renrevik.ui.image.body.reshape.presentation.components.BodyToolChips.chip((BodyToolMode) this.first, (UnaryFunction) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 7:
                FilterPresetCards.card((FilterPreset) this.first, (UnaryFunction) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 8: {
                // Builds the confirm button of a dialog. When tapped, the remembered ConfirmAction
                // receives the caller's callback and both dialog states.
                BinaryLambda onConfirm = (BinaryLambda) this.first;
                ValueSetter openState = (ValueSetter) this.third;
                ValueSetter pendingState = (ValueSetter) this.second;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(z, intValue & 1)) {
                    // The action is rebuilt whenever onConfirm is not equal to the value seen last
                    // time. openState and pendingState are not part of this check, so the action
                    // keeps the state objects captured when it was last rebuilt.
                    boolean changed = composer.changed(onConfirm);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ConfirmAction(onConfirm, openState, pendingState, (byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    // Emits a text button whose click runs the remembered action and whose label
                    // is the shared ConfirmSlots.label composable. Only the first and last two
                    // numeric arguments change how the call behaves, and they are passed as given.
                    ButtonComposables.textButton((Supplier2) remembered, null, false, null, null, null, ConfirmSlots.label, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                // Lays out a centered column holding the action area. That area animates between
                // two contents depending on whether the DeOldify state already has a result.
                ValueHolder4 f = (ValueHolder4) this.first;
                DeOldifyViewModel model = (DeOldifyViewModel) this.third;
                ValueSetter actionState = (ValueSetter) this.second;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(z, intValue & 1)) {
                    // Pads the column by 24 and 16 after applying anamorphicMapper with
                    // anamorphicBinder to the plain modifier. Both paddings apply after that step,
                    // so they are in addition to whatever it adds.
                    Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(Modifier.Companion,
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 24.0F, 16.0F);
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    DbCodecSelector selector = new DbCodecSelector((byte) 25);
                    // A vertical policy with centered horizontal alignment. Children are placed
                    // through a SpacedArrangement of 16 built with the selector created just
                    // above.
                    ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, selector), horizontal, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    Supplier2 factory = NodeSetters.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, NodeSetters.measurePolicy, policy);
                    ComposeUtils.set(composer, NodeSetters.locals, locals);
                    Integer integer = hashCode;
                    ComposeUtils.set(composer, NodeSetters.compositeKeyHash, integer);
                    ComposeUtils.apply(composer, NodeSetters.hashApplier);
                    ComposeUtils.set(composer, NodeSetters.modifier, modifier1);
                    // Recomputed on every recomposition from the current UI state. It flips to
                    // true as soon as result becomes non-null, and AnimatedContent then animates
                    // from the no-result content to the result content.
                    Boolean hasResult = ((DeOldifyUiState) f.getValue()).result != null;
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The transition spec is created once and never rebuilt because it
                        // captures nothing. Reusing the same object keeps AnimatedContent from
                        // seeing a new spec on each pass.
                        remembered = new TransitionLambda((byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    // The "Actions" label names the transition for tooling.
                    // rememberComposableLambda stores the DeOldifyActions content under a fixed
                    // key, so the same lambda instance is reused while model, state holder and
                    // actionState keep flowing through it.
                    AnimatedContentKt.AnimatedContent(hasResult, null, (UnaryFunction) remembered, null, "Actions", null,
                            ComposableLambdaKt.rememberComposableLambda(-1739508695, true, new DeOldifyActions(model, f, actionState, (byte) 0), composer, 54),
                            composer, 1597824, 42);
                    // Closes the column opened above. It must stay after AnimatedContent so the
                    // animated content becomes a child of that column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10:
                DeleteAccountDialogs.content((Supplier2) this.third, (Supplier2) this.first, (DeleteAccountViewModel) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 11:
                renrevik.ui.image.frame.ui.exif.ExifPanels.option((EngineBase) this.first, (Supplier2) this.third, (UnaryFunction) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            case 12: {
                // Builds a card with a header and two tappable choice rows. Both rows write
                // through the same three states, and the remembered action is created with tag 0
                // for the first row and tag 1 for the second.
                ValueSetter sheetState = (ValueSetter) this.first;
                ValueSetter choiceState = (ValueSetter) this.third;
                ValueSetter pendingState = (ValueSetter) this.second;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(z, i)) {
                    Modifier modifier = Modifier.Companion;
                    // The outer card fills the width and is clipped to a 24-rounded shape. The
                    // background is then drawn with a rectangle shape inside that clip, so the
                    // clip alone gives the rounded outline. Padding 24 is applied after the
                    // background, so the colour reaches the card edge while the content is inset.
                    Modifier modifier1 = Clipping.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                            RoundedShapes.rounded(24.0F));
                    long containerColor = AnnotationFactory.colors(composer).surfaceContainerHigh;
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    Modifier modifier2 = LayoutPaddings.padding(FoundationModifiers.background(modifier1,
                            containerColor, rectangle), 24.0F);
                    SpacedArrangement target = Arrangements.spacedBy(24.0F);
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(target, horizontal, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                    Supplier2 factory = NodeSetters.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters are read into locals once and reused by each nested node in
                    // this branch. The outer node still applies the key hash with a separate set
                    // and apply, while nested nodes use NodeHashes.updateHash.
                    Function2 setPolicy = NodeSetters.measurePolicy;
                    ComposeUtils.set(composer, setPolicy, policy);
                    Function2 setLocals = NodeSetters.locals;
                    ComposeUtils.set(composer, setLocals, locals);
                    Integer integer = hashCode;
                    Function2 setHash = NodeSetters.compositeKeyHash;
                    ComposeUtils.set(composer, setHash, integer);
                    Function1 applyHash = NodeSetters.hashApplier;
                    ComposeUtils.apply(composer, applyHash);
                    Function2 setModifier = NodeSetters.modifier;
                    ComposeUtils.set(composer, setModifier, modifier3);
                    // Second level: a column spaced by 8 holding the header row and the
                    // description text. It uses the plain modifier, so it takes no padding of its
                    // own beyond the card's 24.
                    ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), horizontal, composer, 6);
                    int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setPolicy, policy1);
                    ComposeUtils.set(composer, setLocals, locals1);
                    NodeHashes.updateHash(hashCode1, composer, setHash, composer, applyHash);
                    ComposeUtils.set(composer, setModifier, modifier4);
                    BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // Header row: icon and title centered vertically with 8 between them. The icon
                    // is tinted with the primary colour.
                    RowMeasurePolicy policy2 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), vertical, composer, 54);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setPolicy, policy2);
                    ComposeUtils.set(composer, setLocals, locals2);
                    NodeHashes.updateHash(hashCode2, composer, setHash, composer, applyHash);
                    ComposeUtils.set(composer, setModifier, modifier5);
                    IconViews.icon(BatchIcons.header(), null, null, AnnotationFactory.colors(composer).primary, composer, 48, 4);
                    long onSurface = AnnotationFactory.colors(composer).onSurface;
                    FontWeight black = FontWeight.Companion.getBlack();
                    // Title text at 18 sp with black weight and a 1 sp letter-spacing value passed
                    // in its own argument slot. The trailing integers are the call's flag masks
                    // and are kept exactly as given.
                    Labels.text("批量压制阵列", null, onSurface,
                            Codec.sp(18), null, black, null, Codec.sp(1),
                            null, null, 0L, 0, false, 0, 0, null, composer, 102260742, 0, 261802);
                    // The endNode calls must match startNode calls one for one. This one closes
                    // the header row, and the one after the description closes the 8-spaced
                    // column. In this branch, seven nodes are opened and seven endNode calls close
                    // them.
                    composer.endNode();
                    Labels.text("探测到高并发图像列阵。请为当前的批量流水线，下发指令级的全局元数据（EXIF）继承策略。",
                            null, AnnotationFactory.colors(composer).onSurfaceVariant, Codec.sp(12), null, null,
                            null, 0L, null, null, Codec.sp(16), 0, false, 0, 0, null, composer, 24582, 48,
                            260074);
                    composer.endNode();
                    // Third level: a 12-spaced column holding the two choice rows. Each row is a
                    // clipped, rounded 16 surface with its own background colour and click action.
                    ColumnMeasurePolicy policy3 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), horizontal, composer, 6);
                    int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setPolicy, policy3);
                    ComposeUtils.set(composer, setLocals, locals3);
                    NodeHashes.updateHash(hashCode3, composer, setHash, composer, applyHash);
                    ComposeUtils.set(composer, setModifier, modifier6);
                    Modifier modifier7 = FoundationModifiers.background(Clipping.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                            1.0F), RoundedShapes.rounded(16.0F)),
                            AnnotationFactory.colors(composer).primaryContainer, rectangle);
                    // Created once, on first composition, and never rebuilt. Each later pass
                    // reuses the action holding the sheet, choice and pending states captured
                    // then. Tag 0 marks it as the first of the two choices.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ExifChoiceAction(sheetState, choiceState, pendingState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // clickable is applied before the padding, so the whole rounded surface,
                    // including the 16 padding, responds to taps.
                    Modifier modifier8 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier7,
                            false, null, null, (Supplier2) remembered, 15), 16.0F);
                    // Choice row layout: leading icon, then a weighted text column, spaced by 16
                    // and centered vertically.
                    RowMeasurePolicy policy4 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(16.0F), vertical, composer, 54);
                    int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier9 = ComposedModifierKt.materializeModifier(composer, modifier8);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setPolicy, policy4);
                    ComposeUtils.set(composer, setLocals, locals4);
                    NodeHashes.updateHash(hashCode4, composer, setHash, composer, applyHash);
                    ComposeUtils.set(composer, setModifier, modifier9);
                    // The list icon is built once and cached.
                    ImageVector listIcon = ObjectEquality.cachedList;
                    if (listIcon == null) {
                        // Builds a 24 by 24 vector with a 24 by 24 viewport, so the path
                        // coordinates below map one to one onto icon units. AutoMirrored is set by
                        // the trailing true argument.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.List", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        IconTheme.prepare();
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        // Each sub-path starts with moveTo or startPath and ends with close(). The
                        // reflectiveCurveToRelative calls mirror the previous control point, which
                        // is how one curveToRelative plus three reflective curves completes a
                        // rounded shape.
                        PathSketch path = Strings.startPath(FillRules.Companion, 4.0F, 13.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(4.0F, 17.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(4.0F, 9.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(8.0F, 13.0F);
                        path.horizontalLineTo(12.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 11.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(8.0F, 17.0F);
                        path.horizontalLineTo(12.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 15.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(7.0F, 8.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineTo(12.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 7.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.close();
                        path.moveTo(4.0F, 13.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(4.0F, 17.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(4.0F, 9.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(8.0F, 13.0F);
                        path.horizontalLineTo(12.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 11.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(8.0F, 17.0F);
                        path.horizontalLineTo(12.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 15.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.close();
                        path.moveTo(7.0F, 8.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineTo(12.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 7.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.close();
                        // Adds all accumulated path nodes to the builder with a solid fill and
                        // full alpha, then builds the immutable ImageVector.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                        listIcon = builder.build();
                        // Storing the icon in a static field means only the first composition
                        // anywhere pays the build cost. Every later pass finds it non-null and
                        // skips the whole path block.
                        ObjectEquality.cachedList = listIcon;
                    }
                    IconViews.icon(listIcon, null, null, AnnotationFactory.colors(composer).onPrimaryContainer, composer, 48, 4);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the text column take all width the row has
                    // left after the icon and the 16 spacing.
                    Modifier modifier10 = modifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                            ? Float.MAX_VALUE : 1.0F, true));
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    // Plain top-arranged column for the choice's title and subtitle. The 0 passed
                    // here, unlike the 6 used for the spaced columns above, is part of the call's
                    // flag mask.
                    ColumnMeasurePolicy policy5 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, horizontal, composer, 0);
                    int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier11 = ComposedModifierKt.materializeModifier(composer, modifier10);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setPolicy, policy5);
                    ComposeUtils.set(composer, setLocals, locals5);
                    NodeHashes.updateHash(hashCode5, composer, setHash, composer, applyHash);
                    ComposeUtils.set(composer, setModifier, modifier11);
                    long onPrimaryContainer = AnnotationFactory.colors(composer).onPrimaryContainer;
                    FontWeight bold = FontWeight.Companion.getBold();
                    Labels.text("原生 EXIF 穿透读取", null, onPrimaryContainer,
                            Codec.sp(14), null, bold, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 1597446, 0, 262058);
                    // The subtitle reuses the onPrimaryContainer colour at 70 percent alpha, so it
                    // reads as secondary text on the same container colour as the title.
                    Labels.text("独立剥离并继承每一张底片的原始光学及机身焦段特征",
                            null,
                            ColorValues.withAlpha(0.7F, AnnotationFactory.colors(composer).onPrimaryContainer),
                            Codec.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24582, 0, 262122);
                    // The first endNode closes the text column and the second closes the first
                    // choice row. The next row is then emitted as a sibling inside the 12-spaced
                    // column.
                    composer.endNode();
                    composer.endNode();
                    Modifier modifier12 = FoundationModifiers.background(Clipping.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                            1.0F), RoundedShapes.rounded(16.0F)),
                            AnnotationFactory.colors(composer).surfaceVariant, rectangle);
                    Object remembered1 = composer.rememberedValue();
                    if (remembered1 == Composer.Companion.getEmpty()) {
                        // Same states as the first choice but tag 1, so ExifChoiceAction can tell
                        // which row was tapped. It is also remembered only once.
                        remembered1 = new ExifChoiceAction(sheetState, choiceState, pendingState, (byte) 1);
                        composer.updateRememberedValue(remembered1);
                    }
                    Modifier modifier13 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier12,
                            false, null, null, (Supplier2) remembered1, 15), 16.0F);
                    RowMeasurePolicy policy6 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(16.0F), vertical, composer, 54);
                    int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals6 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier14 = ComposedModifierKt.materializeModifier(composer, modifier13);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setPolicy, policy6);
                    ComposeUtils.set(composer, setLocals, locals6);
                    NodeHashes.updateHash(hashCode6, composer, setHash, composer, applyHash);
                    ComposeUtils.set(composer, setModifier, modifier14);
                    // The second row uses surfaceVariant as its background and tints its icon
                    // onSurface. The first row uses primaryContainer and onPrimaryContainer, so
                    // the two choices look different.
                    IconViews.icon(TemplateIcons.override(), null, null, AnnotationFactory.colors(composer).onSurface, composer, 48, 4);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier modifier15 = modifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                            ? Float.MAX_VALUE : 1.0F, true));
                    ColumnMeasurePolicy policy7 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, horizontal, composer, 0);
                    int hashCode7 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier16 = ComposedModifierKt.materializeModifier(composer, modifier15);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setPolicy, policy7);
                    ComposeUtils.set(composer, setLocals, locals7);
                    NodeHashes.updateHash(hashCode7, composer, setHash, composer, applyHash);
                    ComposeUtils.set(composer, setModifier, modifier16);
                    Labels.text("极权模板强制覆写", null, AnnotationFactory.colors(composer).onSurface, Codec.sp(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    Labels.text("无视原底片数据，强行将当前仪表盘参数烙印入侵至全部子像", null, AnnotationFactory.colors(composer).onSurfaceVariant, Codec.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // The four closing calls unwind, in order, the text column, the second row,
                    // the 12-spaced options column and the outer card column.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                // A row of three equal buttons for the face-restoration screen. Each button's
                // enabled flag is derived from whether the edit state already has a result.
                FaceRestorationViewModel model = (FaceRestorationViewModel) this.first;
                Supplier2 onSave = (Supplier2) this.third;
                ValueHolder4 f = (ValueSetter) this.second;
                Composer operator = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(z, i)) {
                    DbCodecSelector selector = new DbCodecSelector((byte) 25);
                    SpacedArrangement target = new SpacedArrangement(12.0F, true, selector);
                    BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                            1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 16.0F, 14.0F);
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(target, vertical, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    Supplier2 factory = NodeSetters.factory;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, NodeSetters.measurePolicy, policy);
                    ComposeUtils.set(composer, NodeSetters.locals, locals);
                    Integer integer = hashCode;
                    ComposeUtils.set(composer, NodeSetters.compositeKeyHash, integer);
                    ComposeUtils.apply(composer, NodeSetters.hashApplier);
                    ComposeUtils.set(composer, NodeSetters.modifier, modifier1);
                    // z1 is the negation of result being present. The restore button is therefore
                    // enabled only before a result exists, while reset and save below are enabled
                    // only after.
                    boolean z1 = !(((EditState) f.getValue()).result != null);
                    // changedInstance compares by identity. A new view model instance rebuilds the
                    // method reference, so the button never calls into a stale model.
                    boolean changed = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // A reference to the model's no-argument faceRestoration method. Stored in
                        // the slot, it serves as the click callback once cast to Supplier2.
                        remembered = new ViewModelMethodRef(0, model, FaceRestorationViewModel.class, "faceRestoration",
                                "faceRestoration()V", 0, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    KFunction restoreRef = (KFunction) remembered;
                    // Disabled content is drawn as onSurface at 38 percent alpha. Save reuses the
                    // same four colours further down.
                    ButtonPalette palette = Buttons.colors(AnnotationFactory.colors(composer).onSurface,
                            AnnotationFactory.colors(composer).surface, AnnotationFactory.colors(composer).surfaceContainerHigh,
                            ColorValues.withAlpha(0.38F, AnnotationFactory.colors(composer).onSurface),
                            composer, 0);
                    // All three buttons get weight 1 with fill, so they share the row width left
                    // after spacing equally, whichever of them are enabled.
                    RowWeights weights = RowWeights.INSTANCE;
                    Modifier modifier2 = weights.weight(1.0F, companion, true);
                    ButtonComposables.button((Supplier2) restoreRef, modifier2, z1, null, palette, null, null, null,
                            FaceRestorationSlots.restoreLabel, composer, 805306368, 488);
                    boolean z2 = ((EditState) f.getValue()).result != null;
                    boolean changed1 = composer.changedInstance(model);
                    Object remembered1 = composer.rememberedValue();
                    if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                        // A separate slot is kept for reset. Its rebuild check must run even when
                        // the restore slot was not rebuilt, because each remembered value occupies
                        // its own position in the composition.
                        remembered1 = new ViewModelMethodRef(0, model, FaceRestorationViewModel.class, "reset", "reset()V",
                                0, (byte) 9);
                        composer.updateRememberedValue(remembered1);
                    }
                    KFunction resetRef = (KFunction) remembered1;
                    // The reset button is outlined, with a 1-wide stroke in the outline colour and
                    // onSurfaceVariant content. Its enabled flag, z2, matches save's.
                    BorderStroke stroke = ComposeLayout.stroke(1.0F, AnnotationFactory.colors(composer).outline);
                    ButtonPalette palette1 = Buttons.outlinedColors(0L, AnnotationFactory.colors(composer).onSurfaceVariant,
                            0L, composer, 13);
                    Modifier modifier3 = weights.weight(1.0F, companion, true);
                    ButtonComposables.outlinedButton((Supplier2) resetRef, modifier3, z2, null, palette1, stroke, null,
                            FaceRestorationSlots.resetLabel, composer, 805306368, 424);
                    boolean z3 = ((EditState) f.getValue()).result != null;
                    ButtonPalette palette2 = Buttons.colors(AnnotationFactory.colors(composer).onSurface,
                            AnnotationFactory.colors(composer).surface, AnnotationFactory.colors(composer).surfaceContainerHigh,
                            ColorValues.withAlpha(0.38F, AnnotationFactory.colors(composer).onSurface),
                            composer, 0);
                    // onSave comes straight from third and is not remembered, so whatever callback
                    // the caller stored is used as is.
                    ButtonComposables.button(onSave, weights.weight(1.0F, companion, true), z3, null, palette2,
                            null, null, null, FaceRestorationSlots.saveLabel, composer, 805306368, 488);
                    // Closes the button row. This branch opens only one node, so one endNode
                    // balances it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14:
                FeedbackForm.content((Supplier2) this.third, (Modifier) this.first, (FeedbackViewModel) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 15:
                FontSelectorPanel.item((FontOption) this.first, (UnaryFunction) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            case 16: {
                // A save callback rather than a composable: obj is the chosen compression format
                // and obj2 an int passed through to the save task.
                MediaSourceController controller = (MediaSourceController) this.first;
                Supplier2 onSaved = (Supplier2) this.third;
                ValueSetter dialogState = (ValueSetter) this.second;
                Bitmap.CompressFormat format = (Bitmap.CompressFormat) obj;
                int intValue = (Integer) obj2;
                // The dialog is closed before the save starts, so it disappears even when no scope
                // exists. If the controller's scope is null, nothing is launched and the save is
                // dropped without an error.
                dialogState.setValue(Boolean.FALSE);
                CoroutineScope scope = controller.scope;
                if (scope != null) {
                    // The SaveTask captures the int, the controller, the format and the completion
                    // callback. Tasks.launch runs it in the controller's scope, so it is tied to
                    // that scope's lifetime.
                    Tasks.launch(scope, null, null, new SaveTask((byte) 4, intValue, null, controller, format, onSaved), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 17:
                LiquidGlassPanels.presetCard((LiquidGlassMaterialPreset) this.first, (UnaryFunction) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            case 18:
                // The target receives first, then third, then second: the DisplaySettingsHolder
                // must be in third and the Modifier in second.
                RulerRenderer.ruler((PixelSurface) this.first, (DisplaySettingsHolder) this.third, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(65));
                return UnitValue.INSTANCE;
            case 19:
                return renderFirst(obj, obj2);
            case 20:
                // The layout list and current CollageLayout come from first and third. Selection
                // changes are reported through the UnaryFunction in second.
                CollageComposablesKt.layoutPicker((List) this.first, (CollageLayout) this.third, (UnaryFunction) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 21:
                ImageCuttingScreenKt.toolbar((CutoutState) this.first, (Supplier2) this.third, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            case 22:
                ((ImageEditorViewModel) this.first).confirmSaveImage((Bitmap.CompressFormat) obj, ((Integer) obj2).intValue(), (SaveListener) this.third, (Bitmap) ((ValueSetter) this.second).getValue());
                return UnitValue.INSTANCE;
            case 23:
                ContentLayoutKt.frameOption((ImageFrameUiState) this.first, (UnaryFunction) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            case 24:
                FrameListScreens.list((List) this.first, (String) this.third, (UnaryFunction) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 25:
                // The only branch that returns the delegate's own result instead of the unit
                // singleton. It also forwards the raw flag Integer unchanged, where the other
                // forwarding branches substitute a constant.
                return ImagePhotoColorsScreenKt.panelContent((ManagedActivityResultLauncher) this.first, (ImagePhotoColorsViewModel) this.second, (Supplier2) this.third, (Composer) obj, (Integer) obj2);
            case 26:
                // A CutoutState, a Modifier and a four-argument content function are passed. The
                // Function4 comes from second and the Modifier from third.
                CutoutPanels.panel((CutoutState) this.first, (Modifier) this.third, (Function4) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 27:
                return renderSecond(obj, obj2);
            case 28:
                return renderThird(obj, obj2);
            default:
                // Catch-all for any kind outside 0 to 28, so a mistyped tag renders a style card
                // instead of failing.
                renrevik.ui.image.styles.StyleCards.card((ToggleState3) this.first, (UnaryFunction) this.second, (Modifier) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kind 19: a display-settings panel built as a column. From top to bottom it holds a
     * pill-shaped header, content that animates with the current display mode, and a bottom row
     * with a close icon and a done button.
     */
    private final Object renderFirst(Object obj, Object obj2) {
        DisplaySettingsHolder settings = (DisplaySettingsHolder) this.first;
        Supplier2 supplier2 = (Supplier2) this.third;
        ValueSetter visibleState = (ValueSetter) this.second;
        Composer operator = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(z, i)) {
            Modifier.Companion companion = Modifier.Companion;
            // Fills the width, applies anamorphicMapper, then pads 16 at the top and 12 at the
            // bottom. The zero values and the trailing 5 are passed through as given for the sides
            // left unchanged.
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 16.0F, 0.0F, 12.0F, 5);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            Supplier2 factory = NodeSetters.factory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.measurePolicy;
            ComposeUtils.set(composer, setPolicy, policy);
            Function2 setLocals = NodeSetters.locals;
            ComposeUtils.set(composer, setLocals, locals);
            Integer integer = hashCode;
            Function2 setHash = NodeSetters.compositeKeyHash;
            ComposeUtils.set(composer, setHash, integer);
            Function1 applyHash = NodeSetters.hashApplier;
            ComposeUtils.apply(composer, applyHash);
            Function2 setModifier = NodeSetters.modifier;
            ComposeUtils.set(composer, setModifier, modifier1);
            Modifier modifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 24.0F, 0.0F, 2);
            // The header row uses start arrangement and top alignment. It only wraps the
            // pill-shaped surface, which gets an extra padding of 2.
            RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy1);
            ComposeUtils.set(composer, setLocals, locals1);
            NodeHashes.updateHash(hashCode1, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier3);
            RoundedCornerShape shape = RoundedShapes.rounded(50.0F);
            // Colours here are read by consuming the theme composition local, which ties this
            // group to that local: if the theme changes, these reads re-run on recomposition.
            ProvidableCompositionLocal colorsKey = ThemeLocals.colors;
            long surfaceVariant = ((ThemeColors) composer.consume(colorsKey)).scheme.surfaceVariant;
            BorderStroke stroke = ComposeLayout.stroke(0.5F,
                    ColorValues.withAlpha(0.4F,
                    ((ThemeColors) composer.consume(colorsKey)).scheme.outline));
            // A surface fully rounded at 50 with surfaceVariant fill and a 0.5 stroke of the
            // outline colour at 40 percent alpha. Its content lambda is remembered under a fixed
            // key and reads the same settings holder.
            ShapedBoxes.surface(LayoutPaddings.padding(companion, 2.0F), shape,
                    surfaceVariant, 0L, 0.0F, 0.0F, stroke,
                    ComposableLambdaKt.rememberComposableLambda(107007980, true, new DisplayHeaderContent(settings, (byte) 16), composer, 54), composer, 12582918,
                    56);
            // Closes only the header row. The AnimatedContent that follows is a direct child of
            // the outer column.
            composer.endNode();
            // Keyed on the current DisplayMode from the settings holder. Changing modeState
            // animates between the per-mode contents supplied by DisplayModeContent, full width.
            AnimatedContentKt.AnimatedContent((DisplayMode) settings.modeState.getValue(),
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), null, null,
                    null, null, ComposableLambdaKt.rememberComposableLambda(-173435157, true, new DisplayModeContent(settings, (byte) 4), composer, 54),
                    composer, 1572920, 60);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            Modifier modifier4 = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // The bottom row uses space-between, pushing the close icon to the start and the done
            // button to the end. It is padded 16 horizontally and 16 on top.
            RowMeasurePolicy policy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), vertical, composer, 54);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy2);
            ComposeUtils.set(composer, setLocals, locals2);
            NodeHashes.updateHash(hashCode2, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier5);
            // The close icon calls the Supplier2 from third directly on each tap, with no
            // remembered wrapper.
            IconButtonKt.IconButton(supplier2, null, false, null, null, null, DisplaySlots.closeIcon, composer,
                    1572864, 62);
            RoundedCornerShape shape1 = RoundedShapes.rounded(12.0F);
            ButtonPalette palette = Buttons.colors(((ThemeColors) composer.consume(colorsKey)).scheme.onSurface,
                    ((ThemeColors) composer.consume(colorsKey)).scheme.surface, 0L, 0L, composer, 12);
            Modifier modifier6 = LayoutSizes.height(companion, 44.0F);
            // The done button's ModeSetter is bound to visibleState and created only once. It
            // keeps the state holder from first composition even if a different one is stored
            // later.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ModeSetter(visibleState, (byte) 12);
                composer.updateRememberedValue(remembered);
            }
            ButtonComposables.button((Supplier2) remembered, modifier6, false, shape1, palette, null, null, null,
                    DisplaySlots.doneLabel, composer, 805306422, 484);
            // Closes the bottom row and then the outer column, matching the three startNode calls
            // in this method.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 27: a resolution editor column. It holds a header row with an aspect-lock toggle and a
     * reset button, a row with width and height inputs, and a full-width apply button. Every
     * view-model action is remembered and rebuilt only when the view model instance changes.
     */
    private final Object renderSecond(Object obj, Object obj2) {
        Supplier2 supplier2 = (Supplier2) this.third;
        ImageResolutionViewModel imageResolutionViewModel = (ImageResolutionViewModel) this.first;
        ImageResolutionUiState imageResolutionUiState = (ImageResolutionUiState) this.second;
        Composer operator = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(z, i)) {
            Modifier.Companion companion = Modifier.Companion;
            // Here the 24 and 24 padding is applied before anamorphicMapper, the reverse of the
            // other panels in this file, so anamorphicMapper acts on the already padded modifier.
            Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 24.0F, 24.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            Supplier2 factory = NodeSetters.factory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.measurePolicy;
            ComposeUtils.set(composer, setPolicy, policy);
            Function2 setLocals = NodeSetters.locals;
            ComposeUtils.set(composer, setLocals, locals);
            Integer integer = hashCode;
            Function2 setHash = NodeSetters.compositeKeyHash;
            ComposeUtils.set(composer, setHash, integer);
            Function1 applyHash = NodeSetters.hashApplier;
            ComposeUtils.apply(composer, applyHash);
            Function2 setModifier = NodeSetters.modifier;
            ComposeUtils.set(composer, setModifier, modifier1);
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), vertical, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy1);
            ComposeUtils.set(composer, setLocals, locals1);
            NodeHashes.updateHash(hashCode1, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier3);
            // The lock toggle is a pill: clipped to a 50 percent rounded shape, with the
            // surfaceVariant background drawn inside the clip.
            Modifier modifier4 = FoundationModifiers.background(Clipping.clip(companion,
                    RoundedCornerShapeKt.RoundedCornerShape(50)),
                    AnnotationFactory.colors(composer).surfaceVariant, RectangleShapeKt.getRectangleShape());
            boolean anamorphicCodec = composer.changedInstance(imageResolutionViewModel);
            Object anamorphicSynthesizer = composer.rememberedValue();
            // The empty marker is read once and compared against each slot in this method, so
            // every remembered callback uses the same "not yet stored" test.
            Object emptyAnchor = Composer.Companion.getEmpty();
            if (anamorphicCodec || anamorphicSynthesizer == emptyAnchor) {
                anamorphicSynthesizer = new ImageResolutionAction(imageResolutionViewModel, (byte) 1);
                composer.updateRememberedValue(anamorphicSynthesizer);
            }
            // The click area covers the pill and its 16 by 8 padding, because clickable comes
            // before the padding.
            Modifier modifier5 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier4,
                    false, null, null, (Supplier2) anamorphicSynthesizer, 15), 16.0F, 8.0F);
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, modifier5);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, boxPolicy);
            ComposeUtils.set(composer, setLocals, locals2);
            NodeHashes.updateHash(hashCode2, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier6);
            // Inside the pill, the animated lock icon and its label sit in a row with 8 spacing,
            // centered vertically.
            RowMeasurePolicy policy2 = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new DbCodecSelector((byte) 25)),
                    vertical, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy2);
            ComposeUtils.set(composer, setLocals, locals3);
            NodeHashes.updateHash(hashCode3, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier7);
            // Animates between the locked and unlocked icons whenever aspectLocked flips. The
            // "LockedIcon" label names this transition.
            AnimatedContentKt.AnimatedContent(imageResolutionUiState.aspectLocked, null, null, null,
                    "LockedIcon", null, ResolutionSlots.lockIcon, composer, 1597440, 46);
            // The label is chosen on each recomposition from aspectLocked alone, with no
            // remembered state, so it always matches the current UI state.
            String lockLabel = imageResolutionUiState.aspectLocked ? "比例锁定" : "自由比例";
            TextStyle bodyMedium = AnnotationFactory.typography(composer).bodyMedium;
            Labels.text(lockLabel, null, AnnotationFactory.colors(composer).onSurface, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
            // Closes the inner row and then the Box around it, leaving the header row open for the
            // reset button.
            composer.endNode();
            composer.endNode();
            boolean anamorphicCodec2 = composer.changedInstance(imageResolutionViewModel);
            Object anamorphicSynthesizer2 = composer.rememberedValue();
            if (anamorphicCodec2 || anamorphicSynthesizer2 == emptyAnchor) {
                // The reference is stored before the local is reassigned, so the cached value and
                // the button's callback are the same object.
                ResolutionMethodRef resetRef = new ResolutionMethodRef(0, imageResolutionViewModel, ImageResolutionViewModel.class, "reset", "reset()V", 0, (byte) 0);
                composer.updateRememberedValue(resetRef);
                anamorphicSynthesizer2 = resetRef;
            }
            // A 36-sized circular reset button with a surfaceVariant background. Its icon comes
            // from ResolutionSlots.resetIcon.
            IconButtonKt.IconButton((Supplier2) (KFunction) anamorphicSynthesizer2,
                    FoundationModifiers.background(LayoutSizes.size(companion,
                    36.0F), AnnotationFactory.colors(composer).surfaceVariant,
                    RoundedCornerShapeKt.getCircleShape()), false, null, null, null,
                    ResolutionSlots.resetIcon, composer, 1572864, 60);
            HashUtils.endRowWithSpacer(composer, true, companion, 24.0F, composer);
            Modifier modifier8 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy policy3 = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new DbCodecSelector((byte) 25)),
                    vertical, composer, 54);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier9 = ComposedModifierKt.materializeModifier(composer, modifier8);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy3);
            ComposeUtils.set(composer, setLocals, locals4);
            NodeHashes.updateHash(hashCode4, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier9);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier modifier10 = companion.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    true));
            // Width and height are plain ints from the UI state, so the fields show whatever the
            // view model last published. Edits flow back only through the DimensionInput
            // callbacks.
            int width = imageResolutionUiState.width;
            boolean anamorphicCodec3 = composer.changedInstance(imageResolutionViewModel);
            Object anamorphicSynthesizer3 = composer.rememberedValue();
            if (anamorphicCodec3 || anamorphicSynthesizer3 == emptyAnchor) {
                // Tag 0 feeds the width field. The height field below uses the same class with tag
                // 1, and each has its own slot so the two callbacks never overwrite each other.
                anamorphicSynthesizer3 = new DimensionInput(imageResolutionViewModel, (byte) 0);
                composer.updateRememberedValue(anamorphicSynthesizer3);
            }
            ResolutionComposables.dimensionField(modifier10, "宽度 (px)", width, (UnaryFunction) anamorphicSynthesizer3, composer, 48);
            TextStyle titleLarge = AnnotationFactory.typography(composer).titleLarge;
            long hintColor = ColorValues.withAlpha(0.5F,
                    AnnotationFactory.colors(composer).onSurfaceVariant);
            // A separator glyph between the two fields, drawn with 8 of start padding in
            // onSurfaceVariant at 50 percent alpha.
            Labels.text("×",
                    LayoutPaddings.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F,
                    13), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleLarge, composer, 54, 0, 131064);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier modifier11 = companion.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    true));
            int height = imageResolutionUiState.height;
            boolean anamorphicCodec4 = composer.changedInstance(imageResolutionViewModel);
            Object anamorphicSynthesizer4 = composer.rememberedValue();
            if (anamorphicCodec4 || anamorphicSynthesizer4 == emptyAnchor) {
                anamorphicSynthesizer4 = new DimensionInput(imageResolutionViewModel, (byte) 1);
                composer.updateRememberedValue(anamorphicSynthesizer4);
            }
            // Both fields carry weight 1 with fill, so they split the width left after the
            // separator and spacing equally.
            ResolutionComposables.dimensionField(modifier11, "高度 (px)", height, (UnaryFunction) anamorphicSynthesizer4, composer, 48);
            HashUtils.endRowWithSpacer(composer, true, companion, 32.0F, composer);
            Modifier modifier12 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 50.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(25.0F);
            // The apply button is 50 high with corner 25, half its height, so its ends are fully
            // rounded. A tap runs the Supplier2 from third.
            ButtonComposables.button(supplier2, modifier12, false, shape,
                    Buttons.colors(AnnotationFactory.colors(composer).primary, AnnotationFactory.colors(composer).onPrimary, 0L,
                    0L, composer, 12), null, null, null, ResolutionSlots.applyLabel, composer, 805306416, 484);
            // Closes the outer column opened at the start of this method.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 28: a sheet for the image squeezer. It shows a small top bar, a size summary with the
     * target-size input, a row of format chips and a compress button enabled only when the
     * squeezer reports READY.
     */
    private final Object renderThird(Object obj, Object obj2) {
        ImageSqueezerViewModel imageSqueezerViewModel = (ImageSqueezerViewModel) this.first;
        ValueSetter squeezerState = (ValueSetter) this.third;
        ValueSetter targetSizeState = (ValueSetter) this.second;
        Composer operator = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composer = (ComposerImpl) operator;
        if (composer.shouldExecute(z, i)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 24.0F);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, horizontal, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            Supplier2 factory = NodeSetters.factory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.measurePolicy;
            ComposeUtils.set(composer, setPolicy, policy);
            Function2 setLocals = NodeSetters.locals;
            ComposeUtils.set(composer, setLocals, locals);
            Integer integer = hashCode;
            Function2 setHash = NodeSetters.compositeKeyHash;
            ComposeUtils.set(composer, setHash, integer);
            Function1 applyHash = NodeSetters.hashApplier;
            ComposeUtils.apply(composer, applyHash);
            Function2 setModifier = NodeSetters.modifier;
            ComposeUtils.set(composer, setModifier, modifier1);
            // A 32 by 4 bar in onSurfaceVariant at 40 percent alpha with circle shape. It is
            // centered by HorizontalAlignElement inside the start-aligned column.
            Modifier modifier2 = FoundationModifiers.background(LayoutSizes.height(LayoutSizes.width(companion,
                    32.0F), 4.0F),
                    ColorValues.withAlpha(0.4F, AnnotationFactory.colors(composer).onSurfaceVariant),
                    RoundedCornerShapeKt.getCircleShape());
            BiasAlignment.Horizontal centered = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.BoxKt.Box(modifier2.then(new HorizontalAlignElement(centered)),
                    composer, 0);
            Modifier modifier3 = HashUtils.spacerThenFillWidth(companion, 24.0F, composer, companion, 1.0F);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Summary row with space-between: a text column at the start and the input with its
            // unit at the end.
            RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), vertical, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy1);
            ComposeUtils.set(composer, setLocals, locals1);
            NodeHashes.updateHash(hashCode1, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier4);
            ColumnMeasurePolicy policy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, horizontal, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy2);
            ComposeUtils.set(composer, setLocals, locals2);
            NodeHashes.updateHash(hashCode2, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier5);
            TextStyle labelLarge = AnnotationFactory.typography(composer).labelLarge;
            Labels.text("预期文件体积大小", null,
                    AnnotationFactory.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelLarge, composer, 6, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    4.0F), composer, 0);
            // The source-size line is emitted only when sourceBytes is positive. Each branch opens
            // a replace group with its own key, so switching between them keeps the slot table
            // aligned.
            if (((ImageSqueezerUiState) squeezerState.getValue()).sourceBytes > 0L) {
                composer.startReplaceGroup(1318728163);
                Object[] args = new Object[1];
                ImageSqueezerUiState value = (ImageSqueezerUiState) squeezerState.getValue();
                Locale locale = Locale.getDefault();
                // Converts bytes to megabytes as a float. For example, 3,145,728 bytes divided by
                // 1024 twice gives 3.0, which formats as 3.00.
                args[0] = value.sourceBytes / 1024.0F / 1024.0F;
                // String.format uses the device's default locale, so the decimal separator follows
                // that locale; some locales print 3,00 instead of 3.00.
                String s = "源图 ≈ "
                        .concat(String.format(locale, "%.2f", Arrays.copyOf(args, 1)).concat(" MB"));
                TextStyle bodySmall = AnnotationFactory.typography(composer).bodySmall;
                Labels.text(s, null, AnnotationFactory.colors(composer).primary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1319027964);
                composer.endReplaceGroup();
            }
            // The minimum-size line is shown only when minimumKb is positive and is tinted with
            // the error colour at 80 percent alpha. Its empty branch also has its own group key.
            if (((ImageSqueezerUiState) squeezerState.getValue()).minimumKb > 0L) {
                composer.startReplaceGroup(1319100969);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                        2.0F), composer, 0);
                String s = Strings.join("极限物理死线 ≥ ",
                        ((ImageSqueezerUiState) squeezerState.getValue()).minimumKb, " KB");
                TextStyle bodySmall = AnnotationFactory.typography(composer).bodySmall;
                Labels.text(s, null,
                        ColorValues.withAlpha(0.8F, AnnotationFactory.colors(composer).error), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1319519004);
                composer.endReplaceGroup();
            }
            // Closes the summary text column. The input row that follows sits beside it inside the
            // space-between row.
            composer.endNode();
            RowMeasurePolicy policy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), vertical, composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy3);
            ComposeUtils.set(composer, setLocals, locals3);
            NodeHashes.updateHash(hashCode3, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier6);
            // The field's input state is seeded from the target-size string held in
            // targetSizeState.
            TextInputState inputState = ToolIconRegistry.rememberInputState((String) targetSizeState.getValue(), composer);
            CharSequence text = inputState.snapshot().text;
            // Both effect callbacks are rebuilt whenever a different input state object is
            // returned, so they never hold an outdated one.
            boolean changed = composer.changed(inputState);
            Object remembered = composer.rememberedValue();
            Object emptyAnchor = Composer.Companion.getEmpty();
            if (changed || remembered == emptyAnchor) {
                remembered = new DigitFilterCoroutine(inputState, targetSizeState, null, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            // Keyed on the field's current text. The effect restarts each time the snapshot text
            // changes.
            Effects.launched(composer, (BinaryLambda) remembered, text);
            String value = (String) targetSizeState.getValue();
            boolean changed1 = composer.changed(inputState);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == emptyAnchor) {
                remembered1 = new DigitFilterCoroutine(inputState, targetSizeState, null, (byte) 1);
                composer.updateRememberedValue(remembered1);
            }
            // Keyed on the stored target string. It restarts whenever targetSizeState changes,
            // whether the field or other code changed it.
            Effects.launched(composer, (BinaryLambda) remembered1, value);
            long onSurface = AnnotationFactory.colors(composer).onSurface;
            long fontSize = Codec.sp(24);
            FontWeight bold = FontWeight.Companion.getBold();
            GenericFontFamily family = Typefaces.Monospace;
            // Bold 24 sp monospace text in onSurface, so digits keep a fixed width inside the
            // narrow field.
            TextStyle textStyle = TextStyleSpec.of(onSurface, fontSize, bold, null, family, 0L, 0L, null, null, 3,
                    0, 0L, 16744408);
            androidx.compose.foundation.text.KeyboardOptions inputOptions = new androidx.compose.foundation.text.KeyboardOptions(3, 0, 123);
            long primary = AnnotationFactory.colors(composer).primary;
            SolidColor color = new SolidColor(primary, null);
            // A 90 by 48 field clipped to a 12-rounded shape on surfaceContainer. The cursor brush
            // uses the primary colour, and SqueezerSlots.decoration wraps the text.
            androidx.compose.foundation.text.anamorphicBlock.anamorphicArray(inputState,
                    FoundationModifiers.background(Clipping.clip(LayoutSizes.height(LayoutSizes.width(companion,
                    90.0F), 48.0F), RoundedShapes.rounded(12.0F)),
                    AnnotationFactory.colors(composer).surfaceContainer, RectangleShapeKt.getRectangleShape()), false, textStyle, inputOptions, null, null, null, color,
                    SqueezerSlots.decoration, null, composer, 1572864, 0, 22428);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    12.0F), composer, 0);
            TextStyle bodyMedium = AnnotationFactory.typography(composer).bodyMedium;
            Labels.text("KB", null, AnnotationFactory.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, bodyMedium, composer, 6, 0, 131066);
            // Closes the input row and then the summary row, returning to the top-level column.
            composer.endNode();
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    32.0F), composer, 0);
            TextStyle labelLarge1 = AnnotationFactory.typography(composer).labelLarge;
            Labels.text("压缩引擎格式", null, AnnotationFactory.colors(composer).onSurfaceVariant,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge1, composer, 6, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    12.0F), composer, 0);
            DbCodecSelector selector = new DbCodecSelector((byte) 25);
            RowMeasurePolicy policy4 = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, selector),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, policy4);
            ComposeUtils.set(composer, setLocals, locals4);
            NodeHashes.updateHash(hashCode4, composer, setHash, composer, applyHash);
            ComposeUtils.set(composer, setModifier, modifier7);
            // The group around the loop lets the number of chips change between compositions
            // without disturbing the slots that come after it.
            composer.startReplaceGroup(-1003456956);
            // One selectable chip per compression format.
            for (SqueezeFormat format : (Iterable<SqueezeFormat>) SqueezeFormat.ALL) {
                // Compared by identity with the current state's format, so exactly one chip is
                // highlighted when the state holds one of the listed formats.
                boolean selected = ((ImageSqueezerUiState) squeezerState.getValue()).format == format;
                Modifier chipModifier = Clipping.clip(Modifier.Companion,
                        RoundedShapes.rounded(8.0F));
                long background;
                // Each colour decision opens a differently keyed group on each branch, so a change
                // in selection swaps groups instead of misreading the other branch's slots.
                if (selected) {
                    composer.startReplaceGroup(1784873807);
                    background = ((ThemeColors) composer.consume(ThemeLocals.colors)).scheme.primaryContainer;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1784875978);
                    composer.endReplaceGroup();
                    background = 0L;
                }
                // The selected chip gets the primaryContainer fill and a zero border colour value.
                // An unselected chip gets the zero fill value and an outline-coloured 1-wide
                // border, so the two states can be told apart.
                Modifier backgroundModifier = FoundationModifiers.background(chipModifier,
                        background, RectangleShapeKt.getRectangleShape());
                long borderColor;
                if (selected) {
                    composer.startReplaceGroup(1784883018);
                    composer.endReplaceGroup();
                    borderColor = 0L;
                } else {
                    composer.startReplaceGroup(1784884397);
                    borderColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).scheme.outline;
                    composer.endReplaceGroup();
                }
                Modifier borderModifier = Borders.border(backgroundModifier, 1.0F, borderColor,
                        RoundedShapes.rounded(8.0F));
                // The bitwise OR runs both change checks on every pass. Compose needs each changed
                // call to consume its slot, and a short-circuit OR would skip the second check
                // whenever the first is true.
                boolean chipChanged = composer.changedInstance(imageSqueezerViewModel) | composer.changed(format.ordinal());
                Object chipAction = composer.rememberedValue();
                if (chipChanged || chipAction == emptyAnchor) {
                    // Each chip's action captures its own format. Rebuilding it when the ordinal
                    // differs keeps a reused slot from sending the previous chip's format.
                    chipAction = new SqueezerAction(imageSqueezerViewModel, format, (byte) 4);
                    composer.updateRememberedValue(chipAction);
                }
                Modifier clickModifier = LayoutPaddings.padding(FoundationModifiers.clickable(borderModifier,
                        false, null, null, (Supplier2) chipAction, 15), 16.0F, 8.0F);
                IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                        false);
                int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, clickModifier);
                Supplier2 chipFactory = NodeSetters.factory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(chipFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, NodeSetters.measurePolicy, boxPolicy);
                ComposeUtils.set(composer, NodeSetters.locals, locals5);
                Integer integer1 = hashCode5;
                ComposeUtils.set(composer, NodeSetters.compositeKeyHash, integer1);
                ComposeUtils.apply(composer, NodeSetters.hashApplier);
                ComposeUtils.set(composer, NodeSetters.modifier, nodeModifier);
                // Only JPEG gets the first label. Every other format in ALL shows the second
                // label.
                String s = format == SqueezeFormat.JPEG ? "智能 JPEG" : "极限 WebP";
                long textColor;
                if (selected) {
                    composer.startReplaceGroup(-296535017);
                    textColor = AnnotationFactory.colors(composer).onPrimaryContainer;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-296532274);
                    textColor = AnnotationFactory.colors(composer).onSurface;
                    composer.endReplaceGroup();
                }
                Labels.text(s, null, textColor, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L,
                        0, false, 0, 0, AnnotationFactory.typography(composer).bodyMedium, composer, 1572864, 0, 131002);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the chip row after the loop's replace group has ended.
            composer.endNode();
            Modifier.Companion companion1 = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion1,
                    32.0F), composer, 0);
            boolean changed2 = composer.changedInstance(imageSqueezerViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyAnchor) {
                // The compress action captures the target-size state and reads it when tapped, so
                // it uses whatever the field holds at that moment.
                remembered2 = new SqueezerAction(imageSqueezerViewModel, targetSizeState, (byte) 5);
                composer.updateRememberedValue(remembered2);
            }
            Supplier2 onCompress = (Supplier2) remembered2;
            Modifier modifier8 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1,
                    1.0F), 56.0F);
            // The button is enabled only when the status equals READY, so every other status
            // disables it.
            boolean enabled = ValueComparison.areEqual(((ImageSqueezerUiState) squeezerState.getValue()).status,
                    SqueezeStatus.READY);
            ProvidableCompositionLocal colorsKey = ThemeLocals.colors;
            // The button label is a remembered composable given the squeezer state, so its text
            // can follow the status while the button itself stays in place.
            ButtonComposables.button(onCompress, modifier8, enabled, null,
                    Buttons.colors(((ThemeColors) composer.consume(colorsKey)).scheme.primaryContainer,
                    ((ThemeColors) composer.consume(colorsKey)).scheme.onPrimaryContainer, 0L, 0L, composer, 12), null, null,
                    null, ComposableLambdaKt.rememberComposableLambda(1514688624, true, new StateContent(squeezerState, (byte) 3), composer, 54), composer,
                    805306416, 488);
            // Closes the outermost column. Across this method, five nodes plus one node per chip
            // are opened, and each has a matching endNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
