package renrevik.ui.image.tools.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.compose.animation.anamorphicEngine;
import androidx.compose.foundation.layout.anamorphicBlock;
import androidx.compose.foundation.layout.anamorphicCodec;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.anamorphicArray;
import androidx.compose.ui.anamorphicCell;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ProcessingMessage;
import com.evrimex.colors.oppo.engine.UiStateDispatcher;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.ImageTaskCoroutine2;
import com.evrimex.colors.oppo.engine.NodeUpdates;
import com.evrimex.colors.oppo.engine.WatermarkStatusData;
import com.evrimex.colors.oppo.engine.ContainerScope;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.ArcDrawer;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.WatermarkUiState;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.DelegatingHolder2;
import com.evrimex.colors.oppo.engine.EmptyMarker38;
import com.evrimex.colors.oppo.engine.ColorValue;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.PageLambdas;
import com.evrimex.colors.oppo.engine.NodeSetter;
import com.evrimex.colors.oppo.engine.NodeOperations;
import com.evrimex.colors.oppo.engine.UiNodeFactory;
import com.evrimex.colors.oppo.engine.ComposerConstants;
import com.evrimex.colors.oppo.engine.Composer;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.FunctionSymbol;
import com.evrimex.colors.oppo.engine.ChannelResampler;
import com.evrimex.colors.oppo.engine.ComposerImpl;
import com.evrimex.colors.oppo.engine.DelegatingWrapper;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;

/**
 * Content of the watermark page. It is called with a container scope, a Composer and an int of
 * change flags, and it always returns UnitValue.INSTANCE.
 */
public final class WatermarkPageContent implements GestureHandler {
    public final Uri uri;
    public final WatermarkViewModel viewModel;
    public final Context context;
    public final ValueSetter visibleState;
    public final ValueHolder4 uiState;

