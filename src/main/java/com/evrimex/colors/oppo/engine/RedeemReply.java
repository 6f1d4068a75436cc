/*
 * Holds the reply to a redeem request. The constructor takes a bit mask of the fields that were
 * present: success and message must both be present, and each missing optional field gets a
 * default value. equals, hashCode and toString all cover the same seven fields in declaration
 * order.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Objects;

@ProviderHint
public final class RedeemReply {
  public static final SerializerHolder9 Companion = new SerializerHolder9();

  public final boolean success;
  public final String message;
  public final String rewardText;
  public final String previousDeadline;
  public final String newDeadline;
  public final boolean isVip;
  public final String tip;

  public RedeemReply(int seen1, boolean success, String message, String rewardText, String previousDeadline, String newDeadline, boolean isVip, String tip) {
    // Bits 1 and 2 stand for success and message. For example, seen1 = 5 lacks bit 2, so the
    // missing-field exception is thrown, naming the fields through RedeemReplySerializer's
    // descriptor.
    if ((seen1 & 3) != 3) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, RedeemReplySerializer.INSTANCE.getDescriptor());
      // Ends this branch, so the final fields need no assignment on the error path.
      throw null;
    } else {
      this.success = success;
      this.message = message;
      // Bits 4, 8, 16, 32 and 64 stand for rewardText, previousDeadline, newDeadline, isVip and
      // tip. For example, seen1 = 35 keeps the given isVip and empties the three string fields and
      // tip.
      if ((seen1 & 4) == 0) {
        this.rewardText = "";
      } else {
        this.rewardText = rewardText;
      }

      if ((seen1 & 8) == 0) {
        this.previousDeadline = "";
      } else {
        this.previousDeadline = previousDeadline;
      }

      if ((seen1 & 16) == 0) {
        this.newDeadline = "";
      } else {
        this.newDeadline = newDeadline;
      }

      if ((seen1 & 32) == 0) {
        // When isVip is missing it defaults to true, not false.
        this.isVip = true;
      } else {
        this.isVip = isVip;
      }

      if ((seen1 & 64) == 0) {
        this.tip = "";
      } else {
        this.tip = tip;
      }

    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof RedeemReply) {
        RedeemReply that = (RedeemReply) other;
        if (this.success != that.success) {
          return false;
        }

        if (!Intrinsics.areEqual(this.message, that.message)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.rewardText, that.rewardText)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.previousDeadline, that.previousDeadline)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.newDeadline, that.newDeadline)) {
          return false;
        }

        if (this.isVip != that.isVip) {
          return false;
        }

        if (!Intrinsics.areEqual(this.tip, that.tip)) {
          return false;
        }

        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Success is mixed in first and multiplied along with message; the later fields follow in
    // declaration order, and tip's hash is added last without a multiplier.
    int result = EngineHelpers.hashAppendBoolean(EngineHelpers.hashAppend(EngineHelpers.hashAppend(EngineHelpers.hashAppend(
        (Objects.hashCode(this.message) + Boolean.hashCode(this.success) * 31) * 31, 31, this.rewardText), 31,
        this.previousDeadline), 31, this.newDeadline), 31, this.isVip);
    return this.tip.hashCode() + result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("RedeemReply(success=");
    builder.append(this.success);
    builder.append(", message=");
    builder.append(this.message);
    builder.append(", rewardText=");
    // Appends rewardText, the previousDeadline label and value, and the newDeadline label, which
    // keeps the output in field order.
    DarwinProvider.appendAll(builder, this.rewardText, ", previousDeadline=", this.previousDeadline, ", newDeadline=");
    StringBuilder tail = builder.append(this.newDeadline).append(", isVip=").append(this.isVip).append(", tip=");
    return EngineHelpers.appendAndBuild(this.tip, ")", tail);
  }
}
