/*
 * Hands out SlotPoints keyed by string ids from ID_SOURCE and tracks which one is current and the
 * last committed sequence. findOrCreatePoint is the shared lookup: it matches points by key or
 * slot, picks the lowest sequence and registers a new point when nothing matches. update makes the
 * point for a ShaderContext current and then calls commitShader. commitShader filters out stale
 * requests, marks points committed and calls the listener's onPointActive once for the current
 * point. commit records a committed sequence and clears the current id. listener must be set
 * before update or commitShader runs, since both call getClass on it, which throws
 * NullPointerException on null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import androidx.media3.common.util.Util;

public final class SlotAllocator {

    public static final IdSource ID_SOURCE = new IdSource((byte) 1);
    public static final Random RANDOM = new Random();

    /**
     * Shared scratch cursors that codec calls fill in; idFor and commitShader write segment under
     * the instance lock.
     */
    public final RangeCursor range = new RangeCursor();
    public final SegmentCursor segment = new SegmentCursor();

    public final HashMap points = new HashMap();

    public ProcessorListener listener;
    public CodecBase cellState = CodecBase.DEFAULT;

    /**
     * -1 means nothing committed yet; the window floor is lastSequence + 1, so after committing 4
     * any sequence below 5 counts as behind.
     */
    public long lastSequence = -1L;
    public String currentId;

    /**
     * lastSequence moves only for a point that has a sequence and was committed; currentId is
     * cleared in every case.
     */
    public final void commit(SlotPoint point) {
        long sequence = point.sequence;

        if (sequence != -1L && point.committed) {
            lastSequence = sequence;
        }

        currentId = null;
    }

    /**
     * Scans every point, taking those whose key or slot matches and keeping the lowest sequence.
     * An unsequenced (-1) match always replaces the current best. Example: matches with sequences
     * 3 and 1 give the point with 1. HashMap order is unspecified, so when several unsequenced
     * matches exist the pick depends on iteration order.
     */
    public final SlotPoint findOrCreatePoint(int slot, CacheKey3 key) {
        HashMap points = this.points;
        long bestSequence = Long.MAX_VALUE;
        SlotPoint bestPoint = null;

        Collection values = points.values();
        Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            SlotPoint current = (SlotPoint) iterator.next();
            CacheKey3 currentKey = current.binding;
            // An unsequenced point takes the key's sequence unless that is behind the owner's current one.
            if (current.sequence == -1L && slot == current.slot && key != null) {
                long affinity = key.sequence;
                SlotAllocator owner = current.owner;
                HashMap ownerPoints = owner.points;
                SlotPoint ownerActive = (SlotPoint) ownerPoints.get(owner.currentId);

                // Same floor rule as commitShader: the active point's sequence, or lastSequence +
                // 1 when there is no active point or it is unsequenced.
                long windowFloor;
                if (ownerActive == null) {
                    windowFloor = owner.lastSequence + 1L;
                } else {
                    windowFloor = ownerActive.sequence;
                    if (windowFloor == -1L) {
                        windowFloor = owner.lastSequence + 1L;
                    }
                }

                if (affinity >= windowFloor) {
                    current.sequence = affinity;
                }
            }

            boolean keyMatches = false;

            // A sequenced key matches an unbound point only if the key is not nested and the
            // sequences are equal. For a bound point, sequence, groupIndex and indexInGroup must
            // all be equal. Without a usable key, only the slot is compared.
            if (key != null && key.sequence != -1L) {
                if (currentKey == null) {
                    keyMatches = !key.isNested() && key.sequence == current.sequence;
                } else {
                    keyMatches = key.sequence == currentKey.sequence
                            && key.groupIndex == currentKey.groupIndex
                            && key.indexInGroup == currentKey.indexInGroup;
                }
            } else {
                keyMatches = (slot == current.slot);
            }

            if (!keyMatches) {
                continue;
            }

            long candidateSequence = current.sequence;

            boolean candidateIsEarlierSlot =
                    candidateSequence == -1L || candidateSequence < bestSequence;

            boolean candidateCanTieBreak = false;
            // On equal sequences the later point wins only if both it and the current best carry a
            // binding.
            if (!candidateIsEarlierSlot && candidateSequence == bestSequence) {
                String tie = Util.DEVICE;
                if (bestPoint.binding == null) {
                    candidateCanTieBreak = false;
                } else {
                    candidateCanTieBreak = currentKey != null;
                }
            }

            if (!candidateIsEarlierSlot && !candidateCanTieBreak) {
                continue;
            }

            bestSequence = candidateSequence;
            bestPoint = current;
        }

        SlotPoint resolved = bestPoint;

// No match means a new point is registered under a fresh id, with sequence -1 when key is null.
if (bestPoint == null) {
    String newId = (String) ID_SOURCE.get();
    bestPoint = new SlotPoint(this, newId, slot, key);
    HashMap registry = points;
    registry.put(newId, bestPoint);
    resolved = bestPoint;
}

