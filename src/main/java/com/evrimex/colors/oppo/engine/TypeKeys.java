/*
 * Static holder for eight Cache2 instances. Each wraps an IconEntrySupplier built with a distinct
 * byte tag from 11 to 18, and each field's number matches its supplier's tag.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TypeKeys {
   public static final Cache2 key11;
   public static final Cache2 key12;
   public static final Cache2 key13;
   public static final Cache2 key14;
   public static final Cache2 key15;
   public static final Cache2 key16;
   public static final Cache2 key17;
   public static final Cache2 key18;

   static {
      // All eight are created in tag order when the class is first initialized, before any field
      // can be read.
      IconEntrySupplier supplier = new IconEntrySupplier((byte)11);
      key11 = new Cache2(supplier);
      supplier = new IconEntrySupplier((byte)12);
      key12 = new Cache2(supplier);
      supplier = new IconEntrySupplier((byte)13);
      key13 = new Cache2(supplier);
      supplier = new IconEntrySupplier((byte)14);
      key14 = new Cache2(supplier);
      supplier = new IconEntrySupplier((byte)15);
      key15 = new Cache2(supplier);
      supplier = new IconEntrySupplier((byte)16);
      key16 = new Cache2(supplier);
      supplier = new IconEntrySupplier((byte)17);
      key17 = new Cache2(supplier);
      supplier = new IconEntrySupplier((byte)18);
      key18 = new Cache2(supplier);
   }
}
