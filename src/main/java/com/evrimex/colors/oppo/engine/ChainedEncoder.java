/*
 * Provides a single shared Encoder. Its class initializer first builds a nested chain of Priority
 * codec entries and mapper bindings, then creates INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class ChainedEncoder implements Encoder {
   /**
    * Set only after the mapper chain below has been built without throwing. An exception there
    * leaves the class uninitialized.
    */
   public static final ChainedEncoder INSTANCE;

   public final void encode(Object value, Object context) {
      if (value == null) {
         RecordAppender appender = (RecordAppender) context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      // The innermost entry wraps CodecFactory(1). Each enclosing binderMapper call adds the next
      // index, from 2 at the innermost to 15 at the outermost, and each level is wrapped again in
      // a codecEntry for Priority.class before copyUnmodifiable receives the outermost entry.
      MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
              MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)),
              11)), 12)), 13)), 14)), 15)));
      INSTANCE = new ChainedEncoder();
   }
}
