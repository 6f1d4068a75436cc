/*
 * A Closeable type that adds no members beyond close().
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;

public interface PdfSession extends Closeable {}
