/*
 * A shader effect that moves output forward to the index of a key and stores a node count in the
 * PlaceholderClipResult passed as the first argument. The count starts at the boundary group
 * enclosing the cursor and runs to the current position. It then continues to the target, and each
 * boundary reached resets it to zero. Both loops work on the same output, whose count advances as
 * they go.
 */
package com.evrimex.colors.oppo.engine;

public final class RunLengthCalculator extends ShaderEffect {
   public static final RunLengthCalculator DEFAULT;

   @Override
   public void apply(ShaderArgs args, SignalRange range, Output output, ColorEventListener listener, ListIndexSource source) {
      PlaceholderClipResult result = (PlaceholderClipResult)args.get(0);
      StringKey key = (StringKey)args.get(1);
      int target = output.indexOf(key);
      // The key's index must lie beyond the current count. Otherwise Preconditions.check is
      // called.
      if (output.count >= target) {
         Preconditions.check("Check failed");
      }

      ChannelSenderKt.target(output, range, target);
      int current = output.count;
      int index = output.cursor;
      // Walk up to the nearest enclosing boundary group
      if (index >= 0) {
         while(!output.isBoundary(index)) {
            index = output.parentOf(output.data, index);
            if (index < 0) {
               break;
            }
         }
      }

      // Counting begins at the first slot after that boundary, or at 0 when none was found and
      // index fell to -1.
      ++index;
      int nodeCount = 0;

      while(index < current) {
         // A group that does not contain current adds 1 if it is a boundary, or its skipLength
         // otherwise, and is stepped over whole. A containing group is entered one slot at a time,
         // and a boundary there restarts the count.
         if (!output.sameGroup(current, index)) {
            if (output.isBoundary(index)) {
               nodeCount += 1;
            } else {
               nodeCount += output.skipLength(index);
            }

            index += output.nodeSize(index);
         } else {
            if (output.isBoundary(index)) {
               nodeCount = 0;
            }

            ++index;
         }
      }

      int position = output.count;

      // Each pass either adds weightAt for a group outside the target or advances into one. It
      // stops once output.count reaches target.
      while(position < target) {
         if (!output.sameGroup(target, position)) {
            nodeCount += output.weightAt();
         } else {
            int group = output.count;
            // Bit 30 (1073741824) in the second of a group's five data ints marks a group whose
            // point is emitted to range, after which the count restarts.
            if (group < output.limit && (output.data[output.groupIndex(group) * 5 + 1] & 1073741824) != 0) {
               range.emit(output.pointAt(output.count));
               nodeCount = 0;
            }

            output.advance();
         }

         position = output.count;
      }

      // A count that stepped past target instead of landing on it also calls Preconditions.check.
      if (position != target) {
         Preconditions.check("Check failed");
      }

      result.value = nodeCount;
   }

   public RunLengthCalculator(int first, int second, int third) {
      super(first, second, third);
   }

   static {
      DEFAULT = new RunLengthCalculator(0, 2, 1);
   }
}
