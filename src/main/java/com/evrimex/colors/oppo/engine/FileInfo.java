/*
 * Value object holding a file's name, size text and MIME type, with field-by-field equality, a
 * matching hash and a readable toString.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class FileInfo {
   public final String name;
   public final String size;
   public final String mimeType;

   public FileInfo(String name, String size, String mimeType) {
      super();
      this.name = name;
      this.size = size;
      this.mimeType = mimeType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FileInfo) {
            FileInfo info = (FileInfo)other;
            // Each field is compared with equals on this instance's value, so those must be
            // non-null; a null field on the other side just compares unequal.
            if (this.name.equals(info.name) && this.size.equals(info.size) && this.mimeType.equals(info.mimeType)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // size goes through Objects.hashCode, which gives 0 for null, while name and mimeType are
      // dereferenced directly.
      int hash = (Objects.hashCode(this.size) + this.name.hashCode() * 31) * 31;
      return this.mimeType.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FileInfo(name=").append(this.name).append(", size=").append(this.size).append(", mimeType=");
      // Strings.complete receives the MIME type, the closing parenthesis and the builder to
      // produce the final text.
      return Strings.complete(this.mimeType, ")", builder);
   }
}
