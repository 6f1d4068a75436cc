/*
 * Keeps the camera's 3A settings (AE, AF and AWB modes, flash mode, metering regions and locks) as
 * one Camera3AState in a StateHolder. update merges the given values into the current state and
 * writes the result with compareAndSet, retrying until the write succeeds. toCaptureSettings reads
 * one snapshot and turns its set fields into a map keyed by CaptureRequest keys.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.LinkedHashMap;
import java.util.List;

public final class CameraSettingsMapper {
    /**
     * Starts out with every field null, so toCaptureSettings returns an empty map until update has
     * set something; update replaces the state only through compareAndSet.
     */
    public final StateHolder stateHolder;

    public CameraSettingsMapper() {
        Camera3AState initial = new Camera3AState(null, null, null,
                null, null, null, null,
                null, null, null);
        this.stateHolder = new StateHolder(initial);
    }

    /**
     * A null argument keeps the current value, and the flags bits force an argument to count as
     * unset. For example, flags 3 ignores the aeMode and afMode that were passed and keeps the
     * stored ones.
     */
    public static void update(CameraSettingsMapper cameraSettingsMapper,
                               AeMode aeMode, AfMode afMode, AwbMode awbMode,
                               FlashMode flashMode, List aeRegionList, List afRegionList,
                               List awbRegionList, Boolean aeLock, Boolean afLock,
                               Boolean awbLock, int flags) {
        // Each bit in flags marks an argument left unset
        if ((flags & 1) != 0)
            aeMode = null;
        if ((flags & 2) != 0)
            afMode = null;
        if ((flags & 4) != 0)
            awbMode = null;
        if ((flags & 8) != 0)
            flashMode = null;
        if ((flags & 16) != 0)
            aeRegionList = null;
        if ((flags & 32) != 0)
            afRegionList = null;
        if ((flags & 64) != 0)
            awbRegionList = null;
        if ((flags & 128) != 0)
            aeLock = null;
        if ((flags & 256) != 0)
            afLock = null;
        if ((flags & 512) != 0)
            awbLock = null;

        StateHolder stateHolder = cameraSettingsMapper.stateHolder;
        // Each pass rebuilds the merge from the freshly read state, so if another caller replaced
        // the state in between, its changes are kept rather than overwritten.
        while (true) {
            Object value = stateHolder.get();
            Camera3AState camera3AState = (Camera3AState) value;
            AeMode nextAeMode = aeMode == null ? camera3AState.aeMode : aeMode;
            AfMode nextAfMode = afMode == null ? camera3AState.afMode : afMode;
            AwbMode nextAwbMode = awbMode == null ? camera3AState.awbMode : awbMode;
            FlashMode nextFlashMode = flashMode == null ? camera3AState.flashMode : flashMode;
            // A null or empty region list keeps the current regions
            List nextAeRegions = camera3AState.aeRegions;
            if (aeRegionList != null) {
                // Because an empty list falls back to the current regions, passing an empty list
                // cannot clear regions once they are set.
                List regions = aeRegionList.isEmpty() ? null : aeRegionList;
                if (regions == null) {
                    regions = camera3AState.aeRegions;
                }
                nextAeRegions = regions;
            }
            List nextAfRegions = camera3AState.afRegions;
            if (afRegionList != null) {
                List regions = afRegionList.isEmpty() ? null : afRegionList;
                if (regions == null) {
                    regions = camera3AState.afRegions;
                }
                nextAfRegions = regions;
            }
            List nextAwbRegions = camera3AState.awbRegions;
            if (awbRegionList != null) {
                List regions = awbRegionList.isEmpty() ? null : awbRegionList;
                if (regions == null) {
                    regions = camera3AState.awbRegions;
                }
                nextAwbRegions = regions;
            }
            Boolean nextAeLock = aeLock == null ? camera3AState.aeLock : aeLock;
            Boolean nextAfLock = afLock == null ? camera3AState.afLock : afLock;
            Boolean nextAwbLock = awbLock == null ? camera3AState.awbLock : awbLock;
            // A new state object is built even when nothing differs.
            Camera3AState newState = new Camera3AState(nextAeMode, nextAfMode,
                    nextAwbMode, nextFlashMode,
                    nextAeRegions, nextAfRegions, nextAwbRegions,
                    nextAeLock, nextAfLock, nextAwbLock);

            // The compare uses the exact object read at the start of this pass; on failure the
            // loop reads again.
            if (stateHolder.compareAndSet(value, newState)) {
                return;
            }
        }
    }

    /**
     * Reads the state once, so every entry comes from one consistent snapshot. Entries are
     * inserted in this order: AE, AF and AWB modes, flash mode, AE, AF and AWB regions, then the
     * AE and AWB locks.
     */
    public final LinkedHashMap toCaptureSettings() {
        Object value = this.stateHolder.get();
        Camera3AState camera3AState = (Camera3AState) value;

        LinkedHashMap Caplist = new LinkedHashMap();
        if(camera3AState.aeMode != null){
            // 添加键值对
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_MODE;
            Object ovlue = camera3AState.aeMode.value;

            Caplist.put(key, ovlue);
        }

        if(camera3AState.afMode != null){
            // 添加键值对
            CaptureRequest.Key key = CaptureRequest.CONTROL_AF_MODE;
            // The int cast means the value is boxed as an Integer, the type these camera2 mode
            // keys carry.
            Object ovlue = (int) camera3AState.afMode.value;
            Caplist.put(key, ovlue);
        }
        if(camera3AState.awbMode != null){
            // 添加键值对
            CaptureRequest.Key key = CaptureRequest.CONTROL_AWB_MODE;
            Object ovlue = (int) camera3AState.awbMode.value;
            Caplist.put(key, ovlue);
        }

        if(camera3AState.flashMode != null){
            // 添加键值
            CaptureRequest.Key key = CaptureRequest.FLASH_MODE;
            Object ovlue = (int) camera3AState.flashMode.value;
            Caplist.put(key, ovlue);
        }
        java.util.Collection aeRegions = camera3AState.aeRegions;
        if (aeRegions != null){
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_REGIONS;
            // Passing a zero-length MeteringRectangle array yields a MeteringRectangle[], the type
            // the regions key expects. A list element of any other type would cause an
            // ArrayStoreException.
            Object ovlue = aeRegions.toArray(new MeteringRectangle[0]);
            Caplist.put(key, ovlue);

        }

        java.util.Collection afRegions = camera3AState.afRegions;
        if(afRegions != null){
            CaptureRequest.Key key = CaptureRequest.CONTROL_AF_REGIONS;
            Object ovlue = afRegions.toArray(new MeteringRectangle[0]);
            Caplist.put(key, ovlue);
        }

        java.util.Collection awbRegions = camera3AState.awbRegions;
        if(awbRegions != null){
            CaptureRequest.Key key = CaptureRequest.CONTROL_AWB_REGIONS;
            Object ovlue = awbRegions.toArray(new MeteringRectangle[0]);
            Caplist.put(key, ovlue);
        }

        if(camera3AState.aeLock != null){
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_LOCK;
            Object ovlue = camera3AState.aeLock;
            Caplist.put(key, ovlue);
        }


        if(camera3AState.awbLock != null){
            CaptureRequest.Key key = CaptureRequest.CONTROL_AWB_LOCK;
            Object ovlue = camera3AState.awbLock;
            Caplist.put(key, ovlue);
        }
        return Caplist;
    }


}
