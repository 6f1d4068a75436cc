/*
 * Marks a CaptureSessionHandle subtype that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface CaptureSessionVariant : CaptureSessionHandle
