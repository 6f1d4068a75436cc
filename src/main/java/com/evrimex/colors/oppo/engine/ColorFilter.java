/*
 * Lists the four adjustable colour filter kinds as a plain enum.
 */
package com.evrimex.colors.oppo.engine;

public enum ColorFilter {
  TEMPERATURE,
  TINT,
  VIBRANCE,
  SATURATION;

  ColorFilter() {
  }
}
