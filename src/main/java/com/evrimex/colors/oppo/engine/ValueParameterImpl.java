/*
 * Parameter description with fixed answers: not vararg, not optional, no default, index 0, a null
 * name and the shared ParameterKind2 kind. Its type is a CallSpec derived once from an
 * ImageFilter3, and its query stage is the one passed in.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ValueParameterImpl extends AbstractParameter {
   public final QueryStage queryStage;
   public final CallSpec callSpec;

   public ValueParameterImpl(QueryStage queryStage, ImageFilter3 filter) {
      // getClass on a null filter throws NullPointerException here, before any field is assigned.
      filter.getClass();
      this.queryStage = queryStage;
      this.callSpec = TypeConversions.toCallSpec(filter);
   }

   @Override
   public final boolean isVararg() {
      return false;
   }

   @Override
   public final boolean isOptional() {
      return false;
   }

   @Override
   public final boolean hasDefaultValue() {
      return false;
   }

   @Override
   public final ParameterKind2 getKind() {
      return ParameterKind2.INSTANCE;
   }
   @Override
   public final int getIndex() {
      return 0;
   }
   @Override
   public final String getName() {
      return null;
   }

   @Override
   public final List getAnnotations() {
      throw null;
   }

   @Override
   public final ParameterType getType() {
      return this.callSpec;
   }

   @Override
   public final QueryStage getQueryStage() {
      return this.queryStage;
   }
}
