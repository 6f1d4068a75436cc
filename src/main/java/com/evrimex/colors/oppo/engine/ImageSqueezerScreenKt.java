/*
 * Composes the image squeezer screen. When defaults must be resolved, it obtains an
 * ImageSqueezerViewModel from the current ViewModelStoreOwner. It launches an effect tied to the
 * uri and renders a full-size surface plus up to three dialogs, driven by local state and the view
 * model's UI state. Two remembered holders, a Boolean flag starting false and a String starting
 * "1500", are shared with the dialog and content lambdas. Each exit path closes the restart group
 * and registers a SqueezerRestartLambda, so the screen can recompose with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.material3.MaterialTheme;
import kotlin.coroutines.Continuation;

public abstract class ImageSqueezerScreenKt {
    public static final void ImageSqueezerScreen(Uri uri, NavigationHandle tracker, ImageSqueezerViewModel viewModel, Composer operator, int i) {
        int dirty;
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(731499108);
        // The uri slot uses bits 1 to 2: 4 means changed and 2 means unchanged. The comparison is
        // skipped when the caller already supplied these bits in i. For example, i = 0 with a
        // changed uri gives dirty = 4.
        if ((i & 6) == 0) {
            dirty = (composer.changed((Object) uri) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // tracker uses bits 4 to 5: 32 means changed and 16 means unchanged.
        if ((i & 48) == 0) {
            dirty |= composer.changed((Object) tracker) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The viewModel slot is recorded as 128 without any comparison.
            dirty |= 128;
        }
        int value = dirty;
        // 147 is 1+2+16+128. A masked result of exactly 146 means bit 0 is clear and every slot
        // reports unchanged, which is what lets the body be skipped. For example, dirty = 2|16|128
        // gives 146.
        if (!composer.shouldExecute((value & 147) != 146, value & 1)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the earlier defaults are kept.
            // Otherwise the view model is looked up again.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                androidx.lifecycle.ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // With no store owner, the error is reported and the function returns early. It
                // still closes the defaults and the restart group so the composer stays balanced.
                if (localViewModelStoreOwner == null) {
                    ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.endDefaults();
                    ScopeUpdateScope ownerMissingScope = composer.endRestartGroup();
                    if (ownerMissingScope != null) {
                        ((RecomposeScopeImpl) ownerMissingScope).updateScope(
                                new SqueezerRestartLambda(uri, tracker, viewModel, i, (byte) 15));
                    }
                    return;
                }
                HiltViewModelFactory hiltViewModelFactory = HiltViewModelKt.hiltViewModelFactory(EngineUtils3.getStore(localViewModelStoreOwner), composer);
                CreationExtras extras = EngineUtils3.getExtras(localViewModelStoreOwner);
                viewModel = (ImageSqueezerViewModel) ComposeUtils2.createViewModel(ClassRegistry2.Companion.create(ImageSqueezerViewModel.class), localViewModelStoreOwner, null, hiltViewModelFactory, extras, composer);
                // -897 is ~896, which clears bits 128, 256 and 512 and drops the viewModel slot's
                // recorded state.
                value &= -897;
            } else {
                composer.skipToGroupEnd();
                value &= -897;
            }
            composer.endDefaults();
            ScreenConfig config = ScreenConfigs.DEFAULT;
            ValueHolder4 collectAsStateWithLifecycle = BitmapConverter.collectAsStateWithLifecycle(viewModel.getUiState(), composer, 0);
            // Each rememberedValue call reads the next slot in order, so the remember blocks must
            // keep the same order on every pass. The empty marker means this slot has not been
            // filled yet.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker) {
                rememberedValue = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = StateFactory.create("1500");
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueSetter valueSetter2 = (ValueSetter) rememberedValue2;
            // The effect lambda is rebuilt when either the view model or the uri changes.
            // Otherwise the stored instance is reused.
            boolean changed = composer.changed(viewModel) | composer.changed((Object) uri);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ExposureGradient(viewModel, uri, (Continuation) null, (byte) 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            Effects.runEffect(composer, (BinaryLambda) rememberedValue3, uri);
            // A true flag shows the first dialog. Its remembered action captures only the stable
            // state holder, so it is built only once.
            if (((Boolean) valueSetter.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-573700063);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new ToggleStateAction2(valueSetter, (byte) 15);
                    composer.updateRememberedValue(rememberedValue4);
                }
                DialogComposables.button((Supplier2) rememberedValue4, ComposableLambdaKt.rememberComposableLambda(-1627360271, true, new ImageToolsScreenLambda(tracker, valueSetter, (byte) 15), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(1262415347, true, new ToggleStateLambda(valueSetter, (byte) 5), composer, 54), null, SqueezerDialogContent.confirmTitle, SqueezerDialogContent.confirmText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.endReplaceableGroup();
            } else {
                // Each branch opens its own keyed replaceable group, even when empty, so the group
                // structure stays consistent whichever branch runs.
                composer.startReplaceableGroup(-573149410);
                composer.endReplaceableGroup();
            }
            // The UI state is read from the collected holder again at each use rather than cached
            // once.
            LoaderState loaderState = ((ImageSqueezerUiState) collectAsStateWithLifecycle.getValue()).loaderState;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == emptyMarker) {
                rememberedValue7 = new SimpleAction((byte) 22);
                composer.updateRememberedValue(rememberedValue7);
            }
            LoaderComposables.Loader(loaderState, (Supplier2) rememberedValue7, composer, 48);
            String label = ((ImageSqueezerUiState) collectAsStateWithLifecycle.getValue()).label;
            // The message dialog appears only when the UI state has a non-null label, and that
            // label is shown as its text.
            if (label == null) {
                composer.startReplaceableGroup(-573024419);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-573024418);
                boolean changed2 = composer.changed(viewModel);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed2 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new ModelCallback(viewModel, (byte) 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                DialogComposables.button((Supplier2) rememberedValue5, ComposableLambdaKt.rememberComposableLambda(200788186, true, new ViewModelLambda(viewModel, (byte) 25), composer, 54), null, null, null, SqueezerDialogContent.messageTitle, ComposableLambdaKt.rememberComposableLambda(1654982325, true, new LabelTextLambda(label, (byte) 7), composer, 54), null, 0L, 0L, 0L, 0L, null, composer, 1769520, 0, 16284);
                composer.endReplaceableGroup();
            }
            // The save dialog needs both showSave true and a non-null outputUri. If either is
            // missing, only an empty group is emitted.
            if (!((ImageSqueezerUiState) collectAsStateWithLifecycle.getValue()).showSave || ((ImageSqueezerUiState) collectAsStateWithLifecycle.getValue()).outputUri == null) {
                composer.startReplaceableGroup(-571088034);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-572563355);
                RoundedCornerShape anamorphicBinder = RoundedShapes.rounded(24.0f);
                long j = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // (value & 112) == 32 is true when tracker's bits report a change, so the save
                // action is rebuilt for a new tracker or a new view model.
                boolean changed3 = composer.changed(viewModel) | ((value & 112) == 32);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed3 || rememberedValue6 == emptyMarker) {
                    rememberedValue6 = new ResetDownloadAction(viewModel, tracker, (byte) 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                DialogComposables.button((Supplier2) rememberedValue6, ComposableLambdaKt.rememberComposableLambda(-2141257574, true, new ImageToolsScreenLambda(viewModel, tracker, (byte) 16), composer, 54), null, null, SqueezerDialogContent.saveIcon, SqueezerDialogContent.saveTitle, SqueezerDialogContent.saveText, anamorphicBinder, j, 0L, 0L, 0L, null, composer, 1794096, 0, 15884);
                composer.endReplaceableGroup();
            }
            // On every executed pass, the full-size surface receives the uri, the collected UI
            // state, both state holders and the view model through SqueezerContent.
            ProcessSettings.surface(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, null, null, null, 0, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, ComposableLambdaKt.rememberComposableLambda(-2102896267, true, new SqueezerContent(uri, collectAsStateWithLifecycle, valueSetter, viewModel, valueSetter2, (byte) 5), composer, 54), composer, 805306374, 446);
        }
        // On the normal path, the restart lambda is registered with the original i, so a later
        // recomposition calls this function again with the same arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            SqueezerRestartLambda restartLambda = new SqueezerRestartLambda(uri, tracker, viewModel, i, (byte) 15);
            RecomposeScopeImpl restartScope = (RecomposeScopeImpl) endRestartGroup;
            restartScope.updateScope(restartLambda);
        }
    }
}
