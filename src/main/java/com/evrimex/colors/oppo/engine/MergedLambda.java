/*
 * Packs many small callbacks into one class. Each instance holds two captured objects and a kind
 * byte, and whichever interface method is called casts those objects to the types that behaviour
 * needs. The behaviours cover event-store deletion and reading, camera close forwarding,
 * first-plane byte histograms, codec scoring and support checks, frame colour-format switching,
 * surface-request completers, export result delivery, focus prefetch and picture capture. Only
 * execute and onClosed branch on kind; the other methods assume one fixed pair of types.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MergedLambda implements CodecScorer, KeyToIndex, CodecFilter2, CriticalSection, EigenDetectorListener, ValueCallback, CameraSurfaceProvider.CloseListener, FrameAnalyzer, ActionConsumer, Source4.Resolver, BackgroundTask {

    // Selects which captured behaviour a shared method runs.
    public final byte kind;
    /**
     * Each method casts first and second to its own types, so an instance only works through the
     * interface it was built for; any other call throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public MergedLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        final byte kind = this.kind;
        final Object second = this.second;
        final EventUploader uploader = (EventUploader) this.first;
        // Kind 11 deletes stored events whose ids are in second. Any other kind treats second as a
        // map from key to count and records each entry as a dropped event.
        switch (kind) {
            case 11:
                Iterable dispersion = (Iterable) second;
                Dispatcher dispatcher = (Dispatcher) uploader.eventStore;
                dispatcher.getClass();
                // With no ids the DELETE is skipped entirely, and null is returned either way.
                if (dispersion.iterator().hasNext()) {
                    StringBuilder builder = new StringBuilder("DELETE FROM events WHERE _id in ");
                    builder.append(Dispatcher.toInClause(dispersion));
                    String sql = builder.toString();
                    dispatcher.getDatabase().compileStatement(sql).execute();
                    return null;
                }
                break;
            default:
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) second).entrySet()) {
                    EventDropRecorder writer = uploader.dropRecorder;
                    // The Integer count is unboxed to int and then widened to long for
                    // recordDropped, so a null count throws here.
                    long value = (int) entry.getValue();
                    String key = entry.getKey();
                    ((Dispatcher) writer).recordDropped(value, DropReason.INVALID_PAYLOD, key);
                }
                break;
        }
        return null;
    }

    @Override
    public void onClosed(CameraSurfaceProvider provider) {
        final byte kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // Both branches forward the close to the listener in second, but they pass the object held
        // in first in place of the provider argument: an ImageProxyWrapper for kind 7, or a
        // RefCountedSurfaceProvider otherwise.
        switch (kind) {
            case 7:
                ImageProxyWrapper imageProxyWrapper = (ImageProxyWrapper) first;
                ((CameraSurfaceProvider.CloseListener) second).onClosed(imageProxyWrapper);
                break;
            default:
                RefCountedSurfaceProvider refCountedSurfaceProvider = (RefCountedSurfaceProvider) first;
                ((CameraSurfaceProvider.CloseListener) second).onClosed(refCountedSurfaceProvider);
                break;
        }
    }

    @Override
    public void analyze(final ImageFrame image) {
        HistogramAnalyzer analyzer = (HistogramAnalyzer) this.first;
        HistogramListener consumer = (HistogramListener) this.second;
        // getClass() serves only as a null check and throws NullPointerException when the analyzer
        // is null.
        analyzer.getClass();
        final int[] x;
        // One bin for each unsigned byte value from 0 to 255.
        x = new int[256];
        ByteBuffer buffer = image.proxy.getPlanes()[0].getBuffer();
        Objects.requireNonNull(buffer);
        final int brightness = buffer.remaining();
        byte[] data = new byte[brightness];
        // This reads every remaining byte of plane 0 and moves the buffer's position to its limit.
        buffer.get(data);
        // Histogram over every fourth byte of the first plane.
        int step = EngineUtils.progressionLastElement(0, brightness - 1, 4);
        // The loop stops only when index equals step, so step must be reachable from 0 in steps of
        // 4. For example, 10 bytes with step 8 count indices 0, 4 and 8, while a negative step
        // leaves all bins zero.
        if (step >= 0) {
            int index = 0;
            while (true) {
                // Masking with 0xFF sends a signed byte such as -1 to bin 255 instead of a
                // negative index.
                x[data[index] & 0xFF]++;
                if (index == step) {
                    break;
                }
                index = index + 4;
            }
        }
        consumer.invoke(x);
        // The frame is closed only after the listener has received the histogram.
        image.close();
    }

    @Override
    public int toIndex(Object obj) {
        Context context = (Context) this.first;
        BitmapCallback callback = (BitmapCallback) this.second;
        // Gives 1 when the codec is supported for the captured context and callback, and 0
        // otherwise.
        return ((CodecInfo) obj).isSupported(context, callback) ? 1 : 0;
    }

    @Override
    public int score(MediaCodecInfo info) {
        String mime = (String) this.first;
        FormatSpec formatSpec = (FormatSpec) this.second;
        formatSpec.getClass();
        // This uses the same scale as CodecSizeScorer's exact mode, where 0 means usable and
        // Integer.MAX_VALUE means rejected.
        if (CodecSupport.supportsFormat(info, mime, formatSpec)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void onFrameInfo(FrameInfo info) {
        ProcessorHolder linearRange = (ProcessorHolder) this.first;
        ColorFormat format;
        // YUV is chosen only when the request's spec allows it and the frame info reports YUV
        // capability; otherwise DEFAULT is used.
        if (((CameraSurfaceRequest) this.second).spec.allowsYuv() && info.yuvCapable) {
            format = ColorFormat.YUV;
        } else {
            format = ColorFormat.DEFAULT;
        }
        ValueLambda4 strengthConsumer = linearRange.renderer;
        // The initialization and thread checks run before the renderer's format is read or
        // changed.
        StateChecks.checkInitialized(strengthConsumer.initialized, true);
        StateChecks.checkThread(strengthConsumer.thread);
        // Reconfigure runs only when the format actually changes, so repeated frame infos with the
        // same format cost nothing.
        if (strengthConsumer.colorFormat != format) {
            strengthConsumer.colorFormat = format;
            strengthConsumer.reconfigure(strengthConsumer.target);
        }
    }

    @Override
    public Object attach(Completer patch) {
        CameraSurfaceRequest request = (CameraSurfaceRequest) this.first;
        ((AtomicReference) this.second).set(patch);
        return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
    }

    @Override
    public Object applyToDatabase(Object database) {
        Dispatcher dispatcher = (Dispatcher) this.first;
        EventContext channel = (EventContext) this.second;
        SQLiteDatabase db = (SQLiteDatabase) database;
        dispatcher.getClass();
        ArrayList<PersistedEvent> list = new ArrayList<>();
        Long cid = Dispatcher.getContextId(db, channel);
        // With no stored id for this context, no events are read and the list stays empty.
        if (cid != null) {
            // pageSize becomes the query's LIMIT, capping how many events one call loads.
            String str = String.valueOf(dispatcher.config.pageSize);
            Cursor cursor = db.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                    "context_id = ?", new String[]{cid.toString()}, null, null, null,
                    str);
            EventRowReader reader = new EventRowReader(dispatcher, list, channel, (byte) 1);
            Dispatcher.readCursor(cursor, reader);
        }
        HashMap<Long, Set<StringPair>> map = new HashMap<>();
        StringBuilder sb = new StringBuilder("event_id IN (");
        // Commas go only between ids, so events 3 and 7 give "event_id IN (3,7)".
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).id);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        ArrayList arrayList = list;
        Cursor cursor2 = db.query("event_metadata", new String[]{"event_id", "name", "value"},
                sb.toString(), null, null, null, null);
        try {
            Cursor cursor3 = cursor2;
            while (cursor3.moveToNext()) {
                long eventId = cursor3.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                // Metadata rows are grouped per event id into a set as the cursor is read.
                set.add(new StringPair(cursor3.getString(1), cursor3.getString(2)));
            }
        } finally {
            // The metadata cursor is closed even if reading a row throws.
            cursor2.close();
        }
        List lst = arrayList;
        ListIterator itr = lst.listIterator();
        while (itr.hasNext()) {
            Object item = itr.next();
            PersistedEvent event = (PersistedEvent) item;
            long id = event.id;
            // Events without metadata rows are left as they are.
            if (!map.containsKey(Long.valueOf(id))) {
                continue;
            }
            EventDataBuilder builder = event.data.toBuilder();
            Set set2 = (Set) map.get(Long.valueOf(id));
            Iterator iter = set2.iterator();
            while (iter.hasNext()) {
                StringPair pair = (StringPair) iter.next();
                builder.addMetadata(pair.name, pair.value);
            }
            EventContext calibration = event.context;
            EventData meta = builder.build();
            // set() replaces the element in place, so the query's event order is kept in the
            // returned list.
            itr.set(new PersistedEvent(id, calibration, meta));
        }
        return arrayList;
    }

    @Override
    public void invoke(Object obj) {
        ExportJob seqOrdering = (ExportJob) this.first;
        ExportSession buckets = (ExportSession) this.second;
        ExportCallback consumer = (ExportCallback) obj;
        ExportResult grid = seqOrdering.output.result;
        // getClass() throws NullPointerException if the job has no result before the callback
        // runs.
        grid.getClass();
        consumer.onResult(grid, buckets);
    }

    @Override
    public void run() {
        FocusController executor = (FocusController) this.first;
        FocusPrefetcher request = (FocusPrefetcher) this.second;
        // Starts a prefetch for the request over the controller's region with 0 as the final
        // argument, and stores its result in pending.
        executor.pending.set(executor.prefetch(request, executor.region, 0));
    }

    @Override
    public ExecutableFuture apply(Object patch) {
        CaptureManager manager = (CaptureManager) this.first;
        ArrayList sessionConfig = (ArrayList) this.second;
        CapturePipeline imageReader = (CapturePipeline) manager.pipeline;
        // Quality defaults to 100 and rotation to 0 when the options lack them. Both are read from
        // the first config, so an empty list throws IndexOutOfBoundsException.
        Integer quality = (Integer) ((CaptureConfig) sessionConfig.get(0)).options.getOption(CaptureConfig.QUALITY, 100);
        Objects.requireNonNull(quality);
        int batchWriter = quality;
        Integer interpolatedSamples = (Integer) ((CaptureConfig) sessionConfig.get(0)).options.getOption(CaptureConfig.ROTATION, 0);
        Objects.requireNonNull(interpolatedSamples);
        int textBlur = interpolatedSamples;
        CaptureProcessor surfaceOutputImpl = ((CaptureSession) imageReader.session).processor;
        if (surfaceOutputImpl != null) {
            return ((PictureTaker) surfaceOutputImpl.impl).takePicture(batchWriter, textBlur);
        }
        Exception exception = new Exception("Failed to take picture: pipeline is not ready.");
        // A missing processor is reported as a failed future rather than thrown, so callers see
        // the error through the future.
        return new FailedFuture(exception, (byte) 1);
    }
}
