/*
 * Holds one ArrayList whose element kind depends on use: time-ordered Entry records answering
 * Collector queries, Solver records sorted by their entry's start time, metadata directories
 * searchable by class, trim-path contents applied to a Path, or labeled values printed as one
 * string. The type byte fixed at construction picks the initial capacity and the toString format.
 * The Collector methods rely on the list staying sorted by timeUs, which insert maintains, and
 * indexAfter locates the latest started entry for policyAt and discardBefore. An endUs of
 * -9223372036854775807 means the entry has no end.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.common.base.Preconditions;

public final class EntryList implements Collector {

    public final byte type;
    public ArrayList entries;

    /**
     * Type 1 leaves entries null, so addSorted and addAll create it on demand; 7 and 8 presize to
     * 9 and 5; any unlisted byte falls to the default branch and gets an empty list.
     */
    public EntryList(byte b) {
        this.type = b;
        switch (b) {
            case 1:
                this.entries = null;
                return;
            case 2:
                this.entries = new ArrayList();
                return;
            case 4:
                this.entries = new ArrayList();
                new ArrayList();
                Element2.Companion.getClass();
                Iterable elements = ElementRegistry.all();
                ArrayList arrayList = new ArrayList(SizeHints.sizeOrDefault(elements, 10));
                Iterator it = elements.iterator();
                while (it.hasNext()) {
                    ((ElementBase) ((Element2) it.next())).getClass();
                    arrayList.add(new TypeTokenProvider());
                }
                return;
            case 5:
                this.entries = new ArrayList();
                return;
            case 6:
            default:
                this.entries = new ArrayList();
                return;
            case 7:
                this.entries = new ArrayList(9);
                return;
            case 8:
                this.entries = new ArrayList(5);
                return;
        }
    }

    public EntryList(DefaultAnswer defaultAnswer) {
        this.type = (byte) 3;
        this.entries = new ArrayList(1);
    }

    /**
     * Copies the given collection; the getClass call makes a null argument fail with
     * NullPointerException before the copy.
     */
    public EntryList(ListBuilder listBuilder) {
        this.type = (byte) 6;
        listBuilder.getClass();
        this.entries = new ArrayList(listBuilder);
    }

    @Override // com.evrimex.colors.oppo.engine.Collector
    public final boolean insert(Entry entry, long j) {
        ArrayList arrayList = this.entries;
        long j2 = entry.timeUs;
        // An unset start time cannot be ordered, so it is rejected.
        Preconditions.checkArgument(j2 != -9223372036854775807L);
        boolean z = j2 <= j && (entry.endUs == -9223372036854775807L || j < entry.endUs);
        int size = arrayList.size() - 1;
        boolean z2 = z;
        while (true) {
            if (size < 0) {
                arrayList.add(0, entry);
                break;
            }
            if (j2 >= ((Entry) arrayList.get(size)).timeUs) {
                arrayList.add(size + 1, entry);
                break;
            }
            // Every entry stepped over here starts later than the new one; if it has also started
            // by j, it overrides the new entry at j.
            if (!z2 || ((Entry) arrayList.get(size)).timeUs <= j) {
                z2 = false;
            }
            size--;
        }
        return z2;
    }

    @Override // com.evrimex.colors.oppo.engine.Collector
    public final ConfigPolicy policyAt(long j) {
        int indexAfter = indexAfter(j);
        if (indexAfter == 0) {
            return ImmutableObjectList.estimator;
        }
        ArrayList arrayList = this.entries;
        Entry entry = (Entry) arrayList.get(indexAfter - 1);
        long j2 = entry.endUs;
        return (j2 != -9223372036854775807L && j >= j2) ? ImmutableObjectList.estimator : entry.value;
    }

    @Override // com.evrimex.colors.oppo.engine.Collector
    public final long previousTransition(long j) {
        ArrayList arrayList = this.entries;
        if (!arrayList.isEmpty()) {
            if (j >= ((Entry) arrayList.get(0)).timeUs) {
                int i = 1;
                while (i < arrayList.size()) {
                    long j2 = ((Entry) arrayList.get(i)).timeUs;
                    if (j == j2) {
                        return j2;
                    }
                    if (j < j2) {
                        Entry entry = (Entry) arrayList.get(i - 1);
                        long j3 = entry.endUs;
                        if (j3 == -9223372036854775807L || j3 > j) {
                            return entry.timeUs;
                        }
                        return j3;
                    }
                    i++;
                }
                Entry entry2 = (Entry) CoroutineUtils.lastElement(arrayList);
                long j4 = entry2.endUs;
                return (j4 == -9223372036854775807L || j < j4) ? entry2.timeUs : j4;
            }
        }
        return -9223372036854775807L;
    }

    @Override // com.evrimex.colors.oppo.engine.Collector
    public final long nextTransition(long j) {
        ArrayList arrayList = this.entries;
        if (arrayList.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (j < ((Entry) arrayList.get(0)).timeUs) {
            return ((Entry) arrayList.get(0)).timeUs;
        }
        int i = 1;
        while (i < arrayList.size()) {
            long j2 = ((Entry) arrayList.get(i)).timeUs;
            if (j < j2) {
                Entry entry = (Entry) arrayList.get(i - 1);
                long j3 = entry.endUs;
                return (j3 == -9223372036854775807L || j3 <= j || j3 >= j2) ? j2 : j3;
            }
            i++;
        }
        Entry entry2 = (Entry) CoroutineUtils.lastElement(arrayList);
        long j4 = entry2.endUs;
        if (j4 == -9223372036854775807L || j >= j4) {
            return Long.MIN_VALUE;
        }
        return j4;
    }

    @Override // com.evrimex.colors.oppo.engine.Collector
    public final void discardBefore(long j) {
        ArrayList arrayList = this.entries;
        int indexAfter = indexAfter(j);
        if (indexAfter == 0) {
            return;
        }
        Entry entry = (Entry) arrayList.get(indexAfter - 1);
        long j2 = entry.endUs;
        arrayList.subList(0, (j2 == -9223372036854775807L || j2 >= j) ? indexAfter - 1 : indexAfter).clear();
    }

    /**
     * Inserts before the first Solver whose entry starts strictly later, so Solvers with equal
     * times stay in arrival order.
     */
    public final void addSorted(Solver solver) {
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
        int i = 0;
        while (true) {
            ArrayList arrayList = this.entries;
            if (i < arrayList.size()) {
                if (((Solver) arrayList.get(i)).entry.timeUs > solver.entry.timeUs) {
                    this.entries.add(i, solver);
                    return;
                }
                i++;
            } else {
                arrayList.add(solver);
                return;
            }
        }
    }

    public final void add(LabeledValue labeledValue) {
        this.entries.add(labeledValue);
    }

    /**
     * A null contribution is reported through EngineDispatcher.reportError and not added.
     */
    public final void addContribution(Object obj) {
        ArrayList arrayList = this.entries;
        if (obj != null) {
            arrayList.add(obj);
        } else {
            EngineDispatcher.reportError("Set contributions cannot be null");
        }
    }

    /**
     * Merges by calling addSorted once per Solver, which rescans from the front each time; the
     * capacity hint applies only when this list has no storage yet.
     */
    public final void addAll(EntryList entryList) {
        if (entryList.entries != null) {
            if (this.entries == null) {
                this.entries = new ArrayList(entryList.entries.size());
            }
            Iterator it = entryList.entries.iterator();
            while (it.hasNext()) {
                addSorted((Solver) it.next());
            }
        }
    }

    /**
     * Null is not stored; the message goes to gradientArray.anamorphicEngine instead.
     */
    public final void addElement(MetadataFormat metadataFormat) {
        if (metadataFormat != null) {
            this.entries.add(metadataFormat);
        } else {
            gradientArray.anamorphicEngine("Directory may not be null.");
        }
    }

    /**
     * Walks from last to first, skipping null or hidden entries; start and end are divided by 100
     * and offset by 360, so start 25 and offset 90 both become 0.25.
     */
    public final void applyTo(Path path) {
        ArrayList arrayList = this.entries;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPathContent trimPathContent = (TrimPathContent) arrayList.get(size);
            Matrix matrix = PathUtils.matrix;
            if (trimPathContent != null && !trimPathContent.hidden) {
                PathUtils.applyTrim(path, trimPathContent.start.getValue() / 100.0f, trimPathContent.end.getValue() / 100.0f, trimPathContent.offset.getValue() / 360.0f);
            }
        }
    }

    /**
     * isAssignableFrom lets subclasses of cls match as well.
     */
    public final ArrayList filterByClass(Class cls) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            MetadataFormat metadataFormat = (MetadataFormat) it.next();
            if (cls.isAssignableFrom(metadataFormat.getClass())) {
                arrayList.add(metadataFormat);
            }
        }
        return arrayList;
    }

    public final MetadataFormat findFirst(Class cls) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            MetadataFormat metadataFormat = (MetadataFormat) it.next();
            if (cls.isAssignableFrom(metadataFormat.getClass())) {
                return metadataFormat;
            }
        }
        return null;
    }

    /**
     * Linear scan for the first entry starting strictly after j, or size if none. Example: starts
     * 0, 10, 20 with j = 10 give 2, so index 1 is the latest entry already started.
     */
    public final int indexAfter(long j) {
        ArrayList arrayList = this.entries;
        int i = 0;
        while (i < arrayList.size()) {
            if (j < ((Entry) arrayList.get(i)).timeUs) {
                return i;
            }
            i++;
        }
        return arrayList.size();
    }

    public final LabeledValue get(int i) {
        return (LabeledValue) this.entries.get(i);
    }

    @Override // com.evrimex.colors.oppo.engine.Collector
    public final void clear() {
        this.entries.clear();
    }

    /**
     * Type 1 prints each Solver on its own line, or an empty string if storage was never created;
     * type 5 prints the directory count with singular or plural noun; type 8 joins entries from
     * index 1 on, adding '/' before any next entry whose value is 1 or 2; other types use
     * Object.toString.
     */
    public final String toString() {
        int i = this.type;
        String str = "";
        if (i == 1) {
            if (this.entries != null) {
                StringBuilder sb = new StringBuilder();
                Iterator it = this.entries.iterator();
                while (it.hasNext()) {
                    sb.append(((Solver) it.next()).toString());
                    sb.append('\n');
                }
                str = sb.toString();
            }
            return str;
        }
        if (i == 5) {
            return String.format("Metadata (%d %s)", Integer.valueOf(this.entries.size()), this.entries.size() == 1 ? "directory" : "directories");
        }
        if (i != 8) {
            return super.toString();
        }
        ArrayList arrayList = this.entries;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 1; i2 < arrayList.size(); i2++) {
            stringBuffer.append(get(i2));
            if (i2 < arrayList.size() - 1) {
                int i3 = get(i2 + 1).value;
                if (i3 == 1 || i3 == 2) {
                    stringBuffer.append('/');
                }
            }
        }
        return stringBuffer.toString();
    }
}
