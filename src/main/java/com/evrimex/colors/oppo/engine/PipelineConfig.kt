/*
 * Declares no members, so any implementation contributes only the type itself.
 */
package com.evrimex.colors.oppo.engine

interface PipelineConfig
