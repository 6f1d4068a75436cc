/*
 * Checks a call's value parameters against one of two rules, chosen by the kind byte of the shared
 * constant used. Rule 0 passes when the second parameter's non-null type is a subtype of the
 * module's K_PROPERTY class applied to its single type parameter. Any other kind passes only when
 * no parameter has a default value or a vararg element type. getDescription gives the failure text
 * for the kind, and invoke builds its message through SchemaUtils.describe.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ConstraintValidator implements ConstraintRule {
    public static final ConstraintValidator PROPERTY_PARAMETER = new ConstraintValidator((byte) 0);
    public static final ConstraintValidator NO_DEFAULTS_OR_VARARGS = new ConstraintValidator((byte) 1);
    /**
     * 0 selects the property-parameter check; any other value takes the default branch, the
     * no-defaults-or-varargs check.
     */
    public final byte kind;

    public ConstraintValidator(byte b) {
        kind = b;
    }

    @Override
    public final boolean check(CallExpr b) {
        byte kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 0:
                {
                    // Index 1 is the second value parameter, so this branch presumes the call has
                    // at least two.
                    ArgNode vl = (ArgNode) b.getValueParameters().get(1);
                    PropertyRefsCompanion refs = PropertyRefs.Companion;
                    vl.getClass();
                    int flag = ParameterChecks.flag;
                    PropertyCollector propertyCollector = Cache.getModule(vl);
                    propertyCollector.getClass();
                    refs.getClass();
                    Collector kCallableType = TextStyleDefaults.findClass(propertyCollector, Constants.K_PROPERTY);
                    Converter simpleType;
                    // If the module has no K_PROPERTY class, simpleType stays null and the check
                    // returns false.
                    if (kCallableType == null) {
                        simpleType = null;
                    } else {
                        OffsetScope.Companion.getClass();
                        OffsetScope empty = OffsetScope.EMPTY;
                        List parameters = kCallableType.getTypeConstructor().getParameters();
                        parameters.getClass();
                        // CollectionsKt.single throws unless the type constructor has exactly one
                        // parameter; that parameter becomes the type argument of the built type.
                        Object base = CollectionsKt.single(parameters);
                        base.getClass();
                        TypeVariable2 typeVariable = (TypeVariable2) base;
                        simpleType = DeviceIdHelper.simpleType(empty, kCallableType,
                                Lists.singleton(new SimpleTypeWrapper(typeVariable)));
                    }
                    if (simpleType != null) {
                        KotlinType returnType = ((ValueNode) vl).getType();
                        returnType.getClass();
                        // The parameter's type is made non-nullable before the subtype test, so a
                        // nullable parameter is judged by its non-null form.
                        z = TypeUtilsKt.isSubtype(simpleType, TypeNullability.withNullability(returnType, false));
                    }
                    return z;
                }
            default:
                {
                    List list = b.getValueParameters();
                    list.getClass();
                    // An empty parameter list skips the loop and passes.
                    if (!list.isEmpty()) {
                        for (ArgNode vl : (List<ArgNode>) list) {
                            vl.getClass();
                            // A parameter passes only with no default value and no vararg element
                            // type; the first one that fails returns z, which is still false on
                            // this path.
                            if (!ParameterChecks.hasDefaultValue(vl) && ((ParameterNode) vl).varargElementType == null) {
                                continue;
                            }
                            return z;
                        }
                    }
                    return true;
                }
        }
    }

    @Override
    public final String getDescription() {
        switch (kind) {
            case 0:
                return "second parameter must be of type KProperty<*> or its supertype";
            default:
                return "should not have varargs or parameters with default values";
        }
    }

    @Override
    public final String invoke(CallExpr b) {
        switch (kind) {
            case 0:
                return SchemaUtils.describe(this, b);
            default:
                return SchemaUtils.describe(this, b);
        }
    }
}
