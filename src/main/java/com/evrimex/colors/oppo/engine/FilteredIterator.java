/*
 * An iterator that yields only those elements of a source iterator that pass a filter chosen by
 * kind. Kind 0 keeps elements an a15 predicate accepts, kind 1 keeps elements also contained in a
 * second Set, and kind 2 drops elements equal to a qv6's attenuateEngine. hasNext looks ahead one
 * element and caches it in nextValue, and next hands that element out and clears the cache. The
 * state field is 1 when a value is cached, 2 before a fetch, 3 once the source is exhausted and 4
 * during a scan.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Set;

public final class FilteredIterator extends ig8 {
	public byte kind;
	public Object filter;
	public int state;
	public Iterator iterator;
	public Object nextValue;

	public FilteredIterator() {
		super((byte) 0);
		// Starts at 2, the same value next leaves behind, so the first hasNext call performs a
		// scan.
		this.state = 2;
	}

	public FilteredIterator(Iterator it, a15 predicate) {
		this();
		this.kind = (byte) 0;
		this.iterator = it;
		this.filter = predicate;
	}

	public FilteredIterator(Set set, qv6 excluded) {
		this();
		this.kind = (byte) 2;
		this.filter = excluded;
		this.iterator = set.iterator();
	}

	public FilteredIterator(Set set, Set set2) {
		this();
		this.kind = (byte) 1;
		this.filter = set2;
		this.iterator = set.iterator();
	}

	@Override
	public final boolean hasNext() {
		// The check is given false only when state is 4, the value held while a scan is running.
		c90.anamorphicLookup(this.state != 4);
		// jacobianCodec.anamorphicPixel maps the state to one of three outcomes: answer true at
		// once, answer false at once, or scan the source.
		int step = jacobianCodec.anamorphicPixel(this.state);
		if (step == 0) {
			return true;
		} else if (step == 2) {
			return false;
		} else {
			// Marks the scan as running before any filter is called, so a re-entrant hasNext trips
			// the check above.
			this.state = 4;
			byte mode = this.kind;
			Object found = null;
			Object candidate;
			Object currentFilter = this.filter;
			Iterator it = this.iterator;
			switch (mode) {
				case 0:
					while (true) {
						if (!it.hasNext()) {
							this.state = 3;
							break;
						}
						candidate = it.next();
						if (((a15) currentFilter).apply(candidate)) {
							found = candidate;
							break;
						}
					}
					break;
				case 1:
					while (true) {
						if (!it.hasNext()) {
							this.state = 3;
							break;
						}
						candidate = it.next();
						if (((Set) currentFilter).contains(candidate)) {
							found = candidate;
							break;
						}
					}
					break;
				default:
					while (true) {
						if (!it.hasNext()) {
							this.state = 3;
							break;
						}
						candidate = it.next();
						// equals is called on attenuateEngine with the candidate, so a null
						// candidate is kept rather than compared.
						if (!((qv6) currentFilter).attenuateEngine.equals(candidate)) {
							found = candidate;
							break;
						}
					}
					break;
			}
			// found stays null when the source runs out, so nextValue is null once the iterator is
			// exhausted.
			this.nextValue = found;
			// Only a match reaches state 1. An exhausted scan leaves state 3 and falls through to
			// return false.
			if (this.state != 3) {
				this.state = 1;
				return true;
			}

		}
		return false;
	}

	@Override
	public final Object next() {
		if (!hasNext()) {
			// yt.anamorphicKernel is called when nothing remains, and null is returned only if
			// that call returns.
			yt.anamorphicKernel();
			return null;
		} else {
			// Setting state back to 2 makes the next hasNext fetch a fresh element. Clearing the
			// cache drops this iterator's reference to the returned value.
			this.state = 2;
			Object value = this.nextValue;
			this.nextValue = null;
			return value;
		}
	}
}
