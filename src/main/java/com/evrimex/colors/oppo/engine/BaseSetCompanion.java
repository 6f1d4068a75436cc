/*
 * Stateless, memberless type that backs BaseSet's shared Companion field.
 */
package com.evrimex.colors.oppo.engine;

public final class BaseSetCompanion {
}
