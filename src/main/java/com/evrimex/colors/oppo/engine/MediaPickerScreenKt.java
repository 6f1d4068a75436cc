/*
 * Composes a full-screen media picker that can skip itself when no argument changed. It fills in
 * omitted arguments and remembers a result callback wrapping onConfirmed. It builds an
 * activity-result launcher from PickMediaContract, keeps a null-initialised state holder, and
 * resolves a MediaPickerViewModel from the current ViewModelStoreOwner. Inside one full-size
 * layout node it draws MediaPickerContent, then a FadeThrough overlay gated on that holder. A
 * restarter is then registered so the runtime can call it again.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import androidx.activity.compose.ActivityResultRegistryKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class MediaPickerScreenKt {

    /**
     * Bits 0 to 3 of defaults flag modifier, allowMultiple, mediaFilter and showCamera as omitted;
     * changed carries the caller's per-parameter change bits, merged into dirty below.
     */
    public static final void MediaPickerScreen(Modifier modifier, boolean allowMultiple, MediaFilter mediaFilter, boolean showCamera, Supplier2 onClose, UnaryFunction onConfirmed, Composer composer, int changed, int defaults) {
        // getClass serves as a null check, so a null onClose or onConfirmed throws
        // NullPointerException before any group starts.
        onClose.getClass();
        onConfirmed.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1861127078);
        // Collect which parameters changed so that an unchanged call can be skipped.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // Each parameter owns a slot in dirty: for modifier, 6 when defaulted, 4 when the composer
        // sees a new value, 2 when it sees the same one. Later slots repeat this shifted left,
        // e.g. allowMultiple uses 0x30, 32 and 16.
        if(modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        }
        else if((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            currentModifier = modifier;
            dirty = changed;
        }

        int multipleDefault = defaults & 2;
        if(multipleDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            dirty |= (composerImpl.changed(allowMultiple) ? 32 : 16);
        }

        int filterDefault = defaults & 4;
        if(filterDefault != 0) {
            dirty |= 0x180;
        }
        else {
            // The enum is compared by ordinal, with -1 standing for null.
            dirty |= (composerImpl.changed(mediaFilter == null ? -1 : mediaFilter.ordinal()) ? 256 : 128);
        }

        int cameraDefault = defaults & 8;
        if(cameraDefault != 0) {
            dirty |= 0xC00;
        }
        else {
            dirty |= (composerImpl.changed(showCamera) ? 0x800 : 0x400);
        }

        if((changed & 0x6000) == 0) {
            // Callbacks are compared by instance, so a fresh lambda on each call counts as
            // changed.
            dirty |= (composerImpl.changedInstance(onClose) ? 0x4000 : 0x2000);
        }

        if((changed & 0x30000) == 0) {
            dirty |= (composerImpl.changedInstance(onConfirmed) ? 0x20000 : 0x10000);
        }

        boolean currentAllowMultiple;
        MediaFilter currentFilter;
        // The mask keeps bit 0 plus the low bit of every slot. With every parameter unchanged or
        // defaulted, e.g. 2|16|128|0x400|0x2000|0x10000 = 74898, the first argument is false and
        // the body may be skipped. A changed value (4, 32, ...) clears its slot's low bit, which
        // gives true.
        if(composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // Defaults are applied only when the body runs: Modifier.Companion, false,
            // MediaFilter.ImageOnly and false.
            if(modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }

            currentAllowMultiple = multipleDefault != 0 ? false : allowMultiple;
            if(filterDefault != 0) {
                currentFilter = MediaFilter.ImageOnly;
            }
            else {
                currentFilter = mediaFilter;
            }

            if(cameraDefault != 0) {
                showCamera = false;
            }

            boolean processorKey = ComposerKt.isTraceInProgress();
            Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PickMediaContract contract = new PickMediaContract((byte) 0);
            // 1 only when onConfirmed's slot reads exactly 0x20000, a changed instance, which
            // forces the remembered callback to be rebuilt even if one is stored.
            int confirmedChanged = (dirty & 0x70000) == 0x20000 ? 1 : 0;
            Object callback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            remember: {
                if(confirmedChanged == 0) {
                    Composer.Companion.getClass();
                    if(callback != empty) {
                        break remember;
                    }
                }
                // Stored in the slot so later passes with the same onConfirmed reuse this wrapper.
                callback = new LambdaAdapter(onConfirmed, (byte) 14);
                composerImpl.updateRememberedValue(callback);
            }

            ManagedActivityResultLauncher filePicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (UnaryFunction)callback, composerImpl, 0);
            Object stateValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // Created only on the first composition, holding null; its value later decides whether
            // the overlay is shown.
            if(stateValue == empty) {
                stateValue = StateFactory.createState(null);
                composerImpl.updateRememberedValue(stateValue);
            }

            ValueSetter valueSetter = (ValueSetter)stateValue;

            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            // Resolving the view model needs an owner; without one the function reports an illegal
            // state and returns before emitting any node.
            if(viewModelStoreOwner == null) {
                ErrorHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelFactory viewModelFactory = DataStoreFactory.createFactory(EngineUtils3.asFactoryOwner(viewModelStoreOwner), composerImpl);
            CreationExtras extras = EngineUtils3.creationExtras(viewModelStoreOwner);
            MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel)ComposeUtils2.getViewModel(Reflection.getOrCreateKotlinClass(MediaPickerViewModel.class), viewModelStoreOwner, null, viewModelFactory, extras, composerImpl);

            // Container node that fills the available space.
            Modifier m1 = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filled = m1.then(fillElement);
            Alignment.Companion.getClass();
            // false leaves incoming minimum constraints unpropagated to the children.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, filled);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // startNode pairs with endNode below; a node is created only while inserting,
            // otherwise the existing one is reused.
            composerImpl.startNode();
            if(composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_LOCALS, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_KEY_HASH, keyHashValue);
            ComposeUtils.init(composerImpl, UiNodeSetters.SET_DEFERRED);
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_MODIFIER, composed);
            // The caller's modifier reaches only MediaPickerContent; the container just fills the
            // space.
            Modifier contentModifier = currentModifier.then(fillElement);
            MediaPickerContentLambda content = new MediaPickerContentLambda(currentAllowMultiple, currentFilter, onClose, onConfirmed, mediaPickerViewModel, showCamera, filePicker, valueSetter);
            androidx.compose.runtime.State pickerValue = valueSetter;
            // dirty >> 6 & 14 moves mediaFilter's slot (bits 7 to 9) down to bits 1 to 3, the
            // first argument's slot. 0xC00 marks the lambda, the fourth argument, as static, and
            // the view model's $stable fills the second slot.
            MediaPickerContentKt.MediaPickerContent(currentFilter, mediaPickerViewModel, contentModifier, ComposableLambdaKt.rememberComposableLambda(-2138439282, true, content, composerImpl, 54), composerImpl, (dirty >> 6 & 14 | 0xC00 | MediaPickerViewModel.$stable << 3));
            // Drawn after the content, so the overlay sits on top while the holder's value is
            // non-null; the trailing 4 marks the third argument as defaulted.
            FadeThroughComposables.FadeThrough(pickerValue.getValue() != null, m1.then(fillElement), null, ComposableLambdaKt.rememberComposableLambda(1752080938, true, new MediaPickerOverlayLambda(pickerValue, onConfirmed, mediaPickerViewModel, (byte) 2), composerImpl, 54), composerImpl, 0xC30, 4);
            composerImpl.endNode();
        }
        else {
            // The locals fall back to the incoming arguments so the restarter replays what the
            // caller passed.
            composerImpl.skipToGroupEnd();
            currentFilter = mediaFilter;
            currentAllowMultiple = allowMultiple;
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if(restartScope != null) {
            // Captures the values used here together with the original changed and defaults bits,
            // so a later recomposition can rerun just this scope.
            MediaPickerScreenRestarter restarter = new MediaPickerScreenRestarter(currentModifier, currentAllowMultiple, currentFilter, showCamera, onClose, onConfirmed, changed, defaults);
            ((RecomposeScopeImpl) restartScope).updateScope(restarter);
        }
    }
}
