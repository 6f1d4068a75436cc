package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Describes a member's value parameter. Its kind is VALUE, its index is 0, its type is the
 * member's return type, its name is null, and it is neither a pipeline nor a processor.
 */
public final class ValueParameterView extends ReflectParameter {
   public final ReflectiveMember2 member;

   public ValueParameterView(ReflectiveMember2 member) {
      this.member = member;
   }

   @Override
   public final QueryStage queryStage() {
      ReflectiveMember2 member = this.member;
      // Calling getClass fails fast with a NullPointerException when the member is null.
      member.getClass();
      // The member must be a ReflectiveMemberImpl, and the binder handle it returns must also be a
      // QueryStage, or the casts throw.
      ReflectiveMemberImpl.Handle handle = ((ReflectiveMemberImpl)member).binder();
      handle.getClass();
      return (QueryStage)handle;
   }

   @Override
   public final List getAnnotations() {
      throw null;
   }

   @Override
   public final ParameterKind2 getKind() {
      return ParameterKind2.VALUE;
   }

   @Override
   public final String getName() {
      return null;
   }

   @Override
   public final CallSpec getType() {
      return this.member.getReturnType();
   }

   @Override
   public final int getIndex() {
      return 0;
   }

   @Override
   public final boolean isPipeline() {
      return false;
   }

   @Override
   public final boolean isProcessor() {
      return false;
   }
}
