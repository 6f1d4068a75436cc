/*
 * Turns a mode byte into one of two behaviours behind UnaryFunction. Modes 0 to 27 take a
 * ClassWriter and call parameter(...) once per parameter in order, then returns(...) or
 * returnsPrimitive(...) when the signature has a result, each with a JVM internal type name and
 * its JavaTypeQualifiers, and hand back UnitValue.INSTANCE. Any other mode takes a ClassRequest
 * and answers with a Boolean. Nothing is kept between calls beyond the fixed mode.
 */
package com.evrimex.colors.oppo.engine;

// Each mode registers the parameter and return qualifiers of one predefined signature;
// the last mode is a name filter instead.
public final class QualifierApplier implements UnaryFunction {
    /**
     * Fixed at construction, so an instance always behaves the same way; values 0 to 27 pick a
     * signature and any other byte, negatives included, picks the name filter.
     */
    public final byte mode;

    public QualifierApplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        // Every signature mode returns this shared unit value while the filter mode returns a
        // Boolean, so the result type a caller gets depends on the mode.
        UnitValue unitValue = UnitValue.INSTANCE;

        // Each branch casts obj without checking, so handing a ClassRequest to modes 0 to 27, or a
        // ClassWriter to the filter mode, throws ClassCastException.
        switch (mode) {
            case 0:
                ClassWriter classWriter = (ClassWriter) obj;
                // Every qualifier array here has one more entry than the named JDK type has type
                // parameters: BiFunction 4, Function 3, Predicate, Consumer, UnaryOperator,
                // Optional and Stream 2, Object 1; keep that length when adding modes. Mode 0
                // records just this BiFunction parameter and no return.
                classWriter.parameter("java/util/function/BiFunction", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS});

