/*
 * A ValueNode record that carries one mutable int depth along with the id given to its superclass.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;

public final class DepthNode extends ValueNode {
   public int depth;

   public DepthNode(long id, int depth) {
      super(id);
      this.depth = depth;
   }

   @Override
   public final void assign(ValueNode value) {
      // The cast is unchecked, so value must be a DepthNode.
      this.depth = ((DepthNode)value).depth;
   }

   @Override
   public final ValueNode create() {
      // Copies depth into a new node stamped with the current snapshot's id.
      return this.create(Snapshot.Companion.getCurrent().getSnapshotId());
   }

   @Override
   public final ValueNode create(long id) {
      return new DepthNode(id, this.depth);
   }
}