return resolved;
    }

    /**
     * key must be non-null; its uid is resolved to a segment first, and that segment's slot drives
     * the lookup.
     */
    public final synchronized String idFor(CodecBase input, CacheKey3 key) {
        SegmentCursor channel = this.segment;
        SegmentCursor resolved = input.segmentFor(key.uid, channel);
        return findOrCreatePoint(resolved.slot, key).id;
    }

    /**
     * An empty codec only commits the current point, if there is one. Otherwise the request's
     * point becomes current, commitShader runs, and for a nested key a second point keyed by
     * sequence and uid is ensured.
     */
    public final void update(ShaderContext request) {
        boolean singleStack = request.codec.isEmpty();
        SlotPoint currentPoint;
        HashMap points = this.points;
        String currentId = this.currentId;

        if (singleStack) {
            if (currentId == null) {
                return;
            }
            currentPoint = (SlotPoint) points.get(currentId);
            commit(currentPoint);
            return;
        }

        currentPoint = (SlotPoint) points.get(currentId);

        int requestedSlot = request.slot;
        CacheKey3 requestedCommit = request.key;
        SlotPoint requestedPoint = findOrCreatePoint(requestedSlot, requestedCommit);

        // currentId is set before commitShader so its final check can treat this point as the
        // current one.
        this.currentId = requestedPoint.id;

        commitShader(request);

        if (requestedCommit == null || !requestedCommit.isNested()) {
            return;
        }

        long sequence = requestedCommit.sequence;

        // Skips the extra lookup when the previously current point is already bound to the same
        // sequence, group and index.
        boolean alreadyBound =
                currentPoint != null
                        && currentPoint.sequence == sequence
                        && currentPoint.binding != null
                        && requestedCommit.groupIndex == currentPoint.binding.groupIndex
                        && requestedCommit.indexInGroup == currentPoint.binding.indexInGroup;

        if (alreadyBound) {
            return;
        }

// A key carrying only the sequence and uid, so that level is registered as a point of its own.
CacheKey3 trimmedKey =
        new CacheKey3(sequence, request.key.uid);

findOrCreatePoint(requestedSlot, trimmedKey);
        listener.getClass();
    }

    /**
     * Returns early on an empty codec, on a sequence behind the window floor, or when the current
     * point is unsequenced and sits at another slot. Example: with lastSequence 4 and no active
     * point the floor is 5, so sequence 3 is dropped and 5 goes through.
     */
    public final synchronized void commitShader(ShaderContext request) {
        listener.getClass();

        boolean isSingleStack = request.codec.isEmpty();

        if (isSingleStack) {
            return;
        }

        CacheKey3 commitKey = request.key;

        if (commitKey != null) {
            if (commitKey.sequence != -1L) {
                SlotPoint activePoint = (SlotPoint) points.get(currentId);

                long windowFloor;

                if (activePoint == null) {
                    windowFloor = lastSequence + 1L;
                } else {
                    windowFloor = activePoint.sequence;
                    if (windowFloor == -1L) {
                        windowFloor = lastSequence + 1L;
                    }
                }

                long requestedSequence = commitKey.sequence;
                boolean behindCurrent = requestedSequence < windowFloor;
                if (behindCurrent) {
                    return;
                }
            }

            SlotPoint idlePoint = (SlotPoint) points.get(currentId);
            boolean idleAndOutOfRange =
                    (idlePoint != null && idlePoint.sequence == -1L)
                            && idlePoint.slot != request.slot;
            if (idleAndOutOfRange) {
                return;
            }
        }

        SlotPoint requestedPoint =
                findOrCreatePoint(request.slot, request.key);

        // The first request seen adopts its point as current when none is set.
        if (currentId == null) {
            currentId = requestedPoint.id;
        }

        boolean isReplay = false;

        CacheKey3 replayKey = request.key;
        if (replayKey == null || !replayKey.isNested()) {
            isReplay = false;
        } else {
            isReplay = true;
        }

        // A nested key also gets a group-level point (uid, sequence, groupIndex); the first time
        // it is committed, the segment cursor is moved to that group's offset.
        if (isReplay) {
            CacheKey3 replayRequest =
                    new CacheKey3(
                            request.key.uid,
                            request.key.sequence,
                            request.key.groupIndex);

            SlotPoint replayPoint =
                    findOrCreatePoint(request.slot, replayRequest);

            if (!replayPoint.committed) {
                replayPoint.committed = true;

                request.codec.segmentFor(
                        request.key.uid, segment);

CacheKey3 replayIndex = request.key;
segment.groupOffset(replayIndex.groupIndex);

String msg = Util.DEVICE;
ProcessorListener callback = listener;
callback.getClass();
            }
        }

        // committed is set at most once per point.
        if (!requestedPoint.committed) {
            requestedPoint.committed = true;
            ProcessorListener listener = this.listener;
            listener.getClass();
        }

        boolean followsCurrent = requestedPoint.id.equals(currentId);
        // The notified flag limits onPointActive to one call per point, and only while that point
        // is current.
        if (followsCurrent && !requestedPoint.notified) {
            requestedPoint.notified = true;

            ProcessorListener listener = this.listener;
            ShaderContext frame = request;
            String id = requestedPoint.id;
            listener.onPointActive(frame, id);
        }
    }
}
