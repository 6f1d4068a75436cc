/*
 * Immutable configuration for one emission: launch angle and spread, speed limits and damping, the
 * property, color and shape lists, lifetime and fade, position, delay, rotation and emitter. The
 * full constructor stores every value, and the shorter one fills common defaults and delegates to
 * it. equals and hashCode both cover every field in one fixed order.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class Party {
   public final int angle;
   public final int spread;
   public final float speed;
   public final float maxSpeed;
   public final float damping;
   public final List colors;
   /**
    * In the short constructor this list receives ParticleProperty.SPEED, MAX_SPEED and DAMPING
    * rather than sizes.
    */
   public final List size;
   public final List shapes;
   public final long timeToLive;
   public final boolean fadeOutEnabled;
   public final HsvColorPacker position;
   public final int delay;
   public final RotationConfig rotation;
   public final TimedSample emitter;

   /**
    * The getClass calls throw NullPointerException for a null size, colors, shapes, position,
    * rotationConfig or emitter. The lists are stored as passed, so later changes made through the
    * caller's references show through.
    */
   public Party(int angle, int spread, float speed, float maxSpeed, float damping, List size, List colors, List shapes, long timeToLive, boolean fadeOutEnabled, HsvColorPacker position, int delay, RotationConfig rotationConfig, TimedSample emitter) {
      size.getClass();
      colors.getClass();
      shapes.getClass();
      position.getClass();
      rotationConfig.getClass();
      emitter.getClass();
      this.angle = angle;
      this.spread = spread;
      this.speed = speed;
      this.maxSpeed = maxSpeed;
      this.damping = damping;
      this.colors = colors;
      this.size = size;
      this.shapes = shapes;
      this.timeToLive = timeToLive;
      this.fadeOutEnabled = fadeOutEnabled;
      this.position = position;
      this.delay = delay;
      this.rotation = rotationConfig;
      this.emitter = emitter;
   }

   /**
    * Defaults are damping 0.9, the SPEED, MAX_SPEED, DAMPING list as size, timeToLive 2000,
    * fade-out on, delay 0 and a new RotationConfig.
    */
   public Party(int angle, int spread, float speed, float maxSpeed, ArrayList colors, List shapes, HsvColorPacker position, TimedSample emitter) {
      ParticleProperty.Companion.getClass();
      this(angle, spread, speed, maxSpeed, 0.9F, CollectionsKt.listOf(new ParticleProperty[]{ParticleProperty.SPEED, ParticleProperty.MAX_SPEED, ParticleProperty.DAMPING}), colors, shapes, 2000L, true, position, 0, new RotationConfig(), emitter);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Party)) {
         return false;
      }
      Party party = (Party)other;
      if (this.angle != party.angle) {
         return false;
      }
      if (this.spread != party.spread) {
         return false;
      }
      // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
      // matches Float.hashCode.
      if (java.lang.Float.compare(this.speed, party.speed) != 0) {
         return false;
      }
      if (java.lang.Float.compare(this.maxSpeed, party.maxSpeed) != 0) {
         return false;
      }
      if (java.lang.Float.compare(this.damping, party.damping) != 0) {
         return false;
      }
      // Intrinsics.areEqual is null-safe, and lists compare element by element in order.
      if (!Intrinsics.areEqual(this.size, party.size)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.colors, party.colors)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.shapes, party.shapes)) {
         return false;
      }
      if (this.timeToLive != party.timeToLive) {
         return false;
      }
      if (this.fadeOutEnabled != party.fadeOutEnabled) {
         return false;
      }
      if (!Intrinsics.areEqual(this.position, party.position)) {
         return false;
      }
      if (this.delay != party.delay) {
         return false;
      }
      if (!Intrinsics.areEqual(this.rotation, party.rotation)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.emitter, party.emitter)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Each field is added to the running value and the sum is multiplied by 31. For angle 1 and
      // spread 2, the value after spread is (2 + 31) * 31 = 1023.
      int hash = Integer.hashCode(this.angle) * 31;
      hash = (Objects.hashCode(this.spread) + hash) * 31;
      hash = (Float.hashCode(this.speed) + hash) * 31;
      hash = (Float.hashCode(this.maxSpeed) + hash) * 31;
      // The nested expression folds in damping, size, colors and shapes in that order, and then
      // HashMixer.mixLong combines timeToLive.
      hash = HashMixer.mixLong(
         (Objects.hashCode(this.shapes) + (Objects.hashCode(this.colors) + (Objects.hashCode(this.size) + (Float.hashCode(this.damping) + hash) * 31) * 31) * 31) * 31,
         31,
         this.timeToLive
      );
      // The flag contributes 1 when true and 0 when false.
      hash = (hash + (this.fadeOutEnabled ? 1 : 0)) * 31;
      // hashCode is called directly on position, rotation and emitter because every path through
      // the constructors rejects or replaces a null for them.
      hash = (this.position.hashCode() + hash) * 31;
      hash = (Objects.hashCode(this.delay) + hash) * 31;
      hash = (this.rotation.hashCode() + hash) * 31;
      return this.emitter.hashCode() + hash;
   }

   @Override
   public String toString() {
      // Fields appear in the same order equals compares them. The first four are written through
      // the ObjectHashing helpers.
      StringBuilder builder = ObjectHashing.startBuilder("Party(angle=", this.angle, ", spread=", ", speed=", this.spread);
      ObjectHashing.appendFloats(builder, this.speed, ", maxSpeed=", this.maxSpeed, ", damping=");
      builder.append(this.damping);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", colors=");
      builder.append(this.colors);
      builder.append(", shapes=");
      builder.append(this.shapes);
      builder.append(", timeToLive=");
      builder.append(this.timeToLive);
      builder.append(", fadeOutEnabled=");
      builder.append(this.fadeOutEnabled);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(", delay=");
      builder.append(this.delay);
      builder.append(", rotation=");
      builder.append(this.rotation);
      builder.append(", emitter=");
      builder.append(this.emitter);
      builder.append(')');
      return builder.toString();
   }
}
