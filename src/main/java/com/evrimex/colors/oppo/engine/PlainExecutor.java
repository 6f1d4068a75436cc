/*
 * An Executor subtype that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public interface PlainExecutor extends Executor {
}
