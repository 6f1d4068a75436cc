/*
 * Merges several child FrameSources into one, wrapping each child that has a nonzero offset in an
 * OffsetMediaPeriod. prepare marks every child as pending and prepares it with this object as its
 * listener. Each onPrepared removes one child, and the last one builds a combined TrackGroupArray
 * whose group and format ids carry a "childIndex:" prefix before the outer listener is told.
 * selectTracks reads that prefix to send each selection and stream back to its child. It records
 * which child owns each returned stream and rebuilds the enabled children and the CompositeLoader
 * that the loading and buffering queries use.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import com.google.common.base.Preconditions;

public final class CompositeMediaPeriod implements FrameSource, FrameSource.Listener {
    /**
     * Maps each stream returned by selectTracks to the index of the child that made it, keyed by
     * identity. It is cleared and refilled on every selectTracks call.
     */
    public final IdentityHashMap streamIndex;
    /**
     * True at index i when child i was replaced by an offset wrapper.
     */
    public final boolean[] wrapped;
    public final FrameSource[] sources;
    /**
     * Children that were asked to prepare but have not yet called onPrepared.
     */
    public final ArrayList enabledChildren;
    public FrameSource.Listener listener;
    /**
     * Stays null until the last child has prepared; getTrackGroups throws before then.
     */
    public TrackGroupArray trackGroups;
    /**
     * Starts with empty lists and is replaced by one over the enabled children after each
     * selectTracks.
     */
    public CompositeLoader loader;
    /**
     * Children that got at least one selection in the latest selectTracks; empty before the first
     * call.
     */
    public FrameSource[] enabledSources;
    /**
     * Maps each prefixed group to the child's own group, so selections can be translated back.
     */
    public final HashMap groupMap;

    /**
     * offsets needs at least sources.length entries. The array passed in is stored without a copy,
     * so wrapped children replace entries in the caller's array too.
     */
    public CompositeMediaPeriod(CornerFamily family, long[] offsets, FrameSource... sources) {
        this.sources = sources;
        enabledChildren = new ArrayList();
        groupMap = new HashMap();
        CollectorKind kind = CollectorHolder2.DEFAULT;
        ImmutableObjectList empty = ImmutableObjectList.EMPTY;
        loader = new CompositeLoader(empty, empty);
        streamIndex = new IdentityHashMap();
        enabledSources = new FrameSource[0];
        wrapped = new boolean[sources.length];
        for (int i = 0; i < sources.length; i++) {
            long offset = offsets[i];
            // A zero offset leaves the child unwrapped and its wrapped flag false.
            if (offset != 0) {
                wrapped[i] = true;
                FrameSource source = sources[i];
                this.sources[i] = new OffsetMediaPeriod(source, offset);
            }
        }
    }

    @Override
    public final long adjustSeekPosition(long positionUs, LongSize options) {
        FrameSource[] enabled = enabledSources;
        // Uses the first enabled child, or child 0 before any selection; with no children at all,
        // this throws.
        return (enabled.length > 0 ? enabled[0] : sources[0]).adjustSeekPosition(positionUs, options);
    }

    @Override
    public final void onPrepared(FrameSource source) {
        // Children report one at a time, so only the call that empties the pending list goes on to
        // build the merged groups.
        ArrayList enabled = enabledChildren;
        enabled.remove(source);
        if (!enabled.isEmpty()) {
            return;
        }
        // The first pass counts all groups to size the array. For example, children with 2 and 3
        // groups give 5 slots, filled in child order.
        FrameSource[] sources = this.sources;
        int i = 0;
        for (FrameSource s : sources) {
            i += s.getTrackGroups().length;
        }
        TrackGroup[] groups = new TrackGroup[i];
        int i1 = 0;
        for (int i2 = 0; i2 < sources.length; i2++) {
            TrackGroupArray groupArray = sources[i2].getTrackGroups();
            int count = groupArray.length;
            int i3 = 0;
            while (i3 < count) {
                TrackGroup group = groupArray.get(i3);
                int formatCount = group.length;
                BitmapCallback[] formats = new BitmapCallback[formatCount];
                for (int i4 = 0; i4 < formatCount; i4++) {
                    // Ids are prefixed with the child index so they stay unique across children
                    Tagged2 tagged = group.formats[i4];
                    RequestBuilder request = tagged.toBuilder();
                    String secondaryId = tagged.secondaryId;
                    StringBuilder builder = new StringBuilder().append(i2).append(":");
                    String childId = tagged.id;
                    // A missing format id becomes empty, so format ids from child 1 become "1:".
                    if (childId == null) {
                        childId = "";
                    }
                    request.id = builder.append(childId).toString();
                    // A null secondary id stays null instead of becoming a prefixed "i2:null".
                    if (secondaryId != null) {
                        request.secondaryId = i2 + ":" + secondaryId;
                    }
                    formats[i4] = new BitmapCallback(request);
                }
                TrackGroup newGroup = new TrackGroup(i2 + ":" + group.id, formats);
                // Kept so selectTracks can turn a prefixed group back into the group its child
                // knows.
                groupMap.put(newGroup, group);
                groups[i1] = newGroup;
                i3++;
                i1++;
            }
        }
        trackGroups = new TrackGroupArray(groups);
        FrameSource.Listener listener = this.listener;
        // Null check: prepare must have set the listener before any child reports.
        listener.getClass();
        listener.onPrepared(this);
    }

    @Override
    public final boolean loadMore(MetricsSnapshot metrics) {
        // While any child is still preparing, the call goes to each pending child and returns
        // false; after that, the loader answers.
        ArrayList enabled = enabledChildren;
        if (!enabled.isEmpty()) {
            int size = enabled.size();
            for (int i = 0; i < size; i++) {
                ((FrameSource) enabled.get(i)).loadMore(metrics);
            }
            return false;
        }
        return loader.loadMore(metrics);
    }

    @Override
    public final long seekToUs(long positionUs) {
        // The first enabled child picks the position, and every other child must land on exactly
        // that value. For example, a request for 4800 that child 0 turns into 5000 makes the
        // others seek to 5000. A mismatch reports and returns 0, and an empty enabled set throws.
        long result = enabledSources[0].seekToUs(positionUs);
        int i = 1;
        while (true) {
            FrameSource[] enabled = enabledSources;
            if (i >= enabled.length) {
                return result;
            }
            if (enabled[i].seekToUs(result) != result) {
                break;
            }
            i++;
        }
        Diagnostics.report("Unexpected child seekToUs result.");
        return 0L;
    }

    @Override
    public final long readDiscontinuity() {
        FrameSource[] enabled = enabledSources;
        // This value serves as a sentinel for "no discontinuity reported yet".
        long discontinuity = -9223372036854775807L;
        for (FrameSource source : enabled) {
            long childCell = source.readDiscontinuity();
            if (childCell != -9223372036854775807L) {
                // The first child to report sets the position. Earlier children that reported none
                // are then seeked to it, so all enabled children agree.
                if (discontinuity == -9223372036854775807L) {
                    for (FrameSource other : enabledSources) {
                        if (other == source) {
                            break;
                        }
                        if (other.seekToUs(childCell) != childCell) {
                            Diagnostics.report("Unexpected child seekToUs result.");
                            return 0L;
                        }
                    }
                    discontinuity = childCell;
                    continue;
                }
                // Once a position is chosen, a different value from a later child is a conflict.
                if (childCell != discontinuity) {
                    Diagnostics.report("Conflicting discontinuities.");
                    return 0L;
                }
            } else if (discontinuity != -9223372036854775807L && source.seekToUs(discontinuity) != discontinuity) {
                Diagnostics.report("Unexpected child seekToUs result.");
                return 0L;
            }
        }
        return discontinuity;
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, MediaSource[] streams, boolean[] streamResetFlags, long positionUs) {
        // Each slot gets two indices: the child that owns its current stream (from streamIndex, or
        // -1) and the child its new selection targets (from the id prefix, or -1).
        int[] streamChildIndices = new int[selections.length];
        int[] selectionChildIndices = new int[selections.length];
        int i = 0;
        IdentityHashMap map;
        while (true) {
            int length = selections.length;
            map = streamIndex;
            if (i >= length) {
                break;
            }
            MediaSource m = streams[i];
            Integer integer;
            if (m == null) {
                integer = null;
            } else {
                integer = (Integer)map.get(m);
            }
            streamChildIndices[i] = integer == null ? -1 : integer.intValue();
            IndexedTable b = selections[i];
            if (b != null) {
                // The child index is the prefix of the group id
                String groupId = b.getTrackGroup().id;
                // For example, group id "2:0" routes the selection to child 2; an id without ':'
                // would throw.
                selectionChildIndices[i] = Integer.parseInt(groupId.substring(0, groupId.indexOf(":")));
            } else {
                selectionChildIndices[i] = -1;
            }
            i++;
        }
        // Cleared here and refilled below with the streams the children return.
        map.clear();
        int length = selections.length;
        MediaSource[] newStreams = new MediaSource[length];
        MediaSource[] childStreams = new MediaSource[selections.length];
        TrackSelection[] childSelections = new TrackSelection[selections.length];
        FrameSource[] sources;
        ArrayList list = new ArrayList((sources = this.sources).length);
        // Each child sees only the streams and selections for its own slots; all other slots are
        // null.
        for (int childIndex = 0; childIndex < sources.length; childIndex++) {
            for (int j = 0; j < selections.length; j++) {
                childStreams[j] = streamChildIndices[j] == childIndex ? streams[j] : null;
                if (selectionChildIndices[j] == childIndex) {
                    TrackSelection selection = selections[j];
                    selection.getClass();
                    TrackGroup group = selection.getTrackGroup();
                    // The prefixed group is turned back into the child's group, and the selection
                    // is wrapped so the child sees its own group.
                    TrackGroup newGroup = (TrackGroup)groupMap.get(group);
                    newGroup.getClass();
                    childSelections[j] = new DelegatingSampler2(selection, newGroup);
                } else {
                    childSelections[j] = null;
                }
            }
            long childPositionUs = sources[childIndex].selectTracks(childSelections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
            // Child 0 sets the position, and every later child must return the same value or the
            // call reports and returns 0.
            if (childIndex == 0) {
                positionUs = childPositionUs;
            } else if (childPositionUs != positionUs) {
                Diagnostics.report("Children enabled at different positions.");
                return 0L;
            }
            int enabledFlag = 0;
            for (int k = 0; k < selections.length; k++) {
                int i4 = selectionChildIndices[k];
                boolean z = true;
                // A slot selected for this child must now hold a stream. It becomes the output
                // stream and is recorded as owned by this child.
                if (i4 == childIndex) {
                    MediaSource m = childStreams[k];
                    m.getClass();
                    newStreams[k] = childStreams[k];
                    map.put(m, Integer.valueOf(childIndex));
                    enabledFlag = 1;
                } else if (streamChildIndices[k] == childIndex) {
                    if (childStreams[k] != null) {
                        z = false;
                    }
                    Preconditions.checkState(z);
                }
            }
            // Only children that received a selection become enabled.
            if (enabledFlag != 0) {
                list.add(sources[childIndex]);
            }
        }
        // The caller's streams array is overwritten in place, and slots with no selection become
        // null.
        System.arraycopy(newStreams, 0, streams, 0, length);
        enabledSources = (FrameSource[]) list.toArray(new FrameSource[0]);
        // The loader is rebuilt over the newly enabled children, so the load and buffer queries
        // follow the latest selection.
        AbstractList listView = MathUtils.transform(list, new TaggedDispatcher((byte) 12));
        loader = new CompositeLoader(list, listView);
        return positionUs;
    }

    @Override
    public final void onLoadRequested(PlaybackSource child) {
        // A child's request is passed upward with this object as the source.
        FrameSource source = (FrameSource) child;
        FrameSource.Listener listener = this.listener;
        listener.getClass();
        listener.onLoadRequested(this);
    }

    @Override
    public final void prepare(FrameSource.Listener listener, long positionUs) {
        // All children are marked pending before any is prepared, so a child that reports at once
        // cannot empty the list early.
        this.listener = listener;
        ArrayList enabled = enabledChildren;
        FrameSource[] sources = this.sources;
        Collections.addAll(enabled, sources);
        for (FrameSource source : sources) {
            source.prepare(this, positionUs);
        }
    }

    @Override
    public final long alignPosition(long positionUs) {
        // Asks every child, not just the enabled ones. It returns positionUs only if each child
        // returns it unchanged, and Long.MIN_VALUE otherwise.
        FrameSource[] sources = this.sources;
        int i = 1;
        for (FrameSource source : sources) {
            i &= source.alignPosition(positionUs) == positionUs ? 1 : 0;
        }
        if (i != 0) {
            return positionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void checkPrepareError() {
        FrameSource[] sources = this.sources;
        for (FrameSource source : sources) {
            source.checkPrepareError();
        }
    }

    @Override
    public final void release() {
        FrameSource[] sources = this.sources;
        for (FrameSource source : sources) {
            source.release();
        }
    }

    @Override
    public final void trimBuffer(long positionUs) {
        // Only enabled children are trimmed.
        FrameSource[] enabled = enabledSources;
        for (FrameSource source : enabled) {
            source.trimBuffer(positionUs);
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        TrackGroupArray trackGroups = this.trackGroups;
        // Throws NullPointerException until every child has prepared.
        trackGroups.getClass();
        return trackGroups;
    }

    @Override
    public final long nextLoadPosition() {
        return loader.nextLoadPosition();
    }

    @Override
    public final long bufferedPosition() {
        return loader.bufferedPosition();
    }

    @Override
    public final void reevaluate(long positionUs) {
        loader.reevaluate(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return loader.isLoading();
    }
}
