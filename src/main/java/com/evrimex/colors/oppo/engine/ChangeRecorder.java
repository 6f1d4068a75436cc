/*
 * Records node-tree edits as a flat list of int opcodes, with their int operands inline, plus a
 * parallel list of object operands, then replays them onto a NodeApplier in recording order. Each
 * ChangeSink method appends one opcode, its ints and any objects. applyChanges walks both lists
 * with separate cursors and calls the matching applier method. Both lists are cleared only after a
 * full successful replay. On failure they are kept and handed to the thrown exception.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RememberObserver;

public final class ChangeRecorder implements ChangeSink {
   public static final RecorderCompanion Companion = new RecorderCompanion();
   /**
    * Opcodes and their int operands sit interleaved: for example, remove(3, 2) appends 2, 3, 2.
    */
   public final OpcodeList opcodes = new OpcodeList();
   public final Object current;
   /**
    * Object operands are held in the order the recording methods added them, and replay consumes
    * them front to back.
    */
   public final ObjectArrayList values = new ObjectArrayList();

   public ChangeRecorder(Object current) {
      this.current = current;
   }

   public final void applyChanges(NodeApplier applier, RememberManager rememberManager) {
      OpcodeReader opcodes = this.opcodes;
      int size = opcodes.size;
      ObjectArrayList nodes = new ObjectArrayList();
      ObjectArrayList values = this.values;
      // Every read advances the position before it runs, so a failure is reported at position - 1.
      int position = 0;
      int valueIndex = 0;

      try {
         try {
            while (position < size) {
               // Opcode numbers must match the recording methods: 0 end, 1 down, 2 remove, 3 move,
               // 4 clear, 5 updateNode, 6 insertNode, 7 apply, 8 up. Any other value consumes only
               // its own slot.
               switch (opcodes.getInt(position++)) {
                  case 0:
                     applier.end();
                     break;
                  case 1:
                     applier.down(values.get(valueIndex++));
                     break;
                  case 2: {
                     // Operands are read in the order they were written. For remove(3, 2), the
                     // index 3 is read first and then the count 2, which leaves position at 3, so
                     // a throw from applier.remove is reported at 2.
                     int index = opcodes.getInt(position++);
                     applier.remove(index, opcodes.getInt(position++));
                     break;
                  }
                  case 3: {
                     int from = opcodes.getInt(position++);
                     int to = opcodes.getInt(position++);
                     applier.move(from, to, opcodes.getInt(position++));
                     break;
                  }
                  case 4:
                     applier.clear();
                     break;
                  case 5:
                     applier.updateNode(opcodes.getInt(position++), values.get(valueIndex++));
                     break;
                  case 6: {
                     opcodes.getInt(position++);
                     // The node is only type-checked here; nothing is inserted.
                     LayoutNode node = (LayoutNode) values.get(valueIndex++);
                     break;
                  }
                  case 7: {
                     // apply stores the block before the value, so the block must be taken first.
                     Function2 block = (Function2) values.get(valueIndex++);
                     applier.apply(values.get(valueIndex++), block);
                     break;
                  }
                  case 8: {
                     // The node is read before up runs. It is collected into nodes so that a later
                     // failure can report the nodes already left.
                     Object node = applier.current;
                     if (node instanceof RememberObserver) {
                        RememberObserver observer = (RememberObserver) node;
                        if (rememberManager.abandoning.contains(observer)) {
                           observer.onDeactivate();
                        }
                     }

                     nodes.add(node);
                     applier.up();
                     break;
                  }
                  default:
                     break;
               }
            }

            // Every recorded object must have been consumed; a leftover means the opcode stream
            // and the values disagree.
            if (valueIndex != values.size) {
               RuntimeChecks.fail("Applier operation size mismatch");
            }

            values.clear();
            opcodes.size = 0;
         } catch (Exception e) {
            throw new ApplyOperationException(values, nodes, opcodes, position - 1, e);
         }
      } finally {
         // onEndChanges runs whether the replay succeeded or threw.
         applier.onEndChanges();
      }
   }

   @Override
   public final Object getCurrent() {
      return this.current;
   }

   @Override
   public final void insertNode(int index, Object node) {
      OpcodeList opcodes = this.opcodes;
      opcodes.addInt(6);
      opcodes.addInt(index);
      this.values.add(node);
   }

   @Override
   public final void apply(Object value, Function2 block) {
      this.opcodes.addInt(7);
      ObjectArrayList values = this.values;
      values.add(block);
      values.add(value);
   }

   @Override
   public final void move(int from, int to, int count) {
      OpcodeList opcodes = this.opcodes;
      opcodes.addInt(3);
      opcodes.addInt(from);
      opcodes.addInt(to);
      opcodes.addInt(count);
   }

   @Override
   public final void updateNode(int index, Object node) {
      OpcodeList opcodes = this.opcodes;
      opcodes.addInt(5);
      opcodes.addInt(index);
      this.values.add(node);
   }

   @Override
   public final void remove(int index, int count) {
      OpcodeList opcodes = this.opcodes;
      opcodes.addInt(2);
      opcodes.addInt(index);
      opcodes.addInt(count);
   }

   @Override
   public final void end() {
      this.opcodes.addInt(0);
   }

   @Override
   public final void up() {
      this.opcodes.addInt(8);
   }

   @Override
   public final void down(Object node) {
      this.opcodes.addInt(1);
      this.values.add(node);
   }
}
