/*
 * Builds JVM-style method descriptor strings from callable nodes. describe joins an owner name and
 * such a descriptor for a property whose parent is a FilterPoint. childOf resolves a named child
 * of a class reference.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class SignatureBuilder {
    public static final ClassRequest childOf(ClassRequest ref, String segment) {
        return ref.resolve(SimpleName.fromString(segment));
    }

    /**
     * Bit 0 of flags adds the return type and bit 1 adds the name. Flags 3 give
     * name(params)return, while flags 0 give only the parenthesised parameters. Any receiver type
     * is written before the value parameters.
     */
    public static String toDescriptor(CallableNode callable, int flags) {
        boolean withReturnType = (flags & 1) != 0;
        boolean withName = (flags & 2) != 0;
        DrawOperation mode = DrawOperation.DEFAULT;

        StringBuilder sb = new StringBuilder();
        if (withName) {
            // Constructors have no name of their own, so they take "<init>".
            sb.append(callable instanceof ConstructorRef ? "<init>" : ((NamedDescriptor) callable).getName().asString());
        }

        sb.append("(");

        ValueProvider2 receiverParameter = callable.getReceiver();
        if (receiverParameter != null) {
            AbstractKotlinType receiverType = ((TypedProvider) receiverParameter).getType();
            sb.append((TypeResult) TypeNames.typeResult(receiverType, FeatureFlags.FULL, mode));
        }

        List<ParameterNode> valueParameters = callable.getParameters();

        for (ParameterNode parameterDescriptor : valueParameters) {
            AbstractKotlinType parameterType = ((ValueNode) parameterDescriptor).getType();
            sb.append((TypeResult) TypeNames.typeResult(parameterType, FeatureFlags.FULL, mode));
        }
        sb.append(")");
        if (withReturnType) {
            if (callable instanceof ConstructorRef) {
                // Constructor descriptors always end in V, whatever the return type reports.
                sb.append("V");
            } else {
                AbstractKotlinType returnType = callable.getReturnType();
                SimpleName defaultName = TypeMatcher.DEFAULT_NAME;
                if (TypeMatcher.matches(returnType, BuiltinKind.UNIT)) {
                    AbstractKotlinType declaredReturnType = callable.getReturnType();
                    // A plain unit return maps to "V"; other cases keep the full type descriptor
                    if (!TypeChecks.isNullable(declaredReturnType) && !(callable instanceof SpecialCallable)) {
                        sb.append("V");
                    } else {
                        sb.append((TypeResult) TypeNames.typeResult(callable.getReturnType(), FeatureFlags.FULL, mode));
                    }
                } else {
                    sb.append((TypeResult) TypeNames.typeResult(callable.getReturnType(), FeatureFlags.FULL, mode));
                }
            }
        }

        return sb.toString();
    }

    /**
     * Returns null when the holder is cached, when its point is not a WeightedPoint, when the
     * name's flag is set, or when the parent is not a FilterPoint.
     */
    public static final String describe(Holder encodingSpec) {
        if (Cache.isCached(encodingSpec)) {
            return null;
        }
        Point descriptor = encodingSpec.getPoint();

        if (descriptor instanceof WeightedPoint) {
            WeightedPoint propertyDescriptor = (WeightedPoint) descriptor;

            if (!propertyDescriptor.getName().flag) {
                Holder containingDeclaration = encodingSpec.getParent();
                if (containingDeclaration instanceof FilterPoint) {
                    // Flags 3 request both the name and the return type, so an owner Foo and
                    // signature bar()V join to "Foo.bar()V".
                    String signature = SignatureBuilder.toDescriptor((FilterPoint) containingDeclaration, 3);

                    String prefix = Registry2.PREFIX;
                    NameMapping mapping = Registry2.mappingFor(NodeConstants.containerOf(propertyDescriptor).id);

                    // A registry mapping for the container's id takes precedence; only without one
                    // is the name built from the property itself.
                    String ownerName = mapping != null ? NameFormatter.format(mapping) : TypeNames.nameOf(propertyDescriptor, ByteConstant.LOOKUP);
                    StringBuilder result = new StringBuilder(ownerName);
                    result.append('.');
                    result.append(signature);
                    return result.toString();
                }
            }
        }

        return null;
    }

}
