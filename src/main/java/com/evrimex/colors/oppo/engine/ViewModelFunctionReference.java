/*
 * Zero-argument function object whose behaviour is chosen by a byte kind. Most kinds call one
 * no-argument method on a view model held as the receiver and return the Unit singleton, while
 * kinds 4 and 13 do reflection work instead. The short constructor derives the reference's owner
 * class, name and JVM signature from the kind and passes them with the receiver to
 * ReceiverFunction; the long constructor takes them directly. invoke switches on the same kind, so
 * a kind paired with a receiver of another type fails at the cast in invoke.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import renrevik.core.service.nav3.NavViewModel;
import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.core.service.ui.mine.MineViewModel;
import renrevik.core.service.ui.register.RegisterViewModel;
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import renrevik.ui.image.editor.ui.stack.ImageStackViewModel;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;
import renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel;
import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;
import kotlin.jvm.functions.Function0;

public final class ViewModelFunctionReference extends ReceiverFunction implements Function0 {
    /**
     * Chooses both the metadata picked by the short constructor and the branch taken by invoke.
     * Kinds 0 to 28 have their own case, and every other value falls to the default.
     */
    public final byte kind;

    /**
     * Arity and flags are fixed at 0, and the static helpers compute the metadata as super's
     * arguments. For example, kind 20 yields NavViewModel, popToHome and popToHome()V.
     */
    public ViewModelFunctionReference(Object receiver, byte kind) {
        super(0, receiver, receiverType(kind), receiverName(kind), receiverSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Lets callers supply owner, name, signature, arity and flags for kinds the static helpers
     * describe only through their default.
     */
    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature,
            int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kinds 15 to 25 are exactly the NavViewModel cases in invoke. Every other kind gets
     * RenderParamSource, which matches the receiver invoke uses only for kind 8.
     */
    private static Class receiverType(byte kind) {
        switch (kind) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return NavViewModel.class;
            default:
                return RenderParamSource.class;
        }
    }

    /**
     * Agrees with invoke for the NavViewModel kinds: 20 and 24 call popToHome and the other nine
     * call back. All remaining kinds share the name requestAllImages.
     */
    private static String receiverName(byte kind) {
        switch (kind) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 25:
                return "back";
            case 20:
            case 24:
                return "popToHome";
            default:
                return "requestAllImages";
        }
    }

    /**
     * Mirrors the names above as JVM descriptors: no parameters and a void result.
     */
    private static String receiverSignature(byte kind) {
        switch (kind) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 25:
                return "back()V";
            case 20:
            case 24:
                return "popToHome()V";
            default:
                return "requestAllImages()V";
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ImageResolutionViewModel) receiver).reset();
                return UnitValue.INSTANCE;
            case 1:
                ((ImageStackViewModel) receiver).dismissProcessing();
                return UnitValue.INSTANCE;
            case 2:
                ((ImageStackViewModel) receiver).resetSavedState();
                return UnitValue.INSTANCE;
            case 3:
                ((StitchViewModel) receiver).dismissProcessDialog();
                return UnitValue.INSTANCE;
            case 4: {
                // Checks whether the method's signature fits the operator its name stands for.
                Method method = (Method) receiver;
                // Starts true, and most branches can only clear it. A name equal to INVOKE
                // therefore passes with any shape, while the inc/dec and component branches assign
                // the result outright.
                boolean valid = true;
                // A static method is rejected at once, whatever its name.
                if (!Modifier.isStatic(method.getModifiers())) {
                    SymbolName name = SymbolName.identifier(method.getName());
                    int paramCount = method.getParameterTypes().length;
                    boolean varArgs = method.isVarArgs();
                    // get accepts any method with at least one parameter, including varargs.
                    if (name.equals(OperatorNames.GET)) {
                        if (paramCount < 1) {
                            valid = false;
                        }
                    } else if (name.equals(OperatorNames.SET)) {
                        // set needs at least two parameters and no varargs.
                        if (paramCount < 2 || varArgs) {
                            valid = false;
                        }
                    } else if (name.equals(OperatorNames.GET_VALUE)) {
                        // getValue needs exactly two fixed parameters, and the second must accept
                        // a PropertyReference. For example, a second parameter typed Object
                        // passes, while one typed String fails.
                        if (!varArgs && paramCount == 2) {
                            Class<?> propertyType = method.getParameterTypes()[1];
                            if (!propertyType.isAssignableFrom(kotlin.jvm.internal.PropertyReference.class)) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    } else if (name.equals(OperatorNames.SET_VALUE)) {
                        // Same rule as getValue but with three parameters; only the second
                        // parameter's type is checked.
                        if (!varArgs && paramCount == 3) {
                            Class<?> propertyType = method.getParameterTypes()[1];
                            if (!propertyType.isAssignableFrom(kotlin.jvm.internal.PropertyReference.class)) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    } else if (name.equals(OperatorNames.PROVIDE_DELEGATE)) {
                        if (!varArgs && paramCount == 2) {
                            Class<?> propertyType = method.getParameterTypes()[1];
                            if (!propertyType.isAssignableFrom(kotlin.jvm.internal.PropertyReference.class)) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                    } else if (!name.equals(OperatorNames.INVOKE)) {
                        if (name.equals(OperatorNames.CONTAINS)) {
                            if (paramCount != 1 || varArgs
                                    || !ObjectUtils.areEqual(method.getReturnType(), boolean.class)) {
                                valid = false;
                            }
                        } else if (name.equals(OperatorNames.ITERATOR)) {
                            if (paramCount != 0) {
                                valid = false;
                            }
                        } else if (name.equals(OperatorNames.NEXT)) {
                            if (paramCount != 0) {
                                valid = false;
                            }
                        } else if (name.equals(OperatorNames.HAS_NEXT)) {
                            if (paramCount != 0 || !ObjectUtils.areEqual(method.getReturnType(), boolean.class)) {
                                valid = false;
                            }
                        } else if (name.equals(OperatorNames.EQUALS)) {
                            // equals needs one parameter typed exactly Object; its return type and
                            // varargs are not checked.
                            if (paramCount != 1
                                    || !ObjectUtils.areEqual(method.getParameterTypes()[0], Object.class)) {
                                valid = false;
                            }
                        } else if (name.equals(OperatorNames.COMPARE_TO)) {
                            if (!ObjectUtils.areEqual(method.getReturnType(), int.class) || paramCount != 1
                                    || varArgs) {
                                valid = false;
                            }
                        } else if (OperatorNames.BINARY_OPERATIONS.contains(name)) {
                            if (paramCount != 1 || varArgs) {
                                valid = false;
                            }
                        } else if (OperatorNames.UNARY_OPERATIONS.contains(name)) {
                            if (paramCount != 0) {
                                valid = false;
                            }
                        } else if (name.equals(OperatorNames.INC) || name.equals(OperatorNames.DEC)) {
                            // inc and dec pass when the return type is the declaring class or a
                            // subtype; the parameter count is not checked.
                            valid = method.getDeclaringClass().isAssignableFrom(method.getReturnType());
                        } else if (OperatorNames.ASSIGNMENT_OPERATIONS.contains(name)) {
                            if (!ObjectUtils.areEqual(method.getReturnType(), void.class) || paramCount != 1
                                    || varArgs) {
                                valid = false;
                            }
                        } else {
                            // Remaining names pass only if they have an identifier form matching
                            // COMPONENT_PATTERN; a name without one gives false.
                            String identifier = name.identifierOrNull();
                            if (identifier != null) {
                                valid = OperatorNames.COMPONENT_PATTERN.matches(identifier);
                            } else {
                                valid = false;
                            }
                        }
                    }
                } else {
                    valid = false;
                }
                // Returned as a boxed Boolean rather than the Unit value the other cases return.
                return valid;
            }
            case 5:
                ((LoginViewModel) receiver).wechatLogin();
                return UnitValue.INSTANCE;
            case 6:
                ((LoginViewModel) receiver).goToMobileLogin();
                return UnitValue.INSTANCE;
            case 7:
                ((LoginViewModel) receiver).dismissProcessing();
                return UnitValue.INSTANCE;
            case 8:
                ((RenderParamSource) receiver).onRequestAllImages.invoke();
                return UnitValue.INSTANCE;
            case 9:
                ((MetadataCompareViewModel) receiver).toggleShowOnlyDifferences();
                return UnitValue.INSTANCE;
            case 10:
                ((MetadataEditorViewModel) receiver).saveModifications();
                return UnitValue.INSTANCE;
            case 11:
                ((MetadataEditorViewModel) receiver).clearSavedUri();
                return UnitValue.INSTANCE;
            case 12:
                ((MineViewModel) receiver).openCustomerServiceDialog();
                return UnitValue.INSTANCE;
            case 13:
                // Builds the argument array with default values for absent parameters plus the mask slots.
                ReflectedFunction function = (ReflectedFunction) receiver;
                // getClass makes a null receiver fail here with a NullPointerException.
                function.getClass();
                List<ValueDescriptor> params = function.getParameters();

                // One extra slot is reserved when the caller's member is a Constructor that
                // hasMarkerParameter accepts; otherwise codecSlots stays 0.
                int codecCount = 0;
                if (ReflectionHelper2.isConstructorCallable(function)) {
                    Member member = function.getCaller().getMember();
                    Constructor<?> constructor = member instanceof Constructor
                            ? (Constructor<?>) member : null;
                    if (constructor != null && CollectionUtils3.hasMarkerParameter(constructor)) {
                        codecCount = 1;
                    }
                }
                int codecSlots = codecCount;

                int regularParams = params.size();
                int continuation = function.isSuspend() ? 1 : 0;
                // Counts every parameter, receivers included, plus one slot for a suspend
                // continuation and any marker slot.
                int requiredValues = regularParams + continuation + codecSlots;

                // Only VALUE and CONTEXT parameters are counted here, so receiver parameters take
                // positions in the array but add nothing to the mask count.
                int valueParams = 0;
                if (!params.isEmpty()) {
                    Iterator<ValueDescriptor> iterator = params.iterator();
                    while (iterator.hasNext()) {
                        ValueDescriptor param = iterator.next();
                        if (param.getKind() == ParameterKind2.VALUE || param.getKind() == ParameterKind2.CONTEXT) {
                            valueParams++;
                            // An increment past Integer.MAX_VALUE wraps negative, which is
                            // reported through throwCountOverflow.
                            if (valueParams < 0) {
                                CollectionErrors.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }

                // Rounds up to whole 32-bit ints. Example: 3 value parameters and no marker give
                // (3 + 0 + 31) / 32 = 1; 32 give 1; 33 give 2.
                int masks = (valueParams + codecSlots + 31) / 32;
                // Example: three non-suspend parameters with no marker give 3 + 1 + 1 = 5 slots.
                // args[3] holds the mask, and args[4] stays null in this method.
                Object[] args = new Object[requiredValues + masks + 1];

                for (ValueDescriptor param : params) {
                    // Optional parameters whose type is not inline get the default value of their
                    // Java type at their own index. Required parameters are left null.
                    if (param.isOptional() && !Modifiers.isInlineType(param.getType())) {
                        int index = param.getIndex();
                        CallSpec spec = param.getType();
                        java.lang.reflect.Type typeInfo = null;
                        // A lazily provided Java type is preferred when the spec carries one;
                        // otherwise the type is converted with FoodIconCache.toJavaType.
                        if (spec instanceof EffectSpec) {
                            LazySoftValue lazy = ((TypeImpl) ((EffectSpec) spec)).javaTypeProvider;
                            if (lazy != null) {
                                typeInfo = (java.lang.reflect.Type) lazy.invoke();
                            }
                        }

                        java.lang.reflect.Type finalType = typeInfo != null
                                ? typeInfo
                                : FoodIconCache.toJavaType(spec, false);

                        args[index] = Modifiers.defaultValue(finalType);
                    } else if (param.isVararg()) {
                        args[param.getIndex()] = ReflectionHelper2.emptyArray(param.getType());
                    }
                }

                // Every mask slot is set to boxed 0, so no mask entry is null.
                for (int i = 0; i < masks; i++) {
                    args[requiredValues + i] = Integer.valueOf(0);
                }

                return args;
            case 14:
                ((RegisterViewModel) receiver).dismissProcessing();
                return UnitValue.INSTANCE;
            // Kinds 15 to 19, 21 to 23 and 25 all run the same back call, and 20 and 24 run
            // popToHome, matching the metadata helpers.
            case 15:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 16:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 17:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 18:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 19:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 20:
                ((NavViewModel) receiver).popToHome();
                return UnitValue.INSTANCE;
            case 21:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 22:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 23:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 24:
                ((NavViewModel) receiver).popToHome();
                return UnitValue.INSTANCE;
            case 25:
                ((NavViewModel) receiver).back();
                return UnitValue.INSTANCE;
            case 26:
                ((SuperResolutionViewModel) receiver).superResolution();
                return UnitValue.INSTANCE;
            case 27:
                ((SuperResolutionViewModel) receiver).reset();
                return UnitValue.INSTANCE;
            case 28:
                ((SuperResolutionViewModel) receiver).dismissCelebrate();
                return UnitValue.INSTANCE;
            // Covers kind 29 and any unlisted value, including negative bytes, all of which cast
            // the receiver to VideoColorsEngineViewModel.
            default:
                ((VideoColorsEngineViewModel) receiver).togglePlayPause();
                return UnitValue.INSTANCE;
        }
    }
}
