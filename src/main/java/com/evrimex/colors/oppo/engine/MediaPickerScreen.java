/*
 * Composable that puts a media picker behind runtime media permissions. It checks each
 * permission's grant state against the context, then derives whether all are granted, which are
 * denied and whether a rationale applies. It bundles these with launchers for the permission
 * request and the settings screen into a remembered MediaPermissionState. A return counter shared
 * by the settings callback, a lifecycle effect and a launched effect keeps that state in step, and
 * a second launched effect keyed on status and media load state can request permissions. It draws
 * the picker, an empty box or the caller's slot, then may overlay a permission prompt.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public abstract class MediaPickerScreen {
    /**
     * changed holds the caller's per-parameter change bits, with bit 0 forcing execution. The
     * masks used here are 6 for handle, 0x30 for model, 0x180 for modifier and 0xc00 for slot.
     */
    public static final void MediaPickerScreen(MediaFilter handle, MediaPickerViewModel model, Modifier modifier,
            ContentSlot slot, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group must be closed by endRestartGroup below in every path, including the skip
        // path.
        composerImpl.startRestartGroup(-1103171742);
        int dirty;
        // When the caller gives no answer for handle, its ordinal is compared with the stored
        // value: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(handle.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 chooses identity comparison through changedInstance instead of changed.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(model) : composerImpl.changedInstance(model)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(slot) ? 2048 : 1024;
        }
        // If all four parameters report unchanged, dirty & 0x493 equals 1170 (2 + 16 + 128 +
        // 1024), and the body runs only when bit 0 forces it.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            RuntimeMarker marker = RuntimeDefaults.MARKER;
            // Every rememberedValue call reads the next positional slot, so these reads must
            // happen in the same order on every composition.
            Object overlayValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The overlay flag is created once, as false, on first composition.
            if (overlayValue == empty) {
                overlayValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(overlayValue);
            }
            MutableState overlayVisible = (MutableState) overlayValue;
            // This is 1 when the model bits equal 32 (changed), or when bit 0x40 is set and
            // changedInstance reports a new instance.
            int modelChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(model)) ? 0 : 1;
            int modeBits = dirty & 0xe;
            // The permission result callback is rebuilt if either the model or the handle changed
            // (modeBits == 4).
            int resultCallbackInvalid = modelChanged | (modeBits == 4 ? 1 : 0);
            Object resultCallbackValue = composerImpl.rememberedValue();
            if (resultCallbackInvalid != 0 || resultCallbackValue == empty) {
                resultCallbackValue = new PermissionResultCallback(model, handle, overlayVisible, (byte) 14);
                composerImpl.updateRememberedValue(resultCallbackValue);
            }
            Function1 onPermissionsResult = (Function1) resultCallbackValue;
            Context context = (Context) composerImpl.consume(ContextLocals.CONTEXT);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                // A coroutine scope is created once and lives as long as this composition.
                scopeValue = EffectSupport.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CompositionScope scope = (CompositionScope) scopeValue;
            // modeFlip is greater than 4 only when the handle bits give no definite answer. For
            // example, modeBits 0 gives 6, so the ordinal is compared again. Modes 2 and 4 give 4
            // and 2, so the answer is taken from dirty.
            int modeFlip = modeBits ^ 6;
            int modeChanged = modeFlip > 4 && composerImpl.changed(handle.ordinal()) || (dirty & 6) == 4 ? 1 : 0;
            Object permissionsValue = composerImpl.rememberedValue();
            if (modeChanged != 0 || permissionsValue == empty) {
                // The permission list depends only on handle and is recomputed only when handle
                // changes.
                permissionsValue = EngineUtils.collectMediaFilters(handle);
                composerImpl.updateRememberedValue(permissionsValue);
            }
            List permissions = (List) permissionsValue;
            Object counterValue = composerImpl.rememberedValue();
            // This counter starts at 0 and is shared with the settings callback, the lifecycle
            // effect and the sync effect below.
            MutableIntState settingsReturns = (MutableIntState) (counterValue == empty
                    ? SharedHelpers.rememberIntState(0, composerImpl) : counterValue);
            SettingsResultContract settingsContract = new SettingsResultContract();
            Object settingsCallbackValue = composerImpl.rememberedValue();
            if (settingsCallbackValue == empty) {
                settingsCallbackValue = new SettingsReturnCallback(settingsReturns, (byte) 2);
                composerImpl.updateRememberedValue(settingsCallbackValue);
            }
            androidx.activity.compose.ManagedActivityResultLauncher settingsLauncher = EngineHelpers.rememberLauncher(settingsContract,
                    (Function1) settingsCallbackValue, composerImpl, 48);
            // The non-short-circuit | makes both comparisons run every time, which keeps the
            // composer's slot reads in step.
            boolean openSettingsInvalid = composerImpl.changedInstance(settingsLauncher) | composerImpl.changedInstance(context);
            Object openSettingsValue = composerImpl.rememberedValue();
            if (openSettingsInvalid || openSettingsValue == empty) {
                openSettingsValue = new LauncherAction(settingsLauncher, context, (byte) 27);
                composerImpl.updateRememberedValue(openSettingsValue);
            }
            Action openSettings = (Action) openSettingsValue;
            PermissionsRequestContract permissionsContract = new PermissionsRequestContract();
            // The request result handler is rebuilt when the scope, the context or the permission
            // list changes. requestScope keeps the scope it captured for MediaPermissionState.
            boolean requestCallbackInvalid = composerImpl.changedInstance(scope) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(permissions);
            Object requestCallbackValue = composerImpl.rememberedValue();
            CompositionScope requestScope;
            if (!requestCallbackInvalid && requestCallbackValue != empty) {
                requestScope = scope;
            } else {
                requestCallbackValue = new PermissionsResultHandler(requestScope = scope, context, permissions,
                        settingsReturns, (byte) 4);
                composerImpl.updateRememberedValue(requestCallbackValue);
            }
            androidx.activity.compose.ManagedActivityResultLauncher permissionsLauncher = EngineHelpers.rememberLauncher(permissionsContract,
                    (Function1) requestCallbackValue, composerImpl, 0);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.OWNER);
            boolean lifecycleChanged = composerImpl.changedInstance(lifecycleOwner);
            Object lifecycleEffectValue = composerImpl.rememberedValue();
            // A new lifecycle owner gets a new effect, and disposableEffect is keyed on the owner,
            // so the effect is disposed and set up again.
            if (lifecycleChanged || lifecycleEffectValue == empty) {
                lifecycleEffectValue = new LifecycleEffect(lifecycleOwner, settingsReturns, (byte) 24);
                composerImpl.updateRememberedValue(lifecycleEffectValue);
            }
            EffectSupport.disposableEffect(lifecycleOwner, (Function1) lifecycleEffectValue, composerImpl);
            IntStateImpl settingsReturnsState = (IntStateImpl) settingsReturns;
            // Grant state of every permission, refreshed when the user returns from the settings screen
            int returnCount = settingsReturnsState.getIntValue();
            boolean permissionsChanged = composerImpl.changed(permissions);
            // The counter value is a key here, so a return from settings makes every permission be
            // checked again.
            boolean statesInvalid = composerImpl.changed(returnCount) | permissionsChanged;
            Object statesValue = composerImpl.rememberedValue();
            if (statesInvalid || statesValue == empty) {
                // collectionSizeOrDefault supplies the list's size as capacity, or 10 for a
                // non-collection.
                ArrayList built = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
                statesValue = built;
                for (String permission : (List<String>) permissions) {
                    boolean granted;
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission.
                    if (PermissionChecks.checkSelfPermission(context, permission) == 0) {
                        granted = true;
                    } else {
                        granted = false;
                    }
                    built.add(new PermissionState(permission, granted));
                }
                composerImpl.updateRememberedValue(statesValue);
            }
            List states = (List) statesValue;
            boolean statesChanged = composerImpl.changed(states);
            Object allGrantedValue = composerImpl.rememberedValue();
            // Recomputed only when the states list changes. An empty list yields true, and the
            // loop stops at the first denied entry. For example, [granted, denied] yields false.
            l1: {
                if (!statesChanged) {
                    Composer.Companion.getClass();
                    if (allGrantedValue != empty) {
                        break l1;
                    }
                }
                boolean allGrantedResult;
                l2: {
                    l3: {
                        if (states == null || !states.isEmpty()) {
                            Iterator iterator = states.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l3;
                                }
                            } while (((PermissionState) iterator.next()).granted);
                            allGrantedResult = false;
                            break l2;
                        }
                    }
                    allGrantedResult = true;
                }
                allGrantedValue = allGrantedResult;
                composerImpl.updateRememberedValue(allGrantedValue);
            }
            boolean allGranted = (Boolean) allGrantedValue;
            // Names of the permissions that are not granted
            boolean statesChangedForDenied = composerImpl.changed(states);
            Object deniedValue = composerImpl.rememberedValue();
            l4: {
                if (!statesChangedForDenied) {
                    Composer.Companion.getClass();
                    if (deniedValue != empty) {
                        break l4;
                    }
                }
                // Denied entries are filtered first and then mapped to their names, so the names
                // keep the order of the permission list.
                ArrayList deniedStates = new ArrayList<>();
                for (Object item : states) {
                    if (!((PermissionState) item).granted) {
                        deniedStates.add(item);
                    }
                }
                ArrayList deniedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deniedStates, 10));
                deniedValue = deniedNames;
                for (PermissionState state : (ArrayList<PermissionState>) deniedStates) {
                    deniedNames.add(state.name);
                }
                composerImpl.updateRememberedValue(deniedValue);
            }
            List denied = (List) deniedValue;
            Activity activity = (Activity) composerImpl.consume(ActivityLocals.ACTIVITY);
            int currentReturns = settingsReturnsState.getIntValue();
            boolean deniedChanged = composerImpl.changed(denied);
            // The rationale is recomputed when the return counter or the denied list changes.
            boolean rationaleInvalid = composerImpl.changed(currentReturns) | deniedChanged;
            Object rationaleValue = composerImpl.rememberedValue();
            l5: {
                if (!rationaleInvalid) {
                    Composer.Companion.getClass();
                    if (rationaleValue != empty) {
                        break l5;
                    }
                }
                boolean rationale;
                l6: {
                    l7: {
                        // No activity or no denied permission gives false. Otherwise it is true as
                        // soon as one denied permission asks for a rationale; for example, if only
                        // the second of two denied names does, the result is true.
                        if (activity != null && (denied == null || !denied.isEmpty())) {
                            Iterator iterator = denied.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l7;
                                }
                            } while (!RationaleChecks.shouldShowRationale(activity, (String) iterator.next()));
                            rationale = true;
                            break l6;
                        }
                    }
                    rationale = false;
                }
                rationaleValue = rationale;
                composerImpl.updateRememberedValue(rationaleValue);
            }
            boolean showRationale = (Boolean) rationaleValue;
            boolean flagFlowInvalid = composerImpl.changed(context) | composerImpl.changed(permissions);
            Object flagFlowValue = composerImpl.rememberedValue();
            l8: {
                if (!flagFlowInvalid) {
                    Composer.Companion.getClass();
                    if (flagFlowValue != empty) {
                        break l8;
                    }
                }
                // The flag flow wraps the preference store's data flow together with the
                // permission list, and is rebuilt when the context or the list changes.
                FlowSource data = ((PreferenceDataStore) PreferenceStores.DELEGATE.getValue(PreferenceStores.PROPERTIES[0],
                        context)).getData();
                flagFlowValue = new PermissionFlagFlow(data, permissions, (byte) 3);
                composerImpl.updateRememberedValue(flagFlowValue);
            }
            FlowSource flagFlow = (FlowSource) flagFlowValue;
            Boolean initial = Boolean.FALSE;
            // Until the flow emits, its state reads false.
            State flagState = StateCollectors.collectAsState(flagFlow, initial, composerImpl, 48);
            // The permission state object is rebuilt only for handle, allGranted, denied or
            // rationale changes. The flag and the counter are pushed into the existing object on
            // every composition below.
            boolean stateInvalid = (modeFlip > 4 && composerImpl.changed(handle.ordinal()) || (dirty & 6) == 4)
                    | composerImpl.changed(allGranted) | composerImpl.changed(denied)
                    | composerImpl.changed(showRationale);
            Object stateValue = composerImpl.rememberedValue();
            l9: {
                if (!stateInvalid) {
                    Composer.Companion.getClass();
                    if (stateValue != empty) {
                        break l9;
                    }
                }
                // The request action binding the permissions launcher to the list is created only
                // when the state object is rebuilt.
                stateValue = new MediaPermissionState(context, allGranted, denied, showRationale,
                        new LauncherAction(permissionsLauncher, permissions, (byte) 28), openSettings, permissions,
                        requestScope, (Boolean) flagState.getValue(), settingsReturnsState.getIntValue());
                composerImpl.updateRememberedValue(stateValue);
            }
            MediaPermissionState permissionState = (MediaPermissionState) stateValue;
            Boolean flag = (Boolean) flagState.getValue();
            permissionState.autoRequest.setValue(flag);
            int returns = settingsReturnsState.getIntValue();
            permissionState.returnCounter.setIntValue(returns);
            // The boxed counter is the key of the sync effect, so that effect restarts each time
            // the counter changes.
            Integer returnKey = settingsReturnsState.getIntValue();
            boolean syncInvalid = composerImpl.changed(onPermissionsResult) | composerImpl.changed(permissionState);
            Object syncValue = composerImpl.rememberedValue();
            l10: {
                if (!syncInvalid) {
                    Composer.Companion.getClass();
                    if (syncValue != empty) {
                        break l10;
                    }
                }
                syncValue = new PermissionSyncEffect(onPermissionsResult, permissionState, settingsReturns, null, (byte) 2);
                composerImpl.updateRememberedValue(syncValue);
            }
            EffectSupport.launchedEffect(composerImpl, (SuspendBlock) syncValue, returnKey);
            // Media load state comes from the view model's auto-request state flow.
            State mediaState = StateCollectors.collectStateFlow(model.getAutoRequestState(), composerImpl, 0);
            // This is a second scope, separate from the one given to the request result handler.
            Object actionScopeValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (actionScopeValue == empty) {
                actionScopeValue = EffectSupport.createScope(composerImpl);
                composerImpl.updateRememberedValue(actionScopeValue);
            }
            CompositionScope actionScope = (CompositionScope) actionScopeValue;
            boolean requestActionInvalid = composerImpl.changedInstance(actionScope) | composerImpl.changed(permissionState);
            Object requestActionValue = composerImpl.rememberedValue();
            if (requestActionInvalid || requestActionValue == empty) {
                // The request action captures this scope, the permission state and the overlay
                // flag.
                requestActionValue = new RequestPermissionsAction(actionScope, permissionState, overlayVisible, (byte) 8);
                composerImpl.updateRememberedValue(requestActionValue);
            }
            Action requestPermissions = (Action) requestActionValue;
            Object dismissedValue = composerImpl.rememberedValue();
            if (dismissedValue == empty) {
                // The dismissed flag starts false and is remembered for the life of the
                // composition.
                dismissedValue = SnapshotStates.mutableStateOf(initial);
                composerImpl.updateRememberedValue(dismissedValue);
            }
            State dismissed = (MutableState) dismissedValue;
            PermissionStatus status = permissionState.getStatus();
            MediaLoadState media = (MediaLoadState) mediaState.getValue();
            boolean autoInvalid = composerImpl.changed(mediaState) | composerImpl.changed(permissionState)
                    | composerImpl.changed(requestPermissions);
            Object autoValue = composerImpl.rememberedValue();
            State mediaStateRef;
            if (!autoInvalid && autoValue != empty) {
                mediaStateRef = mediaState;
            } else {
                autoValue = new AutoRequestEffect(permissionState, requestPermissions, mediaStateRef = mediaState,
                        dismissed, null, (byte) 1);
                composerImpl.updateRememberedValue(autoValue);
            }
            // The auto-request effect restarts whenever the permission status or the media load
            // state changes.
            EffectSupport.launchedEffectWithKeys(status, media, (SuspendBlock) autoValue, composerImpl);
            // Shifting right by 6 moves the slot bits from 0xc00 down to 0x30. After & 0x70 they
            // are passed as the slot's second-parameter bits.
            int slotBits = dirty >> 6;
            Alignment.Companion.getClass();
            // The root box aligns its children top-start.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            RuntimeMarker layoutMarker = RuntimeDefaults.MARKER;
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Action nodeFactory = UiNodeOps.CONSTRUCTOR;
            // A node is created on first insertion and reused afterwards. The setters below then
            // apply the measure policy, locals, key hash and modifier, and endNode closes the
            // node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composerImpl, UiNodeOps.SET_LOCALS, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(composerImpl, UiNodeOps.SET_KEY_HASH, keyHashBoxed);
            NodeUpdater.update(composerImpl, UiNodeOps.KEY_HASH_UPDATE);
            NodeUpdater.set(composerImpl, UiNodeOps.SET_MODIFIER, materialized);
            // Picker content while access is granted, the external slot otherwise
            PermissionStatus currentStatus = permissionState.getStatus();
            // Full or partial access goes to the picker branch, no access or denied goes to the
            // caller's slot, and any other status throws.
            if (!(currentStatus instanceof FullAccessStatus)
                    && !EngineHelpers.equal(currentStatus, PartialAccessStatus.INSTANCE)) {
                if (!EngineHelpers.equal(currentStatus, NoAccessStatus.INSTANCE) && !(currentStatus instanceof DeniedStatus)) {
                    throw BranchErrors.noBranchMatched(composerImpl, 540228847, false);
                }
                // Each branch uses its own replace-group key, so switching branches replaces the
                // earlier content instead of reusing it.
                composerImpl.startReplaceGroup(-431959346);
                slot.invoke(permissionState, composerImpl, slotBits & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-432640602);
                // The picker is shown only after media has loaded. Before that, an empty full-size
                // box holds the space.
                if ((MediaLoadState) mediaStateRef.getValue() instanceof MediaLoadedState) {
                    composerImpl.startReplaceGroup(-432579253);
                    boolean partial = currentStatus instanceof PartialAccessStatus;
                    boolean requestChanged = composerImpl.changed(requestPermissions);
                    Object retryValue = composerImpl.rememberedValue();
                    if (requestChanged || retryValue == empty) {
                        retryValue = new RetryAction(requestPermissions, (byte) 4);
                        composerImpl.updateRememberedValue(retryValue);
                    }
                    Action retry = (Action) retryValue;
                    boolean stateChanged = composerImpl.changed(permissionState);
                    Object stateActionValue = composerImpl.rememberedValue();
                    if (stateChanged || stateActionValue == empty) {
                        stateActionValue = new SettingsAction(permissionState);
                        composerImpl.updateRememberedValue(stateActionValue);
                    }
                    MediaPickerContent.render(handle, partial, retry, (Action) (FunctionReference) stateActionValue,
                            Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                            composerImpl, modeBits | 0x6000);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-432145160);
                    androidx.compose.foundation.layout.BoxKt.Box(
                            Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                            composerImpl, 6);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Permission prompt overlay
            l11: {
                l12: {
                    // The prompt shows when the overlay flag is set. It also shows when media is
                    // loaded and active, access is full and the prompt has not been dismissed. For
                    // example, with the flag clear and dismissed true, the empty group is emitted
                    // instead.
                    if (!(Boolean) overlayVisible.getValue()) {
                        if ((MediaLoadState) mediaStateRef.getValue() instanceof MediaLoadedState) {
                            MediaLoadState loaded = (MediaLoadState) mediaStateRef.getValue();
                            if (((MediaLoadedState) loaded).active && permissionState.getStatus() instanceof FullAccessStatus
                                    && !(Boolean) dismissed.getValue()) {
                                break l12;
                            }
                        }
                        // The empty group keeps the group structure the same when no prompt is
                        // shown.
                        composerImpl.startReplaceGroup(-431208154);
                        composerImpl.endReplaceGroup();
                        break l11;
                    }
                }
                composerImpl.startReplaceGroup(-431443599);
                Object backValue = composerImpl.rememberedValue();
                if (backValue == empty) {
                    backValue = new HideOverlayAction(overlayVisible, (byte) 10);
                    composerImpl.updateRememberedValue(backValue);
                }
                // The back handler hides the overlay by clearing its flag.
                StateCollectors.backHandler(false, (Action) backValue, composerImpl, 48, 1);
                PermissionPrompt.render(handle,
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        composerImpl, modeBits | 0x30);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // Nothing changed and execution was not forced, so the stored content is kept as it
            // is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // The scope is null when nothing in the body read state. Otherwise the restarter calls
        // this function again with the same arguments and the original changed bits.
        if (restartScope != null) {
            ScreenRestarter restarter = new ScreenRestarter(handle, model, modifier, slot, changed, (byte) 4);
            ((RecomposeScopeImpl) restartScope).updateScope(restarter);
        }
    }
}
