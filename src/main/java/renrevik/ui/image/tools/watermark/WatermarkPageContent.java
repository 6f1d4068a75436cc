/*
 * Composes the body of the watermark page inside a box-with-constraints scope. First it launches a
 * load task keyed on the uri and view model. Then it lays out a full-size centred box whose
 * pointer input captures the visibility flag, and shows the watermark preview in it once the state
 * holds a bitmap. Edits in the preview flow back through a reference to the view model's
 * updateStatus. While the state's operation is a ProcessingMessage, a dimmed overlay with a
 * progress arc is added as a sibling box. Last, an AnimatedVisibility driven by the same
 * visibility flag fades PageLambdas.animatedContent in and out at the container's centre.
 */
package renrevik.ui.image.tools.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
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
import com.evrimex.colors.oppo.engine.WatermarkUiState;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.DelegatingHolder2;
import com.evrimex.colors.oppo.engine.ColorValue;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.PageLambdas;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeOperations;
import com.evrimex.colors.oppo.engine.UiNodeFactory;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.DelegatingWrapper;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import com.evrimex.colors.oppo.engine.EnterExitTransitions;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import kotlin.jvm.functions.Function3;

/**
 * Serves as the three-argument composable body: scope, composer and change flags. The fields are
 * the values captured when the page content was built, and they are read on every invocation.
 */
