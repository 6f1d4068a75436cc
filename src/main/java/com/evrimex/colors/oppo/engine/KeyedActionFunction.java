/*
 * Single-argument function whose behaviour is picked by its id byte: invoke switches on id to
 * return its argument, test a type, build a value, log a throwable or drive a ClassWriter. Ids 0
 * to 7 have shared instances created once in the static block; other ids come only from the
 * constructors. Most branches call getClass() on the argument first, which throws
 * NullPointerException for null. The argument's type must match the branch, otherwise the cast
 * throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class KeyedActionFunction implements UnaryFunction {
    public static final KeyedActionFunction COLLECTOR;
    public static final KeyedActionFunction DETECTOR;
    public static final KeyedActionFunction ENGINE;
    public static final KeyedActionFunction ESTIMATOR;
    public static final KeyedActionFunction FACTOR;
    public static final KeyedActionFunction FILTER;
    public static final KeyedActionFunction FRAME;
    public static final KeyedActionFunction GRID;
    /**
     * Selects the branch of invoke; it is a byte, so any id not listed, including a negative one,
     * runs the default branch.
     */
    public final byte id;

    static {
        // The shared instances differ only by id, from COLLECTOR at id 0 through GRID at id 7.
        KeyedActionFunction surface = new KeyedActionFunction((byte) 0);
        COLLECTOR = surface;
        KeyedActionFunction detectorStage = new KeyedActionFunction((byte) 1);
        DETECTOR = detectorStage;
        KeyedActionFunction engine = new KeyedActionFunction((byte) 2);
        ENGINE = engine;
        KeyedActionFunction estimator = new KeyedActionFunction((byte) 3);
        ESTIMATOR = estimator;
        KeyedActionFunction factor = new KeyedActionFunction((byte) 4);
        FACTOR = factor;
        KeyedActionFunction filter = new KeyedActionFunction((byte) 5);
        FILTER = filter;
        KeyedActionFunction frame = new KeyedActionFunction((byte) 6);
        FRAME = frame;
        KeyedActionFunction grid = new KeyedActionFunction((byte) 7);
        GRID = grid;
    }

    public KeyedActionFunction(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.id;
        boolean z = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            // Ids 0 and 1 return the argument itself after the null check, acting as identity
            // functions for MatrixNode and Holder.
            case 0:
                MatrixNode matrixNode = (MatrixNode) obj;
                matrixNode.getClass();
                return matrixNode;
            case 1:
                Holder holder = (Holder) obj;
                holder.getClass();
                return holder;
            // Returns true for any Point except a SaturationPoint.
            case 2:
                Point point = (Point) obj;
                point.getClass();
                return Boolean.valueOf(!(point instanceof SaturationPoint));
            // The Point is cast to Holder, so a Point of another kind throws ClassCastException;
            // its type parameters are wrapped in a ParabolicStage with the byte 0.
            case 3:
                Point point2 = (Point) obj;
                point2.getClass();
                List typeParameters = ((Holder) point2).getTypeParameters();
                typeParameters.getClass();
                return new ParabolicStage(typeParameters, (byte) 0);
            // True only when holder().packet() is a TypeVariable2 whose engine() is a Jump; a null
            // packet gives false.
            case 4:
                AbstractKotlinType typeCell = (MethodRef) obj;
                typeCell.getClass();
                Node packet = typeCell.holder().packet();
                if (packet != null && (packet instanceof TypeVariable2) && (((TypeVariable2) packet).engine() instanceof Jump)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            // True when the packet is either a Jump or a TypeVariable2, with no check of its
            // engine; null gives false.
            case 5:
                AbstractKotlinType typeCell2 = (MethodRef) obj;
                typeCell2.getClass();
                Node packet2 = typeCell2.holder().packet();
                if (packet2 != null && (packet2 instanceof Jump)) {
                    z = true;
                }
                if (!z && (packet2 instanceof TypeVariable2)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            // Logs only non-null throwables that are not a CancellationException, so a cancelled
            // coroutine is not reported as an error; Unit is returned either way.
            case 6:
                Throwable th = (Throwable) obj;
                if (!(th == null || (th instanceof CancellationException) || !Log.isLoggable("", 6))) {
                    Log.e("", "Surface setup error!", th);
                }
                return unitValue;
            // Returns the modifier that Modifiers.modifier computes for the given CallSpec.
            case 7:
                CallSpec method = (CallSpec) obj;
                ClassRequest classRequest = Modifiers.DEFAULT;
                method.getClass();
                return Modifiers.modifier(method);
            // Accepts a KotlinTypeMarkerMapper and always returns null.
            case 8:
                ((KotlinTypeMarkerMapper) obj).getClass();
                return null;
            // Uses the Codec for nothing beyond the null check and returns the constant
            // TypeCodes.SCOPE.
            case 9:
                ((Codec) obj).getClass();
                return TypeCodes.SCOPE;
            // False unless the Lookup has kind 1 and the QualifiedName that Cache.cell makes from
            // its engine is a key of Registry2.DETECTORS; with kind 1 the engine must be a Weight,
            // or the cast throws.
            case 10:
                Lookup lookup2 = (Lookup) obj;
                if (lookup2.getKind() == 1) {
                    Point engine = lookup2.engine();
                    engine.getClass();
                    Weight weight = (Weight) engine;
                    String str = Registry2.NAME;
                    QualifiedName cell = Cache.cell(weight);
                    if (Registry2.DETECTORS.containsKey(cell)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            // Invokes the held value function on every call, so this branch caches nothing itself.
            case 11:
                return ((LazyValueHolder) obj).value.invoke();
            // Ids 12 and 13 only cast: a Lookup, or null, comes back unchanged, and any other type
            // throws ClassCastException.
            case 12:
                return (Lookup) obj;
            case 13:
                return (Lookup) obj;
            // Ids 14 and up drive a ClassWriter with fixed type names and Types constants, then
            // return Unit; 14 passes Consumer with two ARRAY_TYPE arguments.
            case 14:
                ClassWriter classWriter = (ClassWriter) obj;
                classWriter.getClass();
                classWriter.visitTypes("java/util/function/Consumer", Types.ARRAY_TYPE, Types.ARRAY_TYPE);
                return unitValue;
            // Ids 15, 16, 19 and 20 make the same single visitTypes call on Object with one
            // ARRAY_TYPE.
            case 15:
                ClassWriter classWriter2 = (ClassWriter) obj;
                classWriter2.getClass();
                classWriter2.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            case 16:
                ClassWriter classWriter3 = (ClassWriter) obj;
                classWriter3.getClass();
                classWriter3.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            // Ids 17, 18 and 21 to 24 make the same single visitBounds call on Object with one
            // ARRAY_TYPE.
            case 17:
                ClassWriter classWriter4 = (ClassWriter) obj;
                classWriter4.getClass();
                classWriter4.visitBounds("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            case 18:
                ClassWriter classWriter5 = (ClassWriter) obj;
                classWriter5.getClass();
                classWriter5.visitBounds("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            case 19:
                ClassWriter classWriter6 = (ClassWriter) obj;
                classWriter6.getClass();
                classWriter6.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            case 20:
                ClassWriter classWriter7 = (ClassWriter) obj;
                classWriter7.getClass();
                classWriter7.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            case 21:
                ClassWriter classWriter8 = (ClassWriter) obj;
                classWriter8.getClass();
                classWriter8.visitBounds("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            case 22:
                ClassWriter classWriter9 = (ClassWriter) obj;
                classWriter9.getClass();
                classWriter9.visitBounds("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            case 23:
                ClassWriter classWriter10 = (ClassWriter) obj;
                classWriter10.getClass();
                classWriter10.visitBounds("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            case 24:
                ClassWriter classWriter11 = (ClassWriter) obj;
                classWriter11.getClass();
                classWriter11.visitBounds("java/lang/Object", Types.ARRAY_TYPE);
                return unitValue;
            // Spliterator with two ARRAY_TYPE arguments, through visitBounds rather than
            // visitTypes.
            case 25:
                ClassWriter classWriter12 = (ClassWriter) obj;
                classWriter12.getClass();
                classWriter12.visitBounds("java/util/Spliterator", Types.ARRAY_TYPE, Types.ARRAY_TYPE);
                return unitValue;
            // BiConsumer with three ARRAY_TYPE arguments, through visitTypes.
            case 26:
                ClassWriter classWriter13 = (ClassWriter) obj;
                classWriter13.getClass();
                classWriter13.visitTypes("java/util/function/BiConsumer", Types.ARRAY_TYPE, Types.ARRAY_TYPE, Types.ARRAY_TYPE);
                return unitValue;
            // Ids 27 and 28 are identical: two visitTypes calls on Object, then visitBounds with
            // Types.TYPE instead of ARRAY_TYPE.
            case 27:
                ClassWriter classWriter14 = (ClassWriter) obj;
                classWriter14.getClass();
                classWriter14.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                classWriter14.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                classWriter14.visitBounds("java/lang/Object", Types.TYPE);
                return unitValue;
            case 28:
                ClassWriter classWriter15 = (ClassWriter) obj;
                classWriter15.getClass();
                classWriter15.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                classWriter15.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                classWriter15.visitBounds("java/lang/Object", Types.TYPE);
                return unitValue;
            // Every id not matched above, 29 and over or negative, makes three visitTypes calls on
            // Object and then calls visitKind with Kind.BOOLEAN.
            default:
                ClassWriter classWriter16 = (ClassWriter) obj;
                classWriter16.getClass();
                classWriter16.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                classWriter16.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                classWriter16.visitTypes("java/lang/Object", Types.ARRAY_TYPE);
                classWriter16.visitKind(Kind.BOOLEAN);
                return unitValue;
        }
    }

    public KeyedActionFunction(Object obj, byte b) {
        this.id = b;
    }
}
