package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater as the decompiled node emitters call it under this name: with three arguments
 * (composer, setter, value) a member sets a node property through Updater.set (NodeUpdater.set);
 * with two (composer, block) it reconciles the node with the block through Updater.reconcile
 * (NodeUpdater.reconcile). Updater's members are inline, so Java cannot call them.
 */
public final class SlotWriter {
   private SlotWriter() {
   }

   public static void set(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void writeSlot(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void write(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void setValue(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void anamorphicKernel(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void writeKernel(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void updateValue(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void update(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void apply(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeHolder(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeSlot(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applyRange(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void init(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void update(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applyCallback(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void runUpdate(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void setNoUpdate(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void recordUse(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeValue(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeSlotHolder(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeRange(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void bindKey(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void anamorphicHolder(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applySetter(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }
}