                return unitValue;
            case 1:
                ClassWriter classWriter2 = (ClassWriter) obj;
                classWriter2.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                // Mode 1 puts RESULT_QUALIFIERS on the last two BiFunction entries and on the
                // return; mode 3 differs only by using ELEMENT_QUALIFIERS in the third entry.
                classWriter2.parameter("java/util/function/BiFunction", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS, Types.RESULT_QUALIFIERS, Types.RESULT_QUALIFIERS});
                // A single qualifier passed directly goes through the varargs parameter, the same
                // as the one-element array written out for mode 2's return.
                classWriter2.returns("java/lang/Object", Types.RESULT_QUALIFIERS);

                return unitValue;
            case 2:
                ClassWriter classWriter3 = (ClassWriter) obj;
                classWriter3.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter3.parameter("java/util/function/Function", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS});
                classWriter3.returns("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});

                return unitValue;
            case 3:
                ClassWriter classWriter4 = (ClassWriter) obj;
                classWriter4.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter4.parameter("java/util/function/BiFunction", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS, Types.ELEMENT_QUALIFIERS, Types.RESULT_QUALIFIERS});
                classWriter4.returns("java/lang/Object", Types.RESULT_QUALIFIERS);

                return unitValue;
            case 4:
                ClassWriter classWriter5 = (ClassWriter) obj;
                classWriter5.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                // Mode 4 has three parameters; the second Object parameter and both middle
                // BiFunction entries take ELEMENT_QUALIFIERS, while the first parameter stays on
                // BASE_QUALIFIERS.
                classWriter5.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.ELEMENT_QUALIFIERS});
                classWriter5.parameter("java/util/function/BiFunction", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.ELEMENT_QUALIFIERS, Types.ELEMENT_QUALIFIERS, Types.RESULT_QUALIFIERS});
                classWriter5.returns("java/lang/Object", Types.RESULT_QUALIFIERS);

                return unitValue;
            case 5:
                ClassWriter classWriter6 = (ClassWriter) obj;
                classWriter6.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter6.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                // Modes 5 and 7 record identical entries: two BASE Object parameters and a RESULT
                // Object return.
                classWriter6.returns("java/lang/Object", Types.RESULT_QUALIFIERS);

                return unitValue;
            case 6:
                ClassWriter classWriter7 = (ClassWriter) obj;
                classWriter7.parameter("java/util/function/Predicate", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS});
                // A primitive boolean result is recorded through returnsPrimitive with no
                // qualifier entries, here after a single two-entry Predicate parameter.
                classWriter7.returnsPrimitive(PrimitiveType.BOOLEAN);

                return unitValue;
            case 7:
                ClassWriter classWriter8 = (ClassWriter) obj;
                classWriter8.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter8.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter8.returns("java/lang/Object", Types.RESULT_QUALIFIERS);

                return unitValue;

            case 8:
                ClassWriter classWriter9 = (ClassWriter) obj;
                // Two qualifiers passed as varargs, equivalent to mode 9's explicit array; modes
                // 8, 9 and 10 share this Optional return and differ only in their parameter: none,
                // ELEMENT, or RESULT.
                classWriter9.returns("java/util/Optional", Types.BASE_QUALIFIERS, Types.ELEMENT_QUALIFIERS);
                return unitValue;

            case 9:
                ClassWriter classWriter10 = (ClassWriter) obj;
                classWriter10.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.ELEMENT_QUALIFIERS});
                classWriter10.returns("java/util/Optional", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.ELEMENT_QUALIFIERS});
                return unitValue;

            case 10:
                ClassWriter classWriter11 = (ClassWriter) obj;
                classWriter11.parameter("java/lang/Object", Types.RESULT_QUALIFIERS);
                classWriter11.returns("java/util/Optional", Types.BASE_QUALIFIERS, Types.ELEMENT_QUALIFIERS);
                return unitValue;

            case 11:
                ClassWriter classWriter12 = (ClassWriter) obj;
                classWriter12.returns("java/lang/Object", Types.ELEMENT_QUALIFIERS);
                return unitValue;

            case 12:
                ClassWriter classWriter13 = (ClassWriter) obj;
                // Consumer gets its two entries as varargs, BASE then ELEMENT, and this mode
                // records no return.
                classWriter13.parameter("java/util/function/Consumer", Types.BASE_QUALIFIERS, Types.ELEMENT_QUALIFIERS);
                return unitValue;

            case 13:
                ClassWriter classWriter14 = (ClassWriter) obj;
                classWriter14.returns("java/lang/Object", Types.RESULT_QUALIFIERS);
                return unitValue;

            case 14:
                ClassWriter classWriter15 = (ClassWriter) obj;
                classWriter15.parameter("java/lang/Object", Types.BASE_QUALIFIERS);
                // Mode 14 pairs one BASE Object parameter with a boolean result; mode 15 is the
                // same with a second such parameter.
                classWriter15.returnsPrimitive(PrimitiveType.BOOLEAN);

                return unitValue;

            case 15:
                ClassWriter classWriter16 = (ClassWriter) obj;
                classWriter16.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter16.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter16.returnsPrimitive(PrimitiveType.BOOLEAN);

                return unitValue;

            case 16:
                ClassWriter classWriter17 = (ClassWriter) obj;
                // Modes 16, 24 and 25 record identical entries: a single BASE Object parameter and
                // nothing for a return.
                classWriter17.parameter("java/lang/Object", Types.BASE_QUALIFIERS);

                return unitValue;

            case 17:
                ClassWriter classWriter18 = (ClassWriter) obj;
                // Modes 17 and 22 record the same two-entry Stream return with no parameters.
                classWriter18.returns("java/util/stream/Stream", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS});
                return unitValue;

            case 18:
                ClassWriter classWriter19 = (ClassWriter) obj;
                classWriter19.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                // Mode 18 records two BASE Object parameters without a return; mode 20 records the
                // same parameters plus a BASE Object return.
                classWriter19.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});

                return unitValue;
            case 19:
                ClassWriter classWriter20 = (ClassWriter) obj;
                classWriter20.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter20.returns("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});

                return unitValue;
            case 20:
                ClassWriter classWriter21 = (ClassWriter) obj;
                classWriter21.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter21.parameter("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                classWriter21.returns("java/lang/Object", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS});
                return unitValue;

            case 21:
                ClassWriter classWriter22 = (ClassWriter) obj;
                // Modes 21, 26 and 27 each record only a BASE Object return.
                classWriter22.returns("java/lang/Object", Types.BASE_QUALIFIERS);
                return unitValue;

            case 22:
                ClassWriter classWriter23 = (ClassWriter) obj;
                classWriter23.returns("java/util/stream/Stream", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS});
                return unitValue;

            case 23:
                ClassWriter classWriter24 = (ClassWriter) obj;
                // UnaryOperator takes two BASE entries, and this mode records no return.
                classWriter24.parameter("java/util/function/UnaryOperator", new JavaTypeQualifiers[]{Types.BASE_QUALIFIERS, Types.BASE_QUALIFIERS});
                return unitValue;

            case 24:
                ClassWriter writeClassBody = (ClassWriter) obj;
                writeClassBody.parameter("java/lang/Object", Types.BASE_QUALIFIERS);

                return unitValue;

            case 25:
                ClassWriter classWriter26 = (ClassWriter) obj;
                classWriter26.parameter("java/lang/Object", Types.BASE_QUALIFIERS);
                return unitValue;

            case 26:
                ClassWriter classWriter27 = (ClassWriter) obj;
                classWriter27.returns("java/lang/Object", Types.BASE_QUALIFIERS);
                return unitValue;

            case 27:
                ClassWriter classWriter28 = (ClassWriter) obj;
                classWriter28.returns("java/lang/Object", Types.BASE_QUALIFIERS);
                return unitValue;

            default:
                // Any mode outside 0 to 27 lands here. The autoboxed result is false when the
                // request equals ConfigDefaults.SKIPPED_NAME under ClassRequest.equals and true
                // otherwise, so mode 28 passes every other request; a null argument throws
                // NullPointerException on the equals call.
                ClassRequest name = (ClassRequest) obj;
                return !name.equals(ConfigDefaults.SKIPPED_NAME);

        }

    }
}
