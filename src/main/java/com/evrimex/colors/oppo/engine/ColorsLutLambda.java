/*
 * Bundles several unrelated three-argument callbacks into one Function3. The body is chosen by the
 * kind byte fixed at construction, and target and the three arguments are cast to the types that
 * body expects. Kind 0 measures a child and reports an alignment line position. Kinds 1 and 3
 * build modifiers during composition, kinds 2 and 5 forward to a node method or a view model
 * export, and kinds 4, 6 and the default emit composable UI. The composable branches cache their
 * callbacks with rememberedValue, rebuilding them only when a captured input changes, and close
 * every group or node they open before returning.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import java.util.Collections;
import java.util.Map;

import renrevik.ui.image.colors.core.model.lut.LutExportFormat;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import renrevik.ui.image.editor.core.model.TextItem;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.grid.GridCells;

// Three-argument lambda whose body is selected by kind.
public final class ColorsLutLambda implements Function3 {
    /**
     * Selects the branch in invoke; kinds 0 to 6 have explicit cases and any other value,
     * including negative bytes, runs the default branch.
     */
    public final byte kind;
    /**
     * Captured object whose real type depends on kind (Orientation, ModifierFactory, DragState,
     * TextItem, view model, launcher or FilterState); a mismatch shows up as a ClassCastException
     * only when invoke runs.
     */
    public final Object target;

    public ColorsLutLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Returns the layout result for kind 0, a Modifier for kinds 1 and 3, the node call's result
     * for kind 2, and UnitValue.INSTANCE for the branches that only emit UI or call out.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Orientation orientation = (Orientation) this.target;
                MeasureScope measureScope = (MeasureScope) obj;
                // The child is measured with the constraints carried by the third argument, and
                // its width and height become this layout's own size, so the wrapper adds no space
                // around it.
                Placeable placeable = ((Measurable) obj2).measure_BRTryo0(((ConstraintsHolder) obj3).constraints);
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                // getClass throws NullPointerException on a null reference, so calls like this one
                // act only as null checks.
                Dp.Companion.getClass();
                int linePosition;
                // When DpBox.areEqual reports the two values equal, the line position is the
                // midpoint of the cross axis: half the width for a vertical orientation, otherwise
                // half the height. For example, a 200 x 40 placeable in the horizontal case gives
                // 40 / 2 = 20, and integer division rounds odd sizes down.
                if (!DpBox.areEqual(Float.NaN, Float.NaN)) {
                    linePosition = measureScope.roundToPx_0680j_4(Float.NaN);
                } else if (orientation == Orientation.Vertical) {
                    linePosition = placeable.getWidth() / 2;
                } else {
                    linePosition = placeable.getHeight() / 2;
                }
                // The single-entry map ties the computed position to the alignment line key, so a
                // parent reading that line from this layout gets this value.
                Map singletonMap = Collections.singletonMap(androidx.compose.material3.anamorphicStage.anamorphic_2, Integer.valueOf(linePosition));
                singletonMap.getClass();
                return measureScope.layout(width, height, singletonMap, new PlaceLambda(placeable, (byte) 7));
            case 1:
                ModifierFactory modifierFactory = (ModifierFactory) this.target;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This replace group must be closed by endReplaceGroup before returning; an exit
                // between the two calls would leave the composer's group stack unbalanced.
                composerImpl.startReplaceGroup(-1541271084);
                boolean compositionKey = ComposerKt.isTraceInProgress();
                // Size and offset both animate toward the targets held by the ModifierFactory,
                // using the same default spec.
                State sizeState = StateHelper.animateAsState(modifierFactory.sizeTarget, AnimationSpecs.defaultSpec(composerImpl, 0), null, composerImpl, 0, 12);
                State offsetState = StateHelper.animateAsState(modifierFactory.offsetTarget, AnimationSpecs.defaultSpec(composerImpl, 0), null, composerImpl, 0, 12);
                Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                Alignment.Companion.getClass();
                Modifier then = androidx.compose.foundation.layout.anamorphicGrid.anamorphicMatrix(filled, (BiasAlignment) Alignment.Companion.getBottomStart(), 2);
                // The offset lambda is kept in the composer's slot and rebuilt only when
                // offsetState differs from the remembered one, or on first composition when the
                // slot holds the empty marker. Otherwise the same instance is reused, so the
                // offset modifier stays equal across recompositions.
                boolean offsetChanged = composerImpl.changed(offsetState);
                Object offsetLambda = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (offsetChanged || offsetLambda == emptyMarker) {
                    offsetLambda = new BinderLambda(offsetState, (byte) 27);
                    composerImpl.updateRememberedValue(offsetLambda);
                }
                // The chain applies full width, then the bottom-start call, then the animated
                // offset, and finally the width read from sizeState as a Dp value.
                Modifier result = LayoutSizes.width(androidx.compose.foundation.layout.OffsetKt.offset(then, (UnaryFunction) offsetLambda), ((Dp) sizeState.getValue()).getValue());
                composerImpl.endReplaceGroup();
                return result;
            case 2:
                // The two ints and the boolean are unboxed and passed unchanged to the node's
                // static method, and its result is returned as is.
                return TextFieldDecoratorModifierNode.anamorphicEngine((TextFieldDecoratorModifierNode) this.target, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            case 3:
                DragState dragState = (DragState) this.target;
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceGroup(1980580247);
                boolean compositionKey2 = ComposerKt.isTraceInProgress();
                // Density comes from the composition local; a different density rebuilds the px
                // mapper below.
                Density density = (Density) composerImpl2.consume(CompositionLocalsKt.getLocalDensity());
                Object sizeValue = composerImpl2.rememberedValue();
                Composer.Companion.getClass();
                Object emptyMarker2 = Composer.Companion.getEmpty();
                // The size state is remembered with no key, so it is created once, starting at
                // PackedSize(0L), and kept across recompositions. The same ValueSetter instance is
                // handed to both lambdas below, so they share it.
                if (sizeValue == emptyMarker2) {
                    PackedSize.Companion.getClass();
                    sizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                    composerImpl2.updateRememberedValue(sizeValue);
                }
                ValueSetter valueSetter = (ValueSetter) sizeValue;
                // changedInstance compares by identity, so passing a different DragState object
                // rebuilds the click supplier even if it holds the same values.
                boolean dragChanged = composerImpl2.changedInstance(dragState);
                Object onClick = composerImpl2.rememberedValue();
                if (dragChanged || onClick == emptyMarker2) {
                    onClick = new BranchInvoker(dragState, valueSetter, (byte) 19);
                    composerImpl2.updateRememberedValue(onClick);
                }
                Supplier2 supplier2 = (Supplier2) onClick;
                boolean densityChanged = composerImpl2.changed(density);
                Object pxMapper = composerImpl2.rememberedValue();
                if (densityChanged || pxMapper == emptyMarker2) {
                    pxMapper = new DensityPxMapper(density, valueSetter, (byte) 0);
                    composerImpl2.updateRememberedValue(pxMapper);
                }
                UnaryFunction unaryFunction = (UnaryFunction) pxMapper;
                ModifierTag modifierTag = ModifierTags.DEFAULT;
                // composed defers building the final modifier to each element it is applied to,
                // carrying the click supplier and the density mapper in a SemanticsPair.
                Modifier composed = ComposedModifierKt.composed(modifier2, InspectableValueKt.getNoInspectorInfo(), new SemanticsPair(supplier2, unaryFunction));
                composerImpl2.endReplaceGroup();
                return composed;
            case 4:
                TextItem textItem = (TextItem) this.target;
                RasterHolder rasterHolder = (RasterHolder) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rasterHolder.getClass();
                boolean z = true;
                // Flag bits decide whether skipping is allowed. With intValue 16 the masked value
                // is 16, so z is false and shouldExecute may skip the body. With 0 or 17 the
                // masked value is 0 or 17, z stays true and the body runs.
                if ((intValue & 17) == 16) {
                    z = false;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                // If the body is not executed, skipToGroupEnd keeps what the previous composition
                // emitted.
                if (composerImpl3.shouldExecute(z, intValue & 1)) {
                    boolean compositionKey3 = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    Modifier clipped = ShapeUtils.clip(companion, shape);
                    ProvidableCompositionLocal compositionLocalKey = ThemeLocals.localTheme;
                    // The chain clips to a circle, fills with the theme container colour through
                    // withAlpha(0.9f), and adds a 0.5 border in the border colour through
                    // withAlpha(0.3f) on the same circle. It then pads 16 horizontally and 8
                    // vertically.
                    Modifier padded = LayoutPaddings.padding(StreamCloser.border(FoundationModifiers.background(clipped, FractionBrush.withAlpha(0.9f, ((ThemeValues) composerImpl3.consume(compositionLocalKey)).colors.containerColor), ShapeHolder.defaultShape), 0.5f, FractionBrush.withAlpha(0.3f, ((ThemeValues) composerImpl3.consume(compositionLocalKey)).colors.borderColor), shape), 16.0f, 8.0f);
                    Alignment.Companion.getClass();
                    // The box measure policy uses centre alignment; the text emitted below is its
                    // only child.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl3, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Node protocol: start a reusable node, create it while the composer is
                    // inserting new content or reuse the existing one otherwise, then set measure
                    // policy, locals, key hash and modifier. The text must be emitted before
                    // endNode for it to become this box's child.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeUtils.setNodeValue(composerImpl3, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeUtils.setNodeValue(composerImpl3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeUtils.setNodeValue(composerImpl3, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                    ComposeUtils.applyNodeUpdate(composerImpl3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.setNodeValue(composerImpl3, ComposeUiNode.Companion.getSetModifier(), materialized);
                    StageStyle translation;
                    float scale;
                    // Scale falls back to 1.0 when there is no text item or it has no translation,
                    // so the label then shows 100.
                    if (textItem != null && (translation = textItem.getTranslation()) != null) {
                        scale = translation.scale;
                    } else {
                        scale = 1.0f;
                    }
                    // The scale becomes an integer percentage with the fraction dropped by the
                    // cast: 1.25 gives 125 and 0.333 gives 33.
                    String label = EngineHelpers.concat((int) (scale * 100.0f), "文字缩放 ", "%");
                    TextStyle bodyStyle = ((ThemeValues) composerImpl3.consume(compositionLocalKey)).typography.bodyStyle;
                    Color.Companion.getClass();
                    // This is a copy of the theme body style that changes only the colour
                    // argument, which is set to Color.accent.
                    TextStyle labelStyle = TextStyle.copy(bodyStyle, 0L, 0L, Color.accent, null, 0L, null, null, 0L, null, null, 16777211);
                    ButtonDefaults.text(label, null, ((ThemeValues) composerImpl3.consume(compositionLocalKey)).colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl3, 0, 0, 131066);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                VideoColorsEngineViewModel videoColorsEngineViewModel = (VideoColorsEngineViewModel) this.target;
                String str = (String) obj;
                LutExportFormat lutExportFormat = (LutExportFormat) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                // Both null checks run before exportLut, so a null name or format throws here
                // rather than inside the view model.
                str.getClass();
                lutExportFormat.getClass();
                videoColorsEngineViewModel.exportLut(str, lutExportFormat, booleanValue);
                return UnitValue.INSTANCE;
            case 6:
                ManagedActivityResultLauncher filePicker = (ManagedActivityResultLauncher) this.target;
                LazyAnimationModifiers lazyAnimationModifiers = (LazyAnimationModifiers) obj;
                Composer composer4 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyAnimationModifiers.getClass();
                // If the caller left this argument's flag bits unset, they are filled from
                // changed: 4 when the lazy scope differs from last time, 2 when it is the same.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !((ComposerImpl) composer4).changed(lazyAnimationModifiers) ? 2 : 4;
                }
                // With incoming flags 0 and an unchanged scope, intValue2 becomes 2, and 2 & 19 =
                // 2 is not 18, so the body runs. With 16 plus an unchanged scope the value is 18,
                // 18 & 19 = 18, and shouldExecute may skip the body.
                if (!((ComposerImpl) composer4).shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    composerImpl4.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                boolean compositionKey4 = ComposerKt.isTraceInProgress();
                ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                boolean pickerChanged = composerImpl5.changedInstance(filePicker);
                Object onPick = composerImpl5.rememberedValue();
                Composer.Companion.getClass();
                Object emptyMarker3 = Composer.Companion.getEmpty();
                if (pickerChanged || onPick == emptyMarker3) {
                    // The pick callback is cached against the launcher instance and rebuilt only
                    // when a different launcher is captured.
                    onPick = new SharpenLambda(filePicker, (byte) 22);
                    composerImpl5.updateRememberedValue(onPick);
                }
                Supplier2 supplier23 = (Supplier2) onPick;
                ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                // Renders a square cell, full width with aspect ratio 1, and adds the item
                // animation from the lazy scope.
                UriImageComposables2.render(supplier23, LazyAnimationModifiers.animateItem(lazyAnimationModifiers, LayoutPaddings.aspectRatio(1.0f, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false)), composerImpl6, 0);
                return UnitValue.INSTANCE;
            default:
                // Builds a file-selection screen from FilterState: a column holding a three-column
                // grid and a bottom row with a count label and an import button. A status dialog
                // and an optional overlay follow the column.
                FilterState filterState = (FilterState) this.target;
                ValueSource valueSource = (ValueSource) obj;
                Composer composer5 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                valueSource.getClass();
                // This uses the same flag completion and skip test as the previous branch, here
                // keyed on the ValueSource argument.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= !((ComposerImpl) composer5).changed(valueSource) ? 2 : 4;
                }
                boolean z2 = true;
                if ((intValue3 & 19) == 18) {
                    z2 = false;
                }
                if (!((ComposerImpl) composer5).shouldExecute(z2, intValue3 & 1)) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer5;
                    composerImpl7.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                boolean compositionKey5 = ComposerKt.isTraceInProgress();
                ComposerImpl composer6 = (ComposerImpl) composer5;
                // Two result launchers are registered. The one using the ArrayBuilder contract
                // delivers its result to SourceUpdateAction kind 0, and the one using a
                // MimeTypeHolder for application/zip delivers to kind 1. Both callbacks are cached
                // against the FilterState instance.
                ArrayBuilder arrayBuilder = new ArrayBuilder();
                boolean filesChanged = composer6.changedInstance(filterState);
                Object onFilesPicked = composer6.rememberedValue();
                Composer.Companion.getClass();
                Object emptyMarker4 = Composer.Companion.getEmpty();
                if (filesChanged || onFilesPicked == emptyMarker4) {
                    onFilesPicked = new SourceUpdateAction(filterState, (byte) 0);
                    composer6.updateRememberedValue(onFilesPicked);
                }
                ManagedActivityResultLauncher filesPicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(arrayBuilder, (UnaryFunction) onFilesPicked, composer6, 0);
                MimeTypeHolder mimeTypeHolder = new MimeTypeHolder("application/zip");
                boolean zipChanged = composer6.changedInstance(filterState);
                Object onZipPicked = composer6.rememberedValue();
                if (zipChanged || onZipPicked == emptyMarker4) {
                    onZipPicked = new SourceUpdateAction(filterState, (byte) 1);
                    composer6.updateRememberedValue(onZipPicked);
                }
                ManagedActivityResultLauncher zipPicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(mimeTypeHolder, (UnaryFunction) onZipPicked, composer6, 0);
                Modifier modifier3 = Modifier.Companion;
                Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // The column fills the screen, and its top padding comes from the ValueSource.
                Modifier columnModifier = LayoutPaddings.padding(modifier3.then(fillMaxSize), 0.0f, valueSource.topPadding(), 0.0f, 0.0f, 13);
                Alignment.Companion.getClass();
                BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                ColumnMeasurePolicy columnPolicy = PolicyFactory.columnMeasurePolicy(ArrangementTracker.columnArrangement, horizontal, composer6, 0);
                int hashCode2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                CompositionLocalMap localValues2 = composer6.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer6, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                // Opens the column node, which stays open until the second endNode below, so the
                // grid and the row become its children.
                composer6.startReusableNode();
                if (composer6.getInserting()) {
                    composer6.createNode(nodeFactory2);
                } else {
                    composer6.useNode();
                }
                ComposeUtils.setNodeValue(composer6, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeUtils.setNodeValue(composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues2);
                Integer valueOf2 = Integer.valueOf(hashCode2);
                ComposeUtils.setNodeValue(composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf2);
                ComposeUtils.applyNodeUpdate(composer6, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeUtils.setNodeValue(composer6, ComposeUiNode.Companion.getSetModifier(), materialized2);
                // The grid has three fixed columns and padding of 8 on every side. It gets weight
                // 1 with fill on, so it takes the height left after the bottom row.
                GridCells.Fixed configList = new GridCells.Fixed(3);
                ShapeTarget shapeTarget = new ShapeTarget(8.0f, true, new DbCodecSelector((byte) 25));
                ShapeTarget shapeTarget2 = new ShapeTarget(8.0f, true, new DbCodecSelector((byte) 25));
                PaddingValues paddingValues = new PaddingValues(8.0f, 8.0f, 8.0f, 8.0f);
                Modifier weighted = WeightModifiers.weight(1.0f, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier3, 1.0f), true);
                // The bitwise or makes both changedInstance calls always run, unlike ||, so the
                // item callback is rebuilt when either FilterState or the files launcher changes.
                boolean gridChanged = composer6.changedInstance(filterState) | composer6.changedInstance(filesPicker);
                Object onItemClick = composer6.rememberedValue();
                if (gridChanged || onItemClick == emptyMarker4) {
                    onItemClick = new ActionDispatcher2(filterState, filesPicker, (byte) 12);
                    composer6.updateRememberedValue(onItemClick);
                }
                GridLayouts.verticalGrid(configList, weighted, null, paddingValues, shapeTarget2, shapeTarget, null, false, null, null, (UnaryFunction) onItemClick, composer6, 1772544, 0, 1940);
                // The bottom row is full width with the theme panel colour and padding 16, and its
                // children are centred vertically.
                Modifier rowModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier3, 1.0f), ((ThemeValues) composer6.consume(ThemeLocals.localTheme)).colors.panelColor, ShapeHolder.defaultShape), 16.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
                BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(ArrangementTracker.rowArrangement, vertical, composer6, 54);
                int hashCode3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                CompositionLocalMap localValues3 = composer6.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer6, rowModifier);
                // Opens the row node nested inside the still-open column, reusing the same node
                // factory.
                composer6.startReusableNode();
                if (composer6.getInserting()) {
                    composer6.createNode(nodeFactory2);
                } else {
                    composer6.useNode();
                }
                ComposeUtils.setNodeValue(composer6, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeUtils.setNodeValue(composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues3);
                ComposeHelpers.updateKeyHash(hashCode3, composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeUtils.setNodeValue(composer6, ComposeUiNode.Companion.getSetModifier(), materialized3);
                // When a selection exists, the label joins the number of selected files with a
                // fixed suffix; otherwise it shows a fixed prompt.
                String label2 = ((Boolean) filterState.hasSelection.getValue()).booleanValue()
                        ? ComposeHelpers.concat(filterState.selectedFiles.size(), "个文件")
                        : "请选择文件";
                long fontSize = TextUnitKt.getSp(24);
                Color.Companion.getClass();
                // The label uses a 24 sp font size in Color.accent.
                ButtonDefaults.text(label2, null, 0L, fontSize, null, Color.accent, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1597440, 0, 262062);
                boolean hasSelection = ((Boolean) filterState.hasSelection.getValue()).booleanValue();
                boolean importChanged = composer6.changedInstance(zipPicker);
                Object onImport = composer6.rememberedValue();
                if (importChanged || onImport == emptyMarker4) {
                    onImport = new SharpenLambda(zipPicker, (byte) 23);
                    composer6.updateRememberedValue(onImport);
                }
                // The import button is enabled only while hasSelection is true. Its click callback
                // is built around the zip launcher and rebuilt when that launcher changes.
                IconButtonKt.IconButton((Supplier2) onImport, null, hasSelection, null, null, null, ButtonContents.content, composer6, 1572864, 58);
                // The first endNode closes the row and the second closes the column, so the dialog
                // and overlay below sit outside the column.
                composer6.endNode();
                composer6.endNode();
                // The current status is read on each composition and passed to the dialog with a
                // dismiss callback built on FilterState.
                StatusValue status = (StatusValue) filterState.status.getValue();
                boolean statusChanged = composer6.changedInstance(filterState);
                Object onDismiss = composer6.rememberedValue();
                if (statusChanged || onDismiss == emptyMarker4) {
                    onDismiss = new ValueSetterAction(filterState, (byte) 0);
                    composer6.updateRememberedValue(onDismiss);
                }
                StatusDialogs.show(status, (Supplier2) onDismiss, composer6, 0);
                // Separate replace-group keys for the shown and hidden cases keep their slots
                // apart, so toggling showOverlay swaps groups instead of reusing mismatched slots.
                // The empty group in the else branch keeps the structure balanced.
                if (((Boolean) filterState.showOverlay.getValue()).booleanValue()) {
                    composer6.startReplaceGroup(739182033);
                    Modifier overlayModifier = modifier3.then(fillMaxSize);
                    boolean overlayChanged = composer6.changedInstance(filterState);
                    Object onClose = composer6.rememberedValue();
                    if (overlayChanged || onClose == emptyMarker4) {
                        onClose = new ValueSetterAction(filterState, (byte) 1);
                        composer6.updateRememberedValue(onClose);
                    }
                    OverlayViews.overlay(overlayModifier, (Supplier2) onClose, composer6, 6, 0);
                    composer6.endReplaceGroup();
                } else {
                    composer6.startReplaceGroup(739321688);
                    composer6.endReplaceGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
