/*
 * Holds a DepthNode as snapshot state and updates single bits of its flags word. updateBits reads
 * the current node through ReflectionHelper and computes the new word. Only when that word differs
 * does it write it into the node that ReflectionHelper.getMatrix returns under
 * ReflectionHelper.lock. The commit then runs after the lock is released.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;

public final class BitFlagHolder implements FrameProcessor2 {
    public DepthNode node;

    @Override // com.evrimex.colors.oppo.engine.FrameProcessor2
    public final void setNode(ValueNode value) {
        this.node = (DepthNode) value;
    }

    public final void updateBits(int flag, boolean set) {
        // The flag's bits are cleared and then ORed with bits. For example, current 0b0110 with
        // flag 0b0010 and set false gives 0b0100, while set true leaves it at 0b0110.
        int bits = set ? flag : 0;
        DepthNode node = (DepthNode) ReflectionHelper.getCell(this.node, this);
        int current = node.flags;
        int next = (current & (~flag)) | bits;
        // Skipping an unchanged value avoids taking the lock and committing a write that changes
        // nothing.
        if (current != next) {
            DepthNode matrix = this.node;
            Snapshot section;
            Object obj = ReflectionHelper.lock;
            synchronized (obj) {
                Snapshot.Companion.getClass();
                section = ReflectionHelper.getChannel();
                DepthNode target = (DepthNode) ReflectionHelper.getMatrix((ValueNode) matrix, this, section);
                target.flags = next;
            }
            // Commits with the same snapshot that was used for the write, outside the synchronized
            // block.
            ReflectionHelper.commit(section, this);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.FrameProcessor2
    public final ValueNode getNode() {
        return this.node;
    }
}
