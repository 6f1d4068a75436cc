/*
 * Keeps a current node that enter and exit change, edits nodes by index through insert, move and
 * remove, and lets apply pass current to a block.
 */
package com.evrimex.colors.oppo.engine

interface IndexedCollection<N> {

	public fun onBegin() {}

	/**
	 * Runs [block] with the current node and [value].
	 */
	public fun apply(value: Any?, block: (N, Any?) -> Unit) {
		block(current, value)
	}

	public fun move(from: Int, to: Int, count: Int)

	public fun insert(index: Int, node: N)

	public fun insertDeferred(index: Int, node: N)

	public fun enter(node: N)

	public fun exit()

	public fun reset()

	public val current: N

	public fun remove(index: Int, count: Int)
}
