/*
 * Gathers several unrelated behaviours behind two untyped fields whose meaning depends on how the
 * instance was built: a path-data parser filling a list of Compose PathNodes, a tokenizer, a
 * wake-lock switch, a Handler poster, a Saver, selection predicates and a channel-table reader.
 * Each method casts primary and secondary to the type it needs, so an instance must be used only
 * through methods matching its construction, or a ClassCastException follows.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;
import android.util.SparseArray;

import androidx.compose.foundation.text.modifiers.SelectionModifierNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PathParser implements Saver, SelectionPredicate, EntryWriter {
    /**
     * Holds the parse buffer, the tokenizer's ByteMapper, the wake lock, the UnaryFunction for
     * restore, the ChannelTable or a selection provider, depending on use.
     */
    public Object primary;
    /**
     * Holds the node list, the Context, the Handler, the BinaryLambda for save, the ShaderHolder
     * or a second selection provider, depending on use.
     */
    public Object secondary;

    /**
     * Takes the secondary value first, then the primary one.
     */
    public PathParser(Object secondaryValue, Object primaryValue) {
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Starts the parse buffer at 64 floats, and parseSegments doubles it whenever it fills.
     */
    public PathParser() {
        this.primary = new float[64];
    }

    /**
     * Leaves both fields null so a factory such as fromChar can set them.
     */
    public PathParser(int ignored) {
    }

    /**
     * primary gets a ByteMapper with tag 16 over a CharSource for c, which tokenize reads back,
     * and secondary gets CellDefaults.DEFAULT.
     */
    public static PathParser fromChar(char c) {
        CharSource charSource = new CharSource(c);
        ByteMapper byteMapper = new ByteMapper(charSource, (byte) 16);
        PathParser pathParser = new PathParser(0);
        pathParser.primary = byteMapper;
        pathParser.secondary = CellDefaults.DEFAULT;
        return pathParser;
    }

    @Override
    public void anamorphic() {
        throw null;
    }

    /**
     * Looks up the node from the primary provider's attenuateCollector and returns true only when
     * there is none. An attached node invokes the secondary provider first, then returns false.
     */
    @Override
    public boolean anamorphicBlock(long position) {
        ModifierNode anamorphicBinder = SelectionModifierNode.anamorphicBinder(((SelectionAnchorProvider) this.primary).attenuateCollector);
        if (anamorphicBinder != null) {
            if (!anamorphicBinder.isAttached()) {
                return false;
            }
            ((Number) ((SelectionAnchorProvider) this.secondary).invoke()).longValue();
            ProvidableCompositionLocal themeKey = EngineDefaults4.anamorphic;
            return false;
        }
        return true;
    }

    @Override
    public void anamorphicArray(Timeline timeline, OutputStream2 outputStream2, IdGenerator idGenerator) {
    }

    /**
     * Reads channel entries from the BitReader into the ChannelTable in primary, using the
     * ShaderHolder in secondary as a 4-byte scratch buffer for each entry.
     */
    @Override
    public void anamorphicBinder(BitReader bitReader) {
        ShaderHolder shaderHolder = (ShaderHolder) this.secondary;
        ChannelTable channelTable = (ChannelTable) this.primary;
        SparseArray sparseArray = channelTable.channels;
        int anamorphicOperator = bitReader.anamorphicOperator();
        // Continues only when the first value read is 0 and the next one has bit 0x80 set; the
        // second read is skipped when the first is nonzero.
        if (anamorphicOperator == 0 && (bitReader.anamorphicOperator() & 128) != 0) {
            bitReader.anamorphicSolver(6);
            // Integer division gives the entry count, so 12 yields 3 entries and 14 also yields 3.
            int anamorphic = bitReader.anamorphic() / 4;
            for (int i = 0; i < anamorphic; i++) {
                bitReader.anamorphicEngine(0, 4, (byte[]) shaderHolder.buffer);
                shaderHolder.anamorphicStream(0);
                int anamorphicFrame = shaderHolder.anamorphicFrame(16);
                shaderHolder.anamorphicTarget(3);
                // A zero first field registers nothing; a nonzero one reads a 13-wide id and uses
                // it as the key in channels.
                if (anamorphicFrame == 0) {
                    shaderHolder.anamorphicTarget(13);
                } else {
                    int anamorphicFrame2 = shaderHolder.anamorphicFrame(13);
                    // An id that is already present keeps its decoder, so factor grows once per
                    // new id.
                    if (sparseArray.get(anamorphicFrame2) == null) {
                        sparseArray.put(anamorphicFrame2, new CompressedStreamDecoder(new laplaceTransform(channelTable, anamorphicFrame2)));
                        channelTable.factor++;
                    }
                }
            }
            // Discards any channel stored under key 0 once every entry has been read.
            sparseArray.remove(0);
        }
    }

    /**
     * Gives the same outcome as anamorphicBlock; the adjustment argument plays no part.
     */
    @Override
    public boolean anamorphicBuffer(long position, androidx.compose.foundation.text.selection.SelectionAdjustment progressListener2) {
        ModifierNode anamorphicBinder = SelectionModifierNode.anamorphicBinder(((SelectionAnchorProvider) this.primary).attenuateCollector);
        if (anamorphicBinder != null) {
            if (!anamorphicBinder.isAttached()) {
                return false;
            }
            ((Number) ((SelectionAnchorProvider) this.secondary).invoke()).longValue();
            ProvidableCompositionLocal themeKey = EngineDefaults4.anamorphic;
            return false;
        }
        return true;
    }

    /**
     * Returns false when no node is found or when the node is detached.
     */
    @Override
    public boolean anamorphicCell(long position, androidx.compose.foundation.text.selection.SelectionAdjustment progressListener2, int count) {
        ModifierNode anamorphicBinder = SelectionModifierNode.anamorphicBinder(((SelectionAnchorProvider) this.primary).attenuateCollector);
        if (anamorphicBinder != null && anamorphicBinder.isAttached()) {
            throw null;
        }
        return false;
    }

    @Override
    public boolean anamorphicChannel(long position) {
        ModifierNode anamorphicBinder = SelectionModifierNode.anamorphicBinder(((SelectionAnchorProvider) this.primary).attenuateCollector);
        if (anamorphicBinder != null && anamorphicBinder.isAttached()) {
            androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getClass();
            throw null;
        }
        return false;
    }

    /**
     * Needs the fromChar setup: it drains a TokenIterator over the input into an unmodifiable
     * list. A null input throws NullPointerException at getClass.
     */
    public List tokenize(CharSequence charSequence) {
        charSequence.getClass();
        TokenIterator tokenIterator = new TokenIterator(this, charSequence, (CharSource) ((ByteMapper) this.primary).attenuateCollector);
        ArrayList arrayList = new ArrayList();
        while (tokenIterator.hasNext()) {
            arrayList.add((String) tokenIterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Creates the lock lazily on the first enabling call, then acquires it only when both flags
     * are true and releases it otherwise. The method is synchronized so two threads cannot both
     * create a lock.
     */
    public synchronized void setWakeLockHeld(boolean enabled, boolean stayAwake) {
        if (enabled && ((PowerManager.WakeLock) this.primary) == null) {
            // A result other than 0 (PERMISSION_GRANTED) logs and returns with primary still null,
            // so a later call tries again.
            if (((Context) this.secondary).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                DiagnosticLog.anamorphicPoint("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
            PowerManager powerManager = (PowerManager) ((Context) this.secondary).getSystemService("power");
            if (powerManager == null) {
                DiagnosticLog.anamorphicPoint("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }
            // Level 1 is PARTIAL_WAKE_LOCK, and the lock is then made non-reference-counted, so
            // one release undoes any number of acquires.
            this.primary = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            ((PowerManager.WakeLock) this.primary).setReferenceCounted(false);
        }
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.primary;
        // The lock is null here when disabling before any lock exists, or after creation failed.
        if (wakeLock == null) {
            return;
        }
        // enabled with stayAwake false releases the lock.
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }

    /**
     * Posts a dilationBuffer task with tag 15, carrying this instance and the record; with no
     * Handler the record is dropped.
     */
    public void postScaleUpdate(ScaleRecord scaleRecord) {
        Handler handler = (Handler) this.secondary;
        if (handler != null) {
            handler.post(new dilationBuffer(this, scaleRecord, (byte) 15));
        }
    }

    @Override
    public Object restore(Object obj) {
        return ((UnaryFunction) this.primary).invoke(obj);
    }

    @Override
    public Object save(ReservedMarker5 reservedMarker5, Object obj) {
        return ((BinaryLambda) this.secondary).invoke(reservedMarker5, obj);
    }

    /**
     * Clears and reuses the list in secondary, so a list taken from an earlier parse is emptied
     * and then refilled. primary must already hold a float array.
     */
    public void parsePath(String text) {
        ArrayList arrayList = (ArrayList) this.secondary;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.secondary = arrayList;
        } else {
            arrayList.clear();
        }
        parseSegments(text, arrayList);
    }

    /**
     * Alternates between finding a command letter, reading the numbers after it into the buffer in
     * primary, and adding one PathNode for each complete group of values; values left over that do
     * not fill a final group are ignored.
     */
    public void parseSegments(String pathData, ArrayList nodes) {
        int end = pathData.length();
        int idx = 0;
        // skip leading and trailing whitespace
        while (idx < end && pathData.charAt(idx) <= ' ') {
            idx++;
        }
        while (end > idx && pathData.charAt(end - 1) <= ' ') {
            end--;
        }
        // Reset before each command's numbers are read; for Z it keeps the old count, which Z does
        // not use.
        int paramCount = 0;
        while (idx < end) {
            int next;
            char cmd;
            // find the next command letter; 'e' is part of a number's exponent
            while (true) {
                next = idx + 1;
                cmd = pathData.charAt(idx);
                // OR with 0x20 lowercases an ASCII letter, and the product is at most 0 only from
                // 'a' to 'z'. E.g. 'M' (77) becomes 109, and (109 - 122) * (109 - 97) = -156.
                int lower = cmd | 0x20;
                if ((lower - 'z') * (lower - 'a') <= 0 && lower != 'e') {
                    break;
                }
                // With no letter before end, cmd becomes 0 and next sits at end, which finishes
                // the outer loop.
                if (next >= end) {
                    cmd = '\0';
                    break;
                }
                idx = next;
            }
            if (cmd != '\0') {
                int lower = cmd | 0x20;
                if (lower != 'z') {
                    // Only whitespace, and not commas, is skipped before the first number.
                    while (next < end && pathData.charAt(next) <= ' ') {
                        next++;
                    }
                    boolean isArcCmd = lower == 'a';
                    paramCount = 0;
                    float f;
                    do {
                        long packed;
                        // the two arc flags are single characters and may be written without separators
                        if (isArcCmd && 3 <= paramCount && paramCount < 5) {
                            // E.g. for 'a 10 10 0 11 5 5' each flag reads one character, giving 1
                            // and 1, and then 5 and 5 follow.
                            packed = ObjectEquality.anamorphicPoint(next, Math.min(next + 1, end), pathData);
                        } else {
                            packed = ObjectEquality.anamorphicPoint(next, end, pathData);
                        }
                        // upper half holds the end index, lower half the float bits
                        next = (int) (packed >>> 32);
                        f = Float.intBitsToFloat((int) (packed & 4294967295L));
                        // A NaN value is not stored and ends this command's numbers, as reaching
                        // end does.
                        if (!Float.isNaN(f)) {
                            float[] values = (float[]) this.primary;
                            int count = paramCount + 1;
                            values[paramCount] = f;
                            // After the 64th value goes into a 64-slot array, a 128-slot array
                            // takes a copy of all 64.
                            if (count >= values.length) {
                                float[] grown = new float[count * 2];
                                this.primary = grown;
                                System.arraycopy(values, 0, grown, 0, values.length);
                            }
                            paramCount = count;
                        }
                        while (next < end && (pathData.charAt(next) <= ' ' || pathData.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < end && !Float.isNaN(f));
                }
                // Read again because growing the buffer may have replaced the array.
                float[] params = (float[]) this.primary;
                switch (cmd) {
                    case 'A':
                    case 'a':
                        // Each arc takes seven values, and any nonzero flag means true. With 15
                        // values maxAIndex is 8, so arcs start at 0 and 7 and the 15th value is
                        // ignored.
                        int maxAIndex = paramCount - 7;
                        int i = 0;
                        while (i <= maxAIndex) {
                            if (cmd == 'A') {
                                nodes.add(new PathNode.ArcTo(params[i + 0], params[i + 1], params[i + 2], Float.compare(params[i + 3], 0.0f) != 0, Float.compare(params[i + 4], 0.0f) != 0, params[i + 5], params[i + 6]));
                            } else {
                                nodes.add(new PathNode.RelativeArcTo(params[i + 0], params[i + 1], params[i + 2], Float.compare(params[i + 3], 0.0f) != 0, Float.compare(params[i + 4], 0.0f) != 0, params[i + 5], params[i + 6]));
                            }
                            i += 7;
                        }
                        break;
                    case 'C':
                    case 'c':
                        // Each cubic takes six values; as with every command here, a trailing
                        // partial group is ignored.
                        int maxCIndex = paramCount - 6;
                        int j = 0;
                        while (j <= maxCIndex) {
                            if (cmd == 'C') {
                                nodes.add(new PathNode.CurveTo(params[j + 0], params[j + 1], params[j + 2], params[j + 3], params[j + 4], params[j + 5]));
                            } else {
                                nodes.add(new PathNode.RelativeCurveTo(params[j + 0], params[j + 1], params[j + 2], params[j + 3], params[j + 4], params[j + 5]));
                            }
                            j += 6;
                        }
                        break;
                    case 'H':
                    case 'h':
                        int maxHIndex = paramCount - 1;
                        int k = 0;
                        while (k <= maxHIndex) {
                            if (cmd == 'H') {
                                nodes.add(new PathNode.HorizontalTo(params[k + 0]));
                            } else {
                                nodes.add(new PathNode.RelativeHorizontalTo(params[k + 0]));
                            }
                            k++;
                        }
                        break;
                    case 'L':
                    case 'l':
                        int maxLIndex = paramCount - 2;
                        int m = 0;
                        while (m <= maxLIndex) {
                            if (cmd == 'L') {
                                nodes.add(new PathNode.LineTo(params[m + 0], params[m + 1]));
                            } else {
                                nodes.add(new PathNode.RelativeLineTo(params[m + 0], params[m + 1]));
                            }
                            m += 2;
                        }
                        break;
                    case 'M':
                    case 'm':
                        // The first pair is a move and each further pair is a line of the same
                        // absolute or relative kind. E.g. 'M 0 0 10 10' gives MoveTo(0, 0) then
                        // LineTo(10, 10), and fewer than two values add nothing.
                        int maxMIndex = paramCount - 2;
                        if (maxMIndex >= 0) {
                            if (cmd == 'M') {
                                nodes.add(new PathNode.MoveTo(params[0], params[1]));
                            } else {
                                nodes.add(new PathNode.RelativeMoveTo(params[0], params[1]));
                            }
                            int m2 = 2;
                            while (m2 <= maxMIndex) {
                                if (cmd == 'M') {
                                    nodes.add(new PathNode.LineTo(params[m2 + 0], params[m2 + 1]));
                                } else {
                                    nodes.add(new PathNode.RelativeLineTo(params[m2 + 0], params[m2 + 1]));
                                }
                                m2 += 2;
                            }
                            break;
                        }
                        break;
                    case 'Q':
                    case 'q':
                        // Each quadratic takes four values.
                        int maxQIndex = paramCount - 4;
                        int n = 0;
                        while (n <= maxQIndex) {
                            if (cmd == 'Q') {
                                nodes.add(new PathNode.QuadTo(params[n + 0], params[n + 1], params[n + 2], params[n + 3]));
                            } else {
                                nodes.add(new PathNode.RelativeQuadTo(params[n + 0], params[n + 1], params[n + 2], params[n + 3]));
                            }
                            n += 4;
                        }
                        break;
                    case 'S':
                    case 's':
                        // Each reflective cubic takes four values.
                        int maxSIndex = paramCount - 4;
                        int p = 0;
                        while (p <= maxSIndex) {
                            if (cmd == 'S') {
                                nodes.add(new PathNode.ReflectiveCurveTo(params[p + 0], params[p + 1], params[p + 2], params[p + 3]));
                            } else {
                                nodes.add(new PathNode.RelativeReflectiveCurveTo(params[p + 0], params[p + 1], params[p + 2], params[p + 3]));
                            }
                            p += 4;
                        }
                        break;
                    case 'T':
                    case 't':
                        int maxTIndex = paramCount - 2;
                        int q = 0;
                        while (q <= maxTIndex) {
                            if (cmd == 'T') {
                                nodes.add(new PathNode.ReflectiveQuadTo(params[q + 0], params[q + 1]));
                            } else {
                                nodes.add(new PathNode.RelativeReflectiveQuadTo(params[q + 0], params[q + 1]));
                            }
                            q += 2;
                        }
                        break;
                    case 'V':
                    case 'v':
                        int maxVIndex = paramCount - 1;
                        int r = 0;
                        while (r <= maxVIndex) {
                            if (cmd == 'V') {
                                nodes.add(new PathNode.VerticalTo(params[r + 0]));
                            } else {
                                nodes.add(new PathNode.RelativeVerticalTo(params[r + 0]));
                            }
                            r++;
                        }
                        break;
                    case 'Z':
                    case 'z':
                        // Takes no numbers and adds the shared Close node.
                        nodes.add(PathNode.Close.INSTANCE);
                        break;
                    default:
                        // Other letters such as 'B' reach this point after their numbers are read;
                        // 'e' and 'E' never do, because the scan passes over them.
                        throw new IllegalArgumentException("Unknown command for: " + cmd);
                }
                idx = next;
            } else {
                // Reached only when no command was found, with next already at end.
                idx = next;
            }
        }
    }
}