public final class WatermarkPageContent implements Function3 {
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
        // Bits 1-2 of the flags describe the scope. When they are unset, the composer is asked: 4
        // means changed, 2 means the same instance.
        if ((intValue & 6) == 0) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            intValue |= composerImpl2.changed(containerScope) ? 4 : 2;
        }
        UnitValue unitValue = UnitValue.INSTANCE;
        // If the scope is unchanged, the flags masked with 19 equal 18. The body may then be
        // skipped unless bit 0 forces it to run.
        if (!((ComposerImpl) composer).shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            boolean stringKey = ComposerKt.isTraceInProgress();
            WatermarkViewModel watermarkViewModel = this.viewModel;
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            boolean viewModelChanged = composerImpl3.changedInstance(watermarkViewModel);
            Context context = this.context;
            boolean contextChanged = composerImpl3.changedInstance(context);
            Object loadTask = composerImpl3.rememberedValue();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // (intValue & 14) == 4 means the scope changed. A new load task is also built when the
            // view model or context instance changes, so the task captures the current scope, view
            // model and context.
            if ((intValue & 14) == 4 || viewModelChanged || contextChanged || loadTask == emptyMarker38) {
                loadTask = new ImageTaskCoroutine2(this.viewModel, this.context, containerScope, null, (byte) 14);
                composerImpl3.updateRememberedValue(loadTask);
            }
            // The load task runs as an effect keyed on the uri and the view model.
            Effects.launchWithKeys(this.uri, this.viewModel, (BinaryLambda) loadTask, composerImpl3);
            Modifier companion = Modifier.Companion;
            Modifier then = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Object pointerHandler = composerImpl3.rememberedValue();
            Composer.Companion.getClass();
            ValueSetter valueSetter = this.visibleState;
            // The pointer handler is created once around the visibility flag. pointerInput is
            // keyed on Unit, so the gesture detection is not restarted on recomposition.
            if (pointerHandler == emptyMarker38) {
                pointerHandler = new WatermarkPageKt$WatermarkPage$6$1$2$1(valueSetter);
                composerImpl3.updateRememberedValue(pointerHandler);
            }
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(then, unitValue, (PointerInputEventHandler) pointerHandler);
            Alignment.Companion.getClass();
            BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            // Centre alignment without propagating minimum constraints. The same alignment object
            // is reused for the overlay box and for the final AnimatedVisibility.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int keyHash = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl3.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl3, gestureModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = NodeOperations.nodeFactory;
            // The layout node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are set before any child is emitted, and
            // endNode below closes it.
            composerImpl3.startReusableNode();
            if (composerImpl3.getInserting()) {
                composerImpl3.createNode(nodeFactory);
            } else {
                composerImpl3.useNode();
            }
            ComposeUtils.set(composerImpl3, NodeOperations.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl3, NodeOperations.setLocals, locals);
            ComposeUtils.set(composerImpl3, NodeOperations.setKeyHash, Integer.valueOf(keyHash));
            ComposeUtils.apply(composerImpl3, NodeOperations.nodeCallback);
            ComposeUtils.set(composerImpl3, NodeOperations.setModifier, materializedModifier);
            ValueHolder4 valueHolder4 = this.uiState;
            Bitmap bitmap = ((WatermarkUiState) valueHolder4.getValue()).bitmap;
            // Without a bitmap the box stays empty. The empty replace group keeps its slots apart
            // from the preview branch, and baseModifier is still set for the alignment below.
            if (bitmap == null) {
                composerImpl3.startReplaceGroup(-1055856813);
                composerImpl3.endReplaceGroup();
                baseModifier = companion;
                composerImpl = composerImpl3;
            } else {
                composerImpl3.startReplaceGroup(-1055856812);
                WatermarkStatusData watermarkStatus = ((WatermarkUiState) valueHolder4.getValue()).status;
                Typeface typeface = ((WatermarkUiState) valueHolder4.getValue()).typeface;
                boolean viewModelChanged2 = composerImpl3.changedInstance(watermarkViewModel);
                Object statusUpdater = composerImpl3.rememberedValue();
                if (viewModelChanged2 || statusUpdater == emptyMarker38) {
                    // The updateStatus reference is rebuilt only when the view model instance
                    // changes, so preview edits reach the current view model.
                    statusUpdater = new UiStateDispatcher(1, this.viewModel, WatermarkViewModel.class, "updateStatus", "updateStatus(Lomnius/ui/image/tools/watermark/WatermarkStatus;)V", 0, (byte) 7);
                    composerImpl3.updateRememberedValue(statusUpdater);
                }
                baseModifier = companion;
                composerImpl = composerImpl3;
                // Bitmap, status and typeface are each read from the state's current value, and
                // the preview fills the box.
                WatermarkPreview.render(bitmap, watermarkStatus, typeface, (UnaryFunction) ((KFunction) statusUpdater), baseModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), composerImpl, 24576);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The overlay is emitted after the first box inside the same container, so it is laid
            // out as a later sibling over the preview.
            if (((WatermarkUiState) valueHolder4.getValue()).operation instanceof ProcessingMessage) {
                // dimmed full-size overlay with a progress indicator while processing
                composerImpl.startReplaceGroup(519439149);
                Modifier companion2 = Modifier.Companion;
                Modifier then2 = companion2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                ColorValue.Companion.getClass();
                // Fills the overlay with a colour at 0.4 alpha using the default shape, which dims
                // whatever lies beneath.
                Modifier overlayBackground = FoundationModifiers.background(then2, ColorValue.withAlpha(0.4f, -72057594037927936L), ShapeHolder.defaultShape);
                IntrinsicMeasurePolicy overlayMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
                int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayModifier = ComposedModifierKt.materializeModifier(composerImpl, overlayBackground);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 measurePolicySetter = NodeOperations.setMeasurePolicy;
                ComposeUtils.set(composerImpl, measurePolicySetter, overlayMeasurePolicy);
                Function2 localsSetter = NodeOperations.setLocals;
                ComposeUtils.set(composerImpl, localsSetter, overlayLocals);
                Function2 keyHashSetter = NodeOperations.setKeyHash;
                // Unlike the first box, here the key hash is applied through
                // NodeUpdates.applyKeyHash together with the node callback.
                NodeUpdates.applyKeyHash(overlayKeyHash, composerImpl, keyHashSetter, composerImpl, NodeOperations.nodeCallback);
                Function2 modifierSetter = NodeOperations.setModifier;
                ComposeUtils.set(composerImpl, modifierSetter, overlayModifier);
                // The progress arc is tinted with the theme's primary colour and sits centred by
                // the overlay's measure policy.
                ArcDrawer.draw(null, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0.0f, 0, 0.0f, composerImpl, 0, 61);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the slot table the same shape when no processing is
                // underway.
                composerImpl.startReplaceGroup(519889858);
                composerImpl.endReplaceGroup();
            }
            // The visibility flag is read on every invocation of this body, and its value decides
            // whether the animated content is shown.
            boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
            // The content both appears and disappears with a fade.
            DelegatingWrapper enterTransition = EnterExitTransitions.fadeIn(null, 0.0f, 3);
            DelegatingHolder2 exitTransition = EnterExitTransitions.fadeOut(null, 0.0f, 3);
            // baseModifier is the plain Modifier kept from above. It is aligned to the container's
            // centre with the same bias alignment used by both boxes.
            AnimatedVisibilityKt.AnimatedVisibility(visible, ((androidx.compose.foundation.layout.BoxWithConstraintsScope) containerScope).align(baseModifier, biasAlignment), enterTransition, exitTransition, null, PageLambdas.animatedContent, composerImpl, 200064, 16);
        }
        return unitValue;
    }
}
