/*
 * Answers four lazy camera queries on one CameraHolder, chosen by the mode byte. Mode 0 tells
 * whether the capability list holds 9, and mode 1 picks the output size with the highest
 * ResolutionPresets rank. Mode 2 wraps the stream configuration map in an Executor2, and any other
 * mode lists the high-speed video sizes. The default branch reads the Executor2 stored in
 * holder.configMap, so that value must be an Executor2 whose delegate holds the map.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class CameraCapabilitySupplier implements Supplier2 {
    /**
     * Values 0, 1 and 2 pick their own branches; every other value goes to the default branch.
     */
    public final byte mode;
    public final CameraHolder holder;

    public CameraCapabilitySupplier(CameraHolder cameraHolder, byte b) {
        this.mode = b;
        this.holder = cameraHolder;
    }

    @Override
    public final Object invoke() {
        CameraHolder cameraHolder = this.holder;
        switch (this.mode) {
            case 0: {
                CharacteristicsSource characteristics = cameraHolder.characteristics;
                CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                // A missing key gives null here, and the result is then false rather than an
                // error.
                int[] capabilities = (int[]) ((CharacteristicsCache) characteristics).lookup(key);
                boolean z = false;
                if (capabilities != null) {
                    int length = capabilities.length;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            int capability = capabilities[i];
                            // capability 9: constrained high-speed video
                            if (capability == 9) {
                                z = true;
                                // Stops at the first match, since one occurrence is enough.
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                List list = (List) cameraHolder.outputSizes.getValue();
                if (list.isEmpty()) {
                    // An empty list becomes null, so the method returns null and never reaches the
                    // throw.
                    list = null;
                }
                Size size = null;
                if (list != null) {
                    Iterator it = list.iterator();
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (it.hasNext()) {
                            // Finds the maximum in one pass. The comparison is strict, so ties
                            // keep the earlier size: ranks 2, 5, 5 select the second element.
                            int rank = ResolutionPresets.rank((Size) next);
                            do {
                                Object next2 = it.next();
                                int rank2 = ResolutionPresets.rank((Size) next2);
                                if (rank < rank2) {
                                    next = next2;
                                    rank = rank2;
                                }
                            } while (it.hasNext());
                        }
                        size = (Size) next;
                    } else {
                        ExceptionThrowers.throwEmpty();
                    }
                }
                return size;
            }
            case 2: {
                CharacteristicsSource characteristics2 = cameraHolder.characteristics;
                CameraCharacteristics.Key<StreamConfigurationMap> key2 = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) ((CharacteristicsCache) characteristics2).lookup(key2);
                if (streamConfigurationMap != null) {
                    // The characteristics are also wrapped, so later queries go through the same
                    // source as this map.
                    return new Executor2(streamConfigurationMap, new CharacteristicsWrapper(characteristics2));
                }
                // Without the map, no size queries are possible; the failure is logged and null is
                // returned.
                DebugLog.report("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                return null;
            }
            default: {
                StreamConfigurationMap streamConfigurationMap2 = (StreamConfigurationMap) ((Executor2) cameraHolder.configMap.getValue()).delegate.streamMap;
                Size[] highSpeedVideoSizes = streamConfigurationMap2 != null ? streamConfigurationMap2.getHighSpeedVideoSizes() : null;
                // A null array from the map gives an empty list, so callers always receive a list.
                return highSpeedVideoSizes != null ? ArrayUtil.toList(highSpeedVideoSizes) : EmptyList.INSTANCE;
            }
        }
    }
}
