/*
 * Implements a one-argument function whose behaviour is chosen by a code byte fixed at
 * construction; the thirty shared instances use codes 0 to 29. invoke casts its input to the type
 * its case expects and returns a derived value: a type, a descriptive string, a boolean test on a
 * classifier or on member modifiers, or Unit after configuring a graphics layer or filling an
 * option set. Cases share no state between calls, and an input of the wrong type fails with
 * ClassCastException at the cast.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ValueConverter2 implements UnaryFunction {
    /**
     * Each constant's code selects its case in invoke.
     */
    public static final ValueConverter2 ENGINE = new ValueConverter2((byte) 0);
    public static final ValueConverter2 NODE = new ValueConverter2((byte) 1);
    public static final ValueConverter2 GESTURE = new ValueConverter2((byte) 2);
    public static final ValueConverter2 PALETTE = new ValueConverter2((byte) 3);
    public static final ValueConverter2 QUANTIZER = new ValueConverter2((byte) 4);
    public static final ValueConverter2 INDEX = new ValueConverter2((byte) 5);
    public static final ValueConverter2 FILTER = new ValueConverter2((byte) 6);
    public static final ValueConverter2 ENGINE2 = new ValueConverter2((byte) 7);
    public static final ValueConverter2 REGISTRY = new ValueConverter2((byte) 8);
    public static final ValueConverter2 CONTEXT = new ValueConverter2((byte) 9);
    public static final ValueConverter2 ANNOTATION = new ValueConverter2((byte) 10);
    public static final ValueConverter2 MATRIX = new ValueConverter2((byte) 11);
    public static final ValueConverter2 TYPE = new ValueConverter2((byte) 12);
    public static final ValueConverter2 FILTER2 = new ValueConverter2((byte) 13);
    public static final ValueConverter2 CLASS = new ValueConverter2((byte) 14);
    public static final ValueConverter2 POINT = new ValueConverter2((byte) 15);
    public static final ValueConverter2 RASTER = new ValueConverter2((byte) 16);
    public static final ValueConverter2 HOLDER = new ValueConverter2((byte) 17);
    public static final ValueConverter2 PIPELINE = new ValueConverter2((byte) 18);
    public static final ValueConverter2 PACKET = new ValueConverter2((byte) 19);
    public static final ValueConverter2 MAPPER = new ValueConverter2((byte) 20);
    public static final ValueConverter2 OPERATOR = new ValueConverter2((byte) 21);
    public static final ValueConverter2 PATCH = new ValueConverter2((byte) 22);
    public static final ValueConverter2 COLLECTOR = new ValueConverter2((byte) 23);
    public static final ValueConverter2 KERNEL = new ValueConverter2((byte) 24);
    public static final ValueConverter2 ESTIMATOR = new ValueConverter2((byte) 25);
    public static final ValueConverter2 DETECTOR = new ValueConverter2((byte) 26);
    public static final ValueConverter2 LOOKUP = new ValueConverter2((byte) 27);
    public static final ValueConverter2 MODIFIER = new ValueConverter2((byte) 28);
    public static final ValueConverter2 FRAME = new ValueConverter2((byte) 29);
    /**
     * Selects the switch case in invoke; code 29 and any code outside 0 to 28 go to the default
     * case.
     */
    public final byte code;

    public ValueConverter2(byte b) {
        this.code = b;
    }

    /**
     * The locals unit, function and match are shared by the cases; match stays null unless case 4
     * sets it, so cases 23 and default return null through it.
     */
    @Override
    public final Object invoke(Object input) {
        UnitValue unit = UnitValue.INSTANCE;
        ReflectiveFunction function = null;
        Object match = null;
        switch (this.code) {
            // Returns the input unchanged; getClass() throws NullPointerException on null, and the
            // same null check recurs in most cases.
            case 0: {
                TypeRef type = (TypeRef) input;
                kotlin.reflect.KProperty[] delegated = DescriptorOwner.delegatedProperties;
                type.getClass();
                return type;
            }
            // Returns the fixed string "..." for any non-null parameter.
            case 1: {
                ParameterDescriptor parameter = (ParameterDescriptor) input;
                kotlin.reflect.KProperty[] delegated = DescriptorOwner.delegatedProperties;
                parameter.getClass();
                return "...";
            }
            case 2: {
                AnnotationPoint point = (AnnotationPoint) input;
                int level = PointFlags.LEVEL;
                point.getClass();
                // Delegates to the point's own resolve.
                return point.resolve();
            }
            case 3:
                // Reads the type through the TypedDescriptor view of the parameter descriptor.
                return ((TypedDescriptor) (ParameterDescriptor) input).getType();
            // True only when the stage's classifier is a ReflectiveFunction whose Java class is an
            // interface; any other classifier leaves match null, and the result is false before
            // javaClassOf runs.
            case 4: {
                QueryStage stage = (QueryStage) input;
                AnamorphicLensType lensType = ConfigBuilder3.lensType;
                stage.getClass();
                ReceiverOwner owner = ConfigBuilder3.toClassifier(stage);
                if (owner instanceof ReflectiveFunction) {
                    function = (ReflectiveFunction) owner;
                    match = function;
                }
                return Boolean.valueOf(match != null && JavaClasses.javaClassOf(function).isInterface());
            }
            // True when the classifier equals the Kotlin class of Object; Intrinsics.areEqual
            // gives false for a null classifier instead of throwing.
            case 5: {
                QueryStage stage = (QueryStage) input;
                AnamorphicLensType lensType = ConfigBuilder3.lensType;
                stage.getClass();
                return Intrinsics.areEqual(ConfigBuilder3.toClassifier(stage),
                        Reflection.getOrCreateKotlinClass(Object.class));
            }
            // Ignores the value after the null check and returns the boxed Integer 0.
            case 6: {
                ((CodecValue) input).getClass();
                return 0;
            }
            case 7:
                // Returns TRUE for every input, including null.
                return Boolean.TRUE;
            case 8: {
                // Styles a graphics layer with a shadow elevation of 4 converted by toPx_0680j_4,
                // a rounded shape of 16 from RoundedShapes, and clipping on; it returns Unit
                // because only these side effects matter.
                GraphicsLayerScope scope = (GraphicsLayerScope) input;
                scope.getClass();
                scope.setShadowElevation(scope.toPx_0680j_4(4.0F));
                scope.setShape(RoundedShapes.rounded(16.0F));
                scope.setClip(true);
                return unit;
            }
            // Cases 9 and 10 behave the same way and return the type's toString.
            case 9: {
                TypeRef type = (TypeRef) input;
                type.getClass();
                return type.toString();
            }
            case 10: {
                TypeRef type = (TypeRef) input;
                type.getClass();
                return type.toString();
            }
            case 11: {
                ReflectedParameter parameter = (ReflectedParameter) input;
                parameter.getClass();
                // Maps the parameter type to its classifier, then to its Java class, then to the
                // describe string.
                return TypeDescriptors.describe(JavaClasses.javaClassOf(TypeClassifiers.classifierOf(parameter.getType())));
            }
            case 12: {
                AnnotatedDeclaration declaration = (AnnotatedDeclaration) input;
                Map mappings = TargetMappings.mappings;
                declaration.getClass();
                // The type of the target annotation's value argument is used when both the
                // argument and its type are non-null.
                ParameterDescriptor argument = AnnotationArguments.argument(ArgumentNames.valueArgument,
                        declaration.getAnnotations().findAnnotation(AnnotationNames.targetAnnotation));
                TypeRef type;
                if (argument != null) {
                    type = ((TypedDescriptor) argument).getType();
                    if (type != null) {
                        return type;
                    }
                }
                // No usable target argument: fall back to an error type
                type = ErrorTypeFactory.create(ErrorTypeCause.UNMAPPED_ANNOTATION_TARGET_TYPE);
                return type;
            }
            case 13: {
                AnnotatedDeclaration declaration = (AnnotatedDeclaration) input;
                ComponentKeysCompanion companion = ComponentKeys.Companion;
                declaration.getClass();
                // Reads the component's entries through the lazy delegate, keeps only
                // PointAnnotation instances, and returns the first one or null when there is none.
                Iterable entries = (List) LazyValues.getValue(
                        ((ComponentList) declaration.getComponent(ComponentKeys.componentKey)).entries,
                        ComponentList.delegatedProperties[0]);
                ArrayList<Object> list = new ArrayList<>();
                for (Object entry : entries) {
                    if (entry instanceof PointAnnotation) {
                        list.add(entry);
                    }
                }
                return (AnnotationPoint) RasterConstants.firstOrNull(list);
            }
            case 14: {
                Class returnType = ((Method) input).getReturnType();
                returnType.getClass();
                // Describes the class of the method's return type.
                return TypeDescriptors.describe(returnType);
            }
            case 15: {
                OptionSet options = (OptionSet) input;
                OptionSet empty = OptionDefaults.EMPTY;
                options.getClass();
                // Adds Options.FIRST through TWELFTH and then ExtraOption.INSTANCE, thirteen
                // additions in this order, and returns Unit.
                options.add(Options.FIRST);
                options.add(Options.SECOND);
                options.add(Options.THIRD);
                options.add(Options.FOURTH);
                options.add(Options.FIFTH);
                options.add(Options.SIXTH);
                options.add(Options.SEVENTH);
                options.add(Options.EIGHTH);
                options.add(Options.NINTH);
                options.add(Options.TENTH);
                options.add(Options.ELEVENTH);
                options.add(Options.TWELFTH);
                options.add(ExtraOption.INSTANCE);
                return unit;
            }
            case 16: {
                Reference2 reference = (Reference2) input;
                EmptyMarker40 companion = ReceiverOwner.Companion;
                reference.getClass();
                // Builds "rendered | descriptor" from the renderer output and the reference's
                // function descriptor.
                return new StringBuilder(AnnotatedItem.RENDERER.render(reference)).append(" | ")
                        .append(ValueDescriptor.forFunction(reference).asString()).toString();
            }
            case 17: {
                PaletteState state = (PaletteState) input;
                EmptyMarker40 companion = ReceiverOwner.Companion;
                state.getClass();
                // Joins the state's name and its AnnotationTargets description with " | ".
                return state.getName() + " | " + AnnotationTargets.describe(state);
            }
            case 18: {
                CallNode node = (CallNode) input;
                EmptyMarker40 companion = ReceiverOwner.Companion;
                node.getClass();
                // Works like case 16 but uses the property descriptor's asText form.
                return new StringBuilder(AnnotatedItem.RENDERER.render(node)).append(" | ")
                        .append(ValueDescriptor.forProperty(node).asText()).toString();
            }
            case 19: {
                Method method = (Method) input;
                EmptyMarker40 companion = ReceiverOwner.Companion;
                method.getClass();
                // Returns the JVM signature of the method.
                return JvmSignatures.ofMethod(method);
            }
            case 20: {
                PaletteEntry entry = (PaletteEntry) input;
                EmptyMarker40 companion = ReceiverOwner.Companion;
                entry.getClass();
                // Converts the result of AnnotationTargets.resolve to a string with
                // String.valueOf.
                return String.valueOf(AnnotationTargets.resolve(entry));
            }
            case 21: {
                Constructor constructor = (Constructor) input;
                EmptyMarker40 companion = ReceiverOwner.Companion;
                constructor.getClass();
                // Returns the JVM signature of the constructor.
                return JvmSignatures.ofConstructor(constructor);
            }
            case 22: {
                Field field = (Field) input;
                EmptyMarker40 companion = ReceiverOwner.Companion;
                // Joins the field name and type with a space; Class.toString adds a kind prefix
                // for non-primitive types, so an int field count gives "count int" and a String
                // field name gives "name class java.lang.String".
                return field.getName() + " " + field.getType();
            }
            case 23: {
                FactorSource source = (FactorSource) input;
                source.getClass();
                ClassifierRef classifier = source.classifier();
                TypeParameter parameter;
                if (classifier instanceof TypeParameter) {
                    parameter = (TypeParameter) classifier;
                } else {
                    parameter = null;
                }
                // Returns the first upper bound when the classifier is a TypeParameter, and null
                // through match for any other classifier.
                return parameter != null ? (FactorSource) RasterConstants.first(parameter.getUpperBounds()) : match;
            }
            case 24: {
                Infusion pair = (Infusion) input;
                pair.getClass();
                // Formats the pair as "first = second"; first is cast to String, so a first
                // element of another type throws ClassCastException.
                return (String) pair.first + " = " + (ArgumentValue) pair.second;
            }
            case 25: {
                CallToken token = (CallToken) input;
                int level = StaticFlags.LEVEL;
                token.getClass();
                // True for instance members, whose modifiers lack the static bit; case 27 returns
                // the exact negation.
                return !Modifier.isStatic(((MemberHolder) token).getMember().getModifiers());
            }
            case 26: {
                ProjectionRef projection = (ProjectionRef) input;
                kotlin.reflect.KProperty[] delegated = ProjectionOwner.delegatedProperties;
                projection.getClass();
                // Returns the projection unchanged.
                return projection;
            }
            case 27: {
                CallToken token = (CallToken) input;
                int level = MemberFlags.LEVEL;
                token.getClass();
                return Modifier.isStatic(((MemberHolder) token).getMember().getModifiers());
            }
            case 28: {
                MemberScope memberScope = (MemberScope) input;
                int level = MemberFlags.LEVEL;
                memberScope.getClass();
                // Returns the scope's members viewed as a Collection.
                return (Collection) memberScope.members();
            }
            default: {
                // Has no getClass check, so a null input fails at getConstructor; the result is
                // the constructor's declaration when it is a ClassNode, else null.
                TypeRef type = (TypeRef) input;
                int level = MemberFlags.LEVEL;
                ClassifierNode node = type.getConstructor().getDeclaration();
                return node instanceof ClassNode ? (ClassNode) node : match;
            }
        }
    }
}
