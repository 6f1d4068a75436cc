/*
 * Subclass of OperatorEffect that only forwards its reader and data source to the superclass and
 * adds a mutable offset and cache.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.HashMap;

public final class ClassDataReader extends OperatorEffect {
	public long offset;
	public HashMap cache;

	public ClassDataReader(ByteArrayReader buf, DataSource stats) throws IOException {
		super(buf, stats);
	}
}
