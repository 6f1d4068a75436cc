/*
 * Builds a rope from pieces pushed onto a stack. Unbalanced ropes are split and their left and
 * right halves pushed in order. Balanced pieces are merged with smaller pieces already on top,
 * keeping byte order. Any other piece type is rejected through Failures.require with a message
 * naming its class.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Stack;

public final class RopeBuilder {
   public Stack stack = new Stack();

   // Balanced pieces go on the stack, merged with smaller neighbours so the tree depth stays bounded.
   public void push(ByteSequence sequence) {
      if (sequence.isBalanced()) {
         int size = sequence.size();
         int[] minLengthByDepth = RopeByteSequence.minLengthByDepth;
         int depth = Arrays.binarySearch(minLengthByDepth, size);
         if (depth < 0) {
            // Index of the largest minimum length below the size
            depth++;
            // An insertion point k becomes k-1. For example, with entries 5 and 8 at indices 4 and
            // 5, size 6 makes binarySearch return -6, and depth ends up as 4.
            depth = -depth - 1;
         }
         int binEnd = minLengthByDepth[depth + 1];
         Stack stack = this.stack;
         // Merging is needed only when the top piece is smaller than the next depth's minimum
         // length; otherwise the piece is pushed as it is.
         if (!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < binEnd) {
            int binStart = minLengthByDepth[depth];
            ByteSequence tree = (ByteSequence)stack.pop();
            // Pieces below the bin start are first folded into one tree, with each popped piece
            // becoming the left child so the original byte order is kept.
            while (!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < binStart) {
               ByteSequence left = (ByteSequence)stack.pop();
               tree = new RopeByteSequence(left, tree);
            }
            RopeByteSequence rope = new RopeByteSequence(tree, sequence);
            while (!stack.isEmpty()) {
               int[] minLengthByDepth1 = RopeByteSequence.minLengthByDepth;
               int ropeDepth = Arrays.binarySearch(minLengthByDepth1, rope.totalLength);
               if (ropeDepth < 0) {
                  ropeDepth++;
                  ropeDepth = -ropeDepth - 1;
               }
               // After each merge, the rope's depth is looked up again for its new total length.
               // Merging stops once the next piece down is at least the following bin's minimum
               // length.
               ropeDepth++;
               int ropeBinEnd = minLengthByDepth1[ropeDepth];
               if (((ByteSequence)stack.peek()).size() >= ropeBinEnd) {
                  break;
               }
               ByteSequence left = (ByteSequence)stack.pop();
               rope = new RopeByteSequence(left, rope);
            }
            stack.push(rope);
            return;
         }
         stack.push(sequence);
         return;
      }
      if (sequence instanceof RopeByteSequence) {
         RopeByteSequence rope = (RopeByteSequence)sequence;
         this.push(rope.left);
         this.push(rope.right);
         return;
      }
      String s = String.valueOf(sequence.getClass());
      Failures.require((new StringBuilder(s.length() + 49)).append("Has a new type of ByteString been created? Found ").append(s).toString());
   }
}
