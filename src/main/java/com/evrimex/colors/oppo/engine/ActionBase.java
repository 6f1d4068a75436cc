/*
 * Abstract base type that implements Marker23 and adds no members.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ActionBase implements Marker23 {
}
