/*
 * Composes the face restoration editor. FaceRestorationScreen collects the view model's UI state
 * and emits a column holding the EditImageView and a surface with the tool panel, then renders a
 * footer from the state's footerState. FaceRestorationScreenFromUri resolves a
 * FaceRestorationViewModel from the current ViewModelStoreOwner and hosts its content in a
 * full-size scaffold. Both functions follow the Compose restart-group protocol: they build
 * per-parameter change bits, skip the body when nothing changed, and register a restart lambda
 * with the same arguments. Remembered slots are matched by position, so the order of the
 * rememberedValue calls must stay fixed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import renrevik.ui.image.aigc.widget.EditImageViewKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.State;

public abstract class FaceRestorationScreen {
    /**
     * i carries caller-side change bits in 3-bit slots per parameter, using masks 6, 48, 384 and
     * 3072. A zero slot makes this function check the parameter itself, and bit 64 selects
     * changedInstance over changed for the view model.
     */
    public static final void FaceRestorationScreen(Modifier modifier, FaceRestorationViewModel faceRestorationViewModel, Supplier2 supplier2, Supplier2 supplier22, Composer composer, int i) {
        ComposerImpl composerStartRestartGroup = (ComposerImpl) composer;
        composerStartRestartGroup.startRestartGroup(231180736);
        int dirty;
        if ((i & 6) == 0) {
            // For example, with i = 0 a changed modifier gives dirty = 4 and an unchanged one
            // gives dirty = 2.
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ((i & 64) == 0 ? composerStartRestartGroup.changed(faceRestorationViewModel) : composerStartRestartGroup.changedInstance(faceRestorationViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(supplier2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(supplier22) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the "same" bit of each slot (2, 16, 128, 1024), so the masked value
        // equals 1170 only when every parameter is unchanged. In that case shouldExecute decides
        // from bit 0 alone.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            CoroutineContext emptyContext = EmptyExecutionContext.INSTANCE;
            ValueHolder4 valueHolder4 = BitmapConverter.collectAsState(faceRestorationViewModel.getUiState(), composerStartRestartGroup, 0);
            BiasAlignment.Horizontal horizontalCenterHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalCenterHorizontally, composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            // Column layout node
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Integer numValueOf = iHashCode;
            ComposeUtils.set(composerStartRestartGroup, UiNodeSetters.setMeasurePolicy, columnMeasurePolicy);
            ComposeUtils.set(composerStartRestartGroup, UiNodeSetters.setCompositionLocals, localsMap);
            ComposeUtils.set(composerStartRestartGroup, UiNodeSetters.setCompositeKeyHash, numValueOf);
            ComposeUtils.init(composerStartRestartGroup, UiNodeSetters.initCallback);
            ComposeUtils.set(composerStartRestartGroup, UiNodeSetters.setModifier, materializedModifier);
            ImageLayer image = ((EditState) valueHolder4.getValue()).image;
            ImageLayer mask = ((EditState) valueHolder4.getValue()).mask;
            // The mask flag is derived from the same EditState field passed as mask, so it is
            // false exactly when mask is null.
            boolean hasMask = ((EditState) valueHolder4.getValue()).mask != null;
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composerStartRestartGroup.consume(localDensity);
            // editorSize packs the width in pixels in its high 32 bits and the height in its low
            // 32 bits. For example, (1080L << 32) | 1920 at density 2.75 gives about 392.7 dp by
            // 698.2 dp.
            float widthDp = density.toDp_u2uoSUM((int) (((EditState) valueHolder4.getValue()).editorSize >> 32));
            float heightDp = density.toDp_u2uoSUM((int) (((EditState) valueHolder4.getValue()).editorSize & 0xffffffffL));
            // Stores both dp values as raw float bits in one long, width high and height low, and
            // the next statement splits them back out to build boxSize.
            long packedDp = (long) Float.floatToRawIntBits(widthDp) << 32
                    | Float.floatToRawIntBits(heightDp) & 0xffffffffL;
            long boxSize = CommonUtils.packFloats(Float.intBitsToFloat((int) (packedDp >> 32)) + 0.0F,
                    Float.intBitsToFloat((int) (packedDp & 0xffffffffL)) + 0.0F);
            int modelFlags = dirty & 112;
            // The flag is 1 when the view model slot reads 32 (changed), or when bit 64 is set and
            // changedInstance reports a new instance.
            int modelChanged = modelFlags != 32 && ((dirty & 64) == 0 || !composerStartRestartGroup.changedInstance(faceRestorationViewModel)) ? 0 : 1;
            Object initBoxSize = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilding the initBoxSize reference whenever the view model changes keeps
            // EditImageView's box-size callback bound to the current instance.
            if (modelChanged != 0 || initBoxSize == empty) {
                FunctionReference ref = new FunctionReference(1, faceRestorationViewModel, FaceRestorationViewModel.class, "initBoxSize",
                        "initBoxSize-ozmzZPI(J)V", 0, (byte) 25);
                composerStartRestartGroup.updateRememberedValue(ref);
                initBoxSize = ref;
            }
            UnaryFunction onBoxSize = (UnaryFunction) (CallableReference) initBoxSize;
            Modifier.Companion companion = Modifier.Companion;
            EditImageViewKt.EditImageView(image, mask, hasMask, boxSize, onBoxSize,
                    ColumnWeights.weight(1.0F, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), true),
                    composerStartRestartGroup, 0);
            StaticLocalKey localColors = SelectionComposableKt.LocalAigcColors;
            long borderColor = ((AigcColors) composerStartRestartGroup.consume(localColors)).palette.borderColor;
            // 0.5 dp converted to pixels, then halved. At density 2.75 that is 1.375 px / 2 =
            // 0.6875 px.
            float halfStroke = ((Density) composerStartRestartGroup.consume(localDensity)).toPx_0680j_4(0.5F) / 2.0F;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            boolean zChanged = composerStartRestartGroup.changed(borderColor) | composerStartRestartGroup.changed(halfStroke);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // The stroke lambda is rebuilt only when the border color or the stroke width changes,
            // and is otherwise taken from its remembered slot.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ColorStrokeLambda(borderColor, halfStroke, (byte) 4);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Panels.surface(DrawModifierKt.drawBehind(fillModifier, (UnaryFunction) objRememberedValue), null,
                    ((AigcColors) composerStartRestartGroup.consume(localColors)).palette.surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(1755405905, new ToolPanelLambda(faceRestorationViewModel, supplier2, valueHolder4, (byte) 13), composerStartRestartGroup),
                    composerStartRestartGroup, 12607488, 106);
            // Closes the column, so the footer rendered below is emitted outside it.
            composerStartRestartGroup.endNode();
            CameraCallbacks footerState = ((EditState) valueHolder4.getValue()).footerState;
            // (dirty & 7168) == 2048 means supplier22 changed. The footer lambda is rebuilt when
            // that happens, when the state holder changes, or when the view model changes.
            boolean zChanged2 = composerStartRestartGroup.changed(valueHolder4) | (dirty & 7168) == 2048
                    | (modelFlags == 32 || (dirty & 64) != 0 && composerStartRestartGroup.changedInstance(faceRestorationViewModel));
            Object composedLambda = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || composedLambda == empty) {
                composedLambda = new FooterActionLambda(supplier22, faceRestorationViewModel, valueHolder4, (byte) 23);
                composerStartRestartGroup.updateRememberedValue(composedLambda);
            }
            PanelFooter.render(footerState, (Supplier2) composedLambda, composerStartRestartGroup, 0);
        } else {
            // Nothing changed, so the previously composed output is kept as is.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        // The scope is non-null only when the runtime may need to rerun this function. It is then
        // given a ComposableRestartLambda built from the same arguments and i.
        if (scope != null) {
            ComposableRestartLambda restart = new ComposableRestartLambda(modifier, faceRestorationViewModel, supplier2, supplier22, i, (byte) 11);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    public static final void FaceRestorationScreenFromUri(Uri uri, Supplier2 supplier2, FaceRestorationViewModel faceRestorationViewModel, Composer composer, int i) {
        ComposerImpl composerStartRestartGroup = (ComposerImpl) composer;
        // Same change-bit scheme as FaceRestorationScreen, with uri, supplier2 and the view model
        // in slots 6, 48 and 384.
        composerStartRestartGroup.startRestartGroup(-1256766063);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(uri) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(supplier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The view model slot is set to 128 without a change check, because the value used is
            // resolved in the defaults block below.
            i2 |= 128;
        }
        FaceRestorationViewModel viewModel;
        // 147 is 128 + 16 + 2 + 1, and 146 is the value when all three slots read "same".
        if (composerStartRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composerStartRestartGroup.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the caller's view model is
            // reused. Otherwise the passed view model is ignored and one is looked up from the
            // store.
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                viewModel = faceRestorationViewModel;
            } else {
                String string = uri.toString();
                boolean zChanged = composerStartRestartGroup.changedInstance(uri);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                // The UriLambda is rebuilt only for a new uri instance and is then combined with
                // the owner's default factory.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new UriLambda(uri, (byte) 5);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                UnaryFunction function1 = (UnaryFunction) objRememberedValue;
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, LocalViewModelStoreOwner.$stable);
                // Without an owner there is no store to look up from, so the message is passed to
                // ErrorUtils.illegalState and the function returns.
                if (viewModelStoreOwner == null) {
                    ErrorUtils.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory viewModelFactoryLookup = DataStoreFactory.lookup(EngineUtils3.getViewModelStore(viewModelStoreOwner), composerStartRestartGroup);
                ChannelOptions channelOptions = ChannelSenderKt.createKey(EngineUtils3.getDefaultViewModelProviderFactory(viewModelStoreOwner), function1);
                // uri.toString() is passed as the key argument, so each distinct uri string has
                // its own key within the same store.
                viewModel = (FaceRestorationViewModel) ComposeUtils2.viewModel(Reflection.getOrCreateKotlinClass(FaceRestorationViewModel.class),
                        viewModelStoreOwner, string, viewModelFactoryLookup, channelOptions, composerStartRestartGroup);
            }
            composerStartRestartGroup.endDefaults();
            CoroutineContext emptyContext = EmptyExecutionContext.INSTANCE;
            State uiState = BitmapConverter.collectAsState(viewModel.getUiState(), composerStartRestartGroup, 0);
            // The scaffold fills the whole screen, uses the palette's background color, and
            // receives content that holds supplier2, the resolved view model and the collected
            // state.
            ComposeLayout.scaffold(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    null, null, null, null, 0,
                    ((AigcColors) composerStartRestartGroup.consume(SelectionComposableKt.LocalAigcColors)).palette.backgroundColor, 0L, null,
                    ComposableLambdas.rememberLambda(-1486745504, new ScaffoldContentLambda(supplier2, viewModel, uiState, (byte) 6), composerStartRestartGroup),
                    composerStartRestartGroup, 805306374, 446);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // On a skip, the passed view model is kept, so the restart lambda captures the same
            // instance again.
            viewModel = faceRestorationViewModel;
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            UriScreenRestarter restart = new UriScreenRestarter(uri, supplier2, viewModel, i, (byte) 11);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
