/*
 * Turns a SharedStateOwner's options into a capture configuration builder, and then into a
 * CameraConfigSet. create starts from the owner's default config (template, device and session
 * callbacks, tags and repeating options). It then adds owner-specific options in a fixed order, so
 * later steps win for the template and add to everything else. addSampler and addDynamicRange
 * extend the shared settings and output list afterwards. build copies every list into a new
 * CameraConfigSet.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureSettingsBuilder extends SettingsBuilderBase {
    /**
     * Returns null after reporting through ze3.fail when the owner has no unpacker option, so
     * callers must check the result. Otherwise each step below writes into the new builder's
     * settings and callback lists.
     */
    public static CaptureSettingsBuilder create(SharedStateOwner sharedStateOwner, Size size) {
        if (((TextureHint) sharedStateOwner.retrieveOption(SharedStateOwner.UNPACKER_OPTION, null)) == null) {
            String fallbackName = sharedStateOwner.toString();
            // The failure message names the target by its NAME_OPTION, or by the owner's toString
            // when that option is absent.
            ze3.fail((String) sharedStateOwner.retrieveOption(TargetOptions.NAME_OPTION, fallbackName),
                    "Implementation is missing option unpacker for ");
            return null;
        }
        CaptureSettingsBuilder captureSettingsBuilder = new CaptureSettingsBuilder();
        size.getClass();
        CameraConfigSet cameraConfigSet = (CameraConfigSet) sharedStateOwner.retrieveOption(SharedStateOwner.DEFAULT_CONFIG_OPTION, null);
        af4 options = af4.EMPTY;
        options.getClass();
        // The template type is resolved in three layers: the global default config here, then the
        // owner's default config below, then the TEMPLATE_TYPE option, which takes this value as
        // its fallback.
        int templateType = CameraConfigSet.defaultConfig().repeatingSettings.templateType;
        ArrayList sessionCallbacks = captureSettingsBuilder.sessionStateCallbacks;
        ArrayList deviceCallbacks = captureSettingsBuilder.deviceStateCallbacks;
        SettingsHolder settingsHolder = captureSettingsBuilder.settings;
        if (cameraConfigSet != null) {
            RepeatingSettings repeatingSettings = cameraConfigSet.repeatingSettings;
            templateType = repeatingSettings.templateType;
            // A callback is added only if the list does not already hold an equal one, so a
            // callback listed twice in the config is kept once.
            for (CameraDevice.StateCallback stateCallback : (List<CameraDevice.StateCallback>) cameraConfigSet.deviceStateCallbacks) {
                if (!deviceCallbacks.contains(stateCallback)) {
                    deviceCallbacks.add(stateCallback);
                }
            }
            for (CameraCaptureSession.StateCallback stateCallback2 : (List<CameraCaptureSession.StateCallback>) cameraConfigSet.sessionStateCallbacks) {
                if (!sessionCallbacks.contains(stateCallback2)) {
                    sessionCallbacks.add(stateCallback2);
                }
            }
            settingsHolder.addTags(repeatingSettings.tags);
            options = repeatingSettings.options;
        }
        // Options start as af4.EMPTY when the owner has no default config. They are wrapped in a
        // CaptureRequestBuilder so the stabilization steps below can insert keys into the same
        // object.
        settingsHolder.options = CaptureRequestBuilder.from(options);
        if (sharedStateOwner instanceof ShapeAnimationHolder) {
            Rational rational = Ratios.EXPECTED;
            // The tonemap override applies only when the owner is a ShapeAnimationHolder, a
            // PreviewPixelHDRnetQuirk is registered, and the ratio check below fails.
            if (((PreviewPixelHDRnetQuirk) ServiceLocator.getInstance().get(PreviewPixelHDRnetQuirk.class)) != null) {
                Rational rational2 = Ratios.EXPECTED;
                int width = size.getWidth();
                int height = size.getHeight();
                // Tonemapping is overridden only when the output aspect ratio differs from the expected one.
                if (!Intrinsics.areEqual(rational2, new Rational(width, height))) {
                    CaptureRequestBuilder toneMapBuilder = CaptureRequestBuilder.create();
                    CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                    key.getClass();
                    // 2 is the Camera2 value TONEMAP_MODE_HIGH_QUALITY.
                    toneMapBuilder.insertOption(CaptureOptions.createKey(key), 2);
                    Object toneMapCompanion = CaptureKeys.Companion;
                    settingsHolder.addOptions(new CaptureKeys(af4.from(toneMapBuilder)));
                }
            }
        }
        Object keysCompanion = CaptureKeys.Companion;
        // A TEMPLATE_TYPE option on the owner overrides both earlier defaults. The value is read
        // as a Number, so any boxed integer type works.
        Object templateOption = sharedStateOwner.retrieveOption(CaptureKeys.TEMPLATE_TYPE, templateType);
        templateOption.getClass();
        settingsHolder.templateType = ((Number) templateOption).intValue();
        CameraDevice.StateCallback stateCallback3 = (CameraDevice.StateCallback) sharedStateOwner.retrieveOption(CaptureKeys.DEVICE_STATE_CALLBACK, null);
        if (stateCallback3 != null && !deviceCallbacks.contains(stateCallback3)) {
            deviceCallbacks.add(stateCallback3);
        }
        CameraCaptureSession.StateCallback stateCallback4 = (CameraCaptureSession.StateCallback) sharedStateOwner.retrieveOption(CaptureKeys.SESSION_STATE_CALLBACK, null);
        if (stateCallback4 != null && !sessionCallbacks.contains(stateCallback4)) {
            sessionCallbacks.add(stateCallback4);
        }
        // The capture callback is wrapped in a CallbackNode and recorded in two places: the
        // settings holder, and the builder's own list, where duplicates are skipped by equality.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) sharedStateOwner.retrieveOption(CaptureKeys.CAPTURE_CALLBACK, null);
        if (captureCallback != null) {
            CallbackNode.Companion.getClass();
            CallbackNode callbackNode = new CallbackNode(captureCallback);
            settingsHolder.addCaptureCallback(callbackNode);
            ArrayList captureCallbacks = captureSettingsBuilder.captureCallbacks;
            if (!captureCallbacks.contains(callbackNode)) {
                captureCallbacks.add(callbackNode);
            }
        }
        // A mode of zero leaves the stabilization key unset, so the request keeps whatever the
        // template supplies.
        int previewMode = sharedStateOwner.getPreviewStabilizationMode();
        if (previewMode != 0 && previewMode != 0) {
            ((CaptureRequestBuilder) settingsHolder.options).insertOption(SharedStateOwner.PREVIEW_STABILIZATION_KEY, Integer.valueOf(previewMode));
        }
        int videoMode = sharedStateOwner.getVideoStabilizationMode();
        if (videoMode != 0 && videoMode != 0) {
            ((CaptureRequestBuilder) settingsHolder.options).insertOption(SharedStateOwner.VIDEO_STABILIZATION_KEY, Integer.valueOf(videoMode));
        }
        // The physical camera id and the stream use case are collected in a separate builder, each
        // only when the owner provides it, and merged into the settings in one call.
        CaptureRequestBuilder extraOptions = CaptureRequestBuilder.create();
        KeyRef keyRef = CaptureKeys.PHYSICAL_CAMERA_ID;
        String cameraId = (String) sharedStateOwner.retrieveOption(keyRef, null);
        if (cameraId != null) {
            extraOptions.insertOption(keyRef, cameraId);
        }
        KeyRef keyRef2 = CaptureKeys.STREAM_USE_CASE;
        Long useCase = (Long) sharedStateOwner.retrieveOption(keyRef2, null);
        if (useCase != null) {
            extraOptions.insertOption(keyRef2, useCase.longValue());
        }
        settingsHolder.addOptions(extraOptions);
        CaptureStage.Companion.getClass();
        // Options derived from CaptureSolver are merged last, after all the owner's options.
        settingsHolder.addOptions(new CinemagraphAudioMixer(af4.from(CaptureSolver.from(sharedStateOwner).config)));
        return captureSettingsBuilder;
    }

    public final void addSampler(SamplerConfig samplerConfig) {
        this.settings.addOptions(samplerConfig);
    }

    /**
     * Adds one output config built from the scope key, dynamic range and mirror mode, and records
     * the scope key among the settings' surfaces. A null dynamic range is reported through
     * EngineDispatcher.fail, and nothing is added.
     */
    public final void addDynamicRange(ScopeKey scopeKey, DynamicRangeValue dynamicRangeValue, int mirrorMode) {
        BinderWeight weight = eigenBinder.builder(scopeKey);
        if (dynamicRangeValue == null) {
            EngineDispatcher.fail("Null dynamicRange");
            return;
        }
        weight.dynamicRange = dynamicRangeValue;
        weight.mirrorMode = mirrorMode;
        eigenBinder binder = weight.build();
        this.outputConfigs.add(binder);
        ((HashSet) this.settings.surfaces).add(scopeKey);
    }

    public final CameraConfigSet build() {
        // Each list is copied, so changes made to this builder after build do not alter the
        // returned set.
        return new CameraConfigSet(new ArrayList<>(this.outputConfigs), new ArrayList<>(this.deviceStateCallbacks), new ArrayList<>(this.sessionStateCallbacks), new ArrayList<>(this.captureCallbacks), this.settings.build(), this.errorListener, this.inputConfiguration, this.sessionType, this.postviewConfig);
    }
}
