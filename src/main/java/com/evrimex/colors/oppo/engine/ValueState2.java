/*
 * Snapshot-aware mutable state that keeps its value in a chain of TimedPayload records tagged with
 * snapshot ids. Reads resolve the record for the current snapshot. Writes are skipped when the
 * policy finds the new value equivalent. Otherwise a writable record is obtained and filled under
 * a shared lock, and the write is announced after the lock is released. Parcelling writes the
 * value followed by a code for one of three known policies.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;

public final class ValueState2 extends StateObjectBase implements Parcelable, PolicyState {
   public static final EmptyHolder42 Companion = new EmptyHolder42();
   public static final Parcelable.Creator<ValueState2> CREATOR = new ValueStateCreator((byte)0);
   public final PatchMatcher policy;
   public TimedPayload record;

   public ValueState2(Object value, PatchMatcher policy) {
      this.policy = policy;
      Snapshot section = ReflectionHelper.currentSection();
      TimedPayload first = new TimedPayload(section.getId(), value);
      // Outside the root section, an extra record tagged 1 holds the same initial value.
      if (!(section instanceof RootSection)) {
         first.next = new TimedPayload(1L, value);
      }

      this.record = first;
   }

   @Override
   public final void setFirstRecord(ValueNode node) {
      this.record = (TimedPayload)node;
   }

   @Override
   public final PatchMatcher getPolicy() {
      return this.policy;
   }

   // Keeps the current record when the policy considers both values equivalent.
   @Override
   public final ValueNode mergeRecords(ValueNode previous, ValueNode current, ValueNode applied) {
      Object currentValue = ((TimedPayload)current).value;
      Object appliedValue = ((TimedPayload)applied).value;
      // Returns null when the current and applied values are not equivalent.
      return (ValueNode)(this.policy.equivalent(currentValue, appliedValue) ? current : null);
   }

   @Override
   public final ValueNode getFirstRecord() {
      return this.record;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final Object getValue() {
      return ((TimedPayload)ReflectionHelper.readRecord(this.record, this)).value;
   }

   @Override
   public final void setValue(Object value) {
      TimedPayload current = (TimedPayload)ReflectionHelper.currentRecord(this.record, this);
      // Example: under an equality policy, setting 5 over an existing 5 returns early, so no
      // record is copied and no write is announced.
      if (!this.policy.equivalent(current.value, value)) {
         TimedPayload first = this.record;
         Snapshot section;
         synchronized(ReflectionHelper.lock) {
            Snapshot.Companion.getClass();
            section = ReflectionHelper.currentSection();
            TimedPayload writable = (TimedPayload)ReflectionHelper.overwriteRecord(first, this, section, current);
            writable.value = value;
         }

         ReflectionHelper.notifyWrite(section, this);
      }
   }

   @Override
   public final String toString() {
      Object value = ((TimedPayload)ReflectionHelper.currentRecord(this.record, this)).value;
      int hash = this.hashCode();
      StringBuilder builder = new StringBuilder("MutableState(value=");
      builder.append(value);
      builder.append(")@");
      builder.append(hash);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeValue(this.getValue());
      Object markerPolicy = Composer.Companion.getEmpty();
      PatchMatcher policy = this.policy;
      int policyCode;
      // Policies are matched in order to codes 0, 1 and 2; any other policy reports an illegal
      // state and returns before any code is written.
      if (Intrinsics.areEqual(policy, markerPolicy)) {
         policyCode = 0;
      } else if (Intrinsics.areEqual(policy, UninitializedMarker.defaultPolicy)) {
         policyCode = 1;
      } else {
         if (!Intrinsics.areEqual(policy, UninitializedMarker.alternatePolicy)) {
            ErrorHelper.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
         }

         policyCode = 2;
      }

      parcel.writeInt(policyCode);
   }
}
