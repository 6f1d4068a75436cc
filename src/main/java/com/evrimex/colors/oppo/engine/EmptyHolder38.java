/*
 * Final class with no members, so it carries no state or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder38 {
}
