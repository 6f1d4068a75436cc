/*
 * Records one position handed out by SlotAllocator: a slot, a sequence (-1 when unknown), an
 * optional nested key binding, and committed and notified flags that the allocator sets.
 * needsUpdate decides whether a ShaderContext lies beyond this point, and resolve maps the slot
 * from one CodecBase onto another using the owner's shared cursors.
 */
package com.evrimex.colors.oppo.engine;

public final class SlotPoint {

    public final SlotAllocator owner;
    public final String id;

    public int slot;
    public long sequence;
    public CacheKey3 binding;

    public boolean committed;
    public boolean notified;

    public SlotPoint(SlotAllocator owner, String id, int position, CacheKey3 key) {
        this.owner = owner;
        this.id = id;
        slot = position;
        // Only nested keys are kept as a binding; a plain key contributes just its sequence.
        sequence = key == null ? -1L : key.sequence;

        if (key != null && key.isNested()) {
            binding = key;
        }
    }

    /**
     * A keyless request counts as an update only if its slot differs. An unsequenced point never
     * needs one. A later request sequence always does. For an equal or earlier sequence, codec
     * rank, group and index are compared. Example: bound at sequence 5, group 2, index 1, a
     * same-rank nested request at 5, 2, 1 gives false, and at 5, 2, 3 gives true.
     */
    public final boolean needsUpdate(ShaderContext input) {
        CacheKey3 request = input.key;
        CodecBase order = input.codec;

        if (request == null) {
            return slot != input.slot;
        }

        if (sequence == -1L) {
            return false;
        }

        if (request.sequence <= sequence) {
            CacheKey3 current = binding;
            if (current == null) {
                return false;
            }

            int currentPosition = current.groupIndex;
            int requestedRank = order.indexOf(request.uid);
            int currentRank = order.indexOf(current.uid);

            if (request.sequence < current.sequence || requestedRank < currentRank) {
                return false;
            }

            if (requestedRank <= currentRank) {
                if (request.isNested()) {
                    int requestedPosition = request.groupIndex;
                    int requestedMerge = request.indexInGroup;

                    if (requestedPosition <= currentPosition) {
                        if (requestedPosition != currentPosition || requestedMerge <= current.indexInGroup) {
                            return false;
                        }
                    }
                } else {
                    // A non-nested request is compared by nextGroupIndex, where -1 means there is
                    // none and so the request counts as an update.
                    int merge = request.nextGroupIndex;
                    if (merge != -1 && merge <= currentPosition) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public final boolean resolve(CodecBase from, CodecBase to) {
        int next = slot;

        // The slot becomes the slot of the first uid in the source range that still exists in the
        // target, or -1 when none does.
        if (next < from.slotCount()) {
            SlotAllocator pool = owner;
            RangeCursor scan = pool.range;
            from.fillRange(next, scan);

            // Take the slot of the first uid in the range that still exists in the target.
            next = -1;
            for (int index = scan.first; index <= scan.last; index++) {
                int resolved = to.indexOf(from.uidAt(index));
                if (resolved == -1) {
                    continue;
                }

                next = to.segmentAt(resolved, pool.segment, false).slot;
                break;
            }
        } else if (next >= to.slotCount()) {
            next = -1;
        }

        slot = next;

        // True only if a slot was kept and the binding's uid, if there is a binding, exists in the
        // target.
        return next != -1 && (binding == null || to.indexOf(binding.uid) != -1);
    }
}
