/*
 * Renders the image-layers editing screen as a composable lambda that takes padding values, the
 * Composer and a change bitmask. invoke nests three layout nodes: a full-size outer box padded for
 * the system bars, a zoomable inner box, and a clipped, fixed-aspect canvas. The canvas shows the
 * exposure preview image, or a background with a progress indicator when there is none, beneath
 * the layer content. The top action bar and layers panel sit in the outer box, a footer follows
 * it, and an exit confirmation dialog appears while the dialog-visible state is true. The three
 * ValueSetter delegates are state shared with the enclosing screen, and remembered callbacks read
 * and write them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import renrevik.ui.image.editor.layers.model.ImageLayersEventActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Captures everything the screen body reads, so the composer can invoke the same closure on every
 * recomposition; all fields are set once in the constructor.
 */
public final class ImageLayersExitContent implements Function3 {
    /**
     * Despite its name, this value is used only as the aspect ratio of the image canvas.
     */
    public final float $bottomBarHeight;
    /**
     * Boolean state that decides whether the exit dialog is shown; the remembered toggle actions
     * given to the top bar and to the dialog both wrap it.
     */
    public final ValueSetter $dialogVisible$delegate;
    /**
     * State written through the canvas's onSizeChanged callback.
     */
    public final ValueSetter $exposureValue$delegate;
    /**
     * Holds the preview BitmapImage or null; null selects the background-and-progress branch.
     */
    public final ValueSetter $exposurePreviewImage$delegate;
    /**
     * Wrapped in a NavBackLambda for the dialog; that wrapper is rebuilt when this instance
     * changes.
     */
    public final Function0 $navBackAction;
    public final ImageLayersEventActions $state;
    public final ImageLayersUiState $uiState;

