/*
 * Exposes an integer number for each implementing value through getNumber.
 */
package com.evrimex.colors.oppo.engine;

public interface NumberedEnum {
   int getNumber();
}
