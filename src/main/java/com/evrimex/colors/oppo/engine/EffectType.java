/*
 * Names three image effect kinds as enum constants.
 */
package com.evrimex.colors.oppo.engine;

public enum EffectType {
  TEXTURE,
  CLARITY,
  DEHAZE;

}
