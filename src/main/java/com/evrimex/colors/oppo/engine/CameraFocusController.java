/*
 * Camera focus and metering helper: at construction it reads the maximum AF, AE and AWB region
 * counts and the available AE and AF modes from camera metadata once. It tracks an aspect ratio
 * taken from the latest resolution-bearing state and falls back to the bounds provider's size when
 * there is none. reset() only has an effect after onAttached has supplied a batch factory. It
 * cancels both jobs, fails any pending requests, clears the session's pending request and forwards
 * the cancellation to that factory.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlinx.coroutines.Job;

public final class CameraFocusController implements ResettableListener, SelectionListener {
    public static final CameraFocusControllerCompanion Companion = new CameraFocusControllerCompanion();

    public final CameraInfoProvider characteristics;
    public final FocusMeteringListener listener;
    public final MeteringSession session;
    public final TaskDispatcher dispatcher;
    public final BoundsProvider boundsProvider;
    public BitmapBatchFactory batchFactory;
    public Rational aspectRatio;
    public Job aeJob;
    public Job afJob;
    public ResultCompleter meteringRequest;
    public ResultCompleter focusRequest;
    public final Integer maxRegionsAf;
    public final Integer maxRegionsAe;
    public final Integer maxRegionsAwb;
    public final boolean isAfSupported;

    public final ArrayList aeModes;
    public final ArrayList afModes;

    public CameraFocusController(CameraInfoProvider characteristics, FocusMeteringListener listener,
                                 MeteringSession session, TaskDispatcher dispatcher, BoundsProvider boundsProvider) {
        this.characteristics = characteristics;
        this.listener = listener;
        this.session = session;
        this.dispatcher = dispatcher;
        this.boundsProvider = boundsProvider;

        // Both casts require the provider to be a CameraInfoAdapter whose metadata is also a
        // CameraMetadataLookup; any other type throws ClassCastException here.
        CameraMetadataSource cameraInfo = ((CameraInfoAdapter) characteristics).metadata;
        CameraMetadataLookup lookup = (CameraMetadataLookup) cameraInfo;
        // 未提供区域数量时默认为 0
        Object defaultRegions = 0;
        Object regionsAf = lookup.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        this.maxRegionsAf = (Integer) (regionsAf == null ? defaultRegions : regionsAf);
        Object regionsAe = lookup.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        this.maxRegionsAe = (Integer) (regionsAe == null ? defaultRegions : regionsAe);
        Object regionsAwb = lookup.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        this.maxRegionsAwb = (Integer) (regionsAwb == null ? defaultRegions : regionsAwb);
        this.isAfSupported = CameraMetadataSupport.isAfSupported(cameraInfo);

        // When the key is missing the field stays null rather than becoming an empty list, so
        // readers must handle null.
        int[] aeModes = (int[]) lookup.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        ArrayList aeModeList = null;
        if (aeModes != null) {
            aeModeList = new ArrayList(aeModes.length);
            for (int f : aeModes) {
                AeMode.Companion.getClass();
                aeModeList.add(AeModeCompanion.fromInt(f));
            }
        }
        this.aeModes = aeModeList;

        int[] afModes = (int[]) lookup.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        ArrayList afModeList = null;
        if (afModes != null) {
            afModeList = new ArrayList(afModes.length);

            // Each reported int is matched by a linear scan for the first AfMode with that value.
            // Unknown values add a null entry, so the list always has the same length and order as
            // the array.
            for (int f : afModes) {
                // 在 AfMode 的所有取值中查找第一个匹配项，找不到时加入 null
                AfMode match = null;
                for (Object object : AfMode.allModes) {
                    AfMode controlAfMode = (AfMode) object;
                    if (controlAfMode.value == f) {
                        match = controlAfMode;
                        break;
                    }
                }
                afModeList.add(match);
            }
        }
        this.afModes = afModeList;
    }

    @Override
    public final void onStatesChanged(LinkedHashSet layers) {
        // Cleared first so that, if no layer carries a resolution, getAspectRatio falls back to
        // the bounds.
        aspectRatio = null;

        // Layers are visited in insertion order, so the last ResolutionHolder with a non-null size
        // wins; a 1920x1080 resolution yields a ratio of 1920 to 1080.
        for (ViewHolderState layer : (LinkedHashSet<ViewHolderState>) layers) {
            if (layer instanceof ResolutionHolder) {
                Size resolution = ((ResolutionHolder) layer).getResolution();
                if (resolution != null) {
                    aspectRatio = new Rational(resolution.getWidth(), resolution.getHeight());
                }
            }
        }
    }

    @Override
    public final void onAttached(BitmapBatchFactory context) {
        batchFactory = context;
    }

    /**
     * The fallback reads the bounds twice. A 1080x2340 bounds rectangle gives a ratio of 1080 to
     * 2340.
     */
    public final Rational getAspectRatio() {
        Rational ratio = aspectRatio;
        return ratio != null ? ratio :
                new Rational(boundsProvider.getBounds().width(), boundsProvider.getBounds().height());
    }

    @Override
    public final void reset() {
        aspectRatio = null;
        // Created before the active check. Without a batch factory it is failed at once and the
        // method returns, leaving both jobs, both requests and the session untouched.
        ResultCompleter contFocusAndMeteringRequest = new ResultCompleter();

        BitmapBatchFactory context = batchFactory;
        if (context == null) {
            Completers.fail(contFocusAndMeteringRequest, "Camera is not active.");
            return;
        }

        // Both the AF and AE jobs are cancelled before their requests are failed.
        Job continuation = afJob;
        if (continuation != null) {
            continuation.cancel(null);
        }

        continuation = aeJob;
        if (continuation != null) {
            continuation.cancel(null);
        }

        // The previous focus request is failed, then replaced by the new completer, which the next
        // reset will fail in turn. The metering request is failed but the field keeps its
        // reference.
        ResultCompleter request = focusRequest;
        if (request != null) {
            Completers.fail(request, "Cancelled by another cancelFocusAndMetering()");
        }

        focusRequest = contFocusAndMeteringRequest;
        request = meteringRequest;
        if (request != null) {
            Completers.fail(request, "Cancelled by cancelFocusAndMetering()");
        }

        MeteringSession session = this.session;
        // The pending request is cleared under the session lock; invalidate runs after the lock is
        // released.
        synchronized (session.lock) {
            session.pendingRequest = null;
        }
        session.invalidate();
        // The factory's cancellation result is propagated into the new completer now held in
        // focusRequest.
        StrokeRenderer.propagate(context.cancelFocusAndMetering(), contFocusAndMeteringRequest);
    }
}
