/*
 * Holds one shared ConfigFactory instance, reached statically through the Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConfigHolder6 {

 public static final ConfigFactory Companion = new ConfigFactory();
}
