/*
 * Joins CaptureSessionWrapper with AutoCloseable, so one object can be closed through use.
 */
package com.evrimex.colors.oppo.engine

interface CloseableScope : CaptureSessionWrapper, AutoCloseable
