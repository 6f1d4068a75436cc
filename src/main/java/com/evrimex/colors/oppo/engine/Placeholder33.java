/*
 * Empty final class with no members, usable only as a type or a bare instance.
 */
package com.evrimex.colors.oppo.engine;

public final class Placeholder33 {
}