    public WatermarkPageContent(Uri uri, WatermarkViewModel viewModel, Context context, ValueSetter visibleState, ValueHolder4 uiState) {
        this.uri = uri;
        this.viewModel = viewModel;
        this.context = context;
        this.visibleState = visibleState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        Modifier baseModifier;
        ComposerImpl composerImpl;
        ContainerScope containerScope = (ContainerScope) scope;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        containerScope.getClass();
        // When the two low bits carry nothing for the scope, they are filled in with 4 if
        // anamorphicCell returns true and 2 otherwise. A 4 later forces a new load task.
        if ((intValue & 6) == 0) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            intValue |= composerImpl2.anamorphicCell(containerScope) ? 4 : 2;
        }
        UnitValue unitValue = UnitValue.INSTANCE;
        // 19 is 1|2|16 and 18 is 2|16. The body can be skipped only when the scope flag is 2, the
        // other slot is 16 and bit 0 is clear; any other mix runs the body.
        if (!((ComposerImpl) composer).anamorphicTracker(intValue & 1, (intValue & 19) != 18)) {
            ((ComposerImpl) composer).anamorphicVector();
        } else {
            StringKey stringKey = ComposeKeys.marker;
            WatermarkViewModel watermarkViewModel = this.viewModel;
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            boolean viewModelChanged = composerImpl3.anamorphicCodec(watermarkViewModel);
            Context context = this.context;
            boolean contextChanged = composerImpl3.anamorphicCodec(context);
            Object loadTask = composerImpl3.anamorphicSynthesizer();
            EmptyMarker38 emptyMarker38 = ComposerConstants.empty;
            // The load task is kept in the slot and rebuilt only in four cases: the first call, a
            // scope flag of 4, a new view model or a new context. This keeps the coroutine from
            // holding a stale scope.
            if ((intValue & 14) == 4 || viewModelChanged || contextChanged || loadTask == emptyMarker38) {
                loadTask = new ImageTaskCoroutine2(this.viewModel, this.context, containerScope, null, (byte) 14);
                composerImpl3.attenuateFactor(loadTask);
            }
            // The uri and the view model are the keys here, so a new image or a new view model
            // gives the load task new keys. Other recompositions keep the same keys.
            Effects.launchWithKeys(this.uri, this.viewModel, (BinaryLambda) loadTask, composerImpl3);
            Modifier companion = Modifier.Companion_2;
            Modifier then = companion.then(anamorphicGrid.anamorphicBinder_2);
            Object pointerHandler = composerImpl3.anamorphicSynthesizer();
            Composer.Companion.getClass();
            ValueSetter valueSetter = this.visibleState;
            // The handler is built once and never rebuilt, so it keeps the visibleState seen on
            // the first call.
            if (pointerHandler == emptyMarker38) {
                pointerHandler = new WatermarkPageKt$WatermarkPage$6$1$2$1(valueSetter);
                composerImpl3.attenuateFactor(pointerHandler);
            }
            Modifier gestureModifier = androidx.compose.ui.input.pointer.anamorphic.anamorphicBinder(then, unitValue, (PointerInputEventHandler) pointerHandler);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BiasAlignment biasAlignment = anamorphicArray.anamorphicCell;
            IntrinsicMeasurePolicy measurePolicy = anamorphicBlock.anamorphicBinder(biasAlignment, false);
            int keyHash = Long.hashCode(composerImpl3.anamorphicTexture);
            ChannelResampler locals = composerImpl3.anamorphicEstimator();
            Modifier materializedModifier = anamorphicCell.anamorphicBinder(gestureModifier, composerImpl3);
            UiNodeFactory.Companion.getClass();
            Supplier2 nodeFactory = NodeOperations.nodeFactory;
            // anamorphicTensor chooses between creating a node through nodeFactory and reusing the
            // existing one; the setters below run either way. This node stays open until
            // anamorphicHolder(true) after the preview.
            composerImpl3.attenuateCell();
            if (composerImpl3.anamorphicTensor) {
                composerImpl3.anamorphicEngine(nodeFactory);
            } else {
                composerImpl3.attenuateGrid();
            }
            ComposeUtils.set(composerImpl3, NodeOperations.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl3, NodeOperations.setLocals, locals);
            ComposeUtils.set(composerImpl3, NodeOperations.setKeyHash, Integer.valueOf(keyHash));
            ComposeUtils.apply(composerImpl3, NodeOperations.nodeCallback);
            ComposeUtils.set(composerImpl3, NodeOperations.setModifier, materializedModifier);
            ValueHolder4 valueHolder4 = this.uiState;
            Bitmap bitmap = ((WatermarkUiState) valueHolder4.getValue()).bitmap;
            // Each branch opens a group with its own key and then closes it. Gaining or losing the
            // bitmap swaps one group for the other instead of shifting the slots that follow.
            if (bitmap == null) {
                composerImpl3.attenuateArray(-1055856813);
                composerImpl3.anamorphicHolder(false);
                baseModifier = companion;
                composerImpl = composerImpl3;
            } else {
                composerImpl3.attenuateArray(-1055856812);
                WatermarkStatusData watermarkStatus = ((WatermarkUiState) valueHolder4.getValue()).status;
                Typeface typeface = ((WatermarkUiState) valueHolder4.getValue()).typeface;
                boolean viewModelChanged2 = composerImpl3.anamorphicCodec(watermarkViewModel);
                Object statusUpdater = composerImpl3.anamorphicSynthesizer();
                // The updater is rebuilt only when the view model changes, so status edits from
                // the preview always reach updateStatus on the current view model.
                if (viewModelChanged2 || statusUpdater == emptyMarker38) {
                    statusUpdater = new UiStateDispatcher(1, this.viewModel, WatermarkViewModel.class, "updateStatus", "updateStatus(Lomnius/ui/image/tools/watermark/WatermarkStatus;)V", 0, (byte) 7);
                    composerImpl3.attenuateFactor(statusUpdater);
                }
                baseModifier = companion;
                composerImpl = composerImpl3;
                WatermarkPreview.render(bitmap, watermarkStatus, typeface, (UnaryFunction) ((FunctionSymbol) statusUpdater), baseModifier.then(anamorphicGrid.anamorphicBinder_2), composerImpl, 24576);
                composerImpl.anamorphicHolder(false);
            }
            composerImpl.anamorphicHolder(true);
            // The overlay is emitted after the box is closed, as its sibling in the container, and
            // only while the operation is a ProcessingMessage.
            if (((WatermarkUiState) valueHolder4.getValue()).operation instanceof ProcessingMessage) {
                // dimmed full-size overlay with a progress indicator while processing
                composerImpl.attenuateArray(519439149);
                Modifier companion2 = Modifier.Companion_2;
                Modifier then2 = companion2.then(anamorphicGrid.anamorphicBinder_2);
                ColorValue.Companion.getClass();
                // The colour is kept at 0.4 alpha.
                Modifier overlayBackground = androidx.compose.foundation.anamorphicArray.anamorphicArray(then2, ColorValue.withAlpha(0.4f, -72057594037927936L), ShapeHolder.defaultShape);
                IntrinsicMeasurePolicy overlayMeasurePolicy = anamorphicBlock.anamorphicBinder(biasAlignment, false);
                int overlayKeyHash = Long.hashCode(composerImpl.anamorphicTexture);
                ChannelResampler overlayLocals = composerImpl.anamorphicEstimator();
                Modifier overlayModifier = anamorphicCell.anamorphicBinder(overlayBackground, composerImpl);
                composerImpl.attenuateCell();
                if (composerImpl.anamorphicTensor) {
                    composerImpl.anamorphicEngine(nodeFactory);
                } else {
                    composerImpl.attenuateGrid();
                }
                NodeSetter measurePolicySetter = NodeOperations.setMeasurePolicy;
                ComposeUtils.set(composerImpl, measurePolicySetter, overlayMeasurePolicy);
                NodeSetter localsSetter = NodeOperations.setLocals;
                ComposeUtils.set(composerImpl, localsSetter, overlayLocals);
                NodeSetter keyHashSetter = NodeOperations.setKeyHash;
                NodeUpdates.applyKeyHash(overlayKeyHash, composerImpl, keyHashSetter, composerImpl, NodeOperations.nodeCallback);
                NodeSetter modifierSetter = NodeOperations.setModifier;
                ComposeUtils.set(composerImpl, modifierSetter, overlayModifier);
                ArcDrawer.draw(null, ((ThemeValues) composerImpl.anamorphicDetector(SelectionComposableKt.LocalThemeValues)).colors.primary, 0.0f, 0, 0.0f, composerImpl, 0, 61);
                // The first call closes the overlay node and the second closes its group. Dropping
                // either would unbalance every group after it.
                composerImpl.anamorphicHolder(true);
                composerImpl.anamorphicHolder(false);
            } else {
                composerImpl.attenuateArray(519889858);
                composerImpl.anamorphicHolder(false);
            }
            // baseModifier is the plain Modifier.Companion_2 whichever bitmap branch ran.
            boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
            DelegatingWrapper enterTransition = anamorphicEngine.anamorphicBuffer(null, 0.0f, 3);
            DelegatingHolder2 exitTransition = anamorphicEngine.anamorphicCell(null, 0.0f, 3);
            // visibleState drives the enter and exit transitions, and the pointer handler above
            // holds the same state.
            androidx.compose.animation.anamorphicCell.anamorphicBlock(visible, ((anamorphicCodec) containerScope).anamorphic(baseModifier, biasAlignment), enterTransition, exitTransition, null, PageLambdas.animatedContent, composerImpl, 200064, 16);
        }
        return unitValue;
    }
}
