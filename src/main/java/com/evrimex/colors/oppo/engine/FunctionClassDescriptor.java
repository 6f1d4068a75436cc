/*
 * Describes a synthetic abstract interface for a function type of a given arity. The name comes
 * from the function kind numbered by the arity. The type parameters are one IN parameter per
 * argument, followed by an OUT result parameter "R". The type source and key holder are built once
 * in the constructor and handed out unchanged. Most other queries return fixed answers: no
 * constructor, no subclasses, default visibility.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class FunctionClassDescriptor extends ClassDescriptorBase {
   public static final EngineConstants Companion;
   /**
    * Class ids pairing the "Function" and "KFunction" names with their package constants, built
    * once in the static initializer.
    */
   public static final ClassIdCodec FUNCTION_CLASS_ID;
   public static final ClassIdCodec KFUNCTION_CLASS_ID;
   public final ModuleContext context;
   public final ClassFactor container;
   public final IndexedNamePath functionKind;
   public final int arity;
   public final FunctionTypeSource typeSource;
   /**
    * Built from the context and this descriptor, then returned by keyHolder for every request.
    */
   public final FilteredList keyHolder;
   /**
    * Set once at the end of construction and holds arity + 1 entries, with the result parameter
    * last.
    */
   public final List typeParameters;

   static {
      EngineConstants companion = new EngineConstants();
      Companion = companion;
      ClassIdCodec functionClassId = new ClassIdCodec(SamplingKind.FUNCTION_PACKAGE, ContentKey.of("Function"));
      FUNCTION_CLASS_ID = functionClassId;
      ClassIdCodec kFunctionClassId = new ClassIdCodec(SamplingKind.KFUNCTION_PACKAGE, ContentKey.of("KFunction"));
      KFUNCTION_CLASS_ID = kFunctionClassId;
   }

   public FunctionClassDescriptor(ModuleContext context, BuiltInClassFactor container, IndexedNamePath functionKind, int arity) {
      // The descriptor name is derived from the kind and the arity through numberedName.
      super(context, functionKind.numberedName(arity));
      this.context = context;
      this.container = container;
      this.functionKind = functionKind;
      this.arity = arity;
      this.typeSource = new FunctionTypeSource(this);
      this.keyHolder = new FilteredList(context, this);
      ArrayList parameters = new ArrayList();
      // Inclusive range 1..arity, so arity 0 gives an empty range and only "R" is added.
      NumberProgression range = new NumberRange(1, arity, 1);
      List units = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
      Iterator iterator = range.iterator();

      while (true) {
         NumberProgressionIterator rangeIterator = (NumberProgressionIterator)iterator;
         // The loop exits only through this branch, once the range is used up: the result
         // parameter is appended and the list is copied into the field.
         if (!rangeIterator.hasNext) {
            AnnotationSet.Companion.getClass();
            ContentKey resultName = ContentKey.of("R");
            // R's index is the number of parameters already added, which equals arity. For arity
            // 2, the argument parameters take indices 0 and 1 and R takes index 2.
            int resultIndex = parameters.size();
            parameters.add(ClassCodecs.typeParameter(this, VarianceMode.OUT_VARIANCE, resultName, resultIndex, this.context));
            this.typeParameters = ListUtils.copyOf((List)parameters);
            FunctionKindCompanion kindCompanion = FunctionKind.Companion;
            IndexedNamePath kind = this.functionKind;
            kindCompanion.getClass();
            kind.getClass();
            if (!kind.equals(FunctionKind2.FUNCTION) && !kind.equals(SuspendFunctionKind2.SUSPEND_FUNCTION) && !kind.equals(FunctionKind3.INSTANCE)) {
               kind.equals(SuspendFunctionKind.INSTANCE);
            }
            break;
         }

         int number = rangeIterator.nextInt();
         String parameterLabel = Strings.prefixed(number, "P");
         AnnotationSet.Companion.getClass();
         ContentKey parameterName = ContentKey.of(parameterLabel);
         // Indices follow insertion order, so the parameter for number n gets index n - 1.
         int parameterIndex = parameters.size();
         // Argument parameters are IN-variant, while the result parameter added after the loop is
         // OUT-variant.
         parameters.add(ClassCodecs.typeParameter(this, VarianceMode.IN_VARIANCE, parameterName, parameterIndex, this.context));
         units.add(UnitValue.UNIT);
      }
   }

   @Override
   public ClassModality modality() {
      return ClassModality.ABSTRACT;
   }

   @Override
   public PipelineSource typeSource() {
      return this.typeSource;
   }

   @Override
   public Collection subclasses() {
      return EmptyList.INSTANCE;
   }

   @Override
   public boolean isCompanionObject() {
      return false;
   }

   @Override
   public DeclarationContainer container() {
      return this.container;
   }

   @Override
   public List typeParameters() {
      return this.typeParameters;
   }

   @Override
   public boolean isData() {
      return false;
   }

   @Override
   public ConstructorInfo primaryConstructor() {
      // There is no primary constructor, matching the INTERFACE kind reported by getKind.
      return null;
   }

   @Override
   public ValueClassInfo valueClassInfo() {
      return null;
   }

   @Override
   public boolean isInner() {
      return false;
   }

   @Override
   public boolean isExpect() {
      return false;
   }

   @Override
   public boolean isActual() {
      return false;
   }

   @Override
   public ContentKeyHolder keyHolder(EstimatorRequest request) {
      // The request is ignored, so every caller gets the same key holder built in the constructor.
      return this.keyHolder;
   }

   @Override
   public boolean isFun() {
      return false;
   }

   @Override
   public ContentKeyHolder staticKeyHolder() {
      // The static scope is always empty, unlike the member key holder above.
      return EmptyAttributeSets.INSTANCE;
   }

   @Override
   public boolean isValue() {
      return false;
   }

   public final int arity() {
      return this.arity;
   }

   public final IndexedNamePath functionKind() {
      return this.functionKind;
   }

   @Override
   public AnnotationSet getAnnotations() {
      AnnotationSet.Companion.getClass();
      return AnnotationSetHolder.EMPTY;
   }

   @Override
   public DescriptorKind getKind() {
      return DescriptorKind.INTERFACE;
   }

   @Override
   public TypeCodes getSource() {
      return TypeCodes.NONE;
   }

   @Override
   public VisibilityLevel getVisibility() {
      VisibilityLevel visibility = VisibilityLevels.DEFAULT;
      visibility.getClass();
      return visibility;
   }

   @Override
   public boolean isExternal() {
      return false;
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public String toString() {
      // Renders as the plain string form of the descriptor's name.
      String name = this.getName().asString();
      name.getClass();
      return name;
   }
}
