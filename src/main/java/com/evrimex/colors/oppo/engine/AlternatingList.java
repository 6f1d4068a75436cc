/*
 * A read-only one-element list over an array of pairs. get reads slot 2*index, plus 1 when the
 * constructor offset was nonzero, and the getClass call makes a null slot throw
 * NullPointerException.
 */
package com.evrimex.colors.oppo.engine;

// Exposes one element of the backing array, read from index 0 or 1.
public final class AlternatingList extends ImmutableListBase {
	public final transient Object[] elements;
   public final transient boolean oddStart;

	public AlternatingList(Object[] elements, int offset) {
		this.elements = elements;
		this.oddStart = offset != 0;
	}

	@Override
	public final Object get(int index) {
		IndexChecks.checkElementIndex(index, 1);
		int offset = oddStart ? 1 : 0;
		int elementIndex = index + index + offset;
		Object result = elements[elementIndex];
		result.getClass();
		return result;
	}

	@Override
	public final int size() {
		return 1;
	}
}
