/*
 * Formats a DateTimeValue as an ISO 8601 style string, from the largest part down. It stops at the
 * first part that is missing: no date, month 0 or day 0. A time and offset are added only when the
 * value has them. One DecimalFormat with English symbols is reused, and its pattern is changed
 * before each part. The class also holds PhaseLabel constants and a settings field.
 */
package com.evrimex.colors.oppo.engine;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class IsoDateFormat {
   public static EffectSettings settings;
   public static final PhaseLabel stateReg = new PhaseLabel("STATE_REG", (byte) 1);
   public static final PhaseLabel stateCompleted = new PhaseLabel("STATE_COMPLETED", (byte) 1);
   public static final PhaseLabel stateCancelled = new PhaseLabel("STATE_CANCELLED", (byte) 1);
   public static final PhaseLabel noResult = new PhaseLabel("NO_RESULT", (byte) 1);
   public static final PhaseLabel paramClause0 = new PhaseLabel("PARAM_CLAUSE_0", (byte) 1);

   // Builds an ISO 8601 style string from the set parts of the value.
   public static String format(DateTimeValue value) {
      StringBuffer buffer = new StringBuffer();
      if (value.hasDate) {
         // English symbols keep the digits ASCII in any default locale. The year is padded to four
         // digits, so year 7 becomes 0007.
         DecimalFormat format = new DecimalFormat("0000", new DecimalFormatSymbols(Locale.ENGLISH));
         buffer.append(format.format((long)value.year));
         // A month of 0 means there is no month, so only the year is returned.
         if (value.month == 0) {
            return buffer.toString();
         } else {
            // The quoted hyphen is a literal prefix, so month 3 becomes -03. The day reuses this
            // pattern and gets the same hyphen.
            format.applyPattern("'-'00");
            buffer.append(format.format((long)value.month));
            int day = value.day;
            if (day == 0) {
               return buffer.toString();
            } else {
               buffer.append(format.format((long)day));
               if (value.hasTime) {
                  buffer.append('T');
                  format.applyPattern("00");
                  buffer.append(format.format((long)value.hour));
                  buffer.append(':');
                  buffer.append(format.format((long)value.minute));
                  int second = value.second;
                  // Seconds appear only when the seconds or nanos are non-zero. Otherwise the
                  // output ends at the minutes.
                  if (second != 0 || value.nanos != 0) {
                     double seconds = (double)second;
                     double fraction = (double)value.nanos / 1.0E9D;
                     // Up to nine optional fraction digits are kept. Second 5 with 500000000 nanos
                     // gives :05.5, and second 5 with no nanos gives :05.
                     format.applyPattern(":00.#########");
                     buffer.append(format.format(seconds + fraction));
                  }

                  if (value.hasOffset) {
                     // The offset is read at the value's own instant, so the zone's rule for that
                     // moment, including daylight time, is used.
                     long timeInMillis = value.toCalendar().getTimeInMillis();
                     int offset = value.timeZone.getOffset(timeInMillis);
                     // An offset of exactly zero is written as Z, not +00:00.
                     if (offset == 0) {
                        buffer.append('Z');
                     } else {
                        // Integer division cuts toward zero, so -19800000 ms gives -5 hours. The
                        // remainder, -1800000, gives abs(-30), which is 30 minutes.
                        int hours = offset / 3600000;
                        int minutes = Math.abs(offset % 3600000 / 60000);
                        // The two subpatterns put an explicit plus sign on offsets that are zero
                        // or more, so 5 becomes +05 and -5 becomes -05.
                        format.applyPattern("+00;-00");
                        buffer.append(format.format((long)hours));
                        format.applyPattern(":00");
                        buffer.append(format.format((long)minutes));
                     }
                  }
               }

               return buffer.toString();
            }
         }
      } else {
         return buffer.toString();
      }
   }
}
