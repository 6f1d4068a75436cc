/*
 * Lists three constants, Default, UserInput and PreventUserInput, in that ordinal order.
 */
package com.evrimex.colors.oppo.engine;

public enum InputPolicy {
  Default,
  UserInput,
  PreventUserInput;
}
