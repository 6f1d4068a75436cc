/*
 * Converts platform objects into the app's own types and wraps a few framework calls. Encoder
 * profiles become a ProfileSummary of copied audio and video entries, and the ten-bit dynamic
 * range key of camera characteristics is looked up in DynamicRangeProfileMap. Locale reads and
 * writes go through a LocaleManager, and a back callback is registered only when the view finds a
 * dispatcher. Every method is static and keeps no state between calls.
 */
package com.evrimex.colors.oppo.engine;

import android.app.LocaleManager;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.os.LocaleList;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.window.PopupLayout;

import java.util.ArrayList;
import java.util.List;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * Maps framework values to app-side models.
 */
public abstract class ProfileMapper {

    /**
     * Converts media codec profile values into audio/video profile data.
     */
    public static ProfileSummary fromEncoderProfiles(EncoderProfiles encoderProfiles) {
        // The two scalar fields are read first and passed unchanged to ProfileSummary.create.
        int defaultDuration = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFormat = encoderProfiles.getRecommendedFileFormat();

        // Audio profiles
        List<EncoderProfiles.AudioProfile> rawAudio =
                encoderProfiles.getAudioProfiles();
        // Each audio profile becomes one AudioProfileInfo in the same order, so an empty platform
        // list yields an empty list.
        List<AudioProfileInfo> audioProfiles = new ArrayList<>();
        for (EncoderProfiles.AudioProfile ap : rawAudio) {
            audioProfiles.add(new AudioProfileInfo(
                    ap.getCodec(),
                    ap.getBitrate(),
                    ap.getSampleRate(),
                    ap.getChannels(),
                    ap.getProfile(),
                    ap.getMediaType()
            ));
        }

        // Video profiles
        List<EncoderProfiles.VideoProfile> rawVideo =
                encoderProfiles.getVideoProfiles();
        // Video entries are copied the same way, ten fields each, including bit depth, chroma
        // subsampling and HDR format.
        List<VideoProfileInfo> videoProfiles = new ArrayList<>();
        for (EncoderProfiles.VideoProfile vp : rawVideo) {
            videoProfiles.add(new VideoProfileInfo(
                    vp.getCodec(),
                    vp.getMediaType(),
                    vp.getBitrate(),
                    vp.getFrameRate(),
                    vp.getWidth(),
                    vp.getHeight(),
                    vp.getProfile(),
                    vp.getBitDepth(),
                    vp.getChromaSubsampling(),
                    vp.getHdrFormat()
            ));
        }

        return ProfileSummary.create(
                defaultDuration,
                recommendedFormat,
                audioProfiles,
                videoProfiles
        );
    }

    /**
     * Maps the recommended ten-bit dynamic range profile into HDR metadata.
     */
    public static DynamicRangeProfile dynamicRangeProfile(
            CharacteristicsHolder characteristics
    ) {
        CameraCharacteristics.Key<Long> key =
                CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        // The holder must actually be a CameraCharacteristicsCompat, or the cast throws a
        // ClassCastException.
        Long value = (Long) ((CameraCharacteristicsCompat) characteristics).get(key);

        // When no recommended profile is present the method returns null. Otherwise the Long value
        // is the key looked up in DynamicRangeProfileMap.profiles.
        return value != null
                ? (DynamicRangeProfile) DynamicRangeProfileMap.profiles.get(value)
                : null;
    }

    public static String uniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    /** Reads the app locales from the framework locale service. */
    public static LocaleList getAppLocales(Object localeService) {
        // The argument must be a LocaleManager; any other object makes the cast throw.
        return ((LocaleManager) localeService).getApplicationLocales();
    }

    /** Updates the app locales through the framework locale service. */
    public static void setAppLocales(Object localeService, LocaleList locales) {
        ((LocaleManager) localeService).setApplicationLocales(locales);
    }

    /** Registers a back callback when the view has a dispatcher. */
    public static final void registerBackCallback(
            PopupLayout targetView,
            ActionRegistrar registrar,
            BackAction action
    ) {
        OnBackInvokedDispatcher dispatcher =
                targetView.findOnBackInvokedDispatcher();

        // Without a dispatcher nothing is created, registered or invoked.
        if (dispatcher == null) {
            return;
        }

        BackInvokeCallback callback =
                new BackInvokeCallback(dispatcher, 1_000_000);

        // The registrar receives the callback before the action runs with that same callback.
        registrar.register(callback);
        action.invoke(callback);
    }
}
