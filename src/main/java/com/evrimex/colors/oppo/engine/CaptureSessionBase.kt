package com.evrimex.colors.oppo.engine

/**
 * The common supertype of MetadataHolder, RenderContract, irradianceDetector, irradianceBuffer,
 * hyperbolicVertex and hyperbolicViewer. It declares no members: each of them says it adds its own
 * members (or none) on top of it, and no caller reads anything through this type.
 */
interface CaptureSessionBase
