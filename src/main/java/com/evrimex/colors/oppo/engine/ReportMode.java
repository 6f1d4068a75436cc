/*
 * Enumerates three reporting modes: STRICT, LOG and QUIET.
 */
package com.evrimex.colors.oppo.engine;

public enum ReportMode {
   STRICT,
   LOG,
   QUIET;
}
