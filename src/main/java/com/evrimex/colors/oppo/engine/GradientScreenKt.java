/*
 * Builds a gradient editing screen around a GradientViewModel taken from the current
 * ViewModelStoreOwner. Two remembered boolean states, both false at first, gate optional content:
 * the first shows the exit confirmation dialog and the second shows the Render panel. The view
 * model's color stops, together with a handler keyed on the view model and the color scheme, go to
 * Effects.setColorStops, and then a full-size Surface holds the main content. A result screen
 * appears once the view model has a saved Uri, and a loader follows its download processing. On
 * recomposition the restart scope calls GradientScreen again with the original arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.tools.gradient.GradientViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.material3.MaterialTheme;

public abstract class GradientScreenKt {
    public static final void GradientScreen(NavigationCallbacks navigationCallbacks, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(920654382);
        // 4 marks the callbacks as changed, 2 as unchanged.
        int i2 = i | (composerImpl.changed(navigationCallbacks) ? 4 : 2);
        // Example: with i = 0, unchanged callbacks give i2 = 2, so (i2 & 3) != 2 is false and the
        // body may be skipped. Changed callbacks give i2 = 4, and 4 & 3 = 0, so the body runs.
        // When skipped, skipToGroupEnd keeps the previously composed content.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Object obj = ModelKeys.key;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // The empty marker means this slot holds nothing yet, so the state is created once and
            // stored; later recompositions read back the same object and keep the flag's value.
            if (rememberedValue == emptyMarker38) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyMarker38) {
                rememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueSetter valueSetter2 = (ValueSetter) rememberedValue2;
            // No view model can be resolved without an owner, so the body logs a warning and
            // returns at once.
            androidx.lifecycle.ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (current == null) {
                GradientLog.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            GradientViewModel gradientViewModel = (GradientViewModel) ComposeUtils2.viewModel(Reflection.getOrCreateKotlinClass(GradientViewModel.class), current, null, DataStoreFactory.provide(EngineUtils3.viewModelStore(current), composerImpl), EngineUtils3.defaultExtras(current), composerImpl);
            androidx.compose.material3.ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6);
            SnapshotStateList colorStops = gradientViewModel.getColorStops();
            // The non-short-circuit | makes both changed checks run, so each input's state is
            // recorded. A new view model or color scheme then gets a fresh handler instead of the
            // one captured earlier.
            boolean changed = composerImpl.changed(gradientViewModel) | composerImpl.changedInstance(colorScheme);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == emptyMarker38) {
                rememberedValue3 = new ColorStopsHandler(gradientViewModel, colorScheme, null, (byte) 22);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Effects.setColorStops(composerImpl, (BinaryLambda) rememberedValue3, colorStops);
            ProcessSettings.Surface(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ComposableLambdaKt.rememberComposableLambda(-1159659542, true, new ToggleAction(valueSetter, valueSetter2, (byte) 1), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-2093013879, true, new DismissAction(gradientViewModel, (byte) 1), composerImpl, 54), null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(653460991, true, new SaveAction(gradientViewModel, (byte) 9), composerImpl, 54), composerImpl, 805306806, 504);
            if (((Boolean) valueSetter2.getValue()).booleanValue()) {
                // Each branch opens a group with its own key, so the values remembered in the true
                // branch stay apart from the empty false branch when the flag flips.
                composerImpl.startReplaceableGroup(-444703027);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (rememberedValue4 == emptyMarker38) {
                    // It captures only the remembered state, so it is stored once with no change
                    // check.
                    rememberedValue4 = new ModeSetter(valueSetter2, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Supplier2 supplier2 = (Supplier2) rememberedValue4;
                boolean changed2 = composerImpl.changed(gradientViewModel);
                Object rememberedValue5 = composerImpl.rememberedValue();
                // It is rebuilt when the view model changes, because it holds a reference to it.
                if (changed2 || rememberedValue5 == emptyMarker38) {
                    rememberedValue5 = new ActionDispatcher(gradientViewModel, valueSetter2, (byte) 27);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                ComposeShapesKt.Render(supplier2, (BinaryLambda) rememberedValue5, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-444419532);
                composerImpl.endReplaceGroup();
            }
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == emptyMarker38) {
                rememberedValue6 = new ModeSetter(valueSetter, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // The icon is composed on every pass, whatever either flag holds.
            BitmapConverter.Icon(false, (Supplier2) rememberedValue6, composerImpl, 48, 1);
            if (((Boolean) valueSetter.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-444334065);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (rememberedValue7 == emptyMarker38) {
                    rememberedValue7 = new ModeSetter(valueSetter, (byte) 9);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                // (i2 << 6) & 896 moves bits 1 to 3 of i2, the callbacks' change bits, up by six
                // to bits 7 to 9, the slot of the dialog's third argument; for example, i2 = 4
                // becomes 256.
                ExitConfirmDialogKt.ExitConfirmDialog(null, (Supplier2) rememberedValue7, navigationCallbacks, composerImpl, ((i2 << 6) & 896) | 48, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-444237004);
                composerImpl.endReplaceGroup();
            }
            Uri savedUri = gradientViewModel.getSavedUri();
            // Only an empty group is composed until a saved Uri exists.
            if (savedUri == null) {
                composerImpl.startReplaceableGroup(-444210810);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-444210809);
                boolean changed3 = composerImpl.changed(gradientViewModel);
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue8 == emptyMarker38) {
                    rememberedValue8 = new GradientActionCall(gradientViewModel, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                // Uses the same bit shift as the dialog, because navigationCallbacks is again the
                // third argument.
                ResultScreensKt.ResultScreen(savedUri, (Supplier2) rememberedValue8, navigationCallbacks, composerImpl, (i2 << 6) & 896);
                composerImpl.endReplaceGroup();
            }
            GroupAction downloadProcessing = gradientViewModel.getDownloadProcessing();
            boolean changed4 = composerImpl.changed(gradientViewModel);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue9 == emptyMarker38) {
                rememberedValue9 = new GradientActionCall(gradientViewModel, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            // The loader is composed unconditionally; its second argument is a GradientActionCall
            // that is rebuilt when the view model changes.
            LoaderComposables.Loader(downloadProcessing, (Supplier2) rememberedValue9, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null result means no restart scope was recorded for this group, so nothing needs
        // updating.
        if (endRestartGroup != null) {
            // The original i, not i2, is passed so the next call works out the callbacks' change
            // bits afresh.
            ScopeUpdater scopeUpdater = new ScopeUpdater(navigationCallbacks, i, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(scopeUpdater);
        }
    }

    public static final long lerpPacked(long j, long j2, float f) {
        // Each packed long is read with ObjectEquality.asInt, Interpolation.lerp blends the two at
        // fraction f, and the result is placed in the upper 32 bits with the lower 32 left zero.
        return ((long) Interpolation.lerp(f, ObjectEquality.asInt(j), ObjectEquality.asInt(j2))) << 32;
    }
}
