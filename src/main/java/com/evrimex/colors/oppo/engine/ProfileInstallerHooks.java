/*
 * One class implements many unrelated callback interfaces, and the variant byte given at
 * construction changes a few of them. save writes an undo/redo snapshot as a flat list of
 * capacity, two counts and the saved entries, and restore reads that same layout back. The class
 * also logs profile installer results, compares measure entries field by field, maps metadata MIME
 * types to decoders, and returns the elapsed realtime clock and a view tag id. Variant 7 makes the
 * track-output methods throw, while variants 21 and 23 change toString.
 */
package com.evrimex.colors.oppo.engine;

import android.os.SystemClock;
import android.util.Log;

import com.evrimex.colors.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ProfileInstallerHooks implements ContextHooks, ToolMarker, TrackSink, ItemCounter, ProcessorConstants, CuttingListener, SolverConstants, ShapeResolver, NoiseConfig, PatchMatcher, StateSaver, ResampleConfig, EquivalenceCheck {
    /**
     * Fixed at construction: 7 makes the track-output methods throw, 21 and 23 each select a
     * special toString, and any other value takes the default paths.
     */
    public final byte variant;

    public ProfileInstallerHooks(byte b) {
        this.variant = b;
    }

    private final void ignore() {}

    private final void ignoreChannel(StreamChannel channel) {}

    public int resolveSampler(int i) {
        // Maps input 7 to 6 and every other value to 3, so resolveSampler(2) returns 3.
        return i == 7 ? 6 : 3;
    }

    @Override
    public Object restore(Object value) {
        // Expects the layout that save writes: index 0 holds capacity, 1 the undo count and 2 the
        // redo count, followed by the undo entries and then the redo entries.
        List values = (List) value;
        Object first = values.get(0);
        int capacity = (Integer) first;
        Object second = values.get(1);
        int undoCount = (Integer) second;
        Object third = values.get(2);
        int redoCount = (Integer) third;
        ListBuilder undoItems = ListBuilders.create();
        int i = 3;
        while (true) {
            // Undo entries occupy indexes 3 up to undoCount + 3, so with undoCount 2 they are
            // values.get(3) and values.get(4).
            int undoEnd = undoCount + 3;
            ItemSaver saver = TextChange.saver;
            if (i < undoEnd) {
                undoItems.add(saver.restore(values.get(i)));
                i++;
            } else {
                // On loop exit the undo list is frozen, and reading continues from the same index
                // i.
                ListBuilder undoList = ListBuilders.build(undoItems);
                ListBuilder redoItems = ListBuilders.create();
                // Redo entries follow the undo entries in the saved list.
                while (i < undoCount + redoCount + 3) {
                    redoItems.add(saver.restore(values.get(i)));
                    i++;
                }
                // Worked example: [10, 2, 1, a, b, c] restores undo [a, b], redo [c] and capacity
                // 10.
                return new UndoRedoSnapshot(undoList, ListBuilders.build(redoItems), capacity);
            }
        }
    }

    @Override
    public Object save(SaveContext scope, Object obj) {
        UndoRedoSnapshot snapshot = (UndoRedoSnapshot) obj;
        ListBuilder items = ListBuilders.create();
        // The header order must match restore: capacity, then undo size, then redo size, each
        // boxed as Integer.
        items.add(Integer.valueOf(snapshot.capacity));
        SnapshotStateList undoStack = snapshot.undoStack;
        items.add(Integer.valueOf(undoStack.size()));
        SnapshotStateList redoStack = snapshot.redoStack;
        items.add(Integer.valueOf(redoStack.size()));
        // Each undo entry is saved through TextChange.saver before any redo entry, which gives the
        // order that restore reads back.
        BuilderList undoItems = ThrowableFormatter.asStateList(undoStack).items;
        int size = undoItems.size();
        int i = 0;
        for (int j = 0; j < size; j++) {
            items.add(TextChange.saver.save(scope, undoItems.get(j)));
        }
        BuilderList redoItems = ThrowableFormatter.asStateList(redoStack).items;
        int redoSize = redoItems.size();
        // Redo entries reuse the counter i, which is declared above and starts at zero, and are
        // appended after all undo entries.
        while (i < redoSize) {
            items.add(TextChange.saver.save(scope, redoItems.get(i)));
            i++;
        }
        return ListBuilders.build(items);
    }

    @Override
    public boolean areEquivalent(Object first, Object second) {
        MeasureEntry firstEntry = (MeasureEntry) first;
        MeasureEntry secondEntry = (MeasureEntry) second;
        // Two nulls count as equivalent, while one null and one non-null do not.
        if (firstEntry == null || secondEntry == null) {
            return (firstEntry == null) == (secondEntry == null);
        }
        // Every listed field must match. kind and tag use a null-safe equals, and index uses a
        // content comparison, so different instances with equal contents still match.
        return firstEntry.width == secondEntry.width && firstEntry.depth == secondEntry.depth && firstEntry.length == secondEntry.length && Intrinsics.areEqual(firstEntry.kind, secondEntry.kind) && Intrinsics.areEqual(firstEntry.tag, secondEntry.tag) && ContentEquality.contentEquals(firstEntry.index, secondEntry.index);
    }

    @Override
    public long now() {
        // Returns milliseconds since boot, including deep sleep, so changes to the wall clock do
        // not affect it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public int viewTagId() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }

    @Override
    public void setSeekMap(StreamChannel seekMap) {
        // Only variant 7 rejects the call, and every other variant ignores the seek map.
        switch (this.variant) {
            case 7:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public FrameReader openTrack(int i, int i2) {
        // Variant 7 throws, while the rest ignore both int arguments and return a new
        // ByteBufferReader on each call.
        switch (this.variant) {
            case 7:
                throw new UnsupportedOperationException();
            default:
                return new ByteBufferReader();
        }
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int i, Object obj) {
        String str;
        // Unknown codes, including 9, fall to the default and log an empty message.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Error results carry the throwable that caused them.
        if (i == 6 || i == 7 || i == 8) {
            // obj is cast to Throwable only for these three codes and is not read for any other
            // code.
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public void finishTracks() {
        // Follows the same variant rule as setSeekMap: 7 throws and the others do nothing.
        switch (this.variant) {
            case 7:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public Awaitable command(BufferedSharedState mutexState) {
        // Ignores the state argument and returns a new constant flow of START on each call.
        return new ConstantFlow(FlowCommand.START, (byte) 2);
    }

    public BaseDecoder createDecoder(BitmapCallback bitmapCallback) {
        // A null MIME type skips the switch and falls through to the report below.
        String mimeType = bitmapCallback.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new PacketDecoder((byte) 0);
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/id3":
                    return new Id3TagDecoder(null);
                case "application/x-emsg":
                    // The two packet decoder cases differ only in the byte passed, which is 1 here
                    // and 0 for the DVB AIT type.
                    return new PacketDecoder((byte) 1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }
        // Reached for a null or unrecognized type, where it reports the error and returns null
        // instead of throwing.
        ErrorReporter.report(Strings.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    public boolean isSupportedMime(BitmapCallback bitmapCallback) {
        String str = bitmapCallback.mimeType;
        // Accepts exactly the five types that createDecoder handles, so a true result means
        // createDecoder returns a decoder, and a null type returns false.
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 21:
                {
                    // Variant 21 prints the hash in hex followed by the qualified name of
                    // ResultProvider, so hash 255 gives CreationExtras.Key@ff<...>.
                    int hashCode = hashCode();
                    // Validates the radix before Integer.toString, and 16 is within the allowed
                    // range, so this check passes.
                    CharsKt.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + (ClassRegistry.instance.classOf(ResultProvider.class).qualifiedName()) + ">";
                }
            case 23:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
