/*
 * Interface joining hessianSampler, CaptureSessionBase and AutoCloseable, so implementers must
 * also provide close.
 */
package com.evrimex.colors.oppo.engine

interface hyperbolicViewer : hessianSampler, CaptureSessionBase, AutoCloseable
