/*
 * A media3 ParserException that carries the list of sniff failures and adds them to its message
 * when there are any.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import java.util.AbstractCollection;

public final class SniffFailureException extends ParserException {
   public final CollectorHolder2 failures;

   public SniffFailureException(String s, ImmutableObjectList failures) {
      super(s, null, false, 1);
      // Converted once here, so getMessage does not rebuild the collection on each call.
      this.failures = CollectorHolder2.fromList(failures);
   }

   @Override
   public final String getMessage() {
      String message = super.getMessage();
      AbstractCollection failures = this.failures;
      // With no recorded failures the message is returned unchanged.
      if (failures.isEmpty()) {
         return message;
      }
      return new StringBuilder(message).append("\nsniff failures: ").append(failures).toString();
   }
}
