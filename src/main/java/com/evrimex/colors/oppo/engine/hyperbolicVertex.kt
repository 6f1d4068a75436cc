/*
 * Interface joining Renderable and CaptureSessionBase without adding members.
 */
package com.evrimex.colors.oppo.engine

interface hyperbolicVertex : Renderable, CaptureSessionBase
