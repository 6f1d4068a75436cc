package com.evrimex.colors.oppo.engine;

public final class FunctionKind3 extends IndexedNamePath {

    public static final FunctionKind3 INSTANCE;
	static {
        FunctionKind3 kFunction;
		// Takes its index from FunctionKind2.FUNCTION instead of having one of its own.
		kFunction = new FunctionKind3(TypeRegistry.BASE_PATH, "KFunction", FunctionKind2.FUNCTION.index);
        INSTANCE = kFunction;
	}

    public FunctionKind3(NamePath path, String prefix, int index) {
        super(path, prefix, index);
    }
}
