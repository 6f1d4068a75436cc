/*
 * Packs two captured values and a case number into one Function0, so a single class can stand for
 * many zero-argument actions; invoke() casts first and second to whatever that case expects and
 * runs it. Most cases are UI callbacks that hand one value to a UnaryFunction, setter or view
 * model and return UnitValue.INSTANCE. The others build type-model objects from markers, arguments
 * or parameters, or resolve members by reflection and throw when the lookup is ambiguous or
 * malformed. Nothing is stored beyond the three final fields.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.colors.lut.presentation.mvi.FilmPresetItem;
import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import renrevik.ui.image.tools.gradient.GradientViewModel;
import renrevik.ui.image.tools.gradient.model.GradientType;
import renrevik.ui.motion.editor.cinemagraph.domain.model.LocalMediaItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.AnimationVector;

/**
 * Runs one of several captured actions; {@code kind} selects which one.
 */
public final class CapturedAction implements Function0 {
    public final Object second;

    public final Object first;

    /**
     * Read only by invoke(): values 0 to 28 pick the numbered cases, and any other byte reaches
     * the default branch.
     */
    public final byte kind;

    public CapturedAction(Object first, Object second, byte type) {
        this.kind = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.kind) {
            // Keeps only non-null transformer results, in input order; an empty marker list yields
            // an empty ArrayList.
            case 0: {
                Iterable markers = (List) this.first;
                TypeMarkerTransformer transformer = (TypeMarkerTransformer) this.second;
                ArrayList list = new ArrayList<>();
                for (KotlinTypeMarker marker : (Iterable<KotlinTypeMarker>) markers) {
                    KotlinTypeMarker transformed = transformer.transform(marker);
                    if (transformed != null) {
                        list.add(transformed);
                    }
                }
                return list;
            }
            case 1:
                // Argument order is reversed relative to the fields: second supplies the type and
                // first the variance.
                return new ProjectedType((TypeModel) this.second, (VarianceKind) this.first);
            // Builds a type with the default offset scope, the model's constructor and no
            // arguments. Its deferred part wraps a ScopeFunction that captures this action with
            // selector 1 in a DeferredValue over the default storage; requireNonNull throws if
            // StorageProvider.DEFAULT is null.
            case 2: {
                OffsetScope.Companion.getClass();
                OffsetScope offsetScope = OffsetScope.DEFAULT;
                TypeConstructorRef constructor = ((TypeModel) this.second).getConstructor();
                List arguments = Collections.EMPTY_LIST;
                ScopeFunction scopeFunction = new ScopeFunction(this, (byte) 1);
                StorageStrategy storage = StorageProvider.DEFAULT;
                return TypeFactory.create(new DeferredValue(Objects.requireNonNull(storage), scopeFunction),
                        offsetScope, constructor, arguments, false);
            }
            // Starts the text with '@' and the canonical class name, then CollectionUtils.joinTo
            // appends the map entries using EntryFormatter. getCanonicalName returns null for
            // local and anonymous classes, which StringBuilder appends as the text "null".
            case 3: {
                Class annotationClass = (Class) this.first;
                Map values = (Map) this.second;
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                builder.append(annotationClass.getCanonicalName());
                CollectionUtils.joinTo((Iterable) values.entrySet(), builder, ", ", "(", ")",
                        EntryFormatter.INSTANCE, 48);
                return builder.toString();
            }
            // Cases 4 to 7 hand one value from second to the UnaryFunction in first: case 5 passes
            // the entry's id instead of the entry, and case 6 casts the numeric value to int and
            // boxes it before the call.
            case 4:
                ((UnaryFunction) this.first).invoke((AtmosphereFilterType) this.second);
                return UnitValue.INSTANCE;
            case 5:
                ((UnaryFunction) this.first).invoke(((IdentifiedEntry) this.second).getId());
                return UnitValue.INSTANCE;
            case 6:
                ((UnaryFunction) this.first).invoke(Integer.valueOf((int) ((NumericValue) this.second).value));
                return UnitValue.INSTANCE;
            case 7:
                ((UnaryFunction) this.first).invoke((SelectionOption) this.second);
                return UnitValue.INSTANCE;
            // Cases 8 and 9 build an annotation context from the resolver and the EnumMapHolder
            // held by context.lazyState. Case 8 reads the annotations from an Annotated element,
            // while case 9 receives them directly. In both, the getClass() calls throw
            // NullPointerException early when context or annotations is null.
            case 8: {
                ResolveContext context = (ResolveContext) this.first;
                AnnotationSet annotations = ((Annotated) this.second).getAnnotations();
                context.getClass();
                annotations.getClass();
                return AnnotationContexts.create(((ResolverContext) context.components).resolver,
                        (EnumMapHolder) ((LazyValue) context.lazyState).getValue(), annotations);
            }
            case 9: {
                ResolveContext context = (ResolveContext) this.first;
                AnnotationSet annotations = (AnnotationSet) this.second;
                context.getClass();
                annotations.getClass();
                return AnnotationContexts.create(((ResolverContext) context.components).resolver,
                        (EnumMapHolder) ((LazyValue) context.lazyState).getValue(), annotations);
            }
            // First drops members whose resolved class id equals SpecialClassIds.IGNORED or whose
            // package equals SpecialPackages.IGNORED. It then loads each remaining member with the
            // given class loader, keeping their order.
            case 10: {
                ModelFilter model = (ModelFilter) this.first;
                ClassLoader classLoader = (ClassLoader) this.second;
                model.getClass();
                ArrayList members = FontUtils.load(model).items;
                ArrayList filtered = new ArrayList<>();
                for (Object member : members) {
                    ClassIdentifier id = ReflectionMapper.resolve(((MemberEntry) member).value).getId();
                    ClassIdentifier defaultId = ClassIds.DEFAULT;
                    id.getClass();
                    if (!id.equals(SpecialClassIds.IGNORED)
                            && !id.getPackageName().equals(SpecialPackages.IGNORED)) {
                        filtered.add(member);
                    }
                }
                ArrayList mapped = new ArrayList<>(SizeUtils.sizeOrDefault(filtered, 10));
                for (MemberEntry entry : (ArrayList<MemberEntry>) filtered) {
                    mapped.add(ReflectionMapper.load(entry, classLoader));
                }
                return mapped;
            }
            // Parses the item's URI string, then passes the Uri, the video flag and the display
            // name, in that order, to the three-argument handler.
            case 11: {
                Function3 handler = (Function3) this.first;
                LocalMediaItem item = (LocalMediaItem) this.second;
                Uri uri = Uri.parse(item.getUri());
                uri.getClass();
                handler.invoke(uri, item.isVideo(), item.getDisplayName());
                return UnitValue.INSTANCE;
            }
            // Needs two passes: every binding must exist before the substitutor can be created
            // from them. Only then can each binding's upper bounds be substituted under the
            // owner's name and stored in resolvedBounds.
            case 12: {
                TypeOwner owner = (TypeOwner) this.first;
                SubstitutorSettings settings = (SubstitutorSettings) this.second;
                Iterable typeParameters = owner.getDescriptor().getTypeParameters();
                typeParameters.getClass();
                ArrayList bindings = new ArrayList<>(SizeUtils.sizeOrDefault(typeParameters, 10));
                for (TypeParameterModel parameter : (Iterable<TypeParameterModel>) typeParameters) {
                    CallableModel callable = CallableUtils.asCallable(owner);
                    parameter.getClass();
                    bindings.add(new DescriptorBinding(callable, parameter));
                }
                Substitutor substitutor = settings.createSubstitutor(owner.getName(), bindings);
                for (DescriptorBinding binding : (ArrayList<DescriptorBinding>) bindings) {
                    Iterable upperBounds = binding.getUpperBounds();
                    ArrayList resolved = new ArrayList<>(SizeUtils.sizeOrDefault(upperBounds, 10));
                    for (CallSpec bound : (Iterable<CallSpec>) upperBounds) {
                        resolved.add(substitutor.substitute(bound, owner.getName()));
                    }
                    binding.resolvedBounds = resolved;
                }
                return bindings;
            }
            // Resolves one function or constructor by JVM signature. The name "<init>" selects the
            // constructors, and any other name selects the functions with that name; exactly one
            // candidate must have a mapped signature equal to jvmSignature.
            case 13: {
                MemberLookup lookup = (MemberLookup) this.first;
                String name = (String) this.second;
                ReceiverOwner container = lookup.container;
                String jvmSignature = lookup.signature;
                container.getClass();
                name.getClass();
                jvmSignature.getClass();
                Iterable candidates = (Iterable) (name.equals("<init>")
                        ? CollectionsKt.toList((Iterable) container.getConstructors())
                        : container.getFunctions(ContentKey.of(name)));
                ArrayList matchingMethods = new ArrayList<>();
                for (Object candidate : candidates) {
                    if (Intrinsics.areEqual(SignatureMapper.map((TransmittanceMarker) candidate).asString(),
                            jvmSignature)) {
                        matchingMethods.add(candidate);
                    }
                }
                // Zero or several matches throw ResolutionException listing every candidate, one
                // per line, or " no members found" when that listing is empty.
                if (matchingMethods.size() != 1) {
                    String members = CollectionUtils.joinToString(candidates, "\n", null, null,
                            ValueConverter2.INSTANCE, 30);
                    String message = new StringBuilder("Function '").append(name).append("' (JVM signature: ").append(jvmSignature).append(") not resolved in ").append(container).append(':')
                            .append(members.length() == 0 ? " no members found" : "\n".concat(members)).toString();
                    throw new ResolutionException(message, 0);
                }
                return (TransmittanceMarker) CollectionsKt.single(matchingMethods);
            }
            // Turns each type argument into a projection at the same position. Wildcards become
            // ParamSpec.STAR; variance ordinal 0 gives an invariant projection, 1 an IN projection
            // and 2 an OUT projection.
            case 14: {
                ReflectedType reflectedType = (ReflectedType) this.first;
                Action argumentAction = (Action) this.second;
                List arguments = reflectedType.source.getArguments();
                // A type with no arguments returns the shared EmptyListHolder.INSTANCE instead of
                // a new list.
                if (arguments.isEmpty()) {
                    result = EmptyListHolder.INSTANCE;
                } else {
                    ArrayList projections = new ArrayList<>(SizeUtils.sizeOrDefault(arguments, 10));
                    Iterator iterator = arguments.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextPosition = position + 1;
                        // position only goes negative after int overflow, and then it throws
                        // instead of indexing with a wrong value.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TypeArgument argument = (TypeArgument) next;
                        IndexedFunction argumentFunction;
                        // With an argumentAction present, each nested ReflectedType gets an
                        // IndexedFunction bound to its own position; for example, the second
                        // argument is built with index 1.
                        if (argumentAction == null) {
                            argumentFunction = null;
                        } else {
                            TypeFunction typeFunction = new TypeFunction(reflectedType, (byte) 2);
                            argumentFunction = new IndexedFunction(typeFunction, position, (byte) 1);
                        }
                        ParamSpec projection;
                        if (argument.isWildcard()) {
                            ParamSpec.Companion.getClass();
                            projection = ParamSpec.STAR;
                        } else {
                            ReflectedType argumentType = new ReflectedType(Objects.requireNonNull(argument.getType()),
                                    argumentFunction, false);
                            int ordinal = argument.getVariance().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any other ordinal calls
                                        // BranchErrors.noWhenBranchMatched, and if that returns,
                                        // the case returns null.
                                        BranchErrors.noWhenBranchMatched();
                                        return result;
                                    }
                                    ParamSpec.Companion.getClass();
                                    projection = new ParamSpec(argumentType, VarianceKind2.OUT);
                                } else {
                                    ParamSpec.Companion.getClass();
                                    projection = new ParamSpec(argumentType, VarianceKind2.IN);
                                }
                            } else {
                                ParamSpec.Companion.getClass();
                                projection = TypeProjections.invariant(argumentType);
                            }
                        }
                        projections.add(projection);
                        position = nextPosition;
                    }
                    result = projections;
                }
                return result;
            }
            case 15: {
                DilationState state = (DilationState) this.first;
                ShapeMessage message = (ShapeMessage) this.second;
                // Looks up the state's key together with the message in the shader pipeline's
                // index, then copies the matches into a list.
                return CollectionsKt.toList(((ShaderPipeline) state.container.content).index
                        .lookup(state.key, message));
            }
            case 16:
                ((UnaryFunction) this.first).invoke((FilmPresetItem) this.second);
                return UnitValue.INSTANCE;
            case 17: {
                // Collects each member after substituting it through the IntersectionTypeBuilder
                // in first; the members come from the constructor spec in second.
                CompactSet query = new CompactSet();
                for (TransmittanceMarker member
                        : (Collection<TransmittanceMarker>) ((TypeConstructorSpec) this.second).getMembers()) {
                    query.add(member.substitute((IntersectionTypeBuilder) this.first));
                }
                return query;
            }
            case 18:
                ((UnaryFunction) this.first).invoke((LiquidGlassMaterialPreset) this.second);
                return UnitValue.INSTANCE;
            case 19:
                ((UnaryFunction) this.second).invoke((List) this.first);
                return UnitValue.INSTANCE;
            case 20:
                ((GradientViewModel) this.first).setCurrentTab((GradientTab) this.second);
                return UnitValue.INSTANCE;
            case 21:
                ((GradientViewModel) this.first).setGradientType((GradientType) this.second);
                return UnitValue.INSTANCE;
            case 22:
                ((UnaryFunction) this.first).invoke((ActionItem) this.second);
                return UnitValue.INSTANCE;
            case 23:
                ((UnaryFunction) this.first).invoke((PipelineItem) this.second);
                return UnitValue.INSTANCE;
            case 24:
                ((ValueSetter) this.second).setValue((AnimationVector) this.first);
                return UnitValue.INSTANCE;
            case 25:
                ((UnaryFunction) this.first).invoke((PresetEntry) this.second);
                return UnitValue.INSTANCE;
            case 26: {
                ResolveContext context = (ResolveContext) this.first;
                ComponentHolder holder = (ComponentHolder) this.second;
                // Asks the resolver settings' finder for the holder's key and returns the resolved
                // match.
                return ((ResolverContext) context.components).settings.finder
                        .find(holder.key).resolve();
            }
            case 27: {
                ReflectiveHolder callable = (ReflectiveHolder) this.first;
                ReceiverOwner owner = (ReceiverOwner) this.second;
                List valueParameters = callable.getParameters();
                // A bound callable with an empty parameter list throws IllegalStateException,
                // because it has no receiver to drop.
                if (CallableUtils.isBound(callable)) {
                    if (valueParameters.isEmpty()) {
                        String message = ("Bound function reference has no parameters: " + owner + "."
                                + callable.getName()).toString();
                        throw new IllegalStateException(message);
                    }
                    int count = valueParameters.size() - 1;
                    ArrayList shifted = new ArrayList<>(count);
                    ValueDescriptor parameter;
                    int index = 0;
                    // Drops the bound receiver and renumbers the remaining parameters from zero.
                    while (true) {
                        // position is the new index and index is the source. With 3 parameters,
                        // count is 2, so sources 1 and 2 become positions 0 and 1, and the loop
                        // returns once position reaches 2.
                        int position = index;
                        if (position >= count) {
                            return shifted;
                        }
                        index = position + 1;
                        parameter = (ValueDescriptor) valueParameters.get(index);
                        // Any parameter that is not an ItemDescriptor ends the loop and throws
                        // with its qualified class name.
                        if (!(parameter instanceof ItemDescriptor)) {
                            break;
                        }
                        ItemDescriptor item = (ItemDescriptor) parameter;
                        shifted.add(new ItemDescriptor(item.callable, item.name, item.type, position,
                                item.kind, item.optional));
                    }
                    Class parameterClass = parameter.getClass();
                    String message = ("Unexpected parameter type: "
                            + ClassRegistry2.INSTANCE.classFor(parameterClass).getQualifiedName() + " (" + owner
                            + "." + callable.getName() + ")").toString();
                    throw new IllegalStateException(message);
                }
                // Unbound callables return their parameter list unchanged.
                return valueParameters;
            }
            case 28: {
                SubstitutorSettings settings = (SubstitutorSettings) this.first;
                MethodModel method = (MethodModel) this.second;
                boolean accessor = settings.isAccessor();
                List callables = settings.callables;
                CallSpec returnType;
                // An accessor with exactly one callable reuses that callable's return type.
                // Otherwise the type is converted from the Java method's generic return type,
                // using a map that zips the container's type parameters with the method's own.
                if (accessor && callables.size() == 1) {
                    returnType = ((CallableModel) CollectionsKt.single(callables)).getReturnType();
                } else {
                    Type genericReturnType = method.getMethod().getGenericReturnType();
                    genericReturnType.getClass();
                    returnType = TypeConverter.convert(genericReturnType,
                            MapUtils.toMap(PairUtils.zip(method.getContainerTypeParameters(),
                                    method.getTypeParameters())), null,
                            TypeConverter.contextOf(method.declaringContext), false, null, 26);
                }
                return (ReturnTypeModel) CallableUtils.withReturnType(method, returnType);
            }
            default: {
                // Any kind not matched above builds an abstract interface ClassModel named
                // CLASS_NAME. It lives in the container the factory creates for the module and has
                // the module's root type as its only supertype. It is then initialized with a
                // member scope over the same storage and an empty set.
                ClassDescriptorFactory factory = (ClassDescriptorFactory) this.first;
                StorageProvider storage = (StorageProvider) this.second;
                UnaryFunction containerFactory = factory.containerFactory;
                ModuleModel module = factory.module;
                DeclarationContainer container = (DeclarationContainer) containerFactory.invoke(module);
                ContentKey className = ClassDescriptorFactory.CLASS_NAME;
                ModalityKind modality = ModalityKind.ABSTRACT;
                DeclarationKind classKind = DeclarationKind.INTERFACE;
                List supertypes = ListUtils.listOf(module.types.getRootType());
                ClassModel model = new ClassModel(container, className, modality, classKind, supertypes,
                        storage);
                model.initialize(new MemberScopeModel(storage, model), EmptySetHolder.INSTANCE, null);
                return model;
            }
        }
    }

    /**
     * Takes its values in second-then-first order, unlike the other constructor.
     */
    public CapturedAction(Object second, boolean reversed, Object first, byte type) {
        this.kind = type;
        this.second = second;
        this.first = first;
    }
}
