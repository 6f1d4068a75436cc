/*
 * Marks a type as Comparable without adding any members.
 */
package com.evrimex.colors.oppo.engine;

public interface Ordered extends Comparable {
}
