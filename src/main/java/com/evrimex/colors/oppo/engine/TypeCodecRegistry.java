/*
 * Exposes one shared instance as an Encoder. The class initializer builds a chain of Priority
 * codec entries through MapperFactory and hands the outermost one to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeCodecRegistry implements Encoder {
	public static final TypeCodecRegistry instance = new TypeCodecRegistry();

	static {
		Class<Priority> type = Priority.class;
		Class<Priority> type2 = Priority.class;
		Class<Priority> type3 = Priority.class;
		Class<Priority> type4 = Priority.class;
		Class<Priority> type5 = Priority.class;
		Class<Priority> type6 = Priority.class;
		// The innermost entry pairs Priority with a CodecFactory built from 1. Each outer level
		// wraps the previous entry in binderMapper with the indexes 2 through 7, and the outermost
		// level is keyed by Priority.class.
		MapperFactory.copyUnmodifiable(
				MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(
						MapperFactory.codecEntry(type6, MapperFactory.binderMapper(
								MapperFactory.codecEntry(type5, MapperFactory.binderMapper(
										MapperFactory.codecEntry(type4, MapperFactory.binderMapper(
												MapperFactory.codecEntry(type3, MapperFactory.binderMapper(
														MapperFactory.codecEntry(type2, MapperFactory.binderMapper(
																MapperFactory.codecEntry(type, new CodecFactory(1)),
																2)), 3)), 4)), 5)), 6)), 7)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		if (obj == null) {
			RecordAppender context = (RecordAppender) obj2;
			throw null;
		}
		throw new ClassCastException();
	}
}
