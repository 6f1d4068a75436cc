/*
 * Bundles an opcode with three untyped operands and, when invoked, runs the action the opcode
 * selects, casting each operand to the type that branch expects. Most branches cause UI side
 * effects such as haptic feedback, state updates or callback calls, and return the shared
 * UnitValue instance. The reflection branches (5 and 4), the pipeline branch (6) and the parsing
 * branch (0) return computed values instead. The creator must pair each opcode with operands of
 * matching types, because a mismatch only shows up at invoke time as a ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import renrevik.core.remote.resource.model.RemoteAsset;
import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function2;

public final class DispatchTask3 implements Supplier2 {
    /**
     * Stored as a byte and widened to int in invoke, so negative bytes and values above 11 fall
     * through to the default branch.
     */
    public final byte opcode;
    /**
     * Operand roles change with the opcode: for example, first is a callback in branch 10 but a
     * MediaPickerViewModel in branch 7.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask3(Object operand1, Object operand2, Object operand3, byte raw_opcode) {
        this.opcode = raw_opcode;
        this.first = operand1;
        this.second = operand2;
        this.third = operand3;
    }

    @Override
    public final Object invoke() {
        Object r = null;
        int opcode = this.opcode;
        Object op1 = this.first;
        Object op3 = this.third;
        Object op2 = this.second;
        UnitValue v1 = UnitValue.INSTANCE;
        switch (opcode) {
            // Sets the state to false before calling the two-argument callback with the preset id
            // and its name plus a fixed suffix, so a name "Warm" is passed as "Warm (复刻)".
            case 11:
                ((StateHolder) op3).setValue(Boolean.FALSE);
                ((Function2) op1).invoke(((FilterPreset2) op2).id, ((FilterPreset2) op2).name + " (复刻)");
                return v1;
            // Forwards the filter state's id, together with the third operand cast to
            // FilterOption, to the callback.
            case 10:
                ((Function2) op1).invoke(((FilterState2) op2).id, (FilterOption) op3);
                return v1;
            // Fires haptic feedback first, then stores the chosen UserPreset in the state holder.
            case 9:
                HapticFeedback presetHaptic = (HapticFeedback) op1;
                HapticFeedbackType.Companion presetCompanion = HapticFeedbackType.Companion;
                HapticFeedbacks.perform(presetHaptic, 0);
                ((StateHolder) op3).setValue((UserPreset) op2);
                return v1;
            case 8:
                StateHolder op3_state = (StateHolder) op3;

                EditableImageSlot slot = (EditableImageSlot) op1;
                // A slot counts as filled when its content is non-null. For slotIndex 2, a filled
                // slot puts 2 into the state, while an empty slot passes 2 to the callback
                // instead.
                int filled = slot.content == null ? 0 : 1;
                int nativeIntent = slot.slotIndex;
                if (filled != 0) {
                    op3_state.setValue((Integer) nativeIntent);
                } else {
                    ((UnaryFunction) op2).invoke((Integer) nativeIntent);
                }
                return v1;
            // Selects the folder on the view model, then sets the state holder to false.
            case 7:
                ((MediaPickerViewModel) op1).selectFolder((MediaFolder) op2);
                ((StateHolder) op3).setValue(Boolean.FALSE);
                return v1;
            // Builds a customizer from the filter set, render callback and accumulator. It pairs
            // the customizer with the module context found through the filter context's binder
            // holder and returns the new ProcessWrapper.
            case 6:
                Accumulator accumulator = (Accumulator) op3;

                FilterSet filterSet = (FilterSet) op1;
                RenderCallback renderCallback = (RenderCallback) op2;
                ModuleContext moduleContext = ((BinderHolder) filterSet.filterContext.binderHolder).moduleContext;
                CustomizerProvider customizer = new CustomizerProvider(filterSet, renderCallback, accumulator);
                return new ProcessWrapper(moduleContext, customizer);
            // Finds the generic form of superType for the reflected class. This is the generic
            // superclass when superType is the direct superclass; otherwise it is the generic
            // interface at superType's position among the declared interfaces.
            case 5:
                Class javaClass = ((ReflectClass) op1).javaClass;
                Class superType = (Class) op2;
                LookupKey key = (LookupKey) op3;
                if (Intrinsics.areEqual(javaClass.getSuperclass(), superType)) {
                    r = javaClass.getGenericSuperclass();
                } else {
                    Class[] interfaces = javaClass.getInterfaces();
                    // getInterfaces and getGenericInterfaces both list interfaces in declaration
                    // order, so an index found in one picks the matching entry in the other.
                    int itemindex = ArrayLookup.indexOf(superType, interfaces);
                    if (itemindex >= 0) {
                        r = javaClass.getGenericInterfaces()[itemindex];
                    } else {
                        // Reached when superType is neither the direct superclass nor a directly
                        // declared interface; it reports the class and the lookup key through
                        // Errors.fail.
                        Errors.fail("No superclass of ", op1, " in Java reflection for ", key);
                    }
                }
                return r;
            // For a non-static member of a class without an instance, maps the declared return and
            // parameter types against every candidate sharing the callable's lookup key.
            case 4:
                ReflectCallable callable = (ReflectCallable) op1;
                LazyValue returnTypeLazy = callable.returnTypeLazy;
                ReflectContainer container = (ReflectContainer) op2;
                CallContext callContext = (CallContext) op3;
                // Static members, and classes that have an instance, return null with no mapping
                // done.
                if (!Modifier.isStatic(callable.getMember().getModifiers())) {
                    ReflectClass ownerClass = (ReflectClass) container;
                    if (ownerClass.getInstance() == null) {
                        ArrayList candidates = CallableLookup.findMatching(ownerClass, CallableLookup.keyFor(callable, LookupMode.DEFAULT));
                        // Mapping runs when the context is disabled or the candidate count is not
                        // exactly one. With the context enabled and a single candidate, the result
                        // is null. With three candidates, each type position is mapped against
                        // three candidate types.
                        if (!callContext.isEnabled() || candidates.size() != 1) {
                            TypeMapper returnMapper = new PositionTypeMapper(TypePosition.METHOD_RETURN_TYPE, false);
                            ReflectType declaredReturnType = (ReflectType) returnTypeLazy.getValue();
                            ArrayList candidateReturnTypes = new ArrayList<>(Iterables.sizeOrDefault(candidates, 10));
                            for (CallableMember candidate : (ArrayList<CallableMember>) candidates) {
                                TypeInfo candidateReturnType = candidate.getReturnType();
                                candidateReturnTypes.add((ReflectType) candidateReturnType);
                            }

                            MappedType mappedReturnType = returnMapper.map(declaredReturnType, candidateReturnTypes, null, false);
                            ReflectType baseReturnType = (ReflectType) returnTypeLazy.getValue();
                            ReflectType substitutedReturnType = (ReflectType) TypeSubstitution.apply(baseReturnType, mappedReturnType, 0).type;
                            // If substitution produces no type, the declared return type is kept
                            // unchanged.
                            ReflectType resultReturnType = substitutedReturnType == null ? baseReturnType : substitutedReturnType;
                            Iterable parameters = (List) callable.parametersLazy.getValue();
                            ArrayList mappedParameters = new ArrayList<>(Iterables.sizeOrDefault(parameters, 10));
                            for (ParameterInfo parameter : (Iterable<ParameterInfo>) parameters) {
                                TypeMapper parameterMapper = new PositionTypeMapper(TypePosition.VALUE_PARAMETER, parameter.isOptional());
                                ParameterInfo mappedParameter = parameter;
                                // Only ReflectParameter entries are remapped, each against the
                                // candidates' parameters at its own index. Other parameters pass
                                // through unchanged, so the list keeps its size and order.
                                if (parameter instanceof ReflectParameter) {
                                    ReflectParameter reflectParameter = (ReflectParameter) parameter;
                                    ReflectType parameterType = (ReflectType) reflectParameter.type;
                                    ArrayList candidateParameterTypes = new ArrayList<>(Iterables.sizeOrDefault(candidates, 10));
                                    for (CallableMember candidate : (ArrayList<CallableMember>) candidates) {
                                        TypeInfo candidateParameterType = ((ParameterInfo) candidate.getParameters().get(reflectParameter.index)).getType();
                                        candidateParameterTypes.add((ReflectType) candidateParameterType);
                                    }

                                    MappedType mappedParameterType = parameterMapper.map(parameterType, candidateParameterTypes, null, false);
                                    ReflectType substitutedParameterType = (ReflectType) TypeSubstitution.apply(parameterType, mappedParameterType, 0).type;
                                    // Copies every field of the original parameter except the
                                    // type, which falls back to the original type when
                                    // substitution yields null.
                                    mappedParameter = new ReflectParameter(reflectParameter.owner, reflectParameter.kind, substitutedParameterType == null ? parameterType : substitutedParameterType, reflectParameter.index, reflectParameter.descriptor, reflectParameter.annotations);
                                }
                                mappedParameters.add(mappedParameter);
                            }
                            return new ResolvedSignature(mappedParameters, resultReturnType);
                        }
                    }
                    return null;
                }
                return null;
            // Fires haptic feedback, then passes the option item's value to the single-argument
            // callback.
            case 3:
                HapticFeedback hapticview = (HapticFeedback) op1;
                HapticFeedbackType.Companion companion = HapticFeedbackType.Companion;
                HapticFeedbacks.perform(hapticview, 9);
                ((UnaryFunction) op2).invoke(((OptionItem) op3).value);
                return v1;
            case 2:
                ((Function2) op1).invoke((AssetNode) op2, (RemoteAsset) op3);
                return v1;
            // Fires haptic feedback, then applies the chosen frame style to the EXIF frame view
            // model.
            case 1:
                HapticFeedback hv = (HapticFeedback) op1;
                HapticFeedbackType.Companion hapticCompanion = HapticFeedbackType.Companion;
                HapticFeedbacks.perform(hv, 0);
                ((ExifFrameViewModel) op2).setFrameStyle((FrameStyle) op3);
                return v1;
            // Parses a message from the byte stream, using the scoped cache reached through the
            // pipeline handle's source pipeline. The parser must be a StreamMessageParser.
            case 0:
                MessageParser parser = (MessageParser) op1;
                ByteArrayInputStream stream = (ByteArrayInputStream) op2;
                ScopedCache scopedindex = ((ShaderPipeline) ((PipelineHandle) op3).source.pipeline).scopedCache;
                return ((StreamMessageParser) parser).parseFrom(stream, scopedindex);
            // Any other opcode sets the state to false and passes the preset id to the
            // single-argument callback.
            default:
                ((StateHolder) op3).setValue(Boolean.FALSE);
                ((UnaryFunction) op1).invoke(((FilterPreset2) op2).id);
                return v1;
        }
    }
}
