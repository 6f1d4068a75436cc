/*
 * Composes the watermark editing screen for one image. It gets a WatermarkViewModel scoped to the
 * image uri, collects the view model's UI state, and remembers two boolean flags: one shows the
 * exit-confirmation dialog and one sets content visibility. Back presses write the dialog flag,
 * and the dialog appears while that flag is true. The page layout gets the view model, context,
 * flags and state through two remembered composable lambdas. When the state holds a saved uri, a
 * result screen is shown on top, and its dismiss action calls clearSavedUri on the view model.
 */
package renrevik.ui.image.tools.watermark;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.oppo.engine.DispatchLambda;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ViewModelFactory;
import com.evrimex.colors.oppo.engine.LocalViewModelStore;
import com.evrimex.colors.oppo.engine.NavigationHandle;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.AndroidLocals;
import com.evrimex.colors.oppo.engine.CapturingLambda;
import com.evrimex.colors.oppo.engine.ProcessSettings;
import com.evrimex.colors.oppo.engine.PageContentLambda;
import com.evrimex.colors.oppo.engine.RestartLambda;
import com.evrimex.colors.oppo.engine.Failures;
import com.evrimex.colors.oppo.engine.BitmapConverter;
import com.evrimex.colors.oppo.engine.StateTask;
import com.evrimex.colors.oppo.engine.WatermarkUiState;
import com.evrimex.colors.oppo.engine.MapCopyFactor;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.ChannelSenderKt;
import com.evrimex.colors.oppo.engine.StateLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ExitConfirmDialogKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import kotlin.reflect.KFunction;
import com.evrimex.colors.oppo.engine.ComposeUtils2;
import com.evrimex.colors.oppo.engine.EngineUtils3;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ResultScreensKt;
import com.evrimex.colors.oppo.engine.DataStoreFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.MethodReference;
import com.evrimex.colors.oppo.engine.StateFactory;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public abstract class WatermarkBinder {
    /**
     * The trailing int packs per-parameter change flags, a few bits per slot. Bits 1-2 describe
     * uri, bits 4-6 navigationHandle and bits 7-9 the view model. Bit 0 forces the body to run.
     */
    public static final void bindWatermark(Uri uri, NavigationHandle navigationHandle, WatermarkViewModel watermarkviewmodel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-820780121);
        // If the caller has not said whether uri changed (bits 1-2 clear), the composer is asked.
        // It answers 4 for a new instance and 2 for the same one. Any bits the caller already set
        // are kept.
        int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(uri) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(navigationHandle) ? 32 : 16;
        }
        // The view model slot is marked 128, not compared, because the default branch below may
        // replace the argument.
        if ((i & 384) == 0) {
            i2 |= 128;
        }
        // The body may be skipped only when nothing is known to have changed. With uri and handle
        // unchanged, i2 & 147 is 2 + 16 + 128 = 146, and a skip then also needs bit 0 clear.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composerImpl.startDefaults();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // The view model is looked up on a first call or when defaults are invalid. Otherwise
            // the stored defaults group is skipped and the passed-in view model is used.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                // resolve the view model from the current store owner, keyed by the image uri
                String key = uri.toString();
                // The initializer capturing uri is rebuilt only when the uri instance changes.
                // This keeps the extras given to the factory in step with the current image.
                boolean uriChanged = composerImpl.changedInstance(uri);
                Object initializer = composerImpl.rememberedValue();
                if (uriChanged || initializer == emptyMarker38) {
                    initializer = new CapturingLambda(uri, (byte) 24);
                    composerImpl.updateRememberedValue(initializer);
                }
                UnaryFunction unaryFunction = (UnaryFunction) initializer;
                androidx.lifecycle.ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // With no store owner there is nothing to scope the view model to, so
                // Failures.illegalState is called and this function returns.
                if (storeOwner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory viewModelFactory = DataStoreFactory.resolveFactory(EngineUtils3.factoryOf(storeOwner), composerImpl);
                MapCopyFactor extras = ChannelSenderKt.withInitializer(EngineUtils3.extrasOf(storeOwner), unaryFunction);
                // Using uri.toString() as the key gives each distinct image its own view model
                // entry within the same store.
                watermarkviewmodel = (WatermarkViewModel) ComposeUtils2.obtainViewModel(Reflection.getOrCreateKotlinClass(WatermarkViewModel.class), storeOwner, key, viewModelFactory, extras, composerImpl);
                // -897 is ~896, so this clears bits 7-9. The view model's change flags no longer
                // describe a caller argument once the value comes from the store.
                i2 &= -897;
            } else {
                composerImpl.skipToGroupEnd();
                i2 &= -897;
            }
            composerImpl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ValueSetter uiState = BitmapConverter.collectState(watermarkviewmodel.getUiState(), composerImpl, 0);
            Object exitDialog = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // Both flags are created once at their composition position and survive recomposition.
            // The dialog flag starts false and the visibility flag starts true.
            if (exitDialog == emptyMarker38) {
                exitDialog = StateFactory.newState(Boolean.FALSE);
                composerImpl.updateRememberedValue(exitDialog);
            }
            ValueSetter exitDialogState = (ValueSetter) exitDialog;
            Object visible = composerImpl.rememberedValue();
            if (visible == emptyMarker38) {
                visible = StateFactory.newState(Boolean.TRUE);
                composerImpl.updateRememberedValue(visible);
            }
            ValueSetter visibleState = (ValueSetter) visible;
            Object visibilityTask = composerImpl.rememberedValue();
            if (visibilityTask == emptyMarker38) {
                visibilityTask = new StateTask(visibleState, null, (byte) 6);
                composerImpl.updateRememberedValue(visibilityTask);
            }
            // The task holding the visibility flag is launched with Unit as its key, so
            // recomposition alone does not give it a new key.
            Effects.launchWithKey(composerImpl, (BinaryLambda) visibilityTask, UnitValue.INSTANCE);
            Object backCallback = composerImpl.rememberedValue();
            if (backCallback == emptyMarker38) {
                backCallback = new StateLambda(exitDialogState, (byte) 7);
                composerImpl.updateRememberedValue(backCallback);
            }
            // Back presses go to the remembered callback built over the dialog flag. This replaces
            // the default back behaviour while this screen is composed.
            BitmapConverter.backHandler(false, (Supplier2) backCallback, composerImpl, 48, 1);
            // Each branch opens a replace group with its own key, so the dialog's slots are added
            // or dropped cleanly when the flag toggles.
            if (((Boolean) exitDialogState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-611052140);
                Object dismissCallback = composerImpl.rememberedValue();
                if (dismissCallback == emptyMarker38) {
                    dismissCallback = new StateLambda(exitDialogState, (byte) 8);
                    composerImpl.updateRememberedValue(dismissCallback);
                }
                // Shifting i2 left by 3 and masking with 896 moves navigationHandle's change bits
                // into the third parameter slot, where the dialog takes the handle. For example, a
                // changed handle (32) becomes 256.
                ExitConfirmDialogKt.show(null, (Supplier2) dismissCallback, navigationHandle, composerImpl, ((i2 << 3) & 896) | 48, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-610922405);
                composerImpl.endReplaceGroup();
            }
            // The first lambda builds the top area over the view model, context, dialog flag and
            // state. The second builds the page body over the view model, uri, context, visibility
            // flag and state. Both are remembered, so their instances persist across
            // recompositions.
            ProcessSettings.layout(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, ComposableLambdaKt.rememberComposableLambda(203894892, true, new DispatchLambda(watermarkviewmodel, context, exitDialogState, uiState, (byte) 11), composerImpl, 54), null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1751651638, true, new PageContentLambda(watermarkviewmodel, uri, context, visibleState, uiState), composerImpl, 54), composerImpl, 805306758, 506);
            // The result screen is drawn after the layout and only while the collected state
            // carries a non-null savedUri.
            Uri savedUri = ((WatermarkUiState) uiState.getValue()).savedUri;
            if (savedUri == null) {
                composerImpl.startReplaceGroup(-606423314);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-606423313);
                boolean viewModelChanged = composerImpl.changedInstance(watermarkviewmodel);
                Object clearSavedUri = composerImpl.rememberedValue();
                // The clearSavedUri reference is rebuilt only when the view model instance
                // changes, so dismissing the result targets the current view model.
                if (viewModelChanged || clearSavedUri == emptyMarker38) {
                    clearSavedUri = new MethodReference(0, watermarkviewmodel, WatermarkViewModel.class, "clearSavedUri", "clearSavedUri()V", 0, (byte) 8);
                    composerImpl.updateRememberedValue(clearSavedUri);
                }
                // The same shift as for the dialog moves the handle's change bits into the third
                // slot of the result screen.
                ResultScreensKt.show(savedUri, (Supplier2) ((KFunction) clearSavedUri), navigationHandle, composerImpl, (i2 << 3) & 896);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When Compose returns a scope, it stores a RestartLambda with the original arguments and
        // flags, so this function can be recomposed by itself later.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ((RecomposeScopeImpl) restartScope).updateScope(new RestartLambda(uri, navigationHandle, watermarkviewmodel, i, (byte) 2));
        }
    }
}
