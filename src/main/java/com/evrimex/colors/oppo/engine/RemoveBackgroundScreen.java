/*
 * Composable entry that resolves a RemoveBackgroundViewModel keyed by the image URI, collects its
 * UI state, and hands the state, the model and the back callback to a full-size scaffold's content
 * block. When both arguments are unchanged and skipping is allowed, it skips. After the group
 * ends, it stores a ProcessSettings built from the same arguments as the scope's restart block.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * Background removal screen: obtains its view model for the given image and renders the screen content.
 */
public abstract class RemoveBackgroundScreen {
    public static final void Screen(Uri imageUri, Supplier2 onBack, Composer composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(1251150734);
        int dirty;
        // Bits 1–2 of changed describe imageUri. When both are zero the caller gave no verdict, so
        // changedInstance decides: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(imageUri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 do the same for onBack, with 32 for changed and 16 for the same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Masking with 0x13 and comparing to 18 (16 | 2) allows skipping only when both arguments
        // are the same and bit 0 is clear. For example, dirty 0x12 gives 18 and may skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Using the URI text as the store key gives each distinct image its own view model in
            // the owner's store.
            String key = imageUri.toString();
            boolean uriChanged = composer.changedInstance(imageUri);
            Object initializer = composer.rememberedValue();
            // The initializer is rebuilt only when imageUri changes instance; otherwise the
            // remembered one is reused.
            l1: {
                if (!uriChanged) {
                    Composer.Companion.getClass();
                    if (initializer != CompositionMarkers.empty) {
                        break l1;
                    }
                }
                initializer = new CapturingLambda(imageUri, (byte) 19);
                composer.updateRememberedValue(initializer);
            }
            UnaryFunction modelInitializer = (UnaryFunction) initializer;
            StoreOwner owner = StoreOwnerLocal.current(composer);
            // Without a store owner no view model can be obtained, so the method returns before
            // composing any content.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ViewModelHelpers.rememberExtras(StoreOwners.defaultExtras(owner), composer);
            ModelFactory factory = FactoryWrappers.withInitializer(StoreOwners.defaultFactory(owner), modelInitializer);
            RemoveBackgroundViewModel model = (RemoveBackgroundViewModel) ViewModels.get(ClassRefs.instance.kotlinClass(RemoveBackgroundViewModel.class),
                    owner, key, extras, factory, composer);
            CollectedState uiState = StateCollectors.collectAsState(model.getUiState(), composer, 0);
            ScreenScaffold.scaffold(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    null, null, null, null, 0, 0L, 0L, null,
                    ComposableBlocks.rememberBlock(1428323743, new ScreenContentLambda(uiState, model, onBack, (byte) 24, false), composer),
                    composer, 805306374, 510);
        } else {
            composer.skipToGroupEnd();
        }
        EmptyAnchor scope = composer.endRestartGroup();
        if (scope != null) {
            ProcessSettings restart = new ProcessSettings(imageUri, onBack, changed, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
