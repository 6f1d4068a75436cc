/*
 * Walks the slots of a ChannelMap by index and skips every slot whose hash is negative. It fails
 * fast when the map's modCount no longer matches the value captured at construction. remove()
 * deletes the entry at lastReturned and then resynchronises the captured count, so the iterator
 * stays usable after its own removals.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;

public abstract class BaseRecordIterator {
    public int index;
    public int lastReturned;
    public Object source;
    public int expectedModCount;

    public BaseRecordIterator() {
        if (IdentifierClient.instance == null) {
            IdentifierClient.instance = new IdentifierClient((byte) 28);
        }
    }

    /**
     * Starts with nothing returned (-1) and moves index onto the first slot with a non-negative
     * hash, so hasNext() is accurate from the first call.
     */
    public BaseRecordIterator(ChannelMap map) {
        source = map;
        lastReturned = -1;
        expectedModCount = map.modCount;
        advanceToValid();
    }

    /**
     * Reads source as a ByteBuffer: it returns the short at lastReturned plus offset when offset
     * is below expectedModCount, and 0 otherwise. For example, offset 4 with a limit of 2 gives 0.
     */
    public int shortAt(int offset) {
        return offset < this.expectedModCount ? ((ByteBuffer) this.source).getShort(this.lastReturned + offset) : 0;
    }

    public void checkForComodification() {
        if (((ChannelMap) source).modCount != expectedModCount){
            DbCodecSelector.throwConcurrentModification();
        }
    }

    public void advanceToValid() {
        ChannelMap map = (ChannelMap)this.source;
        while(this.index < map.size && map.hashes[this.index] < 0){
            ++this.index;
        }
    }

    public boolean hasNext() {
        return this.index < ((ChannelMap)this.source).size;
    }

    public void remove() {
        ChannelMap map = (ChannelMap)this.source;
        this.checkForComodification();
        if (this.lastReturned != -1) {
            map.checkMutable();
            map.removeEntryAt(this.lastReturned);
            // Reset so that a second remove() without another element being returned takes the
            // illegal-state branch.
            this.lastReturned = -1;
            this.expectedModCount = map.modCount;
        } else {
            Failures.illegalState("Call next() before removing element from the iterator.");
        }
    }
}
