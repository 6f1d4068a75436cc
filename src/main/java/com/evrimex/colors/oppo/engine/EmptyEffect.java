/*
 * A final subclass of ConstantsHolder4 that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyEffect extends ConstantsHolder4 {
}
