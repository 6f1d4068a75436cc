/*
 * Groups the inputs describing one range: its source, key, index, table and stage holders, an item
 * list, composition locals and entries. Every field is final except items, which can be replaced
 * after construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;

public final class RangeSpec {
	public final RangeSource source;
	public final Object key;
	public final IndexHolder index;
	public final TableHolder table;
	public final StageHolder stage;
	public List items;
	public final CompositionLocalMap arrangement;
	public final List entries;

	public RangeSpec(RangeSource source, Object key, IndexHolder index, TableHolder table,
					 StageHolder stage,
					 List items, CompositionLocalMap arrangement, ArrayList entries) {
		this.source = source;
		this.key = key;
		this.index = index;
		this.table = table;
		this.stage = stage;
		this.items = items;
		this.arrangement = arrangement;
		this.entries = entries;
	}
}
