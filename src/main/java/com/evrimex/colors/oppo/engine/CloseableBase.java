/*
 * Abstract Closeable base that adds no members; subclasses must supply close().
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;

public abstract class CloseableBase implements Closeable {}
