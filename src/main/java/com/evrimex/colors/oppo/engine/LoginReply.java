/*
 * Holds one login reply with an id, name, introduction and VIP flag, built through its serializer,
 * with value equality over all four fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Objects;

@ProviderHint
public final class LoginReply {
   public static final LoginReplyCompanion Companion = new LoginReplyCompanion();
   public final String uniquely;
   public final String name;
   public final String introduction;
   public final boolean isVip;
   /**
    * Each low bit of seen0 marks one of the four fields as present, and all four must be set. A
    * seen0 of 7 gives 7 & 15 = 7, so the missing-field exception is thrown, while 31 passes.
    */
   public LoginReply(int seen0, String uniquely, String name, String introduction, boolean isVip) {
      if (15 != (seen0 & 15)) {
         PluginExceptionsKt.throwMissingFieldException((int)seen0, (int)15, LoginReplySerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.uniquely = uniquely;
         this.name = name;
         this.introduction = introduction;
         this.isVip = isVip;
      }
   }

   @Override
   public final java.lang.String toString() {
      return "WechatLoginReply(uniquely=" + this.uniquely + ", name=" + this.name + ", introduction=" + this.introduction + ", isVip=" + this.isVip + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields with multiplier 31 in the order uniquely, name, introduction, isVip,
      // matching the fields that equals compares.
      return Boolean.hashCode(this.isVip) + ((Objects.hashCode(this.introduction) + (Objects.hashCode(this.name) + this.uniquely.hashCode() * 31) * 31) * 31);
   }

   @Override
   public final boolean equals(Object o) {
      // Identity short-cut; otherwise the fields are compared one by one, stopping at the first
      // difference.
      if (this == o) {
         return true;
      } else if (!(o instanceof LoginReply)) {
         return false;
      } else {
         LoginReply other = (LoginReply)o;
         if (!Intrinsics.areEqual(this.uniquely, other.uniquely)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.introduction, other.introduction)) {
            return false;
         } else {
            return this.isVip == other.isVip;
         }
      }
   }
}
