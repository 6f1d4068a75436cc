/*
 * Combines subject-handling contracts with AutoCloseable so implementers also support close.
 */
package com.evrimex.colors.oppo.engine

interface CloseableResource : CaptureSessionBase, AutoCloseable
