/*
 * Enum with a single constant, so Content is the only tab value and its ordinal is 0.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The tab the watermark tool shows. WatermarkViewModel opens on Content and selectTab switches it;
 * WatermarkUiState keeps the current one and compares it by identity.
 */
public enum WatermarkTab {
    Content
}
