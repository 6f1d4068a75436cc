/*
 * Key node that wraps a reflected field, rejects null and takes its title from
 * FieldNames.describe.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Field;

public final class FieldNameKey extends TitledNode {

	/**
	 * The underlying field that this key represents.
	 */
	public final Field field;
	
	public FieldNameKey(Field field) {	
		super();
		field.getClass();
		this.field = field;
	}

	@Override
	public final String title() {
		return FieldNames.describe(field);
	}

}
