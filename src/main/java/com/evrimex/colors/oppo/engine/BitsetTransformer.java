/*
 * Wraps another i08, reached through the inherited anamorphicArray field, and post-processes each
 * g08 cursor that delegate returns for index i.
 */
package com.evrimex.colors.oppo.engine;

public final class BitsetTransformer extends db0 {
	/**
	 * One instance is created per transformer and handed to the delegate on every anamorphicCell
	 * call.
	 */
	public final h08 rangeCursor;

	public BitsetTransformer(i08 delegate) {
		super(delegate);
		this.rangeCursor = new h08();
	}

	@Override
	public final g08 anamorphicCell(int i, g08 segmentCursor, boolean setIds) {
		i08 codec = this.anamorphicArray;
		g08 cursor = codec.anamorphicCell(i, segmentCursor, setIds);
		// The delegate is queried with the cursor's anamorphicBinder, the shared rangeCursor and
		// 0L. When anamorphic() is true, the cursor is refilled from the caller's segmentCursor
		// fields with a final true. Otherwise only its anamorphicCell flag is set.
		if (codec.anamorphicFactor(cursor.anamorphicBinder, this.rangeCursor, (long) 0).anamorphic()) {
			binarizeQuantizer defaults = binarizeQuantizer.anamorphicBinder;
			cursor.anamorphicCodec(segmentCursor.anamorphic, segmentCursor.anamorphicArray,
					segmentCursor.anamorphicBinder, segmentCursor.anamorphicBlock,
					segmentCursor.anamorphicBuffer, true);
			return cursor;
		}
		cursor.anamorphicCell = true;
		return cursor;
	}
}
