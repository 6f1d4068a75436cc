/*
 * Callback whose byte variant chooses what runs against its target, so the variant and the
 * target's type must match for the casts to succeed. onImageAvailable and onTimestamp ignore the
 * variant. onImageAvailable forwards the latest camera image to an ImageForwarder's consumer, and
 * onTimestamp passes SEI data to a holder's outputs. accept either reports an export error or adds
 * a detector output. execute either schedules queried events for upload, deletes events older than
 * the configured maximum age, or reads dropped-event counts into client metrics, each database
 * branch inside a transaction.
 */
package com.evrimex.colors.oppo.engine;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public final class SwitchedTask implements ValueConsumer, StateHolder5.Section, TimestampCallback, CameraSurfaceProvider.Listener {
    public final byte variant;
    public final Object target;

    public SwitchedTask(Object target, byte variant)
    {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onImageAvailable(CameraSurfaceProvider image) {
        ImageForwarder direct = ((ImageForwarder)this.target);
        try {
            androidx.camera.core.ImageProxy image1 = image.acquireLatestImage();
            if (image1 != null) {
                direct.consumer.onImage(image1);
            }
        } catch (IllegalStateException e) {
            if (Log.isLoggable("CXCP", Log.ERROR)) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public void accept(Object p) {
        byte variant = this.variant;
        Object target = this.target;
        switch (variant) {
            // Any variant other than 1 treats target as an ExportListener and p as an
            // ExportException.
            default:
                ExportListener controller = ( ExportListener ) target;
                controller.onExportError((ExportException) p );
                break;
            case 1:
                ObjectArrayBuilder detector = (ObjectArrayBuilder) target;
                detector.add((DetectorOutput) p);
        }
    }

    @Override
    public Object execute() {
        byte variant = this.variant;
        Object target = this.target;
        switch (variant) {
            default:
                // Any variant other than 4 or 5 schedules every event the store's query returns,
                // passing 1 and false for each.
                ExecutorUtils harness = (ExecutorUtils) target;
                for (TimedMetaData event : (Iterable<TimedMetaData>) ((Dispatcher) harness.store)
                        .queryAll(new DbCodecSelector((byte) 18))) {
                    ((UploadScheduler) harness.scheduler).schedule(event, 1, false);
                }
                return null;
                
            case 4:
                Dispatcher snapshotDao = (Dispatcher) (Source3) target;
                // Rows with timestamp_ms below now minus maxAge are removed. For example, with a
                // clock time of 10000 and maxAge of 3000, the cutoff is 7000.
                long cutoffBoundary = snapshotDao.clock.getTime() - snapshotDao.config.maxAge;
                SQLiteDatabase db = snapshotDao.getDatabase();
                int deletedEventsCount = 0;

                db.beginTransaction();
                try {
                    String thresholdStr = String.valueOf(cutoffBoundary);


                    // Per-transport counts of the rows about to be deleted are read first, in the
                    // same transaction, so the counts and the delete use the same cutoff.
                    Dispatcher.readCursor(
                            db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", new String[]{thresholdStr}),
                            new CursorEventDispatcher(snapshotDao, (byte)0)
                    );
                    
                    deletedEventsCount = db.delete("events", "timestamp_ms < ?", new String[]{thresholdStr});
                    // The transaction is marked successful only after the delete returns. If
                    // anything throws first, endTransaction in finally rolls it back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                return Integer.valueOf(deletedEventsCount);
                
            case 5:
            {
                Dispatcher metricsStore = (Dispatcher) (MetricsStore) target;
                int defaultCount = ClientMetrics.defaultCount;
                // The builder starts with an empty source list and an empty namespace. It and the
                // map go to the cursor reader, whose return value becomes the metrics result.
                MetricsBuilder builder = new MetricsBuilder();
                builder.timeWindow = null;
                builder.sourceMetrics = new ArrayList<>();
                builder.globalMetrics = null;
                builder.namespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase metricsDb = metricsStore.getDatabase();
                metricsDb.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) Dispatcher.readCursor(
                            metricsDb.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new DroppedEventsReader(metricsStore, map, builder, (byte) 0)
                    );
                    metricsDb.setTransactionSuccessful();
                } finally {
                    metricsDb.endTransaction();
                }
                return metrics;
            }
        }
    }

    @Override
    public void onTimestamp(long seq, BitWriter buffer) {
        // Runs for every variant and casts target to SeiOutputHolder.
        CaptionSeiParser.consume(seq, buffer, ((SeiOutputHolder)target).outputs );
    }
}
