/*
 * Composes a camera viewfinder in three stages. It resolves defaults for the storage location,
 * alignment and scale policy. It then produces viewfinder arguments from the camera scope, and
 * from those a display state. It renders only when both produced values are non-null. Each
 * remembered lambda is rebuilt only when its input changed or its slot is empty, and on exit a
 * restart lambda carrying the resolved values is registered.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;

public abstract class OffsetLayout {
    public static final void layout(CameraPreviewState scope, Modifier modifier, StorageLocation textAlign, androidx.compose.ui.Alignment lineHeightStyle, ScalePolicy fontFeatureSettings, Composer composable, int defaults, int flags) {
        ComposerImpl composer = (ComposerImpl) composable;
        composer.startRestartGroup(-1071821681);
        // Bits from defaults are kept and a changed-or-not bit for scope is added; the modifier is
        // compared only when defaults leaves its 0x30 bits clear.
        int changed = defaults | (composer.changedInstance(scope) ? 4 : 2);
        if ((defaults & 0x30) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        int key = changed | 0x6c80;
        // A nonzero 0x20 bit in flags makes the defaults path below replace the scale policy with
        // ScalePolicyDefaults.DEFAULT; for example, flags 0x20 gives defaultScale 0x20 and key
        // 0x36c80 | changed.
        int defaultScale = flags & 0x20;
        ScalePolicy resolvedFont;
        if (defaultScale != 0) {
            key = 0x36c80 | changed;
            resolvedFont = fontFeatureSettings;
        } else if ((defaults & 0x30000) == 0) {
            resolvedFont = fontFeatureSettings;
            key |= composer.changed(fontFeatureSettings) ? 131072 : 65536;
        } else {
            resolvedFont = fontFeatureSettings;
        }
        StorageLocation resolvedTextDirection;
        androidx.compose.ui.Alignment resolvedLineHeight;
        // Skipping keeps every argument as passed, so resolvedFont stays fontFeatureSettings even
        // when defaultScale is set.
        if ((0x12493 & key) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedTextDirection = textAlign;
            resolvedLineHeight = lineHeightStyle;
        } else {
            composer.startDefaults();
            int scn2;
            // With bit 1 of defaults set and defaults still valid, the caller's storage location
            // and alignment are reused unchanged.
            if ((defaults & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                scn2 = key & ~0x380;
                resolvedLineHeight = lineHeightStyle;
                resolvedTextDirection = textAlign;
            } else {
                // On this path the passed textAlign and lineHeightStyle are both discarded: the
                // location comes from the current camera details, with
                // StorageLocations.preferred() for any other implementation type, and the
                // alignment becomes center.
                CameraDetails str = scope.cameraInfo.current();
                // Legacy camera2 implementations get the embedded location.
                resolvedTextDirection = Intrinsics.areEqual(str.implementationType(), "androidx.camera.camera2.legacy")
                        ? StorageLocation.EMBEDDED : StorageLocations.preferred();
                scn2 = key & ~0x380;
                BiasAlignment defaultAlignment = (BiasAlignment) Alignment.Companion.getCenter();
                if (defaultScale != 0) {
                    resolvedFont = ScalePolicyDefaults.DEFAULT;
                }
                resolvedLineHeight = defaultAlignment;
            }
            composer.endDefaults();
            ProvidableCompositionLocal localKey = LocalKeys.key;
            // The updated state ref lets the remembered producer read the latest location; the
            // producer is rebuilt only when scope or that ref changes or nothing is remembered
            // yet.
            StateRef state = StateFactory.rememberUpdated(resolvedTextDirection, composer);
            boolean invalid = composer.changedInstance(scope) | composer.changed(state);
            Object producer = composer.rememberedValue();
            Object patchMaker = Composer.Companion.getEmpty();
            if (invalid || producer == patchMaker) {
                producer = new CoroutineLambda(scope, state, null, (byte) 10);
                composer.updateRememberedValue(producer);
            }
            // The produced state starts as null, so nothing is drawn until the producer supplies
            // arguments.
            ViewfinderArgs prev = (ViewfinderArgs) StringResolver.produceStateFor(null, scope, (BinaryLambda) producer, composer, scn2 << 3 & 0x70 | 6).getValue();
            if (prev == null) {
                // Distinct group keys keep the null and non-null branches apart, and each start is
                // paired with an end.
                composer.startReplaceGroup(-1848994217);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1848994216);
                StateRef event = StateFactory.rememberUpdated(prev, composer);
                boolean eventChanged = composer.changed(event);
                Object loader = composer.rememberedValue();
                if (eventChanged || loader == patchMaker) {
                    loader = new PreviewLambda(event, null, (byte) 15);
                    composer.updateRememberedValue(loader);
                }
                DisplayState bounds = (DisplayState) StringResolver.produceState(null, (BinaryLambda) loader, composer, 6).getValue();
                if (bounds == null) {
                    composer.startReplaceGroup(1261255935);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1261255936);
                    boolean sizeMod = composer.changed(bounds);
                    Object sizeModifier = composer.rememberedValue();
                    if (sizeMod || sizeModifier == patchMaker) {
                        // Both DisplayStateFunction lambdas wrap bounds but differ by kind byte: 0
                        // for the effect and 1 for the renderer callback.
                        sizeModifier = new DisplayStateFunction(bounds, (byte) 0);
                        composer.updateRememberedValue(sizeModifier);
                    }
                    Effects.disposableEffect(bounds, (UnaryFunction) sizeModifier, composer);
                    ToggleHelper tHelper = bounds.state;
                    ViewfinderContent content = prev.content;
                    // The caller's modifier comes first, then fillMaxSize with fraction 1.0, so
                    // the viewfinder fills the available space.
                    Modifier size = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    boolean c2 = composer.changed(bounds);
                    Object dimensSW = composer.rememberedValue();
                    if (c2 || dimensSW == patchMaker) {
                        dimensSW = new DisplayStateFunction(bounds, (byte) 1);
                        composer.updateRememberedValue(dimensSW);
                    }
                    ViewfinderRenderer.render(
                            tHelper,
                            size,
                            content,
                            resolvedLineHeight,
                            resolvedFont,
                            (UnaryFunction) dimensSW,
                            composer,
                            scn2 & 0x7fc00);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        }

        // Register a restart with the resolved arguments.
        ScopeUpdateScope grid = composer.endRestartGroup();
        // A null scope leaves nothing to update; otherwise the lambda captures the resolved values
        // together with the original defaults and flags.
        if (grid != null) {
            RemoteImageLayoutLambda bulb = new RemoteImageLayoutLambda(
                scope,
                modifier,
                resolvedTextDirection,
                resolvedLineHeight,
                resolvedFont,
                defaults,
                flags
            );
            ((RecomposeScopeImpl) grid).updateScope(bulb);
        }
    }
}
