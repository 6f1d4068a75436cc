/*
 * Holds an immutable description of an API version change: when it applies, its kind and version,
 * and an optional error code and message, rendered as one line by toString.
 */
package com.evrimex.colors.oppo.engine;

public final class ApiVersionInfo {
   public static final VersionInfoCompanion Companion = new VersionInfoCompanion();
   public final Integer error;
   public final String message;
   public final SizeTriple since;
   public final VersionType type;
   public final ApiVersion version;

   public ApiVersionInfo(SizeTriple since, VersionType type, ApiVersion version, Integer error, String message) {
      this.since = since;
      this.type = type;
      this.version = version;
      this.error = error;
      this.message = message;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("since ");
      builder.append(this.since);
      builder.append(' ');
      builder.append(this.version);
      String errorPart;
      // Example: error 5 and message "removed" give "since <since> <version> error 5: removed";
      // with both null, only "since <since> <version>" remains.
      if (this.error != null) {
         StringBuilder errorBuilder = new StringBuilder(" error ");
         errorBuilder.append(this.error.intValue());
         errorPart = errorBuilder.toString();
      } else {
         errorPart = "";
      }

      builder.append(errorPart);
      if (this.message != null) {
         String messagePart = ": ".concat(this.message);
         return builder.append(messagePart).toString();
      } else {
         return builder.toString();
      }
   }
}
