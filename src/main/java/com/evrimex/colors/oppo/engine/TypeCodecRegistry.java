package com.evrimex.colors.oppo.engine;

public final class TypeCodecRegistry implements v84 {
	public static final TypeCodecRegistry instance = new TypeCodecRegistry();

	static {
		Class<af9> type = af9.class;
		Class<af9> type2 = af9.class;
		Class<af9> type3 = af9.class;
		Class<af9> type4 = af9.class;
		Class<af9> type5 = af9.class;
		Class<af9> type6 = af9.class;
		// Nests seven af9 channel entries around the pe9(1) seed, with binder indices 2 to 7 from
		// the inside out. The outer result goes to the collector.
		xd9.anamorphicCollector(
				xd9.anamorphicChannel(af9.class, xd9.anamorphicBinder(
						xd9.anamorphicChannel(type6, xd9.anamorphicBinder(
								xd9.anamorphicChannel(type5, xd9.anamorphicBinder(
										xd9.anamorphicChannel(type4, xd9.anamorphicBinder(
												xd9.anamorphicChannel(type3, xd9.anamorphicBinder(
														xd9.anamorphicChannel(type2, xd9.anamorphicBinder(
																xd9.anamorphicChannel(type, new pe9(1)),
																2)), 3)), 4)), 5)), 6)), 7)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		// Never returns normally. Null input throws a NullPointerException through throw null, and
		// anything else throws a ClassCastException.
		if (obj == null) {
			w84 context = (w84) obj2;
			throw null;
		}
		throw new ClassCastException();
	}
}
