/*
 * Inserts one value as a new slot at the end of the anchor group's data, then puts the writer's
 * slot cursor back where it was.
 */
package com.evrimex.colors.oppo.engine;

/**
 * 在锚点所在组的数据区追加一个 slot
 */
public final class SlotAppendingOp extends ShaderEffect {

    public static final SlotAppendingOp INSTANCE = new SlotAppendingOp(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, Output writer, ColorEventListener rememberManager, ListIndexSource context) {
        LocationHolder anchor = (LocationHolder) args.getObject(0);
        Object value = args.getObject(1);
        // Values of this type are also registered with rememberManager.
        if (value instanceof RenderTargetProvider) {
            rememberManager.remember((RenderTargetProvider) value);
        }
        if (writer.insertCount != 0) {
            // Appending is only allowed when no insertion is in progress.
            RuntimeChecks.runtimeError("Can only append a slot if not current inserting");
        }
        int currentSlot = writer.currentSlot;
        int currentSlotEnd = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        // The data index where the group after the anchor starts is one past the anchor group's
        // last slot, and that is where the new slot goes.
        int slotIndex = writer.dataIndex(writer.groups, writer.groupIndexToAddress(anchorIndex + 1));
        writer.currentSlot = slotIndex;
        writer.currentSlotEnd = slotIndex;
        writer.insertSlots(1, anchorIndex);
        // If the saved cursor was at or after the insertion point, its slots moved up by one; for
        // example, a saved currentSlot of 10 with slotIndex 7 is restored as 11.
        if (currentSlot >= slotIndex) {
            currentSlot++;
            currentSlotEnd++;
        }
        writer.slots[slotIndex] = value;
        writer.currentSlot = currentSlot;
        writer.currentSlotEnd = currentSlotEnd;
    }

    public SlotAppendingOp(int a, int b, int c) {
        super(a, b, c);
    }
}
