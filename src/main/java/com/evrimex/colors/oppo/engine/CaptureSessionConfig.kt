/*
 * A marker for session configuration that adds no members to CaptureSessionWrapper.
 */
package com.evrimex.colors.oppo.engine

interface CaptureSessionConfig : CaptureSessionWrapper
