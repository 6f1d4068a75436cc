/*
 * Fills a SessionTarget from the options of a SessionRequest. Optional SessionData supplies the
 * block, map entries, tensors, a collection and a version. The version is the fallback for the HDR
 * engine mode. A capture callback, when present, is wrapped in a CaptureHolder. The pipeline is
 * always set from the collection that LinearizeSolver produces for the same request.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SessionWorker implements SessionHandler {
    public static final WorkerCompanion Companion = new WorkerCompanion();
    public static final SessionWorker INSTANCE = new SessionWorker();

    @Override
    public void apply(SessionRequest request, SessionTarget state) {
        Collections2 Sources;
        // With no session data this is null, which leaves collections2 at EMPTY and the mode
        // fallback i at -1.
        SessionData sessionData = (SessionData) request.getOption(SharedStateOwner.tensorKey, null);
        Collections2 collections2 = Collections2.EMPTY;
        SessionDefaults defaults = SessionData.EMPTY;
        // Builds a default session description; the result is not used.
        HashSet tensorSet = new HashSet<>();
        Scheduler scheduler = Scheduler.create();
        ArrayList tensorList = new ArrayList<>();
        ArrayMapHolder sourceHolder = ArrayMapBackedSet.create();
        ArrayList tensors = new ArrayList<>(tensorSet);
        Collections2 defaultCollection = Collections2.copyOf(scheduler);
        ArrayList extras = new ArrayList<>(tensorList);
        ArrayMapHolder emptyHolder = ArrayMapHolder.EMPTY;
        ArrayMap map = new ArrayMap<>();
        ArrayMap sourceMap = sourceHolder.map;
        for (String key : (Set<String>) sourceMap.keySet()) {
            map.put(key, sourceMap.get(key));
        }
        ArrayMapHolder copiedHolder = new ArrayMapHolder(map);
        new SessionData(tensors, defaultCollection, -1, extras, copiedHolder);
        int i = -1;
        // Map entries and tensors are added to what the state already holds rather than replacing
        // it. Duplicate tensors collapse in the HashSet.
        if (sessionData != null) {
            int i2 = sessionData.version;
            state.setBlock(sessionData.block);
            Collections2 collection = sessionData.collections;
            collections2 = collection;
            ArrayMapHolder holder = sessionData.holder;
            ((ArrayMapBackedSet) state.estimator).map.putAll((Map) holder.map);
            Iterable iterable = Collections.unmodifiableList(sessionData.tensors);
            for (Tensor tensor : (Iterable<Tensor>) iterable) {
                ((HashSet) state.collector).add(tensor);
            }
            i = i2;
        }
        // Without session data the scheduler is built from Collections2.EMPTY.
        state.detector = Scheduler.of(collections2);
        Object companion = HdrKeys.Companion;
        // The session version, or -1 when there is none, is passed as the fallback value for the
        // HdrKeys.engine option.
        Object option = request.getOption(HdrKeys.engine, i);
        state.mode = ((Number) option).intValue();
        CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) request.getOption(HdrKeys.callback, null);
        // setCapture is called only when a capture callback option is present.
        if (callback != null) {
            state.setCapture(new CaptureHolder(callback));
        }
        LinearizeStage.Companion.getClass();
        // The pipeline is built from a copy of the collection that LinearizeSolver.solve returns
        // for this request.
        Sources = Collections2.copyOf(LinearizeSolver.solve(request).collection);
        state.setPipeline(new CinemagraphAudioMixer(Sources));
    }
}
