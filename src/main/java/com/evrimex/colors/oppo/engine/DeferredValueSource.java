/*
 * Resolves a stored class value to a type and binds it with the root offset scope and a weight
 * taken from the scope's buffer. A local class wrapper supplies its wrapped type directly. A class
 * holder's identifier is looked up through TextStyleDefaults: a failed lookup yields an error
 * type, and a successful one yields an operator wrapped once per counted dimension. Any other
 * value kind fails.
 */
package com.evrimex.colors.oppo.engine;

public final class DeferredValueSource extends ValueSource {
    public static final DeferredCompanion Companion = new DeferredCompanion();

    /**
     * Stores the identifier and count as a ClassLiteral inside a ClassHolder, so resolve takes the
     * lookup branch for values built here.
     */
    public DeferredValueSource(ClassIdentifier classIdentifier, int i) {
        super(new ClassHolder(new ClassLiteral(classIdentifier, i)));
    }

    @Override
    public final AbstractKotlinType resolve(SourceScope sourceScope) {
        sourceScope.getClass();
        OffsetScope.Companion.getClass();
        OffsetScope offsetScope = OffsetScope.ROOT;
        PacketChecker buffer = sourceScope.buffer();
        buffer.getClass();
        Weight weight = buffer.weight(ConfigDefaults.synthesizer.collector());
        Object value = this.value;
        ClassValue classValue = (ClassValue) value;
        AbstractKotlinType type;
        if (classValue instanceof LocalClassWrapper) {
            type = ((LocalClassWrapper) value).wrapped;
        } else {
            // Values that are neither wrapper kind go to Errors.fail, and the method returns null.
            if (!(classValue instanceof ClassHolder)) {
                Errors.fail();
                return null;
            }
            ClassLiteral literal = ((ClassHolder) value).literal;
            ClassIdentifier classIdentifier = literal.classId;
            int i = literal.count;
            Weight weight2 = TextStyleDefaults.resolve(sourceScope, classIdentifier);
            if (weight2 == null) {
                // The error arguments are the identifier's text and the count, e.g. count 2 gives
                // the second argument "2".
                String[] strArr = {classIdentifier.toString(), String.valueOf(i)};
                type = ErrorFactory.create(ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, strArr);
            } else {
                RelationOp relationOp = weight2.factor();
                relationOp.getClass();
                Operator detect = TypeUtilsKt.detect(relationOp);
                // Wrap once per array dimension.
                for (int i3 = 0; i3 < i; i3++) {
                    // Each pass feeds the previous result back into collect, so count 0 leaves the
                    // detected operator unwrapped and count 2 wraps it twice.
                    detect = sourceScope.buffer().collect(detect);
                }
                type = detect;
            }
        }
        return DeviceIdHelper.bind(offsetScope, weight, ColorStops.sampler(new SimpleTypeWrapper(type)));
    }

    public DeferredValueSource(Object obj) {
        super(obj);
    }
}
