/*
 * Composable exit-confirmation screen. It remembers a dialog-visibility flag and a
 * DisplaySettingsHolder built from the Android context and photoId. It crossfades editor content
 * on the holder's editorState, shows a footer bound to cameraState, and conditionally shows the
 * exit dialog and a full-size photo texture panel. A final RequestPermission call carries the exit
 * lambda. Callback lambdas are remembered and rebuilt when the settings holder, and for the exit
 * lambda also the view, changes.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

public abstract class ExitConfirmScreen {
    public static final void content(int photoId, ScreenHost view, Composer composer, int changedFlags) {
        Composer session = (Composer) composer;
        session.startRestartGroup(-1974258959);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (session.changed(photoId) ? 4 : 2) | changedFlags | (session.changed(view) ? 32 : 16);
        // Mask 19 covers the forced bit 1, photoId's unchanged bit 2 and view's unchanged bit 16.
        // For example, both arguments unchanged with changedFlags 0 gives dirty 2|16=18, so
        // (18&19)==18 and the body may be skipped.
        if (session.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ScreenConfig screenConfig = ScreenDefaults.DEFAULT;
            // Each rememberedValue call reads the next slot, so these calls must run in the same
            // order on every composition. Reordering them or making one conditional would misalign
            // every later slot. An empty slot holds Composer's Empty sentinel.
            Object rememberedValue = session.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                session.updateRememberedValue(rememberedValue);
            }
            State exitDialogState = (State) rememberedValue;
            List presets = EditorPresets.presets;
            Context context = (Context) session.consume(PlatformLocals.LocalContext);
            Object rememberedSettings = session.rememberedValue();
            // Created only when the slot is empty, with no changed check, so a later change of
            // photoId alone does not rebuild the holder.
            if (rememberedSettings == empty) {
                rememberedSettings = new DisplaySettingsHolder(context, photoId);
                session.updateRememberedValue(rememberedSettings);
            }
            DisplaySettingsHolder settings = (DisplaySettingsHolder) rememberedSettings;
            OrientationStrategy editorValue = (OrientationStrategy) settings.editorState.getValue();
            Modifier modifier = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The crossfade is keyed on the current editor state. Its content lambda is remembered
            // with a fixed key and captures the settings, view and dialog flag.
            FadeThroughComposables.crossfade(editorValue, modifier.then(fillElement), null,
                    ComposableLambdaKt.rememberComposableLambda(1956280510, true, new EditorContentLambda(settings, view, exitDialogState, (byte) 3), session, 54), session,
                    3120, 4);
            CameraCallbacks cameraValue = (CameraCallbacks) settings.cameraState.getValue();
            boolean settingsChanged = session.changed(settings);
            Object footerAction = session.rememberedValue();
            // Rebuilt when the settings holder changes, so the footer never calls into a stale
            // holder.
            if (settingsChanged || footerAction == empty) {
                footerAction = new FlagSetterAction(settings, (byte) 0);
                session.updateRememberedValue(footerAction);
            }
            PanelFooter.show(cameraValue, (kotlin.jvm.functions.Function0) footerAction, session, 0);
            // Each branch opens its own replace group with a distinct key, even when empty, so the
            // group structure stays consistent when the flag flips.
            if ((Boolean) exitDialogState.getValue()) {
                session.startReplaceGroup(134578751);
                Object dismissAction = session.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new ModeSetter(exitDialogState, (byte) 10);
                    session.updateRememberedValue(dismissAction);
                }
                ExitConfirmDialogKt.show("正在编辑证件照，确认退出？",
                        (kotlin.jvm.functions.Function0) dismissAction, view, session, dirty << 3 & 896 | 54, 0);
                session.endReplaceGroup();
            } else {
                session.startReplaceGroup(134749809);
                session.endReplaceGroup();
            }
            // The full-size texture panel is composed only while mapperEnabled is true.
            if ((Boolean) settings.mapperEnabled.getValue()) {
                session.startReplaceGroup(134795441);
                Modifier fillModifier = modifier.then(fillElement);
                boolean mapperChanged = session.changed(settings);
                Object mapperAction = session.rememberedValue();
                if (mapperChanged || mapperAction == empty) {
                    mapperAction = new FlagSetterAction(settings, (byte) 1);
                    session.updateRememberedValue(mapperAction);
                }
                PhotoTexturePanel.gd_textureview_photo(fillModifier, (kotlin.jvm.functions.Function0) mapperAction, session, 6, 0);
                session.endReplaceGroup();
            } else {
                session.startReplaceGroup(134924401);
                session.endReplaceGroup();
            }
            // The non-short-circuit | makes sure session.changed(settings) runs on every
            // composition. (dirty & 112)==32 is true when view changed.
            boolean shouldUpdate = session.changed(settings) | (dirty & 112) == 32;
            Object exitAction = session.rememberedValue();
            if (shouldUpdate || exitAction == empty) {
                exitAction = new ExitRequestLambda(settings, view, exitDialogState, (byte) 27);
                session.updateRememberedValue(exitAction);
            }
            BitmapConverter.RequestPermission(false, (kotlin.jvm.functions.Function0) exitAction, session, 0, 1);
        } else {
            // Skipping leaves all remembered slots and groups in place.
            session.skipToGroupEnd();
        }
        // A null scope means nothing in this body needs restarting. Otherwise the restart lambda
        // re-invokes content with the original photoId, changedFlags and view.
        ScopeUpdateScope restartScope = session.endRestartGroup();
        if (restartScope != null) {
            RestartLambda restartLambda = new RestartLambda((byte) 3, photoId, changedFlags, view);
            ((androidx.compose.runtime.ScopeUpdateScope) restartScope).updateScope(restartLambda);
        }
    }
}