    /**
     * The three ValueSetters arrive in the order exposure value, preview image, dialog visible,
     * which differs from the field order; swapping them would wire the states to the wrong
     * widgets.
     */
    public ImageLayersExitContent(ImageLayersUiState imageLayersUiState, ImageLayersEventActions imageLayersEventActions, Function0 navBackAction, float f, ValueSetter valueSetter, ValueSetter valueSetter2, ValueSetter valueSetter3) {
        this.$uiState = imageLayersUiState;
        this.$state = imageLayersEventActions;
        this.$navBackAction = navBackAction;
        this.$bottomBarHeight = f;
        this.$exposureValue$delegate = valueSetter;
        this.$exposurePreviewImage$delegate = valueSetter2;
        this.$dialogVisible$delegate = valueSetter3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ValueSource p0 = (ValueSource) obj;
        Composer p1 = (Composer) obj2;
        int intValue = (Integer) obj3;
        p0.getClass();
        // When the caller has set neither of bits 2 and 4 for p0, the composer is asked: it sets 4
        // if p0 changed and 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) p1).changed(p0) ? 4 : 2;
        }
        // Skip composition when nothing relevant changed
        boolean paramsChanged = (intValue & 19) != 18;
        // Worked example: intValue 18 gives 18 & 19 = 18, so paramsChanged is false and flags is
        // 0, which lets shouldExecute skip; intValue 2 gives 2, which counts as changed.
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) p1;
        if (composerImpl.shouldExecute(paramsChanged, flags)) {
            LayoutToken layoutToken = LayoutTokens.DEFAULT;
            Modifier modifier = Modifier.Companion;
            // fillElement is chained onto the bare Modifier twice, once for the outer box and once
            // for the content modifier.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier paddedModifier = InsetsModifiers.systemBarsPadding(modifier.then(fillElement), composerImpl);
            Alignment.Companion.getClass();
            BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // The outer box uses top-start alignment without propagating minimum constraints; the
            // canvas box reuses the same alignment.
            MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            // The composite key hash is folded from long to int because the node setter takes an
            // Integer.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 supplier2 = UiNodeOps.constructor;
            // Each startReusableNode is matched by an endNode after that node's children. The
            // outer box closes after the layers panel, while the zoom box and the canvas close
            // together after the layer content.
            composerImpl.startReusableNode();
            // On first composition the node is created from the shared constructor. On
            // recomposition the existing node is reused, and the setters below then apply the
            // current policy, locals, key hash and modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, layoutPolicy);
            Function2 setLocals = UiNodeOps.setCompositionLocals;
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeOps.setCompositeKeyHash;
            ComposeUtils.setNodeValue(composerImpl, setKeyHash, keyHashValue);
            KeyHashUpdater applyKeyHash = UiNodeOps.applyCompositeKeyHash;
            ComposeUtils.applyNodeUpdate(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeOps.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, nodeModifier);
            // Padding comes from p0: the top is its top padding and the bottom is its bottom
            // padding plus 88, so a bottom padding of 24 gives 112.
            Modifier contentModifier = LayoutPaddings.padding(modifier.then(fillElement),
                    0.0F, p0.topPadding(), 0.0F, p0.bottomPadding() + 88.0F + 0.0F, 5);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // A remembered value is created only while its slot still holds the Composer's empty
            // sentinel. Slots are positional, so these rememberedValue and updateRememberedValue
            // calls must run in the same order on every pass.
            if (rememberedValue == empty) {
                rememberedValue = new ScaleState();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // ScaleState is remembered, so the zoom state survives recompositions caused by
            // uiState changes.
            ScaleState scaleState = (ScaleState) rememberedValue;
            ImageLayersUiState uiState = this.$uiState;
            // Zooming is only allowed while no layer is selected
            Modifier zoomModifier = renrevik.core.basic.widget.ZoomModifiers.zoomable(contentModifier, scaleState,
                    uiState.selectedLayer == null);
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            MeasurePolicy layoutPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, zoomModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, layoutPolicy2);
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals2);
            VectorCurve.updateKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.setNodeValue(composerImpl, setModifier, nodeModifier2);
            Modifier paddingModifier = LayoutPaddings.padding(modifier, 16.0F);
            // The canvas modifier applies padding 16, then the aspect ratio from the float field,
            // then fill, then clipping to a rounded shape of 2.
            Modifier clipped = ClipKt.clip(LayoutPaddings.aspectRatio(this.$bottomBarHeight,
                    paddingModifier, false).then(fillElement),
                    RoundedShapes.rounded(2.0F));
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The size callback is remembered without keys, so it keeps the exposureValue delegate
            // captured on first composition.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetterFunction(this.$exposureValue$delegate, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(clipped, (UnaryFunction) rememberedValue2);
            MeasurePolicy layoutPolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals locals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier3 = ComposedModifierKt.materializeModifier(composerImpl, sizedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, layoutPolicy3);
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals3);
            VectorCurve.updateKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.setNodeValue(composerImpl, setModifier, nodeModifier3);
            androidx.compose.runtime.State previewState = this.$exposurePreviewImage$delegate;
            // The preview is read once to choose a branch and again inside the branch; getClass
            // throws if the second read comes back null.
            BitmapImage preview = (BitmapImage) previewState.getValue();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            if (preview != null) {
                // Distinct replace-group keys stop the image branch and the fallback branch from
                // sharing slots, so one branch's nodes and remembered values are never reused by
                // the other.
                composerImpl.startReplaceGroup(-2089327509);
                BitmapImage previewImage = (BitmapImage) previewState.getValue();
                previewImage.getClass();
                ContentScale.Companion.getClass();
                ContentScale fillBounds = ContentScales.fillBounds;
                // A zIndex of -1 draws the preview beneath the layer content box added after it,
                // and clipToBounds keeps the fillBounds-stretched image inside the canvas.
                FoundationModifiers.image(previewImage, null,
                        ClipKt.clipToBounds(boxScope.anamorphicArray(ModifierExtras.zIndex(modifier,
                        -1.0F))), null, fillBounds, null, composerImpl, 24624, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2088850357);
                // The fallback is a box filled with the theme's background colour, also at zIndex
                // -1, whose only child is the progress indicator; it opens and closes its own node
                // inside the group.
                Modifier background = FoundationModifiers.background(boxScope.anamorphicArray(ModifierExtras.zIndex(modifier,
                        -1.0F)), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                        RectangleShapes.rectangle);
                MeasurePolicy layoutPolicy4 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int keyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocals locals4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier nodeModifier4 = ComposedModifierKt.materializeModifier(composerImpl, background);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(supplier2);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, layoutPolicy4);
                ComposeUtils.setNodeValue(composerImpl, setLocals, locals4);
                VectorCurve.updateKeyHash(keyHash4, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeUtils.setNodeValue(composerImpl, setModifier, nodeModifier4);
                // Loading indicator while no preview is available
                ArcDrawer.drawProgress(null, 0L, 0.0F, 0, 0.0F, composerImpl, 0, 63);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            ImageLayersEventActions state = this.$state;
            // The layer content box is centred and drawn above the preview. Its body is a
            // remembered composable lambda with a fixed key that captures uiState and the event
            // actions.
            BoxLayout.box(boxScope.anamorphicArray(modifier), centerAlignment, false,
                    ComposableLambdas.rememberLambda(2029208361,
                    new ImageLayersPacket(uiState, state, (byte) 16),
                    composerImpl), composerImpl, 3120, 4);
            // These calls close the canvas box and then the zoom box, so the top bar and layers
            // panel that follow are children of the outer box and are not zoomed.
            composerImpl.endNode();
            composerImpl.endNode();
            Object rememberedValue3 = composerImpl.rememberedValue();
            ValueSetter valueSetter = this.$dialogVisible$delegate;
            if (rememberedValue3 == empty) {
                // This toggle over the dialog-visible state is remembered once and given to the
                // top bar as its first callback; onSave comes straight from the event actions.
                rememberedValue3 = new ToggleStateAction2(valueSetter, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Supplier2 supplier22 = (Supplier2) rememberedValue3;
            Supplier2<UnitValue> onSave = state.getOnSave();
            // The top bar is aligned to the outer box's top centre with 8 of top padding.
            renrevik.ui.image.editor.layers.ImageLayersWidgets.topActionBar(LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(modifier,
                    (BiasAlignment) Alignment.Companion.getTopCenter()),
                    androidx.compose.foundation.layout.anamorphic.anamorphicArray), 0.0F, 8.0F, 0.0F, 0.0F, 13), supplier22,
                    onSave, composerImpl, 6);
            // The layers panel takes the layer list, selection, options and edit mode from
            // uiState, and is aligned bottom centre with 32 of bottom padding.
            renrevik.ui.image.editor.layers.ImageLayersWidgets.layersPanel(uiState.layers, uiState.selectedLayer,
                    uiState.layerOptions, uiState.editMode, state,
                    LayoutPaddings.padding(boxScope.anamorphic(modifier,
                    (BiasAlignment) Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 32.0F, 7), composerImpl,
                    ImageLayersEventActions.$stable << 12);
            composerImpl.endNode();
            // The footer sits outside the outer box and is driven by uiState.processing and the
            // dismiss-processing callback.
            PanelFooter.render(uiState.processing, state.getOnDismissProcessing(), composerImpl, 0);
            // Reading the dialog-visible state here subscribes this scope to it, so toggling the
            // state recomposes and adds or removes the dialog.
            boolean shouldExit = (Boolean) valueSetter.getValue();
            if (shouldExit) {
                composerImpl.startReplaceGroup(-1759070408);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new ToggleStateAction2(valueSetter, (byte) 6);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Supplier2 supplier23 = (Supplier2) rememberedValue4;
                Function0 navBackAction = this.$navBackAction;
                // Unlike the toggle callbacks, the navigation wrapper is rebuilt whenever
                // navBackAction changes, so the dialog holds the current action.
                boolean navChanged = composerImpl.changed(navBackAction);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (navChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new NavBackLambda(navBackAction, (byte) 6);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                // The dialog shows a fixed message. Its first callback is a second toggle over the
                // same dialog-visible state, and its second wraps navBackAction.
                ExitConfirmDialogKt.confirmDialog("正在编辑图层，确认退出？", supplier23, (Supplier2) rememberedValue5,
                        composerImpl, 54, 0);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group in the false branch keeps the group structure parallel to the
                // dialog branch.
                composerImpl.startReplaceGroup(-1758877247);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When this pass is skipped, the nodes and remembered values from the previous pass
            // stay as they are.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
