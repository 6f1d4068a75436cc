/*
 * Builds and holds a table of providers for a camera pipeline and derives two camera-dependent
 * helpers from them. The constructor asks ProviderFactory for one provider per index from 1 to 31,
 * each bound to the StreamMapper and to this hub, and routes index 0 through a DeferredProvider.
 * metadata() reads the quirk source from detectorProvider to choose capture-intent options, and
 * bounds() reads the camera handle from bufferProvider to choose a zoom-bounds implementation.
 * Both methods cast what the providers return, so each index must yield the type its method
 * expects.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProviderHub {
    public final StreamMapper mapper;
    public final ImageDetector detector;
    public final DetectorFactory detectorFactory;
    public final TypedValue4 blockProvider;
    public final TypedValue4 bufferProvider;
    public final TypedValue4 cellProvider;
    public final TypedValue4 channelProvider;
    public final TypedValue4 codecProvider;
    public final TypedValue4 collectorProvider;
    public final TypedValue4 detectorProvider;
    public final TypedValue4 engineProvider;
    public final TypedValue4 estimatorProvider;
    public final TypedValue4 factorProvider;
    public final TypedValue4 filterProvider;
    public final TypedValue4 frameProvider;
    public final TypedValue4 gridProvider;
    public final TypedValue4 holderProvider;
    public final TypedValue4 indexProvider;
    public final TypedValue4 kernelProvider;
    public final TypedValue4 lookupProvider;
    public final TypedValue4 mapperProvider;
    public final TypedValue4 matrixProvider;
    public final TypedValue4 modifierProvider;
    public final TypedValue4 nodeProvider;
    public final TypedValue4 offsetProvider;
    public final DeferredProvider operatorHolder;
    public final TypedValue4 packetProvider;
    public final TypedValue4 patchProvider;
    public final TypedValue4 pipelineProvider;
    public final TypedValue4 pixelProvider;
    public final TypedValue4 pointProvider;
    public final TypedValue4 processorProvider;
    public final TypedValue4 quantizerProvider;
    public final TypedValue4 rangeProvider;
    public final TypedValue4 rasterProvider;

    /**
     * Each ProviderFactory call receives this hub while later fields are still unassigned, so any
     * of them read during that call are null. Indexes 0 through 31 are each used once, and field
     * order does not follow index order, e.g. processorProvider gets 24 and rangeProvider gets 1.
     */
    public ProviderHub(StreamMapper mapper, ImageDetector detector, CameraDetectorFactory detectorFactory) {
        this.mapper = mapper;
        this.detector = detector;
        this.detectorFactory = detectorFactory;
        this.blockProvider = ProviderFactory.create(mapper, this, 4);
        this.bufferProvider = ProviderFactory.create(mapper, this, 3);
        this.cellProvider = ProviderFactory.create(mapper, this, 2);
        this.channelProvider = ProviderFactory.create(mapper, this, 9);
        this.codecProvider = ProviderFactory.create(mapper, this, 10);
        this.collectorProvider = ProviderFactory.create(mapper, this, 8);
        this.detectorProvider = ProviderFactory.create(mapper, this, 7);
        this.engineProvider = ProviderFactory.create(mapper, this, 11);
        this.estimatorProvider = ProviderFactory.create(mapper, this, 6);
        this.factorProvider = ProviderFactory.create(mapper, this, 12);
        this.filterProvider = ProviderFactory.create(mapper, this, 5);
        this.frameProvider = ProviderFactory.create(mapper, this, 14);
        this.gridProvider = ProviderFactory.create(mapper, this, 13);
        this.holderProvider = ProviderFactory.create(mapper, this, 16);
        this.indexProvider = ProviderFactory.create(mapper, this, 15);
        this.kernelProvider = ProviderFactory.create(mapper, this, 17);
        this.lookupProvider = ProviderFactory.create(mapper, this, 18);
        this.mapperProvider = ProviderFactory.create(mapper, this, 19);
        this.matrixProvider = ProviderFactory.create(mapper, this, 20);
        this.modifierProvider = ProviderFactory.create(mapper, this, 22);
        this.nodeProvider = ProviderFactory.create(mapper, this, 21);
        this.offsetProvider = ProviderFactory.create(mapper, this, 23);
        // The holder starts empty and gets its delegate only at the end of the constructor, after
        // every other field has been assigned.
        this.operatorHolder = new DeferredProvider();
        this.packetProvider = ProviderFactory.create(mapper, this, 25);
        this.patchProvider = ProviderFactory.create(mapper, this, 26);
        this.pipelineProvider = ProviderFactory.create(mapper, this, 28);
        this.pixelProvider = ProviderFactory.create(mapper, this, 27);
        this.pointProvider = ProviderFactory.create(mapper, this, 29);
        this.processorProvider = ProviderFactory.create(mapper, this, 24);
        this.quantizerProvider = ProviderFactory.create(mapper, this, 30);
        this.rangeProvider = ProviderFactory.create(mapper, this, 1);
        this.rasterProvider = ProviderFactory.create(mapper, this, 31);
        // Index 0 is the one provider not built by ProviderFactory: an IndexedProvider of kind 0,
        // wrapped by ProviderCache, then installed into operatorHolder.
        DeferredProvider.setDelegate(this.operatorHolder,
                ProviderCache.wrap(new IndexedProvider(mapper, this, 0, (byte) 0)));
    }

    /**
     * Returns CaptureIntentQuirkOptions when the quirk set needs the capture-intent preview
     * workaround or contains ImageCaptureFailedForVideoSnapshotQuirk; with neither, the shared
     * DefaultMetadata.NONE is returned.
     */
    public final MetadataProvider metadata() {
        QuirkSource source = (QuirkSource) this.detectorProvider.get();
        Objects.requireNonNull(MetadataModule.Companion);
        Objects.requireNonNull(source);
        QuirkSet quirks = source.quirks();
        Objects.requireNonNull(CaptureIntentPreviewQuirk.Companion);
        if (!QuirkChecks.requiresWorkaround(quirks)) {
            if (!quirks.contains(ImageCaptureFailedForVideoSnapshotQuirk.class)) {
                return DefaultMetadata.NONE;
            }
        }
        return new CaptureIntentQuirkOptions(quirks);
    }

    /**
     * Picks one of three bounds providers for the handle from bufferProvider: the Robolectric
     * branch checks zoom keys, API 30 and above uses the zoom ratio range, and every other path,
     * including a Robolectric run where every key reads non-null, ends in DeviceIdHolder.
     */
    public final BoundsProvider bounds() {
        CameraHandle handle = (CameraHandle) this.bufferProvider.get();
        Objects.requireNonNull(ConstantsHolder3.Companion);
        Objects.requireNonNull(handle);
        // Robolectric reports this fingerprint, so this branch runs under unit tests rather than
        // on a device.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            Objects.requireNonNull(SensorRegionProvider.Companion);
            List<CameraCharacteristics.Key<?>> zoomKeys = SensorRegionProvider.zoomKeys;
            // An empty key list skips the loop and falls through to DeviceIdHolder.
            if (zoomKeys == null || !zoomKeys.isEmpty()) {
                Iterator<CameraCharacteristics.Key<?>> it = zoomKeys.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CameraCharacteristics.Key<?> key = it.next();
                    // The warning is written for each key visited, at priority 5 (Log.WARN),
                    // before the key is read and whether or not the read succeeds.
                    if (LogGate.isEnabled(5, "CXCP")) {
                        Log.w("CXCP", "Failed to read " + key + " for zoom features.");
                    }
                    CharacteristicsSource characteristics = ((CameraHandleImpl) handle).characteristics;
                    Objects.requireNonNull(key);
                    // In Robolectric, a missing zoom key selects the fallback provider
                    if (((CharacteristicsReader) characteristics).read(key) == null) {
                        return new SensorRegionProvider(handle);
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= 30) {
            Range range = ZoomRanges.zoomRatioRange(((CameraHandleImpl) handle).characteristics);
            // A null range means the characteristics report no zoom ratio range; a present one
            // goes to CameraSessionHolder with kind 4.
            if (range != null) {
                return new CameraSessionHolder(handle, range, (byte) 4);
            }
        }
        return new DeviceIdHolder(handle);
    }
}
